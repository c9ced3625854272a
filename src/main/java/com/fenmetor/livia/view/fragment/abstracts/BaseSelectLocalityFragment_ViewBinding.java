/*
 * Binds the locality fragment's five fields on top of the map fragment's bindings, and clears them
 * on unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseSelectLocalityFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseSelectLocalityFragment target;

  public BaseSelectLocalityFragment_ViewBinding(BaseSelectLocalityFragment target, View source) {
    super(target, source);

    this.target = target;

    // All five lookups are required. A layout missing any of these ids, or holding a different
    // view type under one, makes construction throw IllegalStateException.
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", TextView.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'etLocality'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.et_landmark, "field 'etLandmark'", EditText.class);
    target.btnSaveLocation = Utils.findRequiredViewAsType(source, R.id.btn_save_location, "field 'btnSaveLocation'", Button.class);
    target.etOtherTitle = Utils.findRequiredViewAsType(source, R.id.et_other_title, "field 'etOtherTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    BaseSelectLocalityFragment target = this.target;
    // A second unbind throws. Otherwise these fields are nulled first and the parent's bindings
    // are cleared after them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLocation = null;
    target.etLocality = null;
    target.etLandmark = null;
    target.btnSaveLocation = null;
    target.etOtherTitle = null;

    super.unbind();
  }
}
