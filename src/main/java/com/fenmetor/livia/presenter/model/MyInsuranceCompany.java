/*
 * Defines an immutable insurance company record whose concrete class AutoValue generates.
 * builder() returns the generated builder; every property except the four @Nullable ones must be
 * set before build(). The with... methods and the one-argument card methods each copy the record
 * through toBuilder() with one property replaced, leaving the original untouched. Equality is
 * written by hand to depend on id alone, so two records with the same id but different status,
 * numbers or photos compare equal and hash alike, which matters wherever they sit in sets, maps or
 * list comparisons.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@AutoValue
@AutoValueModel
public abstract class MyInsuranceCompany implements Serializable {
    /**
     * Pinned at 0 so serialized records are checked against this value rather than one derived
     * from the class shape.
     */
    private static final long serialVersionUID = 0;

    public static MyInsuranceCompanyBuilder builder() {
        return new AutoValue_MyInsuranceCompany.Builder();
    }

    @AutoValue.Builder
    public abstract static class MyInsuranceCompanyBuilder {
        public abstract MyInsuranceCompanyBuilder setId(Long id);

        public abstract MyInsuranceCompanyBuilder setName(String name);

        public abstract MyInsuranceCompanyBuilder setAbbreviation(String abbreviation);

        public abstract MyInsuranceCompanyBuilder setAvatar(String avatar);

        public abstract MyInsuranceCompanyBuilder setCountryId(Long countryId);

        public abstract MyInsuranceCompanyBuilder setIsEnabled(Boolean isSupported);

        public abstract MyInsuranceCompanyBuilder setInsuranceStatus(InsuranceStatus insuranceStatus);

        public abstract MyInsuranceCompanyBuilder setCardType(String cardType);

        public abstract MyInsuranceCompanyBuilder setDependents(List<DependentsDTO> dependents);

        public abstract MyInsuranceCompanyBuilder setEmployeeNumber(String empNumber);

        public abstract MyInsuranceCompanyBuilder setEmployerId(String empId);

        public abstract MyInsuranceCompanyBuilder setLiaisonHintText(String hintText);

        public abstract MyInsuranceCompanyBuilder setShowEmployeeHint(Integer showEmployeeHint);

        public abstract MyInsuranceCompanyBuilder setIsEmployeeNumberEditable(Boolean isEmployeeNumberEditable);

        public abstract MyInsuranceCompanyBuilder setIsMembershipNumberEditable(Boolean empNumberEditByMember);

        public abstract MyInsuranceCompanyBuilder setMembershipNumber(String membershipNumber);

        public abstract MyInsuranceCompanyBuilder setIsSelfieEditable(Boolean selfieEditByMember);

        public abstract MyInsuranceCompanyBuilder setSelfieUrl(String selfieUrl);

        public abstract MyInsuranceCompanyBuilder setIsMembershipPhotoEditable(Boolean uploadMemberShipByMember);

        public abstract MyInsuranceCompanyBuilder setMembershipPhotoUrl(String membershipPhoto);

        public abstract MyInsuranceCompanyBuilder setIsFullDataConfirmed(Boolean uploadMemberShipByMember);

        public abstract MyInsuranceCompanyBuilder setInsurance_card_image(String s);

        public abstract MyInsuranceCompanyBuilder setInsurance_card_name(String s);

        public abstract MyInsuranceCompanyBuilder setSmart_card_image(String s);

        public abstract MyInsuranceCompanyBuilder setSmart_card_name(String s);

        public abstract MyInsuranceCompanyBuilder setIs_scheme_required(Boolean b);

        public abstract MyInsuranceCompanyBuilder setIs_insurance_card(String b);
        public abstract MyInsuranceCompanyBuilder setIs_smart_card(String b);

        public abstract MyInsuranceCompany build();
    }

    public abstract Long id();

    public abstract String name();

    @Nullable
    public abstract String abbreviation();

    public abstract String avatar();

    public abstract Long countryId();

    public abstract Boolean isEnabled();

    public abstract InsuranceStatus insuranceStatus();

    public abstract String cardType();

    public abstract List<DependentsDTO> dependents();

    public abstract String employeeNumber();

    public abstract Boolean isEmployeeNumberEditable();

    public abstract String liaisonHintText();

    public abstract Integer showEmployeeHint();

    public abstract String employerId();

    @Nullable
    public abstract String membershipNumber();

    public abstract Boolean isMembershipNumberEditable();

    @Nullable
    public abstract String selfieUrl();

    public abstract Boolean isSelfieEditable();

    @Nullable
    public abstract String membershipPhotoUrl();

    public abstract Boolean isMembershipPhotoEditable();

    public abstract Boolean isFullDataConfirmed();

    public abstract String insurance_card_image();

    public abstract String insurance_card_name();

    public abstract String smart_card_image();

    public abstract String smart_card_name();

    public abstract String is_insurance_card();

    public abstract String is_smart_card();

    public abstract Boolean is_scheme_required();

    /**
     * AutoValue implements this to return a builder prefilled with every property of this record.
     */
    abstract MyInsuranceCompanyBuilder toBuilder();


    /**
     * Takes a primitive boolean that is autoboxed into the Boolean property, so this method can
     * never set isEnabled to null.
     */
    public MyInsuranceCompany withEnabled(boolean isEnabled) {
        return toBuilder().setIsEnabled(isEnabled).build();
    }

    public MyInsuranceCompany withAbbreviation(String abbreviation) {
        return toBuilder().setAbbreviation(abbreviation).build();
    }

    public MyInsuranceCompany withMembershipNumber(String abbreviation) {
        return toBuilder().setMembershipNumber(abbreviation).build();
    }

    public MyInsuranceCompany withEmployerNumber(String abbreviation) {
        return toBuilder().setEmployeeNumber(abbreviation).build();
    }

    public MyInsuranceCompany withEmployerId(String abbreviation) {
        return toBuilder().setEmployerId(abbreviation).build();
    }

    public MyInsuranceCompany withSelfieUrl(String abbreviation) {
        return toBuilder().setSelfieUrl(abbreviation).build();
    }

    public MyInsuranceCompany withMembershipPhotoUrl(String abbreviation) {
        return toBuilder().setMembershipPhotoUrl(abbreviation).build();
    }

    /**
     * Replaces is_insurance_card, the String flag property, not the card image or name.
     */
    public MyInsuranceCompany withinsurance_card(String abbreviation) {
        return toBuilder().setIs_insurance_card(abbreviation).build();
    }

    /**
     * Overloads the no-argument accessor: with an argument it returns a copy holding the new
     * image, without one it reads the current image; the next three methods follow the same
     * pattern.
     */
    public MyInsuranceCompany insurance_card_image(String abbreviation) {
        return toBuilder().setInsurance_card_image(abbreviation).build();
    }

    public MyInsuranceCompany insurance_card_name(String abbreviation) {
        return toBuilder().setInsurance_card_name(abbreviation).build();
    }

    public MyInsuranceCompany smart_card_image(String abbreviation) {
        return toBuilder().setSmart_card_image(abbreviation).build();
    }

    public MyInsuranceCompany smart_card_name(String abbreviation) {
        return toBuilder().setSmart_card_name(abbreviation).build();
    }

    /**
     * Replaces is_smart_card in the returned copy.
     */
    public MyInsuranceCompany withIsSmard(String abbreviation) {
        return toBuilder().setIs_smart_card(abbreviation).build();
    }

    public MyInsuranceCompany is_scheme_required(Boolean abbreviation) {
        return toBuilder().setIs_scheme_required(abbreviation).build();
    }

    // Companies are equal when their ids are equal.
    @Override
    public boolean equals(Object o) {
        // Identity shortcut before any property is read.
        if (this == o) return true;
        // getClass compares runtime classes, so only instances of the same concrete class can be
        // equal; records from builder() all share the generated class.
        if (o == null || getClass() != o.getClass()) return false;

        MyInsuranceCompany that = (MyInsuranceCompany) o;

        // Only id is compared; every other property is ignored.
        return Objects.equals(id(), that.id());
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does: id 5 has a high half of 0 and hashes to 5, while id 4294967297 has
        // halves 1 and 1, which cancel to 0. It uses only id, so it stays consistent with equals.
        return (int) (this.id() ^ (this.id() >>> 32));
    }
}
