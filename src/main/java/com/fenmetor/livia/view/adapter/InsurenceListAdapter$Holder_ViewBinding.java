/*
 * Connects the name, avatar, status text, loading spinner and arrow fields of an
 * InsurenceListAdapter.Holder to their views in the row by id, and sets each field back to null on
 * unbind. The status text and the arrow are found by the same ids, tv_status and iv_arrow, that
 * other row layouts here also use.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class InsurenceListAdapter$Holder_ViewBinding implements Unbinder {
  private InsurenceListAdapter.Holder target;

  public InsurenceListAdapter$Holder_ViewBinding(InsurenceListAdapter.Holder target, View source) {
    this.target = target;

    target.mInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mInsuranceName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mSpinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKitView'", SpinKitView.class);
    target.ivArrowForward = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrowForward'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsurenceListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, so each binding can be cleared only once.
    this.target = null;

    target.mInsuranceName = null;
    target.mAvatar = null;
    target.mStatusTv = null;
    target.mSpinKitView = null;
    target.ivArrowForward = null;
  }
}
