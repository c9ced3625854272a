/*
 * Receives MyInsuranceCompany lists in two forms: the full set and a filtered set.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

public interface InsuranceCompaniesView extends BaseView2 {
    void showCompanies(List<MyInsuranceCompany> myInsuranceCompanies);

    void showFilteredCompanies(List<MyInsuranceCompany> myInsuranceCompanies);
}
