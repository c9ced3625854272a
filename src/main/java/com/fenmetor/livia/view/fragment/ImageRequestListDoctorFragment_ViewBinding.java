/*
 * Binds the required tvMessage after the parent constructor has bound the base list views. unbind
 * clears that field and then the parent's fields. A second unbind call throws
 * IllegalStateException because the first call nulls the stored target.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class ImageRequestListDoctorFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private ImageRequestListDoctorFragment target22;

  public ImageRequestListDoctorFragment_ViewBinding(ImageRequestListDoctorFragment target22,
      View source) {
    super(target22, source);
    this.target22 = target22;

    target22.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageRequestListDoctorFragment target22 = this.target22;
    if (target22 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target22 = null;

    target22.tvMessage = null;

    // The parent unbinds last, mirroring the constructor, which binds the parent first.
    super.unbind();
  }
}
