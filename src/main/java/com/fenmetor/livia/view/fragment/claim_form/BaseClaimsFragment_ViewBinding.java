/*
 * Butter Knife binding for BaseClaimsFragment: the constructor runs the parent binding, then finds
 * the filter layout, shadow, empty-text view and add button in the given view, failing if any is
 * missing, and wires the button to onCreateClain through a debouncing listener. unbind reverses
 * this and works once per binding.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.FilterClaimStatusLayout;

public class BaseClaimsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private BaseClaimsFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View addClaimButtonView;

  public BaseClaimsFragment_ViewBinding(final BaseClaimsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterClaimStatusLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.emptyTextTv = Utils.findRequiredViewAsType(source, R.id.claims_empty_text, "field 'emptyTextTv'", TextView.class);
    View view;
    // One lookup serves both the click binding and the mCreateClaim field; the description text
    // names the method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.fab_add_claim, "method 'onCreateClain'");
    target.mCreateClaim = Utils.castView(view, R.id.fab_add_claim, "field 'mCreateClaim'", FloatingActionButton.class);
    addClaimButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateClain();
      }
    });
  }

  @Override
  public void unbind() {
    BaseClaimsFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseFilterLayout = null;
    target.shadowView = null;
    target.emptyTextTv = null;
    target.mCreateClaim = null;

    addClaimButtonView.setOnClickListener(null);
    addClaimButtonView = null;

    // Parent unbinding runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
