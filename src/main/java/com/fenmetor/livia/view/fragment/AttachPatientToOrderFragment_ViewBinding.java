/*
 * Binds the name inputs, the name-prefix spinner and the open-contacts view of
 * AttachPatientToOrderFragment on top of the base phone-fragment binding, and wires a debounced
 * click on the contacts view to openContacts.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.InputLayout;

public class AttachPatientToOrderFragment_ViewBinding extends BaseAttachUserToOrderByPhoneFragment_ViewBinding {
  private AttachPatientToOrderFragment target;

  private View viewOpenContacts;

  public AttachPatientToOrderFragment_ViewBinding(final AttachPatientToOrderFragment target,
      View source) {
    // The base binding runs first, so inherited bindings are in place before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.mILFirstName = Utils.findRequiredViewAsType(source, R.id.et_user_first_name, "field 'mILFirstName'", InputLayout.class);
    target.mILLastName = Utils.findRequiredViewAsType(source, R.id.et_user_last_name, "field 'mILLastName'", InputLayout.class);
    target.acsUserNamePrefix = Utils.findRequiredViewAsType(source, R.id.sp_user_name_prefix, "field 'acsUserNamePrefix'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.v_open_contacts, "method 'openContacts'");
    viewOpenContacts = view;
    // The debouncing listener drops clicks that come too close together before calling
    // openContacts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.openContacts();
      }
    });
  }

  @Override
  public void unbind() {
    final AttachPatientToOrderFragment target = this.target;
    // A second unbind throws. Own fields and the click listener are cleared before super.unbind,
    // reversing the constructor's order.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mILFirstName = null;
    target.mILLastName = null;
    target.acsUserNamePrefix = null;

    viewOpenContacts.setOnClickListener(null);
    viewOpenContacts = null;

    super.unbind();
  }
}
