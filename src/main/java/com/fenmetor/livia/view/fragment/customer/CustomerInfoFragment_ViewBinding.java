/*
 * ButterKnife binding for CustomerInfoFragment: the constructor lets the base binding bind its own
 * views, then finds the RecyclerView rv_insurances in the source view and stores it in
 * mInsuranceCompanies; unbind clears that field and then the base bindings.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class CustomerInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
    private CustomerInfoFragment target;

    public CustomerInfoFragment_ViewBinding(CustomerInfoFragment target, View source) {
        super(target, source);
        this.target = target;
        // Fails if the view is missing or is not a RecyclerView, naming the field in the message.
        target.mInsuranceCompanies = Utils.findRequiredViewAsType(source, R.id.rv_insurances,
                "field 'mInsuranceCompanies'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerInfoFragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mInsuranceCompanies = null;
            super.unbind();
        }
    }
}
