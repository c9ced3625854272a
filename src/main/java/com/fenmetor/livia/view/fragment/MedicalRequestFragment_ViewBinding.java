/*
 * Fills MedicalRequestFragment's ViewPager from the inflated layout and nulls it on unbind.
 * vp_root is required, so its absence makes the constructor throw.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MedicalRequestFragment_ViewBinding implements Unbinder {
  private MedicalRequestFragment target;

  public MedicalRequestFragment_ViewBinding(MedicalRequestFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MedicalRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeated unbind fail with IllegalStateException.
    this.target = null;

    target.mViewPager = null;
  }
}
