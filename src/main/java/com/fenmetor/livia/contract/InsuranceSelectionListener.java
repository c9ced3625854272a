/*
 * Callback passing a selected CustomerInsurance together with its int position.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

public interface InsuranceSelectionListener {
    void onInsuranceSelected(int position, CustomerInsurance insurance);
}
