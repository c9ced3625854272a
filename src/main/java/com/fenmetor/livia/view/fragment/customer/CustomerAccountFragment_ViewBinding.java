/*
 * Binds CustomerAccountFragment's mViewPager to the layout's view with that id and fails at bind
 * time if it is missing or not a ViewPager. unbind clears the field.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CustomerAccountFragment_ViewBinding implements Unbinder {
  private CustomerAccountFragment target;

  public CustomerAccountFragment_ViewBinding(CustomerAccountFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerAccountFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
