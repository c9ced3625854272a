/*
 * Static helpers that build the next fragment in the claim flow; each returns null when no
 * FragmentManager is given.
 */
package com.fenmetor.livia.presenter.claim_form;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class ClaimFormNavigator {

    public static BaseFragment openMakeOrder(FragmentManager fragmentManager, ClaimFormDTO claimFormDTO) {
        if (fragmentManager != null) {

            // Only the customer and the clinic are copied from the claim into the new order
            // review, and claimFormDTO must not be null.
            OrderReviewDTO orderReviewDTO = new OrderReviewDTO();
            orderReviewDTO.setCustomer(claimFormDTO.getCustomer());
            orderReviewDTO.setClinicSmall(claimFormDTO.getClinicSmall());
            return MakeOrderFragment.newInstance(fragmentManager, orderReviewDTO, 0);

        } else {
            return null;
        }
    }

    public static BaseFragment openSearch(FragmentManager fragmentManager, TreatmentHelperDTO treatmentHelperDTO) {
        if (fragmentManager != null) {
            // Passes null as the second argument and 0 as the last, with the treatment helper
            // between them.
            return SearchFragment.newInstance(fragmentManager, null, treatmentHelperDTO, 0);
        }
        return null;
    }
}
