/*
 * Fills the country name label, phone code label and flag image of a FlagsAdapter.Holder by
 * looking up their ids in the row view, and clears them again in unbind. ButterKnife.bind in the
 * holder's constructor finds a binding by the holder's class name, which matches this class, so
 * each new Holder is filled this way.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FlagsAdapter$Holder_ViewBinding implements Unbinder {
  private FlagsAdapter.Holder target;

  public FlagsAdapter$Holder_ViewBinding(FlagsAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the field name in the message.
    target.mCountyNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mCountyNameTextView'", TextView.class);
    target.mCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'mCodeTextView'", TextView.class);
    target.mFlagImageView = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mFlagImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlagsAdapter.Holder target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountyNameTextView = null;
    target.mCodeTextView = null;
    target.mFlagImageView = null;
  }
}
