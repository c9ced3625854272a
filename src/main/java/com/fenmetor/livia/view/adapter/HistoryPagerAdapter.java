/*
 * Builds the history pager's pages from a type code. 0 gives orders and payment options, 1 gives
 * orders only, and 2 gives payment options only. Any other value adds no pages, so getCount is 0.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;

/**
 * Adapter for ViewPager with fragments for each page
 */
public class HistoryPagerAdapter extends BasePagerAdapter {

    public HistoryPagerAdapter(Integer type, Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);

        // Each branch adds pages in a fixed order; type 0 is the only one with two pages.
        if(type == 0){
            fragments.add(HistoryOrdersFragment.getInstance(fragmentManager));
            fragments.add(HistoryPaymentOptionFragment.getInstance(fragmentManager));
        }else if(type == 1){
            fragments.add(HistoryOrdersFragment.getInstance(fragmentManager));
        }else if(type == 2){
            fragments.add(HistoryPaymentOptionFragment.getInstance(fragmentManager));
        }
    }

    // Page title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position, not type, so a single-page pager always gets the
        // first-page title at position 0.
        switch (position) {
            case 0:
                return context.getString(com.antalika.doctor.R.string.fragment_history_first_page_title);
            case 1:
                return context.getString(com.antalika.doctor.R.string.fragment_history_second_page_title);
            default:
                return context.getString(R.string.app_name);
        }
    }
}
