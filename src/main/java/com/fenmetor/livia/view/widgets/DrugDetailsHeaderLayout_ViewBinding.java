/*
 * Assigns and clears the six bound view fields of a DrugDetailsHeaderLayout. The constructor
 * resolves each id under the source view as its declared type, so a missing or mistyped view fails
 * at construction. unbind releases the references and can run only once per binding, because it
 * nulls its target first.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugDetailsHeaderLayout_ViewBinding implements Unbinder {
    private DrugDetailsHeaderLayout target;

    public DrugDetailsHeaderLayout_ViewBinding(DrugDetailsHeaderLayout target, View source) {
        this.target = target;

        target.mAddButton = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'mAddButton'", Button.class);
        target.mBrandNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_catalog_item_name, "field 'mBrandNameTextView'", TextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'mNameTextView'", TextView.class);
        target.mDosageTextView = Utils.findRequiredViewAsType(source, R.id.tv_strength_dosage, "field 'mDosageTextView'", TextView.class);
        target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_catalog, "field 'mIconImageView'", ImageView.class);
        // The spinner is looked up as AppCompatSpinner, so the layout must declare that class, or
        // a subclass of it, for this id.
        target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        DrugDetailsHeaderLayout target = this.target;
        // Rejects a second unbind after the target reference has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddButton = null;
        target.mBrandNameTextView = null;
        target.mNameTextView = null;
        target.mDosageTextView = null;
        target.mIconImageView = null;
        target.mQuantitySpinner = null;
    }
}
