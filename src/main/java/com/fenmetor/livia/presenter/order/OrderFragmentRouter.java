/*
 * Chooses the next fragment while an order is being built. A claim form leads to the order form; a
 * review DTO moves on through clinic choice, patient choice and send-type choice to review. Each
 * step returns the first screen whose data is still missing, so passing the same DTO again lands
 * on the right screen. A null FragmentManager always yields null.
 */
package com.fenmetor.livia.presenter.order;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class OrderFragmentRouter
{
    public static BaseFragment createFragmentForSmall(FragmentManager mFragmentManager, ClaimFormSmall claimFormSmall, Integer resId)
    {
        // Builds a new OrderReviewDTO from the claim form; a null claim form gives null.
        if (mFragmentManager != null && claimFormSmall != null)
        {
            OrderReviewDTO orderReviewDTO = new OrderReviewDTO();
            orderReviewDTO.setClaimFormSmall(claimFormSmall);
            orderReviewDTO.setIcd10CodeList(claimFormSmall.icd10CodeList());

            if (claimFormSmall.myBeneficiary() != null)
            {
                orderReviewDTO.setEntityId(claimFormSmall.myBeneficiary().getEntityId());
            }
            else
            {
                // With no beneficiary the membership id is used, so customerInsurance() must then
                // be non-null.
                orderReviewDTO.setEntityId(claimFormSmall.customerInsurance().membershipId());
            }
            return MakeOrderFragment.newInstance(mFragmentManager, orderReviewDTO, resId);
        }
        return null;
    }

    public static BaseFragment createFragmentForReview(FragmentManager mFragmentManager, OrderReviewDTO dtoReview, Integer resId)
    {
        if (mFragmentManager != null)
        {
            // A null DTO or one without a clinic id goes to clinic choice, and the DTO, even when
            // null, is passed along.
            if (dtoReview == null || dtoReview.getClinicSmall() == null || dtoReview.getClinicSmall().clinicId() == null)
            {
                return ChooseClinicFromMyClinicsFragment.getOrCreateInstance(mFragmentManager, dtoReview, null);
            }
            else
            {
                return createFragmentForOrder(mFragmentManager, dtoReview, resId);
            }
        }
        return null;
    }

    public static BaseFragment createFragmentForOrder(FragmentManager mFragmentManager, OrderReviewDTO dto, Integer resID)
    {
        if (mFragmentManager == null || dto == null)
        {
            return null;
        }

        // Without a customer id the flow goes to patient choice, carrying the DTO.
        if (dto.getCustomer() == null || dto.getCustomer().id() == null)
        {
            return MyPatientsFragment.newInstance(mFragmentManager, dto, null, null, false);
        }
        else
        {   if (dto.getIsForPharmacyCons()==1&&Defaults.USER_ROLE==8){
            /**change to patient**/
            dto.setSendOrderTypeForDoctor(SendOrderTypeForDoctor.SENT_TO_CUSTOMER);
           // This path needs getIsForPharmacyCons() == 1 and Defaults.USER_ROLE == 8. The send
           // type was forced to SENT_TO_CUSTOMER just above, so review opens without the send-type
           // choice.
           return OrderReviewFragment.getOrCreateFragment(mFragmentManager, dto, resID);

        }else {
            // Every other case lets the user choose how the order is sent before review.
            return ChooseOrderSendTypeFragment.findOrCreateWithArgs(mFragmentManager, dto, resID);}
        }
    }
}
