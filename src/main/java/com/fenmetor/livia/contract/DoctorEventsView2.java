/*
 * Event-list contract on BaseView2: events arrive as DoctorEvent lists with an int total, and a
 * selection callback carries the event and a Long id. Status progress has its own show and hide
 * pair.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

public interface DoctorEventsView2 extends BaseView2 {
    void showDoctorEvents(List<DoctorEvent> doctorEvents);
    void showDoctorEventHelper(DoctorEventHelperDTO doctorEventHelperDTO);
    void showEventsTotal(int i);

    void showEventError(String message);
    void openCalendar(boolean animation);
    void onEventSelected(DoctorEvent doctorEvent, Long id);
    void clearEvents();
    void showStatusProgress();
    void hideStatusProgress();
}
