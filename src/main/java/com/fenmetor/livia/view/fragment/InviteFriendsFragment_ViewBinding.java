/*
 * Binds the three InviteFriendsFragment view fields by id and wires a debounced click on the
 * add-number view to onCLickFav. unbind nulls the fields and removes that listener, and it may run
 * only once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InviteFriendsFragment_ViewBinding implements Unbinder {
  private InviteFriendsFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View addFavView;

  @UiThread
  public InviteFriendsFragment_ViewBinding(final InviteFriendsFragment target, View source) {
    this.target = target;

    View view;
    target.mFriendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mFriendsRecyclerView'", RecyclerView.class);
    // Fails if the layout has no view with this id, so the layout must contain tv_add_fav even
    // when the fragment hides it.
    view = Utils.findRequiredView(source, R.id.tv_add_fav, "field 'tvAddFav' and method 'onCLickFav'");
    target.tvAddFav = Utils.castView(view, R.id.tv_add_fav, "field 'tvAddFav'", TextView.class);
    addFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickFav();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    InviteFriendsFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsRecyclerView = null;
    target.tvAddFav = null;
    target.etSearch = null;

    addFavView.setOnClickListener(null);
    addFavView = null;
  }
}
