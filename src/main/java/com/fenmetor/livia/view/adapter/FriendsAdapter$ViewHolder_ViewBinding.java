/*
 * Links a FriendsAdapter.ViewHolder to its row: the constructor finds the name label, phone label
 * and photo by id and stores them. unbind sets them back to null. ButterKnife.bind in the holder's
 * constructor resolves a binding by the holder's class name, and this class carries that name.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.ViewHolder target;

  public FriendsAdapter$ViewHolder_ViewBinding(FriendsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'mTitleTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mPhoneTextView = null;
    target.mImageView = null;
  }
}
