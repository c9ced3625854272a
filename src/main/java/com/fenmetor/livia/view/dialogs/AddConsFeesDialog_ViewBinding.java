/*
 * Connects an AddConsFeesDialog to its inflated views. The constructor assigns the fee field,
 * message text and recycler to the dialog's fields, and it wires the save and cancel buttons
 * through debouncing listeners. The two button views are kept here only so unbind can detach their
 * listeners. unbind then clears every reference and may run only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

/**
 * Binds the fee field, the message and the recommendation list; save goes to onViewClicked and
 * cancel to onViewCancel. unbind undoes all of it.
 */
public class AddConsFeesDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private AddConsFeesDialog dialog;

  private View btnSave;

  private View btnCancel;

  public AddConsFeesDialog_ViewBinding(final AddConsFeesDialog target, View source) {
    this.dialog = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.etFees = Utils.findRequiredViewAsType(source, R.id.et_consultation_fees, "field 'etFees'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rlItems = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItems'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewCancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddConsFeesDialog target = this.dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so after unbind the binding no longer holds the dialog.
    this.dialog = null;

    target.etFees = null;
    target.tvMessage = null;
    target.rlItems = null;

    // The listeners are removed before the views are dropped, so the buttons stop calling into the
    // dialog.
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
