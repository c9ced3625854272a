/*
 * Connects a SortDialog to its inflated layout. The constructor finds each required view by id,
 * assigns it to the dialog's fields, and makes rl_low_to_high, rl_high_to_tow, rl_fav,
 * rl_available_now and tv_clear_all call onViewClicked with the clicked view. unbind undoes this
 * once, nulling the thirteen fields and removing those five listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SortDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private SortDialog target;

  /**
   * The five stored views let unbind clear listeners on the same view objects it wired.
   */
  private View viewClearAll;

  private View viewFav;

  private View viewLowToHigh;

  private View viewAvailableNow;

  private View viewHighToLow;

  @UiThread
  public SortDialog_ViewBinding(final SortDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name when the view
    // is absent or of the wrong class.
    target.tvLowToHigh = Utils.findRequiredViewAsType(source, R.id.tv_low_to_high, "field 'tvLowToHigh'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_low_to_high, "field 'rlLowToHigh' and method 'onViewClicked'");
    target.rlLowToHigh = Utils.castView(view, R.id.rl_low_to_high, "field 'rlLowToHigh'", RelativeLayout.class);
    viewLowToHigh = view;
    // Forwards the clicked view so onViewClicked can switch on its id. Repeat taps that arrive
    // before the debouncing listener is re-enabled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHighToLow = Utils.findRequiredViewAsType(source, R.id.tv_high_to_low, "field 'tvHighToLow'", TextView.class);
    target.ivSelectedHighToLow = Utils.findRequiredViewAsType(source, R.id.iv_selected_high_to_low, "field 'ivSelectedHighToLow'", ImageView.class);
    // The id rl_high_to_tow fills rlHighToTow, and a click on it leads to code 4 in SortDialog.
    view = Utils.findRequiredView(source, R.id.rl_high_to_tow, "field 'rlHighToTow' and method 'onViewClicked'");
    target.rlHighToTow = Utils.castView(view, R.id.rl_high_to_tow, "field 'rlHighToTow'", RelativeLayout.class);
    viewHighToLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fav, "field 'rlFav' and method 'onViewClicked'");
    target.rlFav = Utils.castView(view, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    viewFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAvailableNow = Utils.findRequiredViewAsType(source, R.id.tv_available_now, "field 'tvAvailableNow'", TextView.class);
    target.ivAvailableNow = Utils.findRequiredViewAsType(source, R.id.iv_available_now, "field 'ivAvailableNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_available_now, "field 'rlAvailableNow' and method 'onViewClicked'");
    target.rlAvailableNow = Utils.castView(view, R.id.rl_available_now, "field 'rlAvailableNow'", RelativeLayout.class);
    viewAvailableNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_clear_all is the only TextView wired for clicks; it leads to code 0.
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onViewClicked'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    viewClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDialog target = this.target;
    // Fails on a second call rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLowToHigh = null;
    target.ivSelected = null;
    target.rlLowToHigh = null;
    target.tvHighToLow = null;
    target.ivSelectedHighToLow = null;
    target.rlHighToTow = null;
    target.tvFavorite = null;
    target.ivFavorite = null;
    target.rlFav = null;
    target.tvAvailableNow = null;
    target.ivAvailableNow = null;
    target.rlAvailableNow = null;
    target.tvClearAll = null;

    // Listeners are removed through the stored views because the dialog's own fields are already
    // null at this point.
    viewLowToHigh.setOnClickListener(null);
    viewLowToHigh = null;
    viewHighToLow.setOnClickListener(null);
    viewHighToLow = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewAvailableNow.setOnClickListener(null);
    viewAvailableNow = null;
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;
  }
}
