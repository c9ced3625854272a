/*
 * Looks up the message text view and the item RecyclerView in the given source view and assigns
 * them to the dialog's fields. unbind clears both fields and throws IllegalStateException on a
 * second call, because the first call nulls the stored target.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DownloadTestReportDialog_ViewBinding implements Unbinder {
  private DownloadTestReportDialog target;

  public DownloadTestReportDialog_ViewBinding(DownloadTestReportDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadTestReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.rvItems = null;
  }
}
