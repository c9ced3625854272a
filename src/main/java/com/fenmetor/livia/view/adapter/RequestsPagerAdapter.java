/*
 * Builds the requests pager with two fixed pages, lab requests first and imaging requests second.
 * Both page fragments come from static factories given the fragment manager.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.ImageRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;

public class RequestsPagerAdapter extends BasePagerAdapter {

    public RequestsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        // Order matters: getPageTitle assumes the lab page is at 0 and the imaging page at 1.
        fragments.add(LabRequestListCustomerFragment.getOrCreate(fragmentManager));
        fragments.add(ImageRequestListCustomerFragment.getOrCreate(fragmentManager));
    }

    // Page title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(com.antalika.doctor.R.string.lab_requests_txt);
            case 1:
                return context.getString(com.antalika.doctor.R.string.imaging_requests_txt);
            default:
                // Positions beyond the two pages fall back to the app name.
                return context.getString(R.string.app_name);
        }
    }
}
