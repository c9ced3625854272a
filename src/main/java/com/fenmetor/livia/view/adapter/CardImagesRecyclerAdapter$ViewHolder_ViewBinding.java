/*
 * Binds the card image and its enclosing card view of a CardImagesRecyclerAdapter row by id into
 * the holder, and nulls both on unbind; calling unbind again after that throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CardImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardImagesRecyclerAdapter.ViewHolder target;

  public CardImagesRecyclerAdapter$ViewHolder_ViewBinding(
      CardImagesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.iv_card_image, "field 'mCardImage'", ImageView.class);
    // The card is the view that receives clicks in the holder.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.cv_card_for_image, "field 'mCard'", CardView.class);
  }

  @Override
  public void unbind() {
    CardImagesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImage = null;
    target.mCard = null;
  }
}
