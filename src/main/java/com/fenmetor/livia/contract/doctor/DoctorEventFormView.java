/*
 * Setter-style callbacks through which a presenter fills a doctor event form field by field, from
 * doctor and clinic to insurance, map preview and warnings; each call updates one part, and this
 * interface fixes no order among them.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;

import java.util.List;

public interface DoctorEventFormView extends DoctorProfileView {

    void showDoctorInfo(Doctor doctor);

    void showClinic(ClinicSmall clinicSmall);

    void showStatus(String status);

    /**
     * Both hours are boxed, so an implementer has to allow for null before unboxing them.
     */
    void showRange(Integer startHour, Integer endHour);

    void showTags(List<String> comment);

    void showInsuranceEvent(DoctorEventHelperDTO event, CustomerInsurance customerInsurance);

    void showCode(String state);

    void showReason(String context);

    void showComment(String comment);

    void showMap(RoutePreviewDTO previewDTO);

    void showTimeSlot(Integer slot);

    void showPhone2(String note);

    void showPatientName(String patientName);

    void showWarnings(List<String> timeTreatment);

    void showCount(String text, int argument);

    void showFormMessage(String msg);
}
