/*
 * Describes a bank-account payment method by adding bank name, branch, account number, city,
 * paybill and IBAN to the system, pay type and priority of PaymentTypeDetailsBody. The parent's
 * number field is passed null, so the account number goes only under account_number.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeBankAccBody extends PaymentTypeDetailsBody{
    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("branch")
    private String branch;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("city")
    private String city;

    @SerializedName("bank_paybill")
    private String bankPaybill;

    @SerializedName("iban_code")
    private String ibanCode;


    /**
     * Priority is stored as given, with no check against the parent's lowPriority and highPriority
     * constants.
     */
    public PaymentTypeBankAccBody(String system, String payType, String bankName, String branch, String accountNumber, String city, String bankPaybill, String ibanCode, String priority) {
        super(system, payType, null, priority);
        this.bankName = bankName;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.city = city;
        this.bankPaybill = bankPaybill;
        this.ibanCode = ibanCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPaybill() {
        return bankPaybill;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public String getIbanCode() {
        return ibanCode;
    }


}
