/*
 * Wires PrescriptionPreviewFragment to its layout. The constructor stores the iv_picture ImageView
 * in the fragment and attaches debouncing click listeners that call delete, retake and makeOrder.
 * It keeps each button so unbind can detach it. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PrescriptionPreviewFragment_ViewBinding implements Unbinder {
  private PrescriptionPreviewFragment target;

  private View deleteButtonView;

  private View retakeButtonView;

  private View makeOrderButtonView;

  public PrescriptionPreviewFragment_ViewBinding(final PrescriptionPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    target.mPictureImageView = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mPictureImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'delete'");
    deleteButtonView = view;
    // A debouncing listener ignores a click that comes straight after the previous one, so a quick
    // double tap runs the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retake, "method 'retake'");
    retakeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retake();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_order, "method 'makeOrder'");
    makeOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.makeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running again.
    this.target = null;

    target.mPictureImageView = null;

    // Listeners are removed so the buttons no longer hold the fragment captured by the anonymous
    // listeners.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    retakeButtonView.setOnClickListener(null);
    retakeButtonView = null;
    makeOrderButtonView.setOnClickListener(null);
    makeOrderButtonView = null;
  }
}
