/*
 * Same members as LabResponseListView: one LabResponseModel or a list, on BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabResponseModel;

import java.util.List;

public interface LabResultsView extends BaseView {

    void showLabResult(LabResponseModel labResult);

    void showLabResults(List<LabResponseModel> labResultList);
}
