/*
 * Fills and clears the single title field of a drug-review view holder, using the same ButterKnife
 * lookup and unbind pattern.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class OrderReviewDrugsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderReviewDrugsAdapter.ViewHolder target;

  public OrderReviewDrugsAdapter$ViewHolder_ViewBinding(OrderReviewDrugsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderReviewDrugsAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
