/*
 * Binds OtherDoctorSpecailzationActivity's view fields from a source view by id. It also routes
 * clicks on the back and next views to the activity's onViewClicked through ButterKnife's
 * debouncing listener. The constructor binds, and unbind clears every field and listener exactly
 * once.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class OtherDoctorSpecailzationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private OtherDoctorSpecailzationActivity target;

  private View ivBackView;

  private View btnNextView;

  public OtherDoctorSpecailzationActivity_ViewBinding(final OtherDoctorSpecailzationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout. The message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only bound, not wired to clicks.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", RelativeLayout.class);
    target.tvSpecialityName = Utils.findRequiredViewAsType(source, R.id.tv_speciality_Name, "field 'tvSpecialityName'", TextView.class);
    target.etSpecialityNameSearch = Utils.findRequiredViewAsType(source, R.id.et_speciality_Name_search, "field 'etSpecialityNameSearch'", EditText.class);
    target.rvDoctorSpecielzation = Utils.findRequiredViewAsType(source, R.id.rv_doctor_specielzation, "field 'rvDoctorSpecielzation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OtherDoctorSpecailzationActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llToolbar = null;
    target.tvSpecialityName = null;
    target.etSpecialityNameSearch = null;
    target.rvDoctorSpecielzation = null;
    target.btnNext = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which
    // themselves hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
