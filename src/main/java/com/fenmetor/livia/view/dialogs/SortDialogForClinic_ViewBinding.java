/*
 * Connects a SortDialogForClinic to its inflated layout. The constructor looks up each required
 * view by id, stores it in the dialog's fields, and routes clicks on rl_fav, rl_available_now and
 * tv_clear_all to onViewClicked. unbind reverses this once, clearing the fields and the click
 * listeners.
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

public class SortDialogForClinic_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SortDialogForClinic target;

  /**
   * These clickable views are kept here so unbind can still remove their listeners after the
   * dialog's own fields are cleared.
   */
  private View viewFav;

  private View viewAvailableNow;

  private View viewClearAll;

  @UiThread
  public SortDialogForClinic_ViewBinding(final SortDialogForClinic target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type, so a layout change fails at bind time.
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_z_to_a, "field 'tvFavorite'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_z_to_a, "field 'ivFavorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fav, "field 'rlFav' and method 'onViewClicked'");
    target.rlFav = Utils.castView(view, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    viewFav = view;
    // Passes the clicked view so onViewClicked can branch on its id. The debouncing listener
    // ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAvailableNow = Utils.findRequiredViewAsType(source, R.id.tv_a_to_z, "field 'tvAvailableNow'", TextView.class);
    target.ivAvailableNow = Utils.findRequiredViewAsType(source, R.id.iv_a_to_z, "field 'ivAvailableNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_available_now, "field 'rlAvailableNow' and method 'onViewClicked'");
    target.rlAvailableNow = Utils.castView(view, R.id.rl_available_now, "field 'rlAvailableNow'", RelativeLayout.class);
    viewAvailableNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    SortDialogForClinic target = this.target;
    // A second call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFavorite = null;
    target.ivFavorite = null;
    target.rlFav = null;
    target.tvAvailableNow = null;
    target.ivAvailableNow = null;
    target.rlAvailableNow = null;
    target.tvClearAll = null;

    // Removing the listeners drops their captured reference to the dialog.
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewAvailableNow.setOnClickListener(null);
    viewAvailableNow = null;
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;
  }
}
