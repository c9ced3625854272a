/*
 * Wires a patient row holder to its layout. The constructor looks up each view by resource id in
 * the row's view and stores it in the holder's matching field. unbind later drops those references
 * together with the holder itself. The quoted field name passed with each lookup goes into the
 * error ButterKnife raises when a required view is missing or has the wrong type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PatientsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientsRecyclerAdapter.ViewHolder target;

  public PatientsRecyclerAdapter$ViewHolder_ViewBinding(PatientsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // vRoot is looked up as a plain View with no type check, while every other field is also
    // checked against the given widget class.
    target.vRoot = Utils.findRequiredView(source, R.id.rl_category_root, "field 'vRoot'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    target.mStatusTextViewWaiting = Utils.findRequiredViewAsType(source, R.id.tv_status_waiting, "field 'mStatusTextViewWaiting'", TextView.class);
    target.tvSayThanks = Utils.findRequiredViewAsType(source, R.id.tv_say_thanks, "field 'tvSayThanks'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'mImageView'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any second unbind call fail at the check
    // above rather than run twice.
    this.target = null;

    target.vRoot = null;
    target.mTitleTextView = null;
    target.mPhoneTextView = null;
    target.mStatusTextView = null;
    target.mStatusTextViewWaiting = null;
    target.tvSayThanks = null;
    target.mImageView = null;
    target.mIvDelete = null;
    target.rlFav = null;
  }
}
