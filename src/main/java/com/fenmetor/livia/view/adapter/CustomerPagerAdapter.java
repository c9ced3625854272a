/*
 * Builds the pager for a customer's profile as seen by a doctor, with an info page, an order
 * history page keyed by the customer id, and an appointments history page. When the customer or
 * its id is null, the constructor returns early and adds no pages, so the pager stays empty.
 * getPageTitle maps indexes 0, 1 and 2 to the info, prescriptions and appointments titles.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment;

public class CustomerPagerAdapter extends BasePagerAdapter {
    public CustomerPagerAdapter(Context context, FragmentManager fragmentManager, Customer customer, Long itemId, RoutePreviewDTO routePreviewDTO) {
        super(context, fragmentManager);
        // The id check matters because the history page is built from customer.id() alone.
        if (customer == null || customer.id() == null) {
            return;
        }
        this.fragments.add(CustomerForDoctorInfoFragment.getOrCreate(fragmentManager, customer, itemId, routePreviewDTO));
        this.fragments.add(CustomerHistoryOrdersFragment.newInstance(fragmentManager, customer.id()));
        this.fragments.add(AppointmentsHistoryWithCustomerFragment.newInstance(fragmentManager, customer));
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return this.context.getString(com.antalika.doctor.R.string.fragment_info_page_title);
        }
        if (i == 1) {
            return this.context.getString(com.antalika.doctor.R.string.prescriptions);
        }
        // Any index other than 0, 1 or 2, such as 3 or -1, gets the app name.
        if (i != 2) {
            return this.context.getString(R.string.app_name);
        }
        return this.context.getString(com.antalika.doctor.R.string.appointments);
    }
}
