/*
 * Adds no members to DoctorEventSelectionView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;

public interface DoctorEventSelectView extends DoctorEventSelectionView {

}
