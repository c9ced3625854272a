/*
 * Connects the ten views of a LabReportTestAdapter.ViewHolder, the row container, test name,
 * status text, comment, edit, download and unread-dot views, to their ids in the row. unbind sets
 * each of them back to null. Utils.findRequiredViewAsType looks each view up by id in source and
 * casts it to the field's type, so the row layout must contain all ten ids with matching view
 * types. After unbind, the holder keeps no references to these views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class LabReportTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabReportTestAdapter.ViewHolder target;

  public LabReportTestAdapter$ViewHolder_ViewBinding(LabReportTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is checked against the field's type, so a layout that uses another widget class
    // for one of these ids fails here and not at first use.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.ivUpdateComment = Utils.findRequiredViewAsType(source, R.id.iv_update_comment, "field 'ivUpdateComment'", ImageView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabReportTestAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.tvTestName = null;
    target.tvStatus = null;
    target.ivComment = null;
    target.ivUpdateComment = null;
    target.rlEdit = null;
    target.rlComment = null;
    target.rlDownload = null;
    target.ivDownload = null;
    target.ivRedDot = null;
  }
}
