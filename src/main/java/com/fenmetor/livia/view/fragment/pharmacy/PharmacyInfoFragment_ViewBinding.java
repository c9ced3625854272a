/*
 * Butter Knife binding that adds a click handler for the working-hours card on top of the base
 * class's bindings. unbind clears this class's own state first and then calls the base unbind.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class PharmacyInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {

    private PharmacyInfoFragment target;
    private View workingHoursView;

    public PharmacyInfoFragment_ViewBinding(final PharmacyInfoFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the layout has no view with this id, and the quoted text
        // names the bound method in that error.
        workingHoursView = Utils.findRequiredView(source, R.id.cv_pharmacy_working_hours, "method 'openWorkingHours'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps runs
        // openWorkingHours once.
        workingHoursView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openWorkingHours();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of running silently, because target has already been
        // cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.workingHoursView.setOnClickListener(null);
            this.workingHoursView = null;
            super.unbind();
        }
    }

}
