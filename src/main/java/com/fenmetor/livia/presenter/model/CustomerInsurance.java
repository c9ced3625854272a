/*
 * Holds one customer's insurance record as an immutable AutoValue object: the card and membership
 * details, the order, date and balance status values, the country, the beneficiaries and the
 * benefit list. Instances are made only through the nested Builder, either fresh from builder() or
 * as an edited copy from toBuilder(). Every property except id may be left null, so a record can
 * be built from partial data. Doctor and DoctorForBook hold lists of these records, and
 * DoctorEvent holds one.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;
import java.util.List;

@AutoValue
@AutoValueModel
public abstract class CustomerInsurance implements Serializable {
    /**
     * Declared explicitly so Java serialization does not derive an ID from the class shape;
     * changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 0L;

    public abstract Long id();
    @Nullable
    public abstract String name();
    @Nullable
    public abstract String cardType();
    @Nullable
    public abstract String number();
    @Nullable
    public abstract String maxBenefit();
    @Nullable
    public abstract InsuranceForOrderStatus insuranceForOrderStatus();
    @Nullable
    public abstract InsuranceDateStatus insuranceDateStatus();
    @Nullable
    public abstract InsuranceBalanceStatus balanceStatus();
    @Nullable
    public abstract String membershipCardUrl();
    @Nullable
    public abstract String fundedBy();
    @Nullable
    public abstract String membershipId();
    @Nullable
    public abstract String membershipSelfie();
    @Nullable
    public abstract Long countryId();
    @Nullable
    public abstract String countryName();
    @Nullable
    public abstract String email();
    @Nullable
    public abstract String avatar();

    /**
     * A single DependentsDTO kept apart from the beneficiaries list below; the two properties are
     * set independently and neither is derived from the other.
     */
    @Nullable
    public abstract DependentsDTO myBeneficiary();

    @Nullable
    public abstract List<DependentsDTO> beneficiaries();

    @Nullable
    public abstract List<PatientInsuranceBenefit> benefits();
    /**
     * Starts an empty builder, so at least setId must be called before build().
     */
    public static Builder builder() { return new AutoValue_CustomerInsurance.Builder(); }
    /**
     * Returns a builder prefilled with every current value, so a caller can change one field and
     * build a new record while this instance stays unchanged.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(Long id);
        public abstract Builder setName(String name);
        public abstract Builder setCardType(String cardType);
        public abstract Builder setNumber(String number);
        public abstract Builder setMaxBenefit(String maxBenefit);
        public abstract Builder setInsuranceForOrderStatus(InsuranceForOrderStatus status);
        public abstract Builder setInsuranceDateStatus(InsuranceDateStatus status);
        public abstract Builder setBalanceStatus(InsuranceBalanceStatus status);
        public abstract Builder setMembershipCardUrl(String url);
        public abstract Builder setFundedBy(String fundedBy);
        public abstract Builder setMembershipId(String id);
        public abstract Builder setMembershipSelfie(String selfie);
        public abstract Builder setCountryId(Long id);
        public abstract Builder setCountryName(String name);
        public abstract Builder setEmail(String email);

        public abstract Builder setAvatar(String avatar);

        public abstract Builder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract Builder setBeneficiaries(List<DependentsDTO> beneficiaries);

        public abstract Builder setBenefits(List<PatientInsuranceBenefit> benefits);
        /**
         * Checks that the required id is present and returns a new immutable record holding the
         * values set so far.
         */
        public abstract CustomerInsurance build();
    }
}
