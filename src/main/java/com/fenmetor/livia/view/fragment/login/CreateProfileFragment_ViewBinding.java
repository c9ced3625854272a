/*
 * Binds CreateProfileFragment's own views on top of the base profile binding. It looks up the two
 * labels and two indicator views as required views, and wires an optional next button whose
 * debounced click calls next. unbind clears those fields and the listener before handing over to
 * the base unbind, and calling it twice throws.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment_ViewBinding;

public class CreateProfileFragment_ViewBinding extends BaseUserProfileFragment_ViewBinding {
  private CreateProfileFragment target;

  private View nextButton;

  public CreateProfileFragment_ViewBinding(CreateProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvProfesonal = Utils.findRequiredViewAsType(source, R.id.tv_perfoessonal, "field 'tvProfesonal'", TextView.class);
    target.vPersonal = Utils.findRequiredView(source, R.id.view_personal, "field 'vPersonal'");
    target.view_perofessional = Utils.findRequiredView(source, R.id.view_peroffesional, "field 'view_perofessional'");
    View view;
    // A plain findViewById is used because the button may be absent; nextButton then stays null
    // and unbind skips it.
    view = source.findViewById(R.id.btn_next);
    if (view != null) {
      nextButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CreateProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvPersonal = null;
    target.tvProfesonal = null;
    target.vPersonal = null;
    target.view_perofessional = null;

    if (nextButton != null) {
      nextButton.setOnClickListener(null);
      nextButton = null;
    }

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
