/*
 * On FragmentProviderView: company items flow in through showCompanyList and back out through
 * getCompanyItems, while a single MyInsuranceCompany is shown separately.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.FragmentProviderView;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

public interface MyInsuranceCompaniesView extends FragmentProviderView {
    void showCompanyList(List<InsuranceCompanyItem> insuranceCompanyItems);
    void showCompany(MyInsuranceCompany myInsuranceCompany);
    List<InsuranceCompanyItem> getCompanyItems();
}
