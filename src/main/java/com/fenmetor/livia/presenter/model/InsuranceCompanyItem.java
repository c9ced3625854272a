/*
 * Wraps a MyInsuranceCompany together with a mutable selected flag for a selectable list entry.
 * Avatar and name are read through from the wrapped company on each call.
 */
package com.fenmetor.livia.presenter.model;

public class InsuranceCompanyItem {
    private MyInsuranceCompany insuranceCompany;
    private boolean selected;

    public InsuranceCompanyItem(MyInsuranceCompany insuranceCompany, boolean selected) {
        this.insuranceCompany = insuranceCompany;
        this.selected = selected;
    }

    /**
     * Calls into the wrapped company, so a null company makes this method and getCompanyName throw
     * NullPointerException.
     */
    public String getCompanyAvatar() {
        return insuranceCompany.avatar();
    }

    public MyInsuranceCompany getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getCompanyName() {
        return insuranceCompany.name();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
