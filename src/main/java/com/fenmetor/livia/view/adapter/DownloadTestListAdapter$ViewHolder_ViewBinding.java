/*
 * Wires the title text, the download row and the type icon of a DownloadTestListAdapter.ViewHolder
 * to the matching views under a row, then clears them on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DownloadTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadTestListAdapter.ViewHolder target;

  public DownloadTestListAdapter$ViewHolder_ViewBinding(DownloadTestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, so the row layout
    // must contain all three.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
    target.rlTestDownload = Utils.findRequiredViewAsType(source, R.id.rl_test_download, "field 'rlTestDownload'", RelativeLayout.class);
    target.ivTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_type_image, "field 'ivTypeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadTestListAdapter.ViewHolder target = this.target;
    // Because target is dropped before the fields are nulled, a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.rlTestDownload = null;
    target.ivTypeImage = null;
  }
}
