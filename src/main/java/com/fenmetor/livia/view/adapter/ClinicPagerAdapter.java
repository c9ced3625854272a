/*
 * Shows two pages for one clinic: a profile page first and the doctor's working hours second. The
 * constructor picks the profile page from the clinic's editable type. IS_MY_AND_I_WORK_IN gets
 * CreateNewClinicFragment, and every other type gets ClinicInfoFragment. getPageTitle maps
 * positions to titles in that same order.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;

public class ClinicPagerAdapter extends BaseStatePagerAdapter {

    public ClinicPagerAdapter(Context context, FragmentManager fragmentManager,
                              ClinicSmall clinicSmall,
                              Long doctorId,
                              BaseFragment fragment) {

        super(context, fragmentManager);

        // Whichever branch runs, exactly one fragment goes in at position 0, so the adapter always
        // has two pages.
        if (clinicSmall.clinicEditableType() == ClinicEditableType.IS_MY_AND_I_WORK_IN)
            fragments.add(CreateNewClinicFragment.newInstance(fragmentManager, clinicSmall.clinicName(), clinicSmall.clinicId(),
                    false, null, Boolean.FALSE));
        else {
            fragments.add(ClinicInfoFragment.newInstance(fragmentManager, clinicSmall,
                    null, true, false, false, false, "", ""));
        }
        // Always position 1, which matches the working-hours title in getPageTitle.
        fragments.add(DoctorWorkingHoursFragment.newInstance(fragmentManager, clinicSmall, doctorId, false));
    }

    // Page title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(com.antalika.doctor.R.string.clinic_profile);
            case 1:
                return context.getString(com.antalika.doctor.R.string.working_hours);
            default:
                // Positions past the two pages fall back to the app name.
                return context.getString(R.string.app_name);
        }
    }
}
