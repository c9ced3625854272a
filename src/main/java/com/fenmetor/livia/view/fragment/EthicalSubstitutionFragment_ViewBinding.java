/*
 * Binds the prompt's message view, the yes and no buttons and the button holder to the fragment's
 * fields. Both buttons get debounced listeners that call the same onViewClicked with the clicked
 * view, and that method tells them apart by id. unbind clears the fields and the listeners, and
 * throws if repeated.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class EthicalSubstitutionFragment_ViewBinding implements Unbinder {
  private EthicalSubstitutionFragment target;

  private View btnYesView;

  private View btnNoView;

  public EthicalSubstitutionFragment_ViewBinding(final EthicalSubstitutionFragment target,
      View view) {
    this.target = target;

    target.tvTextMessage = Utils.findRequiredViewAsType(view, R.id.tv_text_message, "field 'tvTextMessage'", TextView.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a Button.
    View view2 = Utils.findRequiredView(view, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view2, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // Passing the clicked view lets the single handler switch on its id.
            target.onViewClicked(p0);
        }
      });
    View view3 = Utils.findRequiredView(view, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view3, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
      });
    // Bound after the listeners; it only fills the field.
    target.llButtonHolder = Utils.findRequiredViewAsType(view, R.id.ll_button_holder, "field 'llButtonHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EthicalSubstitutionFragment target = this.target;
    if (target == null)
    {
        throw new IllegalStateException("Bindings already cleared.");
    } else
    {
          // Nulled before anything else, so a second unbind throws instead of running again.
          this.target = null;
          target.tvTextMessage = null;
          target.btnYes = null;
          target.btnNo = null;
          target.llButtonHolder = null;
          // Each listener is removed before its stored view is dropped, so the buttons no longer
          // reach the fragment.
          btnYesView.setOnClickListener(null);
          btnYesView = null;
          btnNoView.setOnClickListener(null);
          btnNoView = null;
      
    }
  }
}
