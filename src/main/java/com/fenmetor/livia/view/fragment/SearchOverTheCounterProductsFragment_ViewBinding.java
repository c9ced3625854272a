/*
 * Binds the over-the-counter product fragment's cart badge and empty-state text from the inflated
 * layout on top of the paged search bindings, and clears them in unbind. The cart badge is both a
 * bound field and a click target whose debounced taps call openCart.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.MovableCartViewWithBadge;

public class SearchOverTheCounterProductsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private SearchOverTheCounterProductsFragment target;

  private View cartView;

  public SearchOverTheCounterProductsFragment_ViewBinding(
      final SearchOverTheCounterProductsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mcvwb_cart, "field 'mMovableCartViewWithBadge' and method 'openCart'");
    target.mMovableCartViewWithBadge = Utils.castView(view, R.id.mcvwb_cart, "field 'mMovableCartViewWithBadge'", MovableCartViewWithBadge.class);
    // The badge view is remembered so unbind can remove its click listener.
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCart();
      }
    });
    // The empty-state text is required, so a layout without it fails binding.
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOverTheCounterProductsFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovableCartViewWithBadge = null;
    target.mEmptyTv = null;

    cartView.setOnClickListener(null);
    cartView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
