/*
 * Same page model as BasePagerAdapter but on FragmentStatePagerAdapter, which saves and destroys
 * off-screen fragments instead of keeping them. Subclasses add pages to the protected list in
 * their constructors. The overrides count, fetch and invalidate from that list. A notified change
 * makes getItemPosition remove each BaseFragment at once, so the pager asks getItem again.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ViewPager with fragments for each page
 */
public class BaseStatePagerAdapter extends FragmentStatePagerAdapter {
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Kept so invalidated pages can be removed directly in getItemPosition.
     */
    protected FragmentManager fragmentManager;
    protected Context context;

    public BaseStatePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    // Removes page fragments so the pager recreates them
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof BaseFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove((Fragment) object);
            // The removal is applied synchronously, before the pager continues its update.
            transaction.commitNow();
            // POSITION_NONE
            return -2;
        }

        return super.getItemPosition(object);
    }

    // Fragment for the given position
    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null rather than throwing.
        return position < fragments.size() ? fragments.get(position) : null;
    }
}
