/*
 * Binds the five views of MyInsuranceAdapter.InsuranceRegistrationViewHolder by id: the name text,
 * the card root, the avatar, the check icon and the attention text. unbind nulls them again. Each
 * lookup throws if its id is absent or the view is of another type. unbind drops the holder
 * reference first, so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MyInsuranceAdapter$InsuranceRegistrationViewHolder_ViewBinding implements Unbinder {
  private MyInsuranceAdapter.InsuranceRegistrationViewHolder target;

  @UiThread
  public MyInsuranceAdapter$InsuranceRegistrationViewHolder_ViewBinding(
      MyInsuranceAdapter.InsuranceRegistrationViewHolder target, View source) {
    this.target = target;

    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mCompanyNameTv'", TextView.class);
    // The cv_root id is bound as a CardView, so the layout must use that type at that id.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cardView'", CardView.class);
    target.mCompanyAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mCompanyAvatarIv'", ImageView.class);
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.iv_done_ic, "field 'mCheckedIv'", ImageView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mAttentionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsuranceAdapter.InsuranceRegistrationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyNameTv = null;
    target.cardView = null;
    target.mCompanyAvatarIv = null;
    target.mCheckedIv = null;
    target.mAttentionTv = null;
  }
}
