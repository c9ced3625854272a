/*
 * Holds one country record as read by Gson, with every field marked @Expose, together with the
 * insurance companies nested under list_of_insurance_company. It extends no base class and has no
 * MAP function. Callers read it only through its getters and setters, which store and return
 * values without checks.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryDTO {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone_country_code")
    private String phoneCountryCode;
    @Expose
    @SerializedName("default_currency")
    private String defaultCurrency;
    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;
    /**
     * Kept as a String exactly as the JSON sends it; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("digits_phone_number")
    private String digitsPhoneNumber;
    @Expose
    @SerializedName("flag")
    private String flag;

    /**
     * Null when the key is absent. The getter returns the stored list itself, so changes a caller
     * makes to it are seen by this object.
     */
    @Expose
    @SerializedName("list_of_insurance_company")
    private List<InsuranceCompanyDTO> insuranceCompanies;


    public List<InsuranceCompanyDTO> getInsuranceCompanies() {
        return insuranceCompanies;
    }

    /**
     * Replaces the stored list reference without copying it.
     */
    public void setInsuranceCompanies(List<InsuranceCompanyDTO> insuranceCompanies) {
        this.insuranceCompanies = insuranceCompanies;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDigitsPhoneNumber() {
        return digitsPhoneNumber;
    }

    public void setDigitsPhoneNumber(String digitsPhoneNumber) {
        this.digitsPhoneNumber = digitsPhoneNumber;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
