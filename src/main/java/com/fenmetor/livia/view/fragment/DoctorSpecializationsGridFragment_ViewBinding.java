/*
 * Connects DoctorSpecializationsGridFragment to its layout. The constructor finds the recycler
 * view and the edit button in the source view, stores the first in the fragment, and routes edit
 * button clicks to edit() through a DebouncingOnClickListener, which drops rapid repeated clicks.
 * unbind clears both and may run only once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorSpecializationsGridFragment_ViewBinding implements Unbinder {
  private DoctorSpecializationsGridFragment target;

  private View editButton;

  public DoctorSpecializationsGridFragment_ViewBinding(
      final DoctorSpecializationsGridFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'edit'");
    editButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    DoctorSpecializationsGridFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    editButton.setOnClickListener(null);
    editButton = null;
  }
}
