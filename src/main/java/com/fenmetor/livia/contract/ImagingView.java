/*
 * Imaging report screen that shows a report and is told when an ImagingDetail changes.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;

public interface ImagingView extends BaseView2{

    void showImagingReport(ImagingResponseModel imaging);

    void onDetailUpdated(ImagingDetail imagingDetail);
}
