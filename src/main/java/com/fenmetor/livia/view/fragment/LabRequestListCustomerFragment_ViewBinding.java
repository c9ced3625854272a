/*
 * Binds tvMessage from R.id.tv_message for the customer lab request list after the base pagination
 * binding has run. On unbind it clears that field before handing off to the base class. The lookup
 * throws if the layout lacks the view.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class LabRequestListCustomerFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private LabRequestListCustomerFragment target;

  public LabRequestListCustomerFragment_ViewBinding(LabRequestListCustomerFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LabRequestListCustomerFragment target = this.target;
    // A null target means unbind already ran, so repeating it throws rather than touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    super.unbind();
  }
}
