/*
 * Beneficiary mixin without a BaseView parent, extended by ClaimFormFullView and
 * ClaimInsuranceView; it shows customer and dependent details and reads the birth date back as a
 * Date.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;

import java.util.Date;

public interface ClaimBeneficiaryView {
    void showBeneficiaryDetails(Customer customer, DependentsDTO dependentsDTO);
    Date getBirthDate();
    void showClinic(ClinicSmall clinic);
    void showRelation(String relation);
}
