/*
 * Binds the four views that ChoosePharmacyFragment needs, looking each one up by id in the
 * inflated root and storing it in the matching field. unbind nulls those fields again.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoosePharmacyFragment_ViewBinding implements Unbinder {
  private ChoosePharmacyFragment target;

  @UiThread
  public ChoosePharmacyFragment_ViewBinding(ChoosePharmacyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
    target.appCompatEditTextSearch = Utils.findRequiredViewAsType(source, R.id.apet_search, "field 'appCompatEditTextSearch'", AppCompatEditText.class);
    target.mResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_pharms, "field 'mResultsCardView'", CardView.class);
    target.mResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pharms, "field 'mResultsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePharmacyFragment target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared, so
    // this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.appCompatEditTextSearch = null;
    target.mResultsCardView = null;
    target.mResultsRecyclerView = null;
  }
}
