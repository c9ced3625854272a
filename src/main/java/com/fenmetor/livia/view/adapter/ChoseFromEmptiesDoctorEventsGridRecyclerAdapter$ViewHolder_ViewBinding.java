/*
 * Fills and later clears the event-time text field of a doctor event grid holder.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder holder;

  public ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the cell lacks that id or the view is not a TextView.
    holder.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder holder = this.holder;
    // Unbind works once: it nulls the holder reference before clearing the field, so a repeat call
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvEventTime = null;
  }
}
