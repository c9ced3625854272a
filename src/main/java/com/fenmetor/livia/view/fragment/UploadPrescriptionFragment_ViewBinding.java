/*
 * Connects the prescription upload fragment to its layout. The constructor stores each required
 * view in a field of `target`. Five clickable views (continue, camera, gallery and the two info
 * rows) get a debouncing listener that calls `target.onViewClicked`. Those five are also kept here
 * so `unbind`, which must run exactly once, can remove their listeners after nulling the
 * fragment's fields.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadPrescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by `unbind`. A null value marks the bindings as released.
   */
  private UploadPrescriptionFragment fragment;

  /**
   * This field and the four `*View` fields after it keep the clickable views so their listeners
   * can be removed in `unbind`.
   */
  private View btnContinueView;

  private View tvCameraView;

  private View tvGalleryView;

  private View rlValidUploadPrescriptionView;

  private View rlWhyUploadPrescriptionView;

  /**
   * Runs on the UI thread. A missing id or a wrong widget type throws from the lookup or cast, and
   * any fields bound before that point stay set.
   */
  @UiThread
  public UploadPrescriptionFragment_ViewBinding(final UploadPrescriptionFragment target,
      View source) {
    this.fragment = target;

    View view;
    // Found as a plain `View` and cast separately, so the uncast reference can be saved for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // Repeated taps are debounced before they reach `onViewClicked`, so a double tap on continue
    // calls the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The button container, title, hint, upload area and image list are bound as fields only, with
    // no listener.
    target.flBtnContainer = Utils.findRequiredViewAsType(source, R.id.fl_btn_container, "field 'flBtnContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "field 'tvGallery' and method 'onViewClicked'");
    target.tvGallery = Utils.castView(view, R.id.tv_gallery, "field 'tvGallery'", TextView.class);
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitlePrescription = Utils.findRequiredViewAsType(source, R.id.tv_title_prescription, "field 'tvTitlePrescription'", TextView.class);
    target.tvHintMaxImage = Utils.findRequiredViewAsType(source, R.id.tv_hint_max_image, "field 'tvHintMaxImage'", TextView.class);
    target.llUploadImage = Utils.findRequiredViewAsType(source, R.id.ll_upload_image, "field 'llUploadImage'", LinearLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_valid_upload_prescription, "field 'rlValidUploadPrescription' and method 'onViewClicked'");
    target.rlValidUploadPrescription = Utils.castView(view, R.id.rl_valid_upload_prescription, "field 'rlValidUploadPrescription'", RelativeLayout.class);
    rlValidUploadPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_why_upload_prescription, "field 'rlWhyUploadPrescription' and method 'onViewClicked'");
    target.rlWhyUploadPrescription = Utils.castView(view, R.id.rl_why_upload_prescription, "field 'rlWhyUploadPrescription'", RelativeLayout.class);
    rlWhyUploadPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPrescriptionFragment target = this.fragment;
    // A second call finds the fragment already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulls every view field so the released view tree is not held by the fragment.
    target.btnContinue = null;
    target.flBtnContainer = null;
    target.tvCamera = null;
    target.tvGallery = null;
    target.tvTitlePrescription = null;
    target.tvHintMaxImage = null;
    target.llUploadImage = null;
    target.rvImageList = null;
    target.rlValidUploadPrescription = null;
    target.rlWhyUploadPrescription = null;

    // Detaches each saved listener, which refers to the fragment, and then drops the saved view.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    rlValidUploadPrescriptionView.setOnClickListener(null);
    rlValidUploadPrescriptionView = null;
    rlWhyUploadPrescriptionView.setOnClickListener(null);
    rlWhyUploadPrescriptionView = null;
  }
}
