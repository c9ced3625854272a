/*
 * Single-method callback that passes one CustomerInsurance to its receiver.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

public interface InsuranceDetailListener {
    void onInsuranceDetail(CustomerInsurance insurance);
}
