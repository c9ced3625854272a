/*
 * Three-step event screen in which each step method receives a DoctorEventHelperDTO to render.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;

public interface DoctorEventView extends BaseView2 {

    void showTimeStep(DoctorEventHelperDTO event);

    void showReminderStep(DoctorEventHelperDTO event);

    void showEventStep(DoctorEventHelperDTO event);
}
