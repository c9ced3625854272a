/*
 * Butter Knife binding for DrugsGridFragment. The constructor looks up the category label, cart
 * badge and sorting spinner in the inflated view, failing if any is absent or of the wrong type,
 * and routes debounced cart clicks to openCart. unbind nulls those fields, drops the click
 * listener and throws IllegalStateException if called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.MovableCartViewWithBadge;

public class DrugsGridFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private DrugsGridFragment target;

  /**
   * Kept so that unbind can remove the click listener from the cart view.
   */
  private View cartView;

  public DrugsGridFragment_ViewBinding(final DrugsGridFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvCategoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mcvwb_cart, "field 'mMovableCartViewWithBadge' and method 'openCart'");
    target.mMovableCartViewWithBadge = Utils.castView(view, R.id.mcvwb_cart, "field 'mMovableCartViewWithBadge'", MovableCartViewWithBadge.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCart();
      }
    });
    target.mSortingSpinner = Utils.findRequiredViewAsType(source, R.id.sp_sorting, "field 'mSortingSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    DrugsGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategoryName = null;
    target.mMovableCartViewWithBadge = null;
    target.mSortingSpinner = null;

    cartView.setOnClickListener(null);
    cartView = null;

    super.unbind();
  }
}
