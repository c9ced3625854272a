/*
 * Extends the insurance company record with a customer's policy data (benefits, maximum benefit,
 * balance, date and order status, number and email) and converts it into a CustomerInsurance. MAP
 * returns an Observable that zips the DTO with its mapped benefit list and emits one model.
 * MAPSingle builds the same model synchronously but passes no benefits. Both apply the same
 * defaults, and the id, name, avatar and membership values come from the parent class.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class CustomerInsuranceDTO extends InsuranceCompanyDTO {

    @Expose
    @SerializedName("benefits")
    private List<PatientInsuranceBenefitDTO> insuranceBenefits;

    /**
     * Package-private, like mInsuranceBalanceStatus below, so CustomerDTO.mapInsuranceCompanies
     * can read it directly. Kept as the raw max_benefit String.
     */
    @Expose
    @SerializedName("max_benefit")
    String insuranceMaxSum;


    @Expose
    @SerializedName("balance_status")
    InsuranceBalanceStatus mInsuranceBalanceStatus;

    /**
     * Stays null when date_status is absent; both mappers then substitute ACTIVE.
     */
    @Expose
    @SerializedName("date_status")
    private InsuranceDateStatus mInsuranceDateStatus;

    /**
     * Neither mapper applies a default to policy_status.
     */
    @Expose
    @SerializedName("policy_status")
    private InsuranceForOrderStatus mInsuranceForOrderStatus;

    @Expose
    @SerializedName("number")
    private String number;

    @SerializedName("email")
    private String email;

    /**
     * Null benefits become an empty list before streaming, so toList always emits and zip produces
     * exactly one CustomerInsurance per DTO. Each benefit goes through
     * PatientInsuranceBenefitDTO.MAP in list order.
     */
    public static Func1<CustomerInsuranceDTO, Observable<CustomerInsurance>> MAP = new Func1<CustomerInsuranceDTO, Observable<CustomerInsurance>>() {
        @Override
        public Observable<CustomerInsurance> call(CustomerInsuranceDTO customerInsuranceDTO) {
            return Observable.zip(
                    Observable.just(customerInsuranceDTO),
                    Observable.just(customerInsuranceDTO.insuranceBenefits != null ? customerInsuranceDTO.insuranceBenefits : new ArrayList<PatientInsuranceBenefitDTO>())
                            .flatMap(Observable::from)
                            .map(PatientInsuranceBenefitDTO.MAP)
                            .toList(),
                    new Func2<CustomerInsuranceDTO, List<PatientInsuranceBenefit>, CustomerInsurance>() {
                        @Override
                        public CustomerInsurance call(CustomerInsuranceDTO dto, List<PatientInsuranceBenefit> benefits) {
                            CustomerInsurance.Builder builder = CustomerInsurance.builder();
                            builder.setId(dto.id);
                            builder.setCountryId(dto.countryId);
                            builder.setName(dto.name);
                            builder.setFundedBy(dto.fundedBy);
                            builder.setCountryName(dto.countryName);
                            // A missing email becomes an empty string, so the model never holds
                            // null here.
                            builder.setEmail(dto.email != null ? dto.email : "");
                            builder.setAvatar(ImageLoader.isValidUrl(dto.avatar) ? dto.avatar : "https://admin.example" + dto.avatar);
                            // number comes from this class's number key, while the membership id
                            // comes from the inherited getMembershipNumber().
                            builder.setNumber(dto.number);
                            builder.setMembershipCardUrl(dto.membershipPhoto);
                            builder.setMaxBenefit(dto.insuranceMaxSum);
                            builder.setCardType(dto.cardType);
                            builder.setMembershipSelfie(dto.selfieUrl);
                            builder.setBenefits(benefits);
                            builder.setMembershipId(dto.getMembershipNumber());
                            builder.setBeneficiaries(dto.getListDependents());
                            // Balance defaults to NEGATIVE and date status to ACTIVE when absent,
                            // while policy status is passed on even when null.
                            builder.setBalanceStatus(dto.mInsuranceBalanceStatus != null ? dto.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE);
                            builder.setInsuranceDateStatus(dto.mInsuranceDateStatus != null ? dto.mInsuranceDateStatus : InsuranceDateStatus.ACTIVE);
                            builder.setInsuranceForOrderStatus(dto.mInsuranceForOrderStatus);
                            return builder.build();
                        }
                    });
        }
    };


    /**
     * Same field mapping and defaults as MAP, done synchronously for callers that do not need an
     * Observable. No benefit list is passed to the builder.
     */
    public static Func1<CustomerInsuranceDTO, CustomerInsurance> MAPSingle = new Func1<CustomerInsuranceDTO, CustomerInsurance>() {
        @Override
        public CustomerInsurance call(CustomerInsuranceDTO dto) {
            CustomerInsurance.Builder builder = CustomerInsurance.builder();
            builder.setId(dto.id);
            builder.setCountryId(dto.countryId);
            builder.setName(dto.name);
            builder.setFundedBy(dto.fundedBy);
            builder.setCountryName(dto.countryName);
            builder.setEmail(dto.email != null ? dto.email : "");
            builder.setAvatar(ImageLoader.isValidUrl(dto.avatar) ? dto.avatar : "https://admin.example" + dto.avatar);
            builder.setNumber(dto.number);
            builder.setMembershipCardUrl(dto.membershipPhoto);
            builder.setMaxBenefit(dto.insuranceMaxSum);
            builder.setMembershipSelfie(dto.selfieUrl);
            builder.setCardType(dto.cardType);
            builder.setMembershipId(dto.getMembershipNumber());
            builder.setBeneficiaries(dto.getListDependents());
            builder.setBalanceStatus(dto.mInsuranceBalanceStatus != null ? dto.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE);
            builder.setInsuranceDateStatus(dto.mInsuranceDateStatus != null ? dto.mInsuranceDateStatus : InsuranceDateStatus.ACTIVE);
            builder.setInsuranceForOrderStatus(dto.mInsuranceForOrderStatus);
            return builder.build();
        }
    };
}
