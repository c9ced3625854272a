/*
 * Connects an EditDrugUsageDataFragment to its inflated layout. The constructor looks up each
 * required view by id and writes the drug-name text view, the comment input and six spinners into
 * the fragment's fields. It also puts debounced click listeners on the save and edit-drug views,
 * which call the fragment's save and changeDrug. unbind undoes this by nulling those fields,
 * removing both listeners and dropping its own references. It may run once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class EditDrugUsageDataFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null here marks the binding as already cleared.
   */
  private EditDrugUsageDataFragment target;

  /**
   * Kept only so unbind can take the listener off this view again.
   */
  private View saveButtonView;

  private View changeDrugView;

  public EditDrugUsageDataFragment_ViewBinding(final EditDrugUsageDataFragment target,
      View view) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tvDrugName = Utils.findRequiredViewAsType(view, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.ilComment = Utils.findRequiredViewAsType(view, R.id.il_comment, "field 'ilComment'", InputLayout.class);
    target.mDrugDosageSpinner = Utils.findRequiredViewAsType(view, R.id.sp_drug_dosage, "field 'mDrugDosageSpinner'", AppCompatSpinner.class);
    target.mDrugFrequencySpinner = Utils.findRequiredViewAsType(view, R.id.sp_drug_frequency, "field 'mDrugFrequencySpinner'", AppCompatSpinner.class);
    target.mDrugFormsSpinner = Utils.findRequiredViewAsType(view, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
    target.mDrugDurationSpinner = Utils.findRequiredViewAsType(view, R.id.sp_drug_duration, "field 'mDrugDurationSpinner'", AppCompatSpinner.class);
    target.mDrugFoodInstructionsSpinner = Utils.findRequiredViewAsType(view, R.id.sp_drug_food_instructions, "field 'mDrugFoodInstructionsSpinner'", AppCompatSpinner.class);
    target.mRouteOfAdministrationSpinner = Utils.findRequiredViewAsType(view, R.id.sp_route_of_admin, "field 'mRouteOfAdministrationSpinner'", AppCompatSpinner.class);
    // Only the listener is needed here, so the view is found without a cast.
    View view2 = Utils.findRequiredView(view, R.id.btn_save, "method 'save'");
    saveButtonView = view2;
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a quick double tap does not run save twice.
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.save();
        }
      });
    View view3 = Utils.findRequiredView(view, R.id.edit_drug, "method 'changeDrug'");
    changeDrugView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.changeDrug();
        }
      });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    EditDrugUsageDataFragment target = this.target;
    if (target == null)
    {
        // A second unbind fails loudly instead of touching views that are already released.
        throw new IllegalStateException("Bindings already cleared.");
    } else
    {
          this.target = null;
          target.tvDrugName = null;
          target.ilComment = null;
          target.mDrugDosageSpinner = null;
          target.mDrugFrequencySpinner = null;
          target.mDrugFormsSpinner = null;
          target.mDrugDurationSpinner = null;
          target.mDrugFoodInstructionsSpinner = null;
          target.mRouteOfAdministrationSpinner = null;
          // Each listener is removed before its reference is dropped; otherwise the view would
          // keep calling into the fragment.
          saveButtonView.setOnClickListener(null);
          saveButtonView = null;
          changeDrugView.setOnClickListener(null);
          changeDrugView = null;
      
    }
  }
}
