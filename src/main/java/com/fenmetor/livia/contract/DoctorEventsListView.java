/*
 * Declares a doctor event list on BaseView2: showing the list, replacing one event at a position,
 * showing an event helper or an event with an id, progress, refresh and resetting an imaging list.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

public interface DoctorEventsListView extends BaseView2 {

    void updateDoctorEvent(DoctorEvent doctorEvent, int pos);

    void showDoctorEvents(List<DoctorEvent> list);

    void showEventHelper(DoctorEventHelperDTO event);

    void showEventWithId(DoctorEvent event, Long id);

    void refreshView();

    void showEventProgress();

    void resetImagingList();
}
