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
     * activeStep is the index of the current step.
     */
    void setStep(int activeStep);

    Clinic getClinic();

    Doctor getDoctor();

    int getType();

    String getTitle();

    List<String> getItems();

    String getNote();

    DoctorForBook getDoctorForBook();

    Customer getCustomer();

    void setSelection(int eventSelectType);

    DoctorEvent getEvent();

    /**
     * zip is a boxed Integer here and can be null.
     */
    void showSummary(Country country, String region, String city, Integer zip);

}
