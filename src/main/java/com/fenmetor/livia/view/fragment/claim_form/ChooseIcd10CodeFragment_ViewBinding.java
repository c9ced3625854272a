/*
 * Connects ChooseIcd10CodeFragment's done button on top of the base search-with-pagination
 * bindings. It stores the view as a Button in mButtonDone and routes debounced clicks to
 * onClickDone. unbind clears the field and the listener and then defers to the superclass unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class ChooseIcd10CodeFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private ChooseIcd10CodeFragment target;

  private View doneView;

  public ChooseIcd10CodeFragment_ViewBinding(final ChooseIcd10CodeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_city_done, "field 'mButtonDone' and method 'onClickDone'");
    target.mButtonDone = Utils.castView(view, R.id.btn_city_done, "field 'mButtonDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIcd10CodeFragment target = this.target;
    // target is cleared on the first unbind, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDone = null;

    doneView.setOnClickListener(null);
    doneView = null;

    super.unbind();
  }
}
