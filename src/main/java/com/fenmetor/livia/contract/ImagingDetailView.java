/*
 * Imaging detail screen that receives the loaded report and marks an ImagingDetail as viewed.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;

public interface ImagingDetailView extends BaseView2{

    void onReportLoaded(ImagingResponseModel imaging);

    void markDetailViewed(ImagingDetail imagingDetail);

}
