/*
 * Builds a two-page fragment pager for choosing a pharmacy, where page 0 is the map fragment and
 * page 1 the list fragment, both created from the same order review. Titles come from string
 * resources picked by page index. updatePharmacies hands a new pharmacy list to the pages by
 * index. The inherited fragments list keeps pages in the order the constructor adds them, and both
 * getPageTitle and updatePharmacies depend on that order.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.PharmacyListView;
import com.fenmetor.livia.contract.PharmacyView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment;

import java.util.List;

public class ChoosePharmacyPagerAdapter extends BasePagerAdapter {
    public ChoosePharmacyPagerAdapter(Context context, FragmentManager fragmentManager, OrderReviewDTO orderReviewDTO) {
        super(context, fragmentManager);
        this.fragments.add(ChoosePharmacyMapFragment.newInstance(fragmentManager, orderReviewDTO));
        this.fragments.add(ChoosePharmacyListFragment.newInstance(fragmentManager, orderReviewDTO));
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return this.context.getString(com.antalika.doctor.R.string.google_map);
        }
        // Any index other than 0 or 1 falls back to the app name; for example, index 2 returns
        // app_name.
        if (i != 1) {
            return this.context.getString(R.string.app_name);
        }
        return this.context.getString(com.antalika.doctor.R.string.list);
    }

    public void updatePharmacies(List<PharmacySmall> list) {
        // Indexes 0 and 1 are in range because the constructor always adds exactly two fragments.
        if (this.fragments.get(0) instanceof PharmacyView) {
            ((PharmacyListView) this.fragments.get(0)).onPharmaciesChanged(list);
        }
        if (this.fragments.get(1) instanceof PharmacyView) {
            ((PharmacyListView) this.fragments.get(1)).onPharmaciesChanged(list);
        }
    }
}
