/*
 * List contract on BaseView: claim forms arrive as ClaimFormSmall singly or in a list, with an int
 * count, an empty flag, and full details as a ClaimFormDTO.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface ClaimFormListView extends BaseView {
    void showClaimFormItem(ClaimFormSmall claimFormSmall);
    void showClaimForms(List<ClaimFormSmall> claimFormSmall);

    void showClaimCount(int claimCount);
    void setListEmpty(boolean isEmpty);
    void showClaimFormDetails(ClaimFormDTO claimFormDTO);
}
