/*
 * Turns one insurance benefit read from JSON into the presenter's PatientInsuranceBenefit through
 * the static MAP function. MAP copies the name, id, type and sub-benefit list, defaults a missing
 * amount to zero and derives a balance status by comparing the amount with a fixed threshold. The
 * class has no getters, so MAP, which reads the private fields directly, is the only way its data
 * leaves the class.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;
import com.fenmetor.livia.presenter.model.Subbenefit;

import java.math.BigDecimal;
import java.util.List;

import rx.functions.Func1;

public class PatientInsuranceBenefitDTO {
    /**
     * The status test is strictly greater-than, so an amount exactly at this threshold is
     * NEGATIVE.
     */
    private static final float BORDER_BALANCE = 8000;

    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("subbenefit")
    private List<Subbenefit> subbenefit = null;

    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("benefitType")
    private String benefitType;

    @Expose
    @SerializedName("benefit_id")
    private String benefitId;

    public static Func1<PatientInsuranceBenefitDTO, PatientInsuranceBenefit> MAP = new Func1<PatientInsuranceBenefitDTO, PatientInsuranceBenefit>() {
        @Override
        public PatientInsuranceBenefit call(PatientInsuranceBenefitDTO patientInsuranceBenefitDTO) {
            PatientInsuranceBenefit.Builder builder = PatientInsuranceBenefit.builder();
            builder.setName(patientInsuranceBenefitDTO.name);
            builder.setId(patientInsuranceBenefitDTO.benefitId);
            builder.setBenefitType(patientInsuranceBenefitDTO.benefitType);
            builder.setSubBenefit(patientInsuranceBenefitDTO.subbenefit);
            // A null amount becomes zero here and again in the status check below, so a benefit
            // without an amount maps to 0 with NEGATIVE status.
            builder.setAmount(patientInsuranceBenefitDTO.amount == null ? new BigDecimal(0) : patientInsuranceBenefitDTO.amount);
            // The amount is turned into a float before comparing: 8000.01 gives POSITIVE, while
            // 8000 or a null amount gives NEGATIVE.
            builder.setBalanceStatus((patientInsuranceBenefitDTO.amount == null ? new BigDecimal(0) : patientInsuranceBenefitDTO.amount).floatValue() > BORDER_BALANCE ? InsuranceBalanceStatus.POSITIVE : InsuranceBalanceStatus.NEGATIVE);

            return builder.build();
        }
    };


}
