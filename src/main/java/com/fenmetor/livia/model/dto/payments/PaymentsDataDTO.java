/*
 * Holds a provider's payment settings as parsed by Gson, and supplies two RxJava Func1 mappers
 * that turn the nested Mpesa channels into PaymentTypeDetails. Both mappers check the channels in
 * the same order: bank account, paybill, till number, phone. A channel is used only when both its
 * object and its number or account number are non-null. MAPSINGLE returns the first usable channel
 * or null. MAP returns every usable channel in that order, as a possibly empty list.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class PaymentsDataDTO extends BaseDTO {

    /**
     * Numeric option codes, kept as Integer so that a key missing from the JSON stays null rather
     * than 0.
     */
    @Expose
    @SerializedName("insurance_payment_option")
    public Integer insurancePaymentOption;
    @Expose
    @SerializedName("vdps_status")
    public Integer vdps;
    @Expose
    @SerializedName("insurance_payment_option_required")
    public Integer insurance_payment_option_required;

    public Integer getInsurancePaymentOption() {
        return insurancePaymentOption;
    }

    public Integer getInsurance_payment_option_required() {
        return insurance_payment_option_required;
    }

    public Integer getVdps() {
        return vdps;
    }

    public void setInsurancePaymentOption(Integer insurancePaymentOption) {
        this.insurancePaymentOption = insurancePaymentOption;
    }

    public void setInsurance_payment_option_required(Integer insurance_payment_option_required) {
        this.insurance_payment_option_required = insurance_payment_option_required;
    }

    public void setVdps(Integer vdps) {
        this.vdps = vdps;
    }

    /**
     * Neither mapper reads the three Integer fields above; they only use this object.
     */
    @Expose
    @SerializedName("mpesa")
    public Mpesa mpesa;

    /**
     * Picks one channel by fixed precedence and returns null when nothing usable exists, including
     * a null DTO or a null mpesa. For example, if both paybill.number and phoneNumbers.number are
     * set, the result is PAY_BILL with the paybill number and the phone is ignored. Callers must
     * handle a null result.
     */
    public static Func1<PaymentsDataDTO, PaymentTypeDetails> MAPSINGLE =
            paymentsDataDTO -> {
                if (paymentsDataDTO != null) {
                    if (paymentsDataDTO.mpesa != null) {

                        // A bank account qualifies on accountNumber alone. bankName, branch, city,
                        // bankPaybill and ibanCode may still be null and are passed through as
                        // they are.
                        if (paymentsDataDTO.mpesa.bankaccount != null && paymentsDataDTO.mpesa.bankaccount.accountNumber != null) {
                            PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                            builder.setPayType(PayType.BANK_ACCOUNT);
                            builder.setNumber(paymentsDataDTO.mpesa.bankaccount.accountNumber);
                            // The bank body takes two API names from PayType, the pay-system name
                            // first and then the pay type's own name, followed by the account
                            // fields in this exact positional order, which must match the
                            // PaymentTypeBankAccBody constructor.
                            builder.setPaymentsTypeDetails(new PaymentTypeBankAccBody(PayType.BANK_ACCOUNT.getPaySystemType().getApiName(), PayType.BANK_ACCOUNT.getApiName(), paymentsDataDTO.mpesa.bankaccount.bankName, paymentsDataDTO.mpesa.bankaccount.branch, paymentsDataDTO.mpesa.bankaccount.accountNumber, paymentsDataDTO.mpesa.bankaccount.city, paymentsDataDTO.mpesa.bankaccount.bankPaybill, paymentsDataDTO.mpesa.bankaccount.ibanCode,  paymentsDataDTO.mpesa.bankaccount.priority));
                            // The raw priority string is passed on, not the boolean from
                            // getPriority.
                            builder.setPriority(paymentsDataDTO.mpesa.bankaccount.priority);
                            return builder.build();

                        } else if (paymentsDataDTO.mpesa.paybill != null && paymentsDataDTO.mpesa.paybill.number != null) {
                            PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                            builder.setPayType(PayType.PAY_BILL);
                            builder.setNumber(paymentsDataDTO.mpesa.paybill.number);
                            // The paybill, till and phone channels all use the shorter
                            // PaymentTypeDetailsBody: the two API names, then the number, then the
                            // raw priority.
                            builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PAY_BILL.getPaySystemType().getApiName(), PayType.PAY_BILL.getApiName(), paymentsDataDTO.mpesa.paybill.number, paymentsDataDTO.mpesa.paybill.priority));
                            builder.setPriority(paymentsDataDTO.mpesa.paybill.priority);
                            return builder.build();

                        } else if (paymentsDataDTO.mpesa.tillnumbers != null && paymentsDataDTO.mpesa.tillnumbers.number != null) {
                            PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                            builder.setPayType(PayType.TILL_NUMBERS);
                            builder.setNumber(paymentsDataDTO.mpesa.tillnumbers.number);
                            builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.TILL_NUMBERS.getPaySystemType().getApiName(), PayType.TILL_NUMBERS.getApiName(), paymentsDataDTO.mpesa.tillnumbers.number, paymentsDataDTO.mpesa.tillnumbers.priority));
                            builder.setPriority(paymentsDataDTO.mpesa.tillnumbers.priority);
                            return builder.build();

                        } else if (paymentsDataDTO.mpesa.phoneNumbers != null && paymentsDataDTO.mpesa.phoneNumbers.number != null) {
                            PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                            builder.setPayType(PayType.PHONE_NUMBER);
                            builder.setNumber(paymentsDataDTO.mpesa.phoneNumbers.number);
                            builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PHONE_NUMBER.getPaySystemType().getApiName(), PayType.PHONE_NUMBER.getApiName(), paymentsDataDTO.mpesa.phoneNumbers.number, paymentsDataDTO.mpesa.phoneNumbers.priority));
                            builder.setPriority(paymentsDataDTO.mpesa.phoneNumbers.priority);
                            return builder.build();
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            };
    /**
     * Collects every usable channel instead of stopping at the first, using the same per-channel
     * rules as MAPSINGLE. With a bank account and a till number set, for example, it returns two
     * entries: BANK_ACCOUNT and then TILL_NUMBERS. The argument must be non-null, because mpesa is
     * read without first checking the DTO.
     */
    public static Func1<PaymentsDataDTO, List<PaymentTypeDetails>> MAP =
            paymentsDataDTO -> {
                // A new list is built on each call, so the caller owns it. It stays empty when
                // mpesa is null or no channel has a number.
                List<PaymentTypeDetails> list = new ArrayList<>();

                if (paymentsDataDTO.mpesa != null) {
                    if (paymentsDataDTO.mpesa.bankaccount != null && paymentsDataDTO.mpesa.bankaccount.accountNumber != null) {
                        PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                        builder.setPayType(PayType.BANK_ACCOUNT);
                        builder.setNumber(paymentsDataDTO.mpesa.bankaccount.accountNumber);
                        builder.setPaymentsTypeDetails(new PaymentTypeBankAccBody(PayType.BANK_ACCOUNT.getPaySystemType().getApiName(), PayType.BANK_ACCOUNT.getApiName(), paymentsDataDTO.mpesa.bankaccount.bankName, paymentsDataDTO.mpesa.bankaccount.branch, paymentsDataDTO.mpesa.bankaccount.accountNumber, paymentsDataDTO.mpesa.bankaccount.city, paymentsDataDTO.mpesa.bankaccount.bankPaybill, paymentsDataDTO.mpesa.bankaccount.ibanCode,  paymentsDataDTO.mpesa.bankaccount.priority));
                        builder.setPriority(paymentsDataDTO.mpesa.bankaccount.priority);
                        list.add(builder.build());
                    }

                    // These are independent ifs rather than else-ifs, so each channel is checked
                    // whether or not an earlier one matched.
                    if (paymentsDataDTO.mpesa.paybill != null && paymentsDataDTO.mpesa.paybill.number != null) {
                        PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                        builder.setPayType(PayType.PAY_BILL);
                        builder.setNumber(paymentsDataDTO.mpesa.paybill.number);
                        builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PAY_BILL.getPaySystemType().getApiName(), PayType.PAY_BILL.getApiName(), paymentsDataDTO.mpesa.paybill.number, paymentsDataDTO.mpesa.paybill.priority));
                        builder.setPriority(paymentsDataDTO.mpesa.paybill.priority);
                        list.add(builder.build());
                    }

                    if (paymentsDataDTO.mpesa.tillnumbers != null && paymentsDataDTO.mpesa.tillnumbers.number != null) {
                        PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                        builder.setPayType(PayType.TILL_NUMBERS);
                        builder.setNumber(paymentsDataDTO.mpesa.tillnumbers.number);
                        builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.TILL_NUMBERS.getPaySystemType().getApiName(), PayType.TILL_NUMBERS.getApiName(), paymentsDataDTO.mpesa.tillnumbers.number, paymentsDataDTO.mpesa.tillnumbers.priority));
                        builder.setPriority(paymentsDataDTO.mpesa.tillnumbers.priority);
                        list.add(builder.build());
                    }

                    if (paymentsDataDTO.mpesa.phoneNumbers != null && paymentsDataDTO.mpesa.phoneNumbers.number != null) {
                        PaymentTypeDetails.PaymentTypeDetailsBuilder builder = PaymentTypeDetails.builder();
                        builder.setPayType(PayType.PHONE_NUMBER);
                        builder.setNumber(paymentsDataDTO.mpesa.phoneNumbers.number);
                        builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PHONE_NUMBER.getPaySystemType().getApiName(), PayType.PHONE_NUMBER.getApiName(), paymentsDataDTO.mpesa.phoneNumbers.number, paymentsDataDTO.mpesa.phoneNumbers.priority));
                        builder.setPriority(paymentsDataDTO.mpesa.phoneNumbers.priority);
                        list.add(builder.build());
                    }
                }

                // Entries follow the check order above, not any priority value.
                return list;
            };
}
