/*
 * Supplies three splash info pages, numbered 0, 1 and 2, created once in the constructor. The
 * pager reads count and items from that fixed list.
 */
package com.fenmetor.livia.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenmetor.livia.view.fragment.InnerSplashInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class SplashInfoPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public SplashInfoPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();

        // create splash fragments
        fragments.add(InnerSplashInfoFragment.newInstance(0));
        fragments.add(InnerSplashInfoFragment.newInstance(1));
        fragments.add(InnerSplashInfoFragment.newInstance(2));
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    // Fragment for the given position
    @Override
    public Fragment getItem(int position) {
        // No bounds check, so List.get throws for any position outside 0 to 2. It relies on the
        // pager asking only below getCount.
        return fragments.get(position);
    }
}
