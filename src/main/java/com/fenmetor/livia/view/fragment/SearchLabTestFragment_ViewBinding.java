/*
 * Wires the lab-test fragment's save button and selected-test list to the inflated layout on top
 * of the base search bindings, and clears them again in unbind. Taps on the save button pass
 * through a debouncing listener to onClickSaveTest.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment_ViewBinding;

public class SearchLabTestFragment_ViewBinding extends BaseSearchFragment_ViewBinding {
  private SearchLabTestFragment target;

  private View saveTestView;

  public SearchLabTestFragment_ViewBinding(final SearchLabTestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save_test, "method 'onClickSaveTest'");
    target.btnSave = Utils.castView(view, R.id.btn_save_test, "field 'btnSave'", Button.class);
    // Kept so unbind can detach the click listener.
    saveTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSaveTest();
      }
    });
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchLabTestFragment target = this.target;
    // Unbinding twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedTest = null;
    target.btnSave = null;

    saveTestView.setOnClickListener(null);
    saveTestView = null;

    // The superclass bindings are released after this class's own.
    super.unbind();
  }
}
