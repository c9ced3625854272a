/*
 * Shows ListOfInsuranceUser entries singly, as a list or as a detail, and reports a selection
 * through onInsuranceUserSelected, all on BaseView2.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;

import java.util.List;

public interface InsuranceUserView extends BaseView2 {
    void showInsuranceUser(ListOfInsuranceUser listOfInsuranceUser);
    void onInsuranceUserSelected(ListOfInsuranceUser listOfInsuranceUser);

    void showInsuranceUsers(List<ListOfInsuranceUser> insuranceUsers);
    void showInsuranceUserDetail(ListOfInsuranceUser listOfInsuranceUser);
}
