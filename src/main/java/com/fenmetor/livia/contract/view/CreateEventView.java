package com.fenmetor.livia.contract.view;

import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;

/**
 * View of the screen that creates an EVENT-type doctor event.
 */
public interface CreateEventView extends DoctorEventSelectionView {
}
