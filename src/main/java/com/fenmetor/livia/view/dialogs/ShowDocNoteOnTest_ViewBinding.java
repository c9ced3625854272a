/*
 * Binds the target's views from an inflated layout and wires its continue button, then later
 * undoes all of it. The constructor looks up seven text views and one button by resource ID,
 * stores them in the target's fields, and attaches a click listener that calls
 * target.onViewClicked(). unbind() must follow the constructor exactly once; it nulls every field
 * it set and detaches the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ShowDocNoteOnTest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private ShowDocNoteOnTest target;

  /**
   * Kept only so unbind() can remove the click listener it attached.
   */
  private View btnContinueView;

  @UiThread
  public ShowDocNoteOnTest_ViewBinding(final ShowDocNoteOnTest target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is missing from source or has
    // another type, so every view listed here must exist in the layout.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.doc_notes, "field 'tvNotes'", TextView.class);
    // The button is looked up once and that view serves as both the field value and the click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lab_notes_for_doctor = Utils.findRequiredViewAsType(source, R.id.lab_notes_for_doctor, "field 'lab_notes_for_doctor'", TextView.class);
    target.lab_notes = Utils.findRequiredViewAsType(source, R.id.lab_notes, "field 'lab_notes'", TextView.class);
    target.doc_notes_for_lab = Utils.findRequiredViewAsType(source, R.id.doc_notes_for_lab, "field 'doc_notes_for_lab'", TextView.class);
    target.doc_notes_for_lab_message = Utils.findRequiredViewAsType(source, R.id.doc_notes_for_lab_message, "field 'doc_notes_for_lab_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDocNoteOnTest target = this.target;
    // A second call fails loudly instead of nulling fields on a target that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.tvNotes = null;
    target.btnContinue = null;
    target.tvName = null;
    target.lab_notes_for_doctor = null;
    target.lab_notes = null;
    target.doc_notes_for_lab = null;
    target.doc_notes_for_lab_message = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer holds the unbound target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
