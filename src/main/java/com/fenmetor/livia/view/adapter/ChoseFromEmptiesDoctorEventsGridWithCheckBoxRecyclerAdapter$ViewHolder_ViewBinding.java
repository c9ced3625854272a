/*
 * Connects the check box and event-time text of a checkable doctor event grid cell to its holder,
 * and clears them on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter.ViewHolder holder;

  public ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Both lookups are required: a missing id or a wrong view type throws here, naming the field
    // in the message.
    holder.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.accb_temp, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    holder.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws, since the first one already set the holder reference to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.appCompatCheckBox = null;
    holder.tvEventTime = null;
  }
}
