/*
 * Imaging list contract on BaseView2: the count comes with a boolean flag, items as
 * ImagingListModel and a claim as ClaimFormSmall, plus a separate setupList call.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.ImagingListModel;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface ImagingView extends BaseView2 {
    void showImagingCount(boolean b, Integer count);
    void showImagingList(List<ImagingListModel> imagings);
    void showImagingClaim(ClaimFormSmall claimFormSmall);
    void setupList();
}
