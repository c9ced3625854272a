/*
 * Binds the title TextView of MedicineItemsAdapter.ViewHolder from the tv_title id and clears it
 * on unbind. The lookup throws if the view is missing or is not a TextView. Because unbind nulls
 * the target reference, a second unbind throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MedicineItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineItemsAdapter.ViewHolder target;

  @UiThread
  public MedicineItemsAdapter$ViewHolder_ViewBinding(MedicineItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
