/*
 * Binds three views of MissedCallAdapter.ViewHolder by id: the clickable row layout, the avatar
 * image and the message text. unbind nulls them again. Each lookup throws if its id is absent or
 * the view has the wrong type, and calling unbind a second time throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MissedCallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissedCallAdapter.ViewHolder target;

  @UiThread
  public MissedCallAdapter$ViewHolder_ViewBinding(MissedCallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlMissed = Utils.findRequiredViewAsType(source, R.id.rl_missed, "field 'rlMissed'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissedCallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMissed = null;
    target.ivImage = null;
    target.tvMessage = null;
  }
}
