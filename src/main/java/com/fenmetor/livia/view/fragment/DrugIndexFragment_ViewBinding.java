/*
 * Connects a DrugIndexFragment's view fields to views in its inflated layout and sends clicks on
 * the back icon, the cross icon and the clear text to the fragment's one onViewClicked handler.
 * The constructor looks up each view by id through ButterKnife's required lookups, which fail if
 * the id is missing from the layout or the view has a different type. The three clickable views
 * are also kept in this object's own fields, because unbind nulls the fragment's fields before it
 * removes the listeners. unbind may run only once, and it must run before the fragment is reused
 * with a new view.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private DrugIndexFragment target;

  /**
   * This and the next two fields hold the clickable views only so that unbind can detach their
   * listeners after the fragment's matching fields are gone.
   */
  private View viewIvBack;

  private View viewIvCrossIcon;

  private View viewTvClear;

  public DrugIndexFragment_ViewBinding(final DrugIndexFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a lookup failure
    // reports every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The clicked view is passed on so the one shared handler can tell the back icon, cross icon
    // and clear text apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding are found and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross_icon, "field 'ivCrossIcon' and method 'onViewClicked'");
    target.ivCrossIcon = Utils.castView(view, R.id.iv_cross_icon, "field 'ivCrossIcon'", ImageView.class);
    viewIvCrossIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search_holder, "field 'rlSearchHolder'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    target.tvNoDrug = Utils.findRequiredViewAsType(source, R.id.tv_no_drug, "field 'tvNoDrug'", TextView.class);
    // The clear text is bound the same way as the two icons and gets the same handler.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.rlRecent = Utils.findRequiredViewAsType(source, R.id.rl_recent, "field 'rlRecent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrugIndexFragment target = this.target;
    // Calling unbind twice throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer refers to the views once it drops this
    // binding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.ivCrossIcon = null;
    target.rlSearchHolder = null;
    target.tvCancel = null;
    target.rlToolbarHolder = null;
    target.rvDrugs = null;
    target.tvNoDrug = null;
    target.tvClear = null;
    target.rvRecentSearch = null;
    target.rlRecent = null;

    // Listeners are removed through the stored views, because the fragment's fields were nulled
    // just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCrossIcon.setOnClickListener(null);
    viewIvCrossIcon = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}
