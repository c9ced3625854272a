/*
 * Connects MyClinicViewPagerFragment's mViewPager and mTabLayout fields to the views with ids
 * vp_root and tl_menu under the given root, failing when either is absent or of another type.
 * unbind nulls both fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;

public class MyClinicViewPagerFragment_ViewBinding implements Unbinder {
  private MyClinicViewPagerFragment target;

  @UiThread
  public MyClinicViewPagerFragment_ViewBinding(MyClinicViewPagerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_menu, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClinicViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
