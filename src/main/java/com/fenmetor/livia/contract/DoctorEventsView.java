/*
 * Has the same four event calls as DoctorEventsListView for updating, listing and showing events,
 * but builds on ClinicView instead, and adds helper details and a text message.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

public interface DoctorEventsView extends ClinicView {

    void updateDoctorEvent(DoctorEvent doctorEvent, int pos);

    void showDoctorEvents(List<DoctorEvent> list);

    void showEventHelper(DoctorEventHelperDTO event);
    void showEventHelperDetails(DoctorEventHelperDTO event);

    void showEventWithId(DoctorEvent event, Long id);

    void showMessage(String message);
}
