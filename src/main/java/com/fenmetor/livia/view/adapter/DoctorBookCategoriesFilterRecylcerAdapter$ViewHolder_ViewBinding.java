/*
 * Finds a filter row's title and selection image in the given root view and stores them in the
 * holder. unbind clears them again, so the holder stops referencing the views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target;

    public DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder_ViewBinding(DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
        // This lookup is optional: if the layout has no iv_selected view, the field is left null
        // instead of failing, so any use of mPaymentCheckBox needs a null check.
        target.mPaymentCheckBox = Utils.findOptionalViewAsType(source, R.id.iv_selected, "field 'mPaymentCheckBox'", ImageView.class);
    }

    @Override
    public void unbind() {
        DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target = this.target;
        // A second unbind throws. target is nulled before the fields, so any repeat call hits this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mPaymentCheckBox = null;
    }
}
