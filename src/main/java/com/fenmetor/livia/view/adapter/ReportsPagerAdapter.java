/*
 * Builds the reports pager with two fixed pages, lab reports first and imaging reports second.
 * Each page fragment comes from a static factory given the fragment manager.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.ImageReportListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabReportListCustomerFragment;

public class ReportsPagerAdapter extends BasePagerAdapter {

    public ReportsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        // Order matters: getPageTitle assumes the lab page is at 0 and the imaging page at 1.
        fragments.add(LabReportListCustomerFragment.findOrCreate(fragmentManager));
        fragments.add(ImageReportListCustomerFragment.getOrCreate(fragmentManager));
    }

    // Page title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(com.antalika.doctor.R.string.lab_records);
            case 1:
                return context.getString(com.antalika.doctor.R.string.imaging_records);
            default:
                // Positions beyond the two pages fall back to the app name.
                return context.getString(R.string.app_name);
        }
    }
}
