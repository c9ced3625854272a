/*
 * Binds an imaging-test row holder to its views. The constructor looks up three required views by
 * id in the row and stores them in the holder's fields, and unbind sets those fields back to null.
 * unbind works only once: a second call finds target already null and throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImagingTestListAdapterFromClaim$ViewHolder_ViewBinding implements Unbinder {
  private ImagingTestListAdapterFromClaim.ViewHolder target;

  public ImagingTestListAdapterFromClaim$ViewHolder_ViewBinding(
      ImagingTestListAdapterFromClaim.ViewHolder target, View source) {
    this.target = target;

    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagingTestListAdapterFromClaim.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so this binding no longer refers to the holder
    // and a repeat call hits the check above.
    this.target = null;

    target.llViewHolder = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
