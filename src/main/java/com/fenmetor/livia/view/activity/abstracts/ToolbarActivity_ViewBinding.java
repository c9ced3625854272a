/*
 * ButterKnife binding for ToolbarActivity: the constructor looks up each toolbar view by id in the
 * source view and stores it in the activity's field, leaving it null whenever the id is absent,
 * and attaches click listeners to the bottom title, home icon and location icon. unbind reverses
 * this once: it nulls every field, removes those three listeners and drops its own references.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private ToolbarActivity target;

  /**
   * The three clickable views are kept so unbind can clear their listeners.
   */
  private View bottomTitleView;

  private View homeButtonView;

  private View myLocationView;

  public ToolbarActivity_ViewBinding(final ToolbarActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is missing, which is why
    // ToolbarActivity null-checks each field before use.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.abl_toolbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.tvStartCall = Utils.findOptionalViewAsType(source, R.id.tv_start_call, "field 'tvStartCall'", TextView.class);
    // Clickable views are found with findViewById so the same view serves as both the field and
    // the listener target; the listener is attached only if the view exists.
    view = source.findViewById(R.id.tv_bottom_title);
    target.mBottomTittleTextView = Utils.castView(view, R.id.tv_bottom_title, "field 'mBottomTittleTextView'", TextView.class);
    if (view != null) {
      bottomTitleView = view;
      // Routes bottom-title clicks to myLocationClick through ButterKnife's debouncing listener,
      // which suppresses repeated clicks in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.myLocationClick();
        }
      });
    }
    view = source.findViewById(R.id.ib_home);
    target.mHomeImageView = Utils.castView(view, R.id.ib_home, "field 'mHomeImageView'", ImageView.class);
    if (view != null) {
      homeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
    view = source.findViewById(R.id.ib_my_location);
    // The location field is a plain View, so no cast is needed.
    target.myLocationImageView = view;
    if (view != null) {
      myLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.myLocation();
        }
      });
    }
    target.mActionsLinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_action_buttons, "field 'mActionsLinearLayout'", LinearLayout.class);
    target.mAdditionalLinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_additional_views, "field 'mAdditionalLinearLayout'", LinearLayout.class);
    target.mCoordinatorLayout = Utils.findOptionalViewAsType(source, R.id.cl_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ToolbarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTitleTextView = null;
    target.tvStartCall = null;
    target.mBottomTittleTextView = null;
    target.mHomeImageView = null;
    target.myLocationImageView = null;
    target.mActionsLinearLayout = null;
    target.mAdditionalLinearLayout = null;
    target.mCoordinatorLayout = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    if (bottomTitleView != null) {
      bottomTitleView.setOnClickListener(null);
      bottomTitleView = null;
    }
    if (homeButtonView != null) {
      homeButtonView.setOnClickListener(null);
      homeButtonView = null;
    }
    if (myLocationView != null) {
      myLocationView.setOnClickListener(null);
      myLocationView = null;
    }
  }
}
