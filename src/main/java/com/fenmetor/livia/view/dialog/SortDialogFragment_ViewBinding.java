/*
 * Connects SortDialogFragment's two spinner fields to views in an inflated layout, and later
 * clears them. The constructor looks up each view by id in source and casts it to
 * AppCompatSpinner; the lookup fails if a view is missing or of another type. unbind() sets the
 * fields to null, and throws IllegalStateException if it is called a second time.
 */
package com.fenmetor.livia.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SortDialogFragment_ViewBinding implements Unbinder {
  private SortDialogFragment target;

  public SortDialogFragment_ViewBinding(SortDialogFragment target, View source) {
    this.target = target;

    target.mAlphabeticalSpinner = Utils.findRequiredViewAsType(source, R.id.sp_alphabetical_sort, "field 'mAlphabeticalSpinner'", AppCompatSpinner.class);
    target.mPriceSpinner = Utils.findRequiredViewAsType(source, R.id.sp_price_sort, "field 'mPriceSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    SortDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlphabeticalSpinner = null;
    target.mPriceSpinner = null;
  }
}
