/*
 * Another empty subtype of DoctorEventTypeView, separate from GroupSelectionView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;

public interface SelectionView extends DoctorEventTypeView {
}
