package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.SendOrderType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;

/**
 * Combines DrugView2 and ICD10View, so implementers must also handle the code-list callbacks.
 */
public interface OrderReviewView extends DrugView2 ,ICD10View{

    public void showDescription(String text);

    String getPhone();

    void showCustomer(Customer customer);

    void showPhone(String phoneNumber);

    void showClinic(ClinicSmall clinic);

    void showOrderType(SendOrderType type, String needs, String recipeId, int label);

    String getDescription();

    void openPaymentScreen();

    /**
     * trialDays is a boxed Long and may be null. The last four arguments match those of
     * showOrderType.
     */
    void submitOrder(String deliveryType, String deliveryAddress, Long trialDays, SendOrderType type, String needs, String recipeId, int label);

    void showDoctorEvent(DoctorEvent event);

    void setOrderButtonEnabled(boolean enabled);

    void showComment(String comment);

    void hideSubmitProgress();

    void showSuccess();

    void setPaymentVisible(boolean visible);

    void setSubmitEnabled(boolean enabled);

    void setInsuranceChecked(boolean checked);

    void setLoading(boolean bool);
}
