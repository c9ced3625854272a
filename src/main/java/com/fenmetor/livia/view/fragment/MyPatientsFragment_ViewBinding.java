/*
 * Binds MyPatientsFragment's view fields and the add button's click handler from an inflated
 * layout, layered on the base class binding, and clears all of them on unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.FilterPatientLayout;

public class MyPatientsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private MyPatientsFragment target;

  private View btnAddView;

  public MyPatientsFragment_ViewBinding(final MyPatientsFragment target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw if the view has
    // the wrong class, so layout mismatches fail at bind time.
    target.rootCoordinator = Utils.findRequiredView(source, R.id.root_coordinator, "field 'rootCoordinator'");
    target.llEdit = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.top_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items_horizontal, "field 'mHorizontalRecyclerView'", RecyclerView.class);
    target.mVerticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mVerticalRecyclerView'", RecyclerView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterPatientLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addNewPatient'");
    // Kept so unbind can remove the listener.
    btnAddView = view;
    // DebouncingOnClickListener ignores further clicks until its next main-thread post, so a quick
    // double tap calls addNewPatient once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewPatient();
      }
    });
  }

  @Override
  public void unbind() {
    MyPatientsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootCoordinator = null;
    target.llEdit = null;
    target.appBarLayout = null;
    target.mHorizontalRecyclerView = null;
    target.mVerticalRecyclerView = null;
    target.baseFilterLayout = null;

    // The listener is removed so the button no longer holds a reference to the fragment through
    // it.
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    // Base class fields are cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
