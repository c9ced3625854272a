/*
 * Adds the required tvMessage binding on top of the base list bindings, which the parent
 * constructor sets up first. unbind clears tvMessage and then the parent fields. A second call
 * throws because the stored target has already been nulled.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class ImageReportListCustomerFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private ImageReportListCustomerFragment target20;

  public ImageReportListCustomerFragment_ViewBinding(ImageReportListCustomerFragment target20,
      View source) {
    super(target20, source);
    this.target20 = target20;

    target20.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageReportListCustomerFragment target20 = this.target20;
    if (target20 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target20 = null;

    target20.tvMessage = null;

    // The parent is unbound last, after this class's own field, which reverses the order used in
    // the constructor.
    super.unbind();
  }
}
