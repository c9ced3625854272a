/*
 * Declares a drug list screen: showing, enabling, clearing and loading the list, its visibility,
 * the order button, and moving on to login or checkout; showDrugList and showDrugs both take a
 * List of Drug.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Drug;

import java.util.List;

public interface DrugListView extends BaseView2 {

    void showDrugList(List<Drug> list);

    void setDrugListEnabled(boolean enable);

    void clearDrugList();

    void setDrugLoading(boolean loading);

    void openLogin();

    void showCheckout();

    void setDrugsListVisible(boolean drugsListVisible);

    void showDrugs(List<Drug> drugs);

    void setOrderButtonEnabled(boolean enabled);
}
