/*
 * Binds the question, answer, drop-down arrow, divider and root layout of an FAQ row to
 * FaqAdapter.ViewHolder and releases them on unbind. All five lookups are required, so a row
 * layout missing any id fails at holder creation with a message naming the field. unbind nulls
 * every reference and throws if the bindings were already cleared.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.ViewHolder target;

  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswerTextView'", TextView.class);
    target.mDropDownImageView = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'mDropDownImageView'", ImageView.class);
    // The divider is used only for its visibility, so it stays a plain View.
    target.mDividerView = Utils.findRequiredView(source, R.id.v_divider, "field 'mDividerView'");
    target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionTextView = null;
    target.mAnswerTextView = null;
    target.mDropDownImageView = null;
    target.mDividerView = null;
    target.mRootRelativeLayout = null;
  }
}
