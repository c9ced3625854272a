/*
 * Builds the three-page account pager: personal info, then the clinics list for editing, then
 * payment. Each page fragment comes from its class's static factory given the fragment manager.
 * getPageTitle returns titles in the same order.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;

/**
 * Adapter for ViewPager with fragments for each page
 */
public class MyAccountPagerAdapter extends BasePagerAdapter {

    public MyAccountPagerAdapter(Context context, FragmentManager fragmentManager,
                                 TextView toolBarTitle) {
        super(context, fragmentManager);

        // The toolbar title view is handed only to the personal-info page.
        fragments.add(PersonalInfoFragment.obtainFragment(fragmentManager, toolBarTitle));
        // The false flag is passed unchanged to the clinic-list factory.
        fragments.add(ChooseClinicFromMyClinicsForEditFragment.getOrCreateFragment(fragmentManager, false));

        fragments.add(ProfilePaymentFragment.findOrCreate(fragmentManager));
    }

    // Page title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(com.antalika.doctor.R.string.fragment_my_account_first_page_title);
            case 1:
                return context.getString(com.antalika.doctor.R.string.my_clinics);
            case 2:
                return context.getString(com.antalika.doctor.R.string.fragment_my_account_second_page_title);
            default:
                // Positions beyond the three pages get the app name.
                return context.getString(R.string.app_name);
        }
    }
}
