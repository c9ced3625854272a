/*
 * Shows CustomerInsurance lists and reports back, through separate callbacks, which insurance was
 * selected and which was edited.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface InsuranceView2 extends BaseView2 {
    void showInsurances(List<CustomerInsurance> customerInsurances);
    void onInsuranceSelected(CustomerInsurance customerInsurance);

    void onInsuranceEdited(CustomerInsurance customerInsurance);
}
