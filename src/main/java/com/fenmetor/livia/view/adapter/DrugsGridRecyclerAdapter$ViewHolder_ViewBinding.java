/*
 * Connects the eight views of a drug grid cell (texts, image and three buttons) to a
 * DrugsGridRecyclerAdapter.ViewHolder. Text and image views are looked up with their type checked.
 * The plus, minus and add-to-cart buttons are taken as plain View. Every lookup is required and
 * fails with a message naming the field if the id is missing. unbind clears all eight references
 * and throws on a repeated call.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugsGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugsGridRecyclerAdapter.ViewHolder target;

  public DrugsGridRecyclerAdapter$ViewHolder_ViewBinding(DrugsGridRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_drug_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_drug_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvDrugQuantity = Utils.findRequiredViewAsType(source, R.id.tv_drug_count, "field 'mTvDrugQuantity'", TextView.class);
    target.mIvDrugImage = Utils.findRequiredViewAsType(source, R.id.iv_drug_image, "field 'mIvDrugImage'", ImageView.class);
    // The buttons only need click listeners, so no cast to a specific widget is made.
    target.mBtnPlus = Utils.findRequiredView(source, R.id.btn_plus, "field 'mBtnPlus'");
    target.mBtnMinus = Utils.findRequiredView(source, R.id.btn_minus, "field 'mBtnMinus'");
    target.mBtnAddToCart = Utils.findRequiredView(source, R.id.btn_add_to_cart, "field 'mBtnAddToCart'");
  }

  @Override
  public void unbind() {
    DrugsGridRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mTvDrugQuantity = null;
    target.mIvDrugImage = null;
    target.mBtnPlus = null;
    target.mBtnMinus = null;
    target.mBtnAddToCart = null;
  }
}
