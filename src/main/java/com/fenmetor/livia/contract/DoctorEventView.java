package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;

public interface DoctorEventView extends BaseView2 {

    /**
     * All three callbacks take the same DTO type.
     */
    void showEventDetails(DoctorEventHelperDTO event);

    void showEventDeleted(DoctorEventHelperDTO event);

    void showEvent(DoctorEventHelperDTO event);
}
