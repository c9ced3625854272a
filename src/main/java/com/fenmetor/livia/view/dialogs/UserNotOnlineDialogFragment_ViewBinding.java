/*
 * Connects UserNotOnlineDialogFragment to its inflated layout. The constructor finds the message
 * TextView and the end-call view by id, stores the text view in the fragment's field, and routes
 * end-call clicks to onViewClicked through a debouncing listener. unbind clears the field and the
 * listener, and works only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UserNotOnlineDialogFragment_ViewBinding implements Unbinder {
  private UserNotOnlineDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View endCallView;

  public UserNotOnlineDialogFragment_ViewBinding(UserNotOnlineDialogFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the error text names the field.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    endCallView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserNotOnlineDialogFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    endCallView.setOnClickListener(null);
    endCallView = null;
  }
}
