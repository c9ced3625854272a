/*
 * Holds the event-time text view of a doctor event grid cell, as a field that view binding fills
 * in.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_event_time) TextView tvEventTime;

  protected ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder() {
    super(null);
  }
}
