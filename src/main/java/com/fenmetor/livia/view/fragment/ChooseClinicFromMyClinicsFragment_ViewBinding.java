/*
 * Binds the clinic-choosing fragment's next button, add button and no-data text view from an
 * inflated view, on top of the bindings its parent binding class creates. It also sends clicks on
 * the add button to the fragment's add() method. The constructor has to run before the fragment
 * reads these fields. unbind clears them and removes the listener, and a second call to unbind
 * throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class ChooseClinicFromMyClinicsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private ChooseClinicFromMyClinicsFragment target;

  private View btnAddView;

  public ChooseClinicFromMyClinicsFragment_ViewBinding(
      final ChooseClinicFromMyClinicsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAddClinic' and method 'add'");
    target.btnAddClinic = Utils.castView(view, R.id.btn_add, "field 'btnAddClinic'", Button.class);
    // The add button view is kept here so unbind can still remove its click listener after the
    // target reference has been dropped.
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseClinicFromMyClinicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated unbind fails at the null check
    // above.
    this.target = null;

    target.btnNext = null;
    target.btnAddClinic = null;
    target.tvNoData = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;

    // The parent binding clears its own views last, after this class has released the views it
    // owns.
    super.unbind();
  }
}
