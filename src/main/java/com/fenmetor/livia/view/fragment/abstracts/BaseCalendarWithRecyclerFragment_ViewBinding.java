/*
 * Binds the scroll view and the layout holding the calendar and list, on top of the bindings made
 * by the parent binding class. Both views are required, so a layout missing either one throws
 * during construction.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseCalendarWithRecyclerFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private BaseCalendarWithRecyclerFragment target;

  @UiThread
  public BaseCalendarWithRecyclerFragment_ViewBinding(BaseCalendarWithRecyclerFragment target,
      View source) {
    // The parent binds its fields first.
    super(target, source);

    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_items, "field 'nestedScrollView'", NestedScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_with_calendar_and_recycler, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCalendarWithRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.linearLayout = null;

    // This class's fields are cleared before the parent's unbind clears the inherited ones; a
    // repeated unbind fails at the check above.
    super.unbind();
  }
}
