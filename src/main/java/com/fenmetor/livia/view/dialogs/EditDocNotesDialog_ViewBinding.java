/*
 * Binds an EditDocNotesDialog to its layout. The notes field, the continue button and the name
 * text view are found in the source view and assigned to the dialog, and the continue button's
 * debounced clicks call onViewClicked. unbind nulls those fields, detaches the click listener and
 * forgets the button view, throwing IllegalStateException on a second call.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class EditDocNotesDialog_ViewBinding implements Unbinder {
  private EditDocNotesDialog target;

  /**
   * Kept apart from the dialog's btnContinue field so the click listener can still be detached
   * after that field is cleared.
   */
  private View btnContinueView;

  public EditDocNotesDialog_ViewBinding(final EditDocNotesDialog target, View source) {
    this.target = target;

    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDocNotesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.btnContinue = null;
    target.tvName = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
