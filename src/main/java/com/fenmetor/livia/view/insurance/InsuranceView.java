/*
 * Doctor-profile view for insurance that shows a route preview and a list of the customer's
 * insurances.
 */
package com.fenmetor.livia.view.insurance;

import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface InsuranceView extends DoctorProfileView {
    void showRoute(RoutePreviewDTO route);

    void showInsurances(List<CustomerInsurance> insurances);
}
