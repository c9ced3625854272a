/*
 * Connects the row views of a rating list item to the fields of RattingListAdapter.ViewHolder, and
 * later clears them. ButterKnife.bind finds this class by adding "_ViewBinding" to the holder's
 * binary class name. It then calls this constructor with the holder and its root view, so the
 * class name and the constructor signature must stay as they are. The constructor fills all eleven
 * fields, and unbind sets them back to null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RattingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which uses it as the "already unbound"
   * marker.
   */
  private RattingListAdapter.ViewHolder target;

  public RattingListAdapter$ViewHolder_ViewBinding(RattingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, throwing when the layout
    // lacks that id or has a different type there; the quoted field name only goes into that error
    // message.
    target.tvRatingOverAll = Utils.findRequiredViewAsType(source, R.id.tv_overall_rating, "field 'tvRatingOverAll'", TextView.class);
    target.tvStarRatingPro = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_professionalism, "field 'tvStarRatingPro'", TextView.class);
    target.tvStartRatingPunch = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
    target.tvStartRatingApp = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_appearance, "field 'tvStartRatingApp'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RattingListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the holder outlive its views without keeping them alive.
    target.tvRatingOverAll = null;
    target.tvStarRatingPro = null;
    target.tvStartRatingPunch = null;
    target.tvStartRatingApp = null;
    target.tvUserName = null;
    target.tvTimeDate = null;
    target.tvComment = null;
    target.ivMore = null;
    target.tvDocName = null;
    target.tvReply = null;
    target.rlReply = null;
  }
}
