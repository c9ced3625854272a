/*
 * Declares showing insurance companies as a list or one at an int position, and handing an Android
 * Intent to the view to open.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

public interface InsuranceCompanyView extends BaseView {

    void showInsuranceCompany(MyInsuranceCompany myInsuranceCompany, int pos);

    void showInsuranceCompanies(List<MyInsuranceCompany> list);

    void openIntent(Intent intent);
}
