/*
 * Extends BaseView to show one LabResponseModel or a list of them.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabResponseModel;

import java.util.List;

public interface LabResponseListView extends BaseView {

    void showLabResult(LabResponseModel labResult);

    void showLabResults(List<LabResponseModel> labResultList);
}
