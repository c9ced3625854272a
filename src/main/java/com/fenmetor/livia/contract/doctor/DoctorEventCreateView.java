/*
 * Declares the callbacks a screen implements while a doctor event is built in steps: each step
 * with its index, the chosen customer, a doctor's note and the created event, plus progress and
 * SMS dialog hooks.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;

public interface DoctorEventCreateView extends DoctorEventSelectionView{

    void showEventStep(DoctorEventHelperDTO doctorEventHelperDTO, int stepIndex);

    void submitEvent(CreateEventBody createEventBody);

    void showDoctorNote(DoctorSmall doctorSmall, String note);

    void showCustomer(Customer customer);

    void showCreatedEvent(DoctorEventHelperDTO doctorEventHelperDTO);

    void hideProgress();

    void showSendSmsDialog();
}
