/*
 * On BaseView: shows claim info from a ClaimFormDTO, an empty state, or clears the info.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimFormInfoView extends BaseView {
    void clearInfo();
    void showInfoEmpty();
    void showClaimInfo(ClaimFormDTO claimFormDTO);
}
