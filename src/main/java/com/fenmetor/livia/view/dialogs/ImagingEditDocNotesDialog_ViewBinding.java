/*
 * Binds the notes field, continue button and name label to ImagingEditDocNotesDialog and routes
 * continue clicks to onViewClicked; unbind nulls the fields and removes the listener. The continue
 * button is held twice: as the typed Button field on the dialog and as a plain View here. That
 * lets the listener be removed after the dialog's field has been nulled.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImagingEditDocNotesDialog_ViewBinding implements Unbinder {
  private ImagingEditDocNotesDialog target;

  private View btnContinueView;

  public ImagingEditDocNotesDialog_ViewBinding(final ImagingEditDocNotesDialog target,
      View source) {
    this.target = target;

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    // castView checks that the found view is a Button and throws with the field name in the
    // message if it is not.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagingEditDocNotesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.btnContinue = null;
    target.tvName = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
