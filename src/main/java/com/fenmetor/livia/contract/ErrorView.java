/*
 * DoctorEventSelectionView variant that also shows an error message and an event date string.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;

public interface ErrorView extends DoctorEventSelectionView {

    public void showError(String message);
    void showEventDate(String eventDate);
}
