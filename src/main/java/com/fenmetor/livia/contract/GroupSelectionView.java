/*
 * Adds no calls; it is DoctorEventTypeView under another type name.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;

public interface GroupSelectionView extends DoctorEventTypeView {
}
