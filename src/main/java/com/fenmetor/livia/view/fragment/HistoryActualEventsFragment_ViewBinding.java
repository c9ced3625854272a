/*
 * Adds the top hint view to the base list binding. The constructor lets the parent bind its views
 * first and then binds the required tv_top_hint. unbind clears this field and then calls the
 * parent's unbind, so a second call throws before the parent is reached.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class HistoryActualEventsFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private HistoryActualEventsFragment target;

  @UiThread
  public HistoryActualEventsFragment_ViewBinding(HistoryActualEventsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: if the layout has no tv_top_hint, binding throws instead of leaving the
    // field null.
    target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tvTopHint'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryActualEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopHint = null;

    super.unbind();
  }
}
