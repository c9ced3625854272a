/*
 * Holds the event-type icon, status border, user name, clinic name and hint views of a doctor
 * event row, as fields that view binding fills in; the clinic name field is bound to the
 * v_clinic_name id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_event_type) ImageView ivEventType;
  @BindView(R.id.v_clinic_name) TextView tvClinicName;
  @BindView(R.id.tv_hint) TextView tvHint;
  @BindView(R.id.v_status_border) View vStatusBorder;
  @BindView(R.id.tv_user_name) TextView tvUserName;

  protected ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder() {
    super(null);
  }
}
