/*
 * Callback delivering one loaded ListOfInsuranceUser object to its receiver.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;

public interface InsuranceUserListener {
    void onInsuranceUsersLoaded(ListOfInsuranceUser insuranceUser);
}
