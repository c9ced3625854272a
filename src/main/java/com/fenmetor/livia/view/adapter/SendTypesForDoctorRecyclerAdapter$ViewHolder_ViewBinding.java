/*
 * Binds the root, name label, check box and divider views of a
 * SendTypesForDoctorRecyclerAdapter.ViewHolder from its row view, and releases them on unbind().
 * vRoot and divider are looked up as plain View, while the label and check box are cast to their
 * widget types, and the lookup fails if the layout holds a different type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SendTypesForDoctorRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendTypesForDoctorRecyclerAdapter.ViewHolder target;

  public SendTypesForDoctorRecyclerAdapter$ViewHolder_ViewBinding(
      SendTypesForDoctorRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vRoot = Utils.findRequiredView(source, R.id.ll_self_collect_type, "field 'vRoot'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_send_order_type_for_doctor_name, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_send_order_type_for_doctor, "field 'checkBox'", AppCompatCheckBox.class);
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SendTypesForDoctorRecyclerAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
    target.tvName = null;
    target.checkBox = null;
    target.divider = null;
  }
}
