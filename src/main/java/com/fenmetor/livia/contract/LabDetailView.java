/*
 * Declares two calls: one shows a LabResponseModel, the other a LabDetail.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;

public interface LabDetailView extends BaseView2 {

    void showLabResponse(LabResponseModel labDetailDTO);

    void showLabDetail(LabDetail labDetail);
}
