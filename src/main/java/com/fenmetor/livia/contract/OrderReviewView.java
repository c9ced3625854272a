/*
 * Order review screen contract that combines DrugView2 and ICD10View, so an implementer must
 * supply both sets of methods. The presenter fills in customer, clinic and phone details, reads
 * the description and pay sum back, toggles several controls, and sends the order.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.SendOrderType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public interface OrderReviewView extends DrugView2 ,ICD10View{

    public void setOrderDescription(String text);

    String getPaySum();

    void showCustomerInfo(Customer customer);

    void showPhone(String phoneNumber);

    void showClinicInfo(ClinicSmall clinic);

    void sendOrder(SendOrderType type, String needs, String recipeId, int label);

    String getOrderDescription();

    void showMainFragment();

    /**
     * Carries the same type, needs, recipeId and label as sendOrder, plus the delivery type,
     * delivery address and trialDays.
     */
    void showOrderSentDialog(String deliveryType, String deliveryAddress, Long trialDays, SendOrderType type, String needs, String recipeId, int label);

    void openDoctorEvent(DoctorEvent event);

    void setOrderButtonsVisible(boolean enabled);

    void openClaimForm(String comment);

    void showAmountPrescriptionError();

    void showIcdError();

    void setMapVisible(boolean visible);

    void setPaySumVisible(boolean enabled);

    void setPaySumChecked(boolean checked);

    void setUpdateVisible(boolean bool);

    void setPaySumHint(String hint);

    // The order review screens show the insurance through DrugView2's showInsuranceDetails.
    default void showCustomerInsurance(CustomerInsurance customerInsurance) {
        // If an implementer overrides showInsuranceDetails, this path changes too, unless
        // showCustomerInsurance is itself overridden.
        showInsuranceDetails(customerInsurance);
    }
}
