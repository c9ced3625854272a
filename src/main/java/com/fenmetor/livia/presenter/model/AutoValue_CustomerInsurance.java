/*
 * Holds one customer's insurance record as an immutable snapshot and serves as the concrete
 * CustomerInsurance implementation. A nested Builder collects values through chained setters and
 * passes them to the private constructor in build(). After that, instances are read only through
 * accessors. Equality, hashing and the text form all cover the same nineteen fields in the same
 * declaration order. toBuilder() goes the other way: it seeds a fresh Builder from an existing
 * instance, so a changed copy can be made without touching the original. No field is checked for
 * null at any stage, so every accessor may return null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;

import java.util.List;

/**
 * Final, with only a private constructor, so code outside this class gets instances from
 * Builder.build().
 */
final class AutoValue_CustomerInsurance extends CustomerInsurance {
  /**
   * Pins the serialization version identifier so the JVM does not compute one from the class
   * structure, which would shift whenever a member is added or removed.
   */
  private static final long serialVersionUID = 0L;

  private final Long id;

  private final String name;

  private final String avatar;

  private final Long countryId;

  private final String countryName;

  private final String number;

  private final String membershipCardUrl;

  private final String membershipSelfie;

  private final String maxBenefit;

  private final String cardType;

  /**
   * Holds the same List reference the builder received, since nothing copies it. If the caller
   * later changes that list, benefits(), equals() and hashCode() see the change.
   */
  private final List<PatientInsuranceBenefit> benefits;

  private final InsuranceBalanceStatus balanceStatus;

  private final InsuranceDateStatus insuranceDateStatus;

  private final InsuranceForOrderStatus insuranceForOrderStatus;

  /**
   * Like benefits, this list reference is stored as given and stays shared with whoever supplied
   * it.
   */
  private final List<DependentsDTO> beneficiaries;

  private final DependentsDTO myBeneficiary;

  private final String membershipId;

  private final String fundedBy;

  private final String email;

  /**
   * Builder.build() passes arguments in exactly this order. Many neighbouring parameters share a
   * type, such as the run of Strings from name to cardType. Any reordering here must be matched in
   * build(), or values would land in the wrong fields with no compile error.
   */
  private AutoValue_CustomerInsurance(
      Long id,
      String name,
      String avatar,
      Long countryId,
      String countryName,
      String number,
      String membershipCardUrl,
      String membershipSelfie,
      String maxBenefit,
      String cardType,
      List<PatientInsuranceBenefit> benefits,
      InsuranceBalanceStatus balanceStatus,
      InsuranceDateStatus insuranceDateStatus,
      InsuranceForOrderStatus insuranceForOrderStatus,
      List<DependentsDTO> beneficiaries,
      DependentsDTO myBeneficiary,
      String membershipId,
      String fundedBy,
      String email) {
    this.id = id;
    this.name = name;
    this.avatar = avatar;
    this.countryId = countryId;
    this.countryName = countryName;
    this.number = number;
    this.membershipCardUrl = membershipCardUrl;
    this.membershipSelfie = membershipSelfie;
    this.maxBenefit = maxBenefit;
    this.cardType = cardType;
    this.benefits = benefits;
    this.balanceStatus = balanceStatus;
    this.insuranceDateStatus = insuranceDateStatus;
    this.insuranceForOrderStatus = insuranceForOrderStatus;
    this.beneficiaries = beneficiaries;
    this.myBeneficiary = myBeneficiary;
    this.membershipId = membershipId;
    this.fundedBy = fundedBy;
    this.email = email;
  }

  /**
   * Each accessor returns its stored field directly. A null set on the builder comes back as null,
   * and the list accessors hand out the stored list itself.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public Long countryId() {
    return countryId;
  }

  @Override
  public String countryName() {
    return countryName;
  }

  @Override
  public String number() {
    return number;
  }

  @Override
  public String membershipCardUrl() {
    return membershipCardUrl;
  }

  @Override
  public String membershipSelfie() {
    return membershipSelfie;
  }

  @Override
  public String maxBenefit() {
    return maxBenefit;
  }

  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public List<PatientInsuranceBenefit> benefits() {
    return benefits;
  }

  @Override
  public InsuranceBalanceStatus balanceStatus() {
    return balanceStatus;
  }

  @Override
  public InsuranceDateStatus insuranceDateStatus() {
    return insuranceDateStatus;
  }

  @Override
  public InsuranceForOrderStatus insuranceForOrderStatus() {
    return insuranceForOrderStatus;
  }

  @Override
  public List<DependentsDTO> beneficiaries() {
    return beneficiaries;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public String membershipId() {
    return membershipId;
  }

  @Override
  public String fundedBy() {
    return fundedBy;
  }

  @Override
  public String email() {
    return email;
  }

  /**
   * Lists every field as name=value pairs in declaration order, separated by comma-space. Null
   * fields print as the word null and lists use their own toString, so an unset email makes the
   * text end with email=null}.
   */
  @Override
  public String toString() {
    return "CustomerInsurance{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "countryId=" + countryId + ", "
        + "countryName=" + countryName + ", "
        + "number=" + number + ", "
        + "membershipCardUrl=" + membershipCardUrl + ", "
        + "membershipSelfie=" + membershipSelfie + ", "
        + "maxBenefit=" + maxBenefit + ", "
        + "cardType=" + cardType + ", "
        + "benefits=" + benefits + ", "
        + "balanceStatus=" + balanceStatus + ", "
        + "insuranceDateStatus=" + insuranceDateStatus + ", "
        + "insuranceForOrderStatus=" + insuranceForOrderStatus + ", "
        + "beneficiaries=" + beneficiaries + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "membershipId=" + membershipId + ", "
        + "fundedBy=" + fundedBy + ", "
        + "email=" + email
        + "}";
  }

  /**
   * Accepts any CustomerInsurance, not only this class, and reads the other object through its
   * accessors. Equality therefore holds against another implementation whose accessors return
   * equal values.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all nineteen field comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerInsurance) {
      CustomerInsurance that = (CustomerInsurance) o;
      // Each clause treats two nulls as equal and a null against a non-null as unequal. Lists
      // compare element by element in order through List.equals. The && chain stops at the first
      // field that differs.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.countryId == null) ? (that.countryId() == null) : this.countryId.equals(that.countryId()))
           && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
           && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
           && ((this.membershipCardUrl == null) ? (that.membershipCardUrl() == null) : this.membershipCardUrl.equals(that.membershipCardUrl()))
           && ((this.membershipSelfie == null) ? (that.membershipSelfie() == null) : this.membershipSelfie.equals(that.membershipSelfie()))
           && ((this.maxBenefit == null) ? (that.maxBenefit() == null) : this.maxBenefit.equals(that.maxBenefit()))
           && ((this.cardType == null) ? (that.cardType() == null) : this.cardType.equals(that.cardType()))
           && ((this.benefits == null) ? (that.benefits() == null) : this.benefits.equals(that.benefits()))
           && ((this.balanceStatus == null) ? (that.balanceStatus() == null) : this.balanceStatus.equals(that.balanceStatus()))
           && ((this.insuranceDateStatus == null) ? (that.insuranceDateStatus() == null) : this.insuranceDateStatus.equals(that.insuranceDateStatus()))
           && ((this.insuranceForOrderStatus == null) ? (that.insuranceForOrderStatus() == null) : this.insuranceForOrderStatus.equals(that.insuranceForOrderStatus()))
           && ((this.beneficiaries == null) ? (that.beneficiaries() == null) : this.beneficiaries.equals(that.beneficiaries()))
           && ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
           && ((this.membershipId == null) ? (that.membershipId() == null) : this.membershipId.equals(that.membershipId()))
           && ((this.fundedBy == null) ? (that.fundedBy() == null) : this.fundedBy.equals(that.fundedBy()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    // Null and objects of other types end here, since instanceof is false for null.
    return false;
  }

  /**
   * Mixes every field that equals() compares into one int, so equal instances always produce the
   * same hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // with null adding 0; int overflow wraps silently. For example, starting from 1, the first
    // multiply gives 1000003, and an id of 5L (Long hash 5) turns it into 1000003 ^ 5 = 1000006.
    h$ *= 1000003;
    // A null field still goes through the multiply that precedes it, so each field's position
    // keeps affecting the final value.
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (countryId == null) ? 0 : this.countryId.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : this.countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (number == null) ? 0 : this.number.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipCardUrl == null) ? 0 : this.membershipCardUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipSelfie == null) ? 0 : this.membershipSelfie.hashCode();
    h$ *= 1000003;
    h$ ^= (maxBenefit == null) ? 0 : this.maxBenefit.hashCode();
    h$ *= 1000003;
    h$ ^= (cardType == null) ? 0 : this.cardType.hashCode();
    h$ *= 1000003;
    h$ ^= (benefits == null) ? 0 : this.benefits.hashCode();
    h$ *= 1000003;
    h$ ^= (balanceStatus == null) ? 0 : this.balanceStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceDateStatus == null) ? 0 : this.insuranceDateStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceForOrderStatus == null) ? 0 : this.insuranceForOrderStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (beneficiaries == null) ? 0 : this.beneficiaries.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : this.myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipId == null) ? 0 : this.membershipId.hashCode();
    h$ *= 1000003;
    h$ ^= (fundedBy == null) ? 0 : this.fundedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    return h$;
  }

  /**
   * Starts a new Builder filled from this instance. Setters called on it change only the builder,
   * and build() returns a separate instance, so this one stays as it was, apart from the lists,
   * which both share.
   */
  @Override
  public CustomerInsurance.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector of the same nineteen values. Its fields start as null and neither the
   * setters nor build() check them, so build() on an untouched builder gives an instance whose
   * accessors all return null.
   */
  static final class Builder extends CustomerInsurance.Builder {
    private Long id;
    private String name;
    private String avatar;
    private Long countryId;
    private String countryName;
    private String number;
    private String membershipCardUrl;
    private String membershipSelfie;
    private String maxBenefit;
    private String cardType;
    private List<PatientInsuranceBenefit> benefits;
    private InsuranceBalanceStatus balanceStatus;
    private InsuranceDateStatus insuranceDateStatus;
    private InsuranceForOrderStatus insuranceForOrderStatus;
    private List<DependentsDTO> beneficiaries;
    private DependentsDTO myBeneficiary;
    private String membershipId;
    private String fundedBy;
    private String email;
    /**
     * Empty starting point for a brand-new record; package-private, so only code in this package
     * can call it.
     */
    Builder() {
    }
    /**
     * Copy constructor behind toBuilder(). It reads through accessors, so any CustomerInsurance
     * can be the source, and it copies list references rather than list contents.
     */
    private Builder(CustomerInsurance source) {
      this.id = source.id();
      this.name = source.name();
      this.avatar = source.avatar();
      this.countryId = source.countryId();
      this.countryName = source.countryName();
      this.number = source.number();
      this.membershipCardUrl = source.membershipCardUrl();
      this.membershipSelfie = source.membershipSelfie();
      this.maxBenefit = source.maxBenefit();
      this.cardType = source.cardType();
      this.benefits = source.benefits();
      this.balanceStatus = source.balanceStatus();
      this.insuranceDateStatus = source.insuranceDateStatus();
      this.insuranceForOrderStatus = source.insuranceForOrderStatus();
      this.beneficiaries = source.beneficiaries();
      this.myBeneficiary = source.myBeneficiary();
      this.membershipId = source.membershipId();
      this.fundedBy = source.fundedBy();
      this.email = source.email();
    }
    /**
     * Each setter overwrites one field and returns this builder so calls can chain. The last value
     * set for a field wins, including an explicit null.
     */
    @Override
    public CustomerInsurance.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setCountryId(Long countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setNumber(String number) {
      this.number = number;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setMembershipCardUrl(String membershipCardUrl) {
      this.membershipCardUrl = membershipCardUrl;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setMembershipSelfie(String membershipSelfie) {
      this.membershipSelfie = membershipSelfie;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setMaxBenefit(String maxBenefit) {
      this.maxBenefit = maxBenefit;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setCardType(String cardType) {
      this.cardType = cardType;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setBenefits(List<PatientInsuranceBenefit> benefits) {
      this.benefits = benefits;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setBalanceStatus(InsuranceBalanceStatus balanceStatus) {
      this.balanceStatus = balanceStatus;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setInsuranceDateStatus(InsuranceDateStatus insuranceDateStatus) {
      this.insuranceDateStatus = insuranceDateStatus;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setInsuranceForOrderStatus(InsuranceForOrderStatus insuranceForOrderStatus) {
      this.insuranceForOrderStatus = insuranceForOrderStatus;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setBeneficiaries(List<DependentsDTO> beneficiaries) {
      this.beneficiaries = beneficiaries;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setMembershipId(String membershipId) {
      this.membershipId = membershipId;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setFundedBy(String fundedBy) {
      this.fundedBy = fundedBy;
      return this;
    }
    @Override
    public CustomerInsurance.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    /**
     * Reads the builder's fields at the moment of the call. The builder stays usable afterwards,
     * so repeated calls give separate instances, and later setter calls affect only instances
     * built after them.
     */
    @Override
    public CustomerInsurance build() {
      return new AutoValue_CustomerInsurance(
          this.id,
          this.name,
          this.avatar,
          this.countryId,
          this.countryName,
          this.number,
          this.membershipCardUrl,
          this.membershipSelfie,
          this.maxBenefit,
          this.cardType,
          this.benefits,
          this.balanceStatus,
          this.insuranceDateStatus,
          this.insuranceForOrderStatus,
          this.beneficiaries,
          this.myBeneficiary,
          this.membershipId,
          this.fundedBy,
          this.email);
    }
  }

}
