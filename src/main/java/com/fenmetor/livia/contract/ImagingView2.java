/*
 * Extends BaseView to show a list of ImagingResponseModel items and the details of one.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ImagingResponseModel;

import java.util.List;

public interface ImagingView2 extends BaseView {

    void showImagingList(List<ImagingResponseModel> fileList);

    void showImagingDetails(ImagingResponseModel responseModel);
}
