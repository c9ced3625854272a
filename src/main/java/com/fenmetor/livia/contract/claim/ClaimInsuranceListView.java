/*
 * On BaseView: shows CustomerInsurance lists and a claim form as a DTO, and reports the chosen
 * insurance through its own callback.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface ClaimInsuranceListView extends BaseView {
    void showInsuranceClaimForm(ClaimFormDTO claimFormDTO);
    void onInsuranceChosen(CustomerInsurance customerInsurance);
    void showInsuranceList(List<CustomerInsurance> customerInsurances);
}
