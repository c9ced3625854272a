/*
 * Adds one callback that shows an event type status with an icon, passed as an Integer that may be
 * null.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public interface DoctorEventTypeView extends DoctorEventSelectionView {

    void showEventStatus(DoctorEventTypeStatus eventTypeStatus, Integer eventTypeIcon);

}
