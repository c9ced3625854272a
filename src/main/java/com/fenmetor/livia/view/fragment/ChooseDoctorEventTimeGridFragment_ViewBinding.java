/*
 * Sends clicks on the fragment's btn_next to next() through a debouncing listener, on top of the
 * calendar-and-recycler bindings of the parent binding class. unbind removes that listener, and
 * calling unbind a second time throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment_ViewBinding;

public class ChooseDoctorEventTimeGridFragment_ViewBinding extends BaseCalendarWithRecyclerFragment_ViewBinding {
  private ChooseDoctorEventTimeGridFragment target;

  private View btnNextView;

  public ChooseDoctorEventTimeGridFragment_ViewBinding(
      final ChooseDoctorEventTimeGridFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    // The view is kept so unbind can clear its listener after the target has been released.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDoctorEventTimeGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // The parent's views are released after this class's listener is removed.
    super.unbind();
  }
}
