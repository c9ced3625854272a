/*
 * Connects the sick-note dialog's send button, five display views and the days edit field from its
 * layout, and later clears them. The send button is stored in the dialog's field and also gets a
 * debouncing listener that calls onClickSendNotes(). unbind() may run once after construction; it
 * nulls all seven fields and removes the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SickNoteDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind(), which nulls it to detect repeated calls.
   */
  private SickNoteDialog target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View btnSendSickNoteView;

  @UiThread
  public SickNoteDialog_ViewBinding(final SickNoteDialog target, View source) {
    this.target = target;

    View view;
    // The same looked-up view becomes the typed field value and the click source; a missing ID
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_send_sick_note, "field 'btnSendSickNote' and method 'onClickSendNotes'");
    target.btnSendSickNote = Utils.castView(view, R.id.btn_send_sick_note, "field 'btnSendSickNote'", Button.class);
    btnSendSickNoteView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // double tap sends the note once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendNotes();
      }
    });
    // Each required lookup also checks the view's type, so the layout must use these classes or
    // compatible ones.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorQualification = Utils.findRequiredViewAsType(source, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
    target.ivDocSign = Utils.findRequiredViewAsType(source, R.id.iv_doc_sign, "field 'ivDocSign'", ImageView.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SickNoteDialog target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendSickNote = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvDoctorName = null;
    target.tvDoctorQualification = null;
    target.ivDocSign = null;
    target.etDays = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    btnSendSickNoteView.setOnClickListener(null);
    btnSendSickNoteView = null;
  }
}
