/*
 * Static entry that builds the order review screen for an OrderReviewDTO by delegating to
 * ScreenFragments with a fixed trailing argument of 0.
 */
package com.fenmetor.livia.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderReviewFragmentFactory extends Fragment {

    /**
     * Opens the order review of the given order (see ScreenFragments.createOrderReviewFragment).
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager,  OrderReviewDTO orderReviewDTO) {
        // The fragment manager and DTO pass through unchanged, and the returned BaseFragment comes
        // straight from ScreenFragments.
        return ScreenFragments.createOrderReviewFragment(fragmentManager, orderReviewDTO, 0);
    }

}
