/*
 * Binds the title view and the selected-mark view of MyClinicsSpinnerAdapter.Holder by id. Both
 * lookups are optional, so a layout that lacks either id leaves that field null instead of
 * throwing. unbind nulls both fields and throws IllegalStateException if it is called again.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MyClinicsSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private MyClinicsSpinnerAdapter.Holder target;

  @UiThread
  public MyClinicsSpinnerAdapter$Holder_ViewBinding(MyClinicsSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    // A view missing from the layout yields null here, which is why Holder.bind checks each field
    // before using it.
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mSelectedImageView = Utils.findOptionalViewAsType(source, R.id.iv_selected, "field 'mSelectedImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClinicsSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mSelectedImageView = null;
  }
}
