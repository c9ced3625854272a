package com.fenmetor.livia.view.registration;

import com.fenmetor.livia.contract.FragmentProviderView;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;

import java.util.List;

/**
 * Mostly getters, so this view supplies the registration state and the presenter reads it.
 */
public interface DoctorRegistrationView extends FragmentProviderView {

    /**
     * secondsLeft is the time before the "did not get the SMS code" button opens.
     */
    void setDidNotGetCodeTime(int secondsLeft);

    Clinic getClinic();

    Doctor getDoctor();

    int getFromWhere();

    String getCost();

    List<String> getPrescriptionImages();

    String getSmsCode();

    DoctorForBook getDoctorForBook();

    Customer getCustomer();

    void setResendCodeTime(int secondsLeft);

    DoctorEvent getEvent();

    /**
     * status is a boxed Integer here and can be null.
     */
    void openRegistration(Country country, String phoneNumber, String countryCode, Integer status);

}
