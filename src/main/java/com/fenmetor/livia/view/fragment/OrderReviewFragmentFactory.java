package com.fenmetor.livia.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderReviewFragmentFactory extends Fragment {

    /**
     * Returns null for any arguments, so callers must handle a null fragment.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager,  OrderReviewDTO orderReviewDTO) {
        return null;
    }

}
