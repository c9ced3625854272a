/*
 * Fills MedicalReportFragment's ViewPager from the inflated layout and clears it again on unbind.
 * vp_root must be present, or the required lookup throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MedicalReportFragment_ViewBinding implements Unbinder {
  private MedicalReportFragment target;

  public MedicalReportFragment_ViewBinding(MedicalReportFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MedicalReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.mViewPager = null;
  }
}
