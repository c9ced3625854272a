/*
 * Extends the base cart row binding with the dosage, form, frequency, duration, food instruction,
 * container and route views of a CartAdapter row. The super constructor runs first so the base
 * views are bound before these lookups, and unbind clears this class's fields before calling
 * super.unbind, which releases the base views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CartAdapter$ViewHolder_ViewBinding extends BaseCartRecyclerAdapter$ViewHolder_ViewBinding {
  /**
   * Separate from any target the base binding holds; it is nulled on the first unbind so a second
   * call throws here before reaching super.unbind.
   */
  private CartAdapter.ViewHolder target;

  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required; a missing id or a view of another type fails here.
    target.tvDrugDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDrugDosage'", TextView.class);
    target.tvDrugForm = Utils.findRequiredViewAsType(source, R.id.tv_drug_form, "field 'tvDrugForm'", TextView.class);
    target.tvDrugFrequency = Utils.findRequiredViewAsType(source, R.id.tv_drug_frequency, "field 'tvDrugFrequency'", TextView.class);
    target.tvDrugDuration = Utils.findRequiredViewAsType(source, R.id.tv_drug_duration, "field 'tvDrugDuration'", TextView.class);
    target.tvDrugInstruction = Utils.findRequiredViewAsType(source, R.id.tv_food_instruction, "field 'tvDrugInstruction'", TextView.class);
    target.llFoodInstructionContainer = Utils.findRequiredViewAsType(source, R.id.ll_food_instruction_container, "field 'llFoodInstructionContainer'", LinearLayout.class);
    target.tvRouteOfAdmin = Utils.findRequiredViewAsType(source, R.id.tv_route_of_admin, "field 'tvRouteOfAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugDosage = null;
    target.tvDrugForm = null;
    target.tvDrugFrequency = null;
    target.tvDrugDuration = null;
    target.tvDrugInstruction = null;
    target.llFoodInstructionContainer = null;
    target.tvRouteOfAdmin = null;

    super.unbind();
  }
}
