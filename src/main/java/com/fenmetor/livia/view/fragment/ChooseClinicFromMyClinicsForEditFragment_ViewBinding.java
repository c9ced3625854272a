/*
 * Binds the Next and Add buttons of the clinic edit list on top of the bindings made by
 * BaseSearchWithPaginationFragment_ViewBinding. Their clicks are routed to onNext and add through
 * DebouncingOnClickListener, which drops clicks that arrive in quick succession. Unbind clears the
 * fields and click listeners first, then hands over to the superclass to clear its own bindings.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class ChooseClinicFromMyClinicsForEditFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private ChooseClinicFromMyClinicsForEditFragment target;

  private View viewNext;

  private View viewAdd;

  public ChooseClinicFromMyClinicsForEditFragment_ViewBinding(final ChooseClinicFromMyClinicsForEditFragment target,
      View source) {
    // The superclass binds its inherited fields before the two buttons here are looked up.
    super(target, source);

    this.target = target;

    View view;
    // One lookup per id serves both the field and the click method; if the id is absent, the
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The found view is kept so unbind can remove its click listener later.
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAddClinic' and method 'add'");
    target.btnAddClinic = Utils.castView(view, R.id.btn_add, "field 'btnAddClinic'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseClinicFromMyClinicsForEditFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.btnAddClinic = null;

    // Removing the listeners means the buttons no longer call back into the fragment after
    // unbinding.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    // The superclass is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
