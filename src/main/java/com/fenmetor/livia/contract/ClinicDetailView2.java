/*
 * Combines DoctorEventsActivityView and ClinicView and adds calls to show a clinic event, show its
 * details and clear the view.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.contract.doctor.DoctorEventsActivityView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;

public interface ClinicDetailView2 extends DoctorEventsActivityView, ClinicView {

    void showClinicEvent(DoctorEventHelperDTO doctorEvent);
    void showClinicEventDetails(DoctorEventHelperDTO doctorEventHelper);
    void clearView();
}
