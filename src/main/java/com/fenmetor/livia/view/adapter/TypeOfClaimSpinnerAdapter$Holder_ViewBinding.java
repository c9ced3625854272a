/*
 * Binds the single TextView of a TypeOfClaimSpinnerAdapter.Holder to a claim-type row and clears
 * it on unbind; a second unbind throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class TypeOfClaimSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private TypeOfClaimSpinnerAdapter.Holder target;

  public TypeOfClaimSpinnerAdapter$Holder_ViewBinding(TypeOfClaimSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view there is not a TextView.
    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeOfClaimSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
