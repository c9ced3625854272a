/*
 * Callbacks for a screen showing one doctor event: its details, the clinic it belongs to with the
 * doctor's id, a helper DTO, or an empty state when there is nothing to show.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public interface DoctorEventDetailsView extends DoctorEventTypeView{

    void showEventDetails(DoctorEvent doctorEvent);

    void showEventInClinic(ClinicSmall clinic, Long doctorId, DoctorEvent event);

    void showEmptyState();

    void showEventHelper(DoctorEventHelperDTO helperDTO);
}
