/*
 * Connects MyInsuranceCompaniesFragment to its layout by filling the list and save button fields
 * and routing clicks on the save and add buttons to save and addNew; unbind releases them.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MyInsuranceCompaniesFragment_ViewBinding implements Unbinder {
  private MyInsuranceCompaniesFragment target;

  private View viewSaveOrNext;

  private View viewAdd;

  public MyInsuranceCompaniesFragment_ViewBinding(MyInsuranceCompaniesFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the button is cast once and its
    // view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_save_or_next, "field 'saveOrNextButton' and method 'save'");
    target.saveOrNextButton = Utils.castView(view, R.id.btn_save_or_next, "field 'saveOrNextButton'", Button.class);
    viewSaveOrNext = view;
    // Debounced so a repeated tap before the first click is released does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addNew'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew();
      }
    });
  }

  @Override
  public void unbind() {
    MyInsuranceCompaniesFragment target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.saveOrNextButton = null;

    viewSaveOrNext.setOnClickListener(null);
    viewSaveOrNext = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
