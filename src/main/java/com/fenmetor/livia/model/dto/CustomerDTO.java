/*
 * Converts a customer JSON payload into a Customer presenter model in one synchronous step. MAP
 * copies the profile fields, applies defaults for status and name prefix, and prefixes a rejected
 * avatar URL with the admin host. It builds the customer's insurances from the insurance_companies
 * list via mapInsuranceCompanies. That helper reads CustomerInsuranceDTO fields directly, which
 * works because its insurance-specific fields are package-private and both classes share a
 * package.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class CustomerDTO extends BaseDTO {

    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * waiting_approval is kept as a raw String and passed through unchanged.
     */
    @SerializedName("waiting_approval")
    private String waitingApproval;
    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;
    /**
     * Parsed into a java.util.Date by Gson, so the date format it accepts depends on how the Gson
     * instance is configured.
     */
    @SerializedName("date_birth")
    private Date dateBirthday;
    @SerializedName("sex")
    private Gender gender;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("name_prefix")
    private NamePrefix namePrefix;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("insurance_id")
    private Long insuranceId;
    @Expose
    @SerializedName("insurance_name")
    private String insuranceName;
    @Expose
    @SerializedName("insurance_number")
    private String insuranceNumber;
    @Expose
    @SerializedName("max_benefit")
    private String insuranceMaxSum;
    /**
     * A primitive boolean, so an absent is_insured key leaves it false rather than null.
     */
    @Expose
    @SerializedName("is_insured")
    private boolean isInsured;
    @Expose
    @SerializedName("insurance_country_id")
    private Long insuranceCountryId;
    @Expose
    @SerializedName("insurance_country_name")
    private String insuranceCountryName;
    @Expose
    @SerializedName("insurance_avatar")
    private String insuranceAvatar;

    @Expose
    @SerializedName("balance_status")
    private InsuranceBalanceStatus mInsuranceBalanceStatus;

    /**
     * is_favourite and is_thank_you_pending stay Strings and are handed to the builder unparsed.
     */
    @SerializedName("is_favourite")
    private String isFavourite;

    @SerializedName("is_thank_you_pending")
    private String isThankYouPending;

    // user id
    @SerializedName("user_id")
    private Long id;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> insuranceCompanies;


    @SerializedName("photo_id_number_frontend")
    private String customerIdFrontend;

    @SerializedName("photo_id_number_backend")
    private String customerIdBackend;

    /**
     * A null user_status becomes NOT_ACTIVE and a null name_prefix becomes MR, while gender, date
     * of birth and the other nullable fields pass through as null. Insurances always arrive as a
     * list, empty when insurance_companies is missing.
     */
    public static Func1<CustomerDTO, Customer> MAP = dto -> Customer.builder()
            .setId(dto.id)
            .setPhone(dto.phoneNumber)
            .setWaitingApproval(dto.waitingApproval)
            .setStatus(dto.userStatus != null ? dto.userStatus : UserStatus.NOT_ACTIVE)
            .setDateBirthday(dto.dateBirthday)
            .setGender(dto.gender)
            .setPhotoUrl(ImageLoader.isValidUrl(dto.avatar)? dto.avatar : "https://admin.example" + dto.avatar)
            .setEmail(dto.email)
            .setName(dto.name)
            .setNamePrefix(dto.namePrefix != null ? dto.namePrefix : NamePrefix.MR)
            .setFirstName(dto.firstName)
            .setLastName(dto.lastName)
            .setLatitude(dto.latitude)
            .setLongitude(dto.longitude)
            .setIsInsured(dto.isInsured)
            .setIsFavourite(dto.isFavourite)
            .setIsThankYouPending(dto.isThankYouPending)
            .setCustomerIdFrontend(dto.customerIdFrontend)
            .setCustomerIdBackend(dto.customerIdBackend)
            .setCustomerInsurances(mapInsuranceCompanies(dto.insuranceCompanies))
            .build();


    /**
     * Builds insurances synchronously, without benefits, email or date status, unlike
     * CustomerInsuranceDTO.MAP. A null input gives an empty list; otherwise the output keeps the
     * input order, with one entry per DTO.
     */
    private static List<CustomerInsurance> mapInsuranceCompanies(List<CustomerInsuranceDTO> insuranceDTOS){
        List<CustomerInsurance> result = new ArrayList<>();
        if(insuranceDTOS !=null){
            for(CustomerInsuranceDTO insuranceDTO : insuranceDTOS){
                CustomerInsurance.Builder builder = CustomerInsurance.builder();

                builder.setId(insuranceDTO.id);
                builder.setCountryId(insuranceDTO.countryId);
                builder.setName(insuranceDTO.name);
                builder.setFundedBy(insuranceDTO.fundedBy);
                builder.setCountryName(insuranceDTO.countryName);
                builder.setAvatar(ImageLoader.isValidUrl(insuranceDTO.avatar) ? insuranceDTO.avatar : "https://admin.example" + insuranceDTO.avatar);
                // Here the number is taken from membershipNumber. CustomerInsuranceDTO's mappers
                // instead fill the number from the number key and put getMembershipNumber() into
                // the membership id.
                builder.setNumber(insuranceDTO.membershipNumber);
                builder.setMembershipCardUrl(insuranceDTO.membershipPhoto);
                builder.setMaxBenefit(insuranceDTO.insuranceMaxSum);
                builder.setCardType(insuranceDTO.cardType);
                // A missing balance status defaults to NEGATIVE, the same default
                // CustomerInsuranceDTO's mappers use.
                builder.setBalanceStatus(insuranceDTO.mInsuranceBalanceStatus != null ? insuranceDTO.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE);

                result.add(builder.build());
            }
        }
        return result;
    }

}
