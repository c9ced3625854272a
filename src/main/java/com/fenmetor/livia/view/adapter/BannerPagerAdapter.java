/*
 * Pages through one InnerBannerFragment per BannerList entry, built once in the constructor and
 * kept in input order. getCount and getItem read that list. When a change is notified,
 * getItemPosition removes each banner fragment from the FragmentManager at once and reports it
 * gone, so the pager builds it again. Saved state is dropped, so pages are rebuilt from the list
 * rather than restored from a bundle.
 */
package com.fenmetor.livia.view.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.view.fragment.InnerBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled only by the constructor. A null or empty banner list leaves it empty, and getCount
     * then returns 0.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public BannerPagerAdapter(FragmentManager fm, List<BannerList> banners) {
        super(fm);
        this.fragmentManager = fm;

        if (banners != null && banners.size() > 0) {
            for (BannerList banner : banners) {
                fragments.add(InnerBannerFragment.newInstance(banner));
            }
        }
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    // Removes banner fragments so the pager recreates them
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof InnerBannerFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove((Fragment) object);
            // commitNow applies the removal synchronously, so the fragment is gone before the
            // pager runs its own pending transaction.
            transaction.commitNow();
            // POSITION_NONE
            return -2;
        }

        return super.getItemPosition(object);
    }

    // Fragment for the given position
    @Override
    public Fragment getItem(int position) {
        // A position at or past the end yields null instead of throwing.
        return position < fragments.size() ? fragments.get(position) : null;
    }

    // State is not restored
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    // State is not saved
    @Override
    public Parcelable saveState() {
        return null;
    }
}
