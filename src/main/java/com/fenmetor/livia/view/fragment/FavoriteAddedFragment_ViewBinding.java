/*
 * Binds the favorite screen's avatar, message and two buttons to the fragment's fields. The OK and
 * thanks buttons get debounced listeners that both call onViewClicked with the clicked view, and
 * that method tells them apart by id. unbind clears the fields and the listeners, and a second
 * unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FavoriteAddedFragment_ViewBinding implements Unbinder {
  private FavoriteAddedFragment target;

  private View buttonOkView;

  private View buttonThanksView;

  public FavoriteAddedFragment_ViewBinding(final FavoriteAddedFragment target, View view) {
    this.target = target;

    // The avatar and message need no listener, so a typed lookup is enough.
    target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a Button.
    View view2 = Utils.findRequiredView(view, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view2, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // The clicked view is passed so the shared handler can switch on its id.
            target.onViewClicked(p0);
        }
      });
    View view3 = Utils.findRequiredView(view, R.id.button_thanks, "field 'buttonThanks' and method 'onViewClicked'");
    target.buttonThanks = Utils.castView(view3, R.id.button_thanks, "field 'buttonThanks'", Button.class);
    buttonThanksView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind() {
    FavoriteAddedFragment target = this.target;
    if (target == null)
    {
        throw new IllegalStateException("Bindings already cleared.");
    } else
    {
          // Nulled first, so a repeated unbind hits the exception above.
          this.target = null;
          target.ivAvatar = null;
          target.tvMessage = null;
          target.buttonOk = null;
          target.buttonThanks = null;
          // Each listener is removed before its view reference is dropped, so the buttons no
          // longer call into the fragment.
          buttonOkView.setOnClickListener(null);
          buttonOkView = null;
          buttonThanksView.setOnClickListener(null);
          buttonThanksView = null;
      
    }
  }
}
