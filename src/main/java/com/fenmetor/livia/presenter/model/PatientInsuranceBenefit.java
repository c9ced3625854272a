/*
 * Immutable value for one patient insurance benefit: its amount, balance status, benefit type, id,
 * name and list of sub-benefits. Instances come only from builder(), and AutoValue generates the
 * fields, equals, hashCode and toString from the six accessors.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class PatientInsuranceBenefit implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PatientInsuranceBenefit.Builder();
    }

    /**
     * AutoValue's equals compares this with BigDecimal.equals, which also compares scale, so a
     * benefit with 10.0 and one with 10.00 are not equal.
     */
    public abstract BigDecimal amount();

    public abstract InsuranceBalanceStatus balanceStatus();

    public abstract String benefitType();

    public abstract String id();

    public abstract String name();

    public abstract List<Subbenefit> subBenefit();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAmount(BigDecimal amount);

        public abstract Builder setBalanceStatus(InsuranceBalanceStatus balanceStatus);

        public abstract Builder setBenefitType(String benefitType);

        public abstract Builder setId(String id);

        public abstract Builder setName(String name);

        public abstract Builder setSubBenefit(List<Subbenefit> subBenefit);

        /**
         * None of the six properties is marked nullable, so AutoValue's build() throws
         * IllegalStateException if any setter was not called and rejects null values.
         */
        public abstract PatientInsuranceBenefit build();
    }
}

