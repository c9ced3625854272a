/*
 * Adds the required tvMessage binding after the parent constructor has bound the base list views.
 * unbind clears tvMessage, then calls the parent's unbind, and throws IllegalStateException on a
 * repeat call because the target is nulled on the first one.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class ImageRequestListCustomerFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private ImageRequestListCustomerFragment target21;

  public ImageRequestListCustomerFragment_ViewBinding(ImageRequestListCustomerFragment target21,
      View source) {
    super(target21, source);
    this.target21 = target21;

    target21.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageRequestListCustomerFragment target21 = this.target21;
    if (target21 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target21 = null;

    target21.tvMessage = null;

    // The parent's fields are released after this class's own field, which reverses the order of
    // the constructor.
    super.unbind();
  }
}
