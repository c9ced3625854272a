/*
 * List of imaging reports that opens one report; as a BaseView it also reports its search text.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ImagingResponseModel;

import java.util.List;

public interface ImagingListView extends BaseView{

    void showItems(List<ImagingResponseModel> bio);

    void openDetail(ImagingResponseModel imagingResponseModel);
}
