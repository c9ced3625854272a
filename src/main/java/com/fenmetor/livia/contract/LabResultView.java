/*
 * Same two members as LabDetailView, showing a LabResponseModel and a LabDetail, under its own
 * type name.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;

public interface LabResultView extends BaseView2 {

    void showLabResponse(LabResponseModel labDetailDTO);

    void showLabDetail(LabDetail labDetail);
}
