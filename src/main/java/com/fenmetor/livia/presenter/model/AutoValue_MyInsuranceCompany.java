/*
 * Holds an immutable record of 28 values: ids, names, an avatar, a status, a dependents list,
 * employee and membership numbers with editability flags, photo URLs and card strings. The nested
 * Builder accepts null only for abbreviation, membershipNumber, selfieUrl and membershipPhotoUrl.
 * Every other setter throws NullPointerException on null, and build() reports any of those 24
 * still unset in a single IllegalStateException. toBuilder() reopens a built instance for edits,
 * and accessors return the stored values unchanged.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import java.util.List;

final class AutoValue_MyInsuranceCompany extends MyInsuranceCompany {

  private static final long serialVersionUID = 0L;

  /**
   * Both id and countryId are required Long values, so they are never null on a built instance. No
   * range is checked: zero and negative values pass.
   */
  private final Long id;
  private final String name;
  private final String abbreviation;
  private final String avatar;
  private final Long countryId;
  /**
   * Every Boolean field in this class is required. On a built instance they can therefore be
   * unboxed without a null check.
   */
  private final Boolean isEnabled;
  private final InsuranceStatus insuranceStatus;
  private final String cardType;
  /**
   * Stored as the same list the builder received. Adding to or removing from it later changes
   * dependents() here.
   */
  private final List<DependentsDTO> dependents;
  private final String employeeNumber;
  private final Boolean isEmployeeNumberEditable;
  private final String liaisonHintText;
  /**
   * An Integer rather than a Boolean. Any value passes, and only null is refused.
   */
  private final Integer showEmployeeHint;
  /**
   * A String, unlike the Long id and countryId. Only non-null is enforced, with no format check.
   */
  private final String employerId;
  private final String membershipNumber;
  private final Boolean isMembershipNumberEditable;
  /**
   * May be null on a built instance even though isSelfieEditable is always set. membershipPhotoUrl
   * and isMembershipPhotoEditable follow the same pairing.
   */
  private final String selfieUrl;
  private final Boolean isSelfieEditable;
  private final String membershipPhotoUrl;
  private final Boolean isMembershipPhotoEditable;
  private final Boolean isFullDataConfirmed;
  private final String insurance_card_image;
  private final String insurance_card_name;
  private final String smart_card_image;
  private final String smart_card_name;
  /**
   * is_insurance_card and is_smart_card are strings, not Booleans. Any non-null content passes
   * build().
   */
  private final String is_insurance_card;
  private final String is_smart_card;
  private final Boolean is_scheme_required;

  /**
   * Only build() calls this private constructor, so the guarantee that required fields are
   * non-null rests entirely on the builder's checks.
   */
  private AutoValue_MyInsuranceCompany(
      Long id,
      String name,
      String abbreviation,
      String avatar,
      Long countryId,
      Boolean isEnabled,
      InsuranceStatus insuranceStatus,
      String cardType,
      List<DependentsDTO> dependents,
      String employeeNumber,
      Boolean isEmployeeNumberEditable,
      String liaisonHintText,
      Integer showEmployeeHint,
      String employerId,
      String membershipNumber,
      Boolean isMembershipNumberEditable,
      String selfieUrl,
      Boolean isSelfieEditable,
      String membershipPhotoUrl,
      Boolean isMembershipPhotoEditable,
      Boolean isFullDataConfirmed,
      String insurance_card_image,
      String insurance_card_name,
      String smart_card_image,
      String smart_card_name,
      String is_insurance_card,
      String is_smart_card,
      Boolean is_scheme_required) {
    this.id = id;
    this.name = name;
    this.abbreviation = abbreviation;
    this.avatar = avatar;
    this.countryId = countryId;
    this.isEnabled = isEnabled;
    this.insuranceStatus = insuranceStatus;
    this.cardType = cardType;
    this.dependents = dependents;
    this.employeeNumber = employeeNumber;
    this.isEmployeeNumberEditable = isEmployeeNumberEditable;
    this.liaisonHintText = liaisonHintText;
    this.showEmployeeHint = showEmployeeHint;
    this.employerId = employerId;
    this.membershipNumber = membershipNumber;
    this.isMembershipNumberEditable = isMembershipNumberEditable;
    this.selfieUrl = selfieUrl;
    this.isSelfieEditable = isSelfieEditable;
    this.membershipPhotoUrl = membershipPhotoUrl;
    this.isMembershipPhotoEditable = isMembershipPhotoEditable;
    this.isFullDataConfirmed = isFullDataConfirmed;
    this.insurance_card_image = insurance_card_image;
    this.insurance_card_name = insurance_card_name;
    this.smart_card_image = smart_card_image;
    this.smart_card_name = smart_card_name;
    this.is_insurance_card = is_insurance_card;
    this.is_smart_card = is_smart_card;
    this.is_scheme_required = is_scheme_required;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String abbreviation() {
    return abbreviation;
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
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public InsuranceStatus insuranceStatus() {
    return insuranceStatus;
  }

  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public List<DependentsDTO> dependents() {
    return dependents;
  }

  @Override
  public String employeeNumber() {
    return employeeNumber;
  }

  @Override
  public Boolean isEmployeeNumberEditable() {
    return isEmployeeNumberEditable;
  }

  @Override
  public String liaisonHintText() {
    return liaisonHintText;
  }

  @Override
  public Integer showEmployeeHint() {
    return showEmployeeHint;
  }

  @Override
  public String employerId() {
    return employerId;
  }

  @Override
  public String membershipNumber() {
    return membershipNumber;
  }

  @Override
  public Boolean isMembershipNumberEditable() {
    return isMembershipNumberEditable;
  }

  @Override
  public String selfieUrl() {
    return selfieUrl;
  }

  @Override
  public Boolean isSelfieEditable() {
    return isSelfieEditable;
  }

  @Override
  public String membershipPhotoUrl() {
    return membershipPhotoUrl;
  }

  @Override
  public Boolean isMembershipPhotoEditable() {
    return isMembershipPhotoEditable;
  }

  @Override
  public Boolean isFullDataConfirmed() {
    return isFullDataConfirmed;
  }

  @Override
  public String insurance_card_image() {
    return insurance_card_image;
  }

  @Override
  public String insurance_card_name() {
    return insurance_card_name;
  }

  @Override
  public String smart_card_image() {
    return smart_card_image;
  }

  @Override
  public String smart_card_name() {
    return smart_card_name;
  }

  @Override
  public String is_insurance_card() {
    return is_insurance_card;
  }

  @Override
  public String is_smart_card() {
    return is_smart_card;
  }

  @Override
  public Boolean is_scheme_required() {
    return is_scheme_required;
  }

  /**
   * Prints every field, with null shown as "null", and prints the dependents list through that
   * list's own toString. The output therefore includes all card and photo strings and can be long.
   */
  @Override
  public String toString() {
    return "MyInsuranceCompany{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "abbreviation=" + abbreviation + ", "
        + "avatar=" + avatar + ", "
        + "countryId=" + countryId + ", "
        + "isEnabled=" + isEnabled + ", "
        + "insuranceStatus=" + insuranceStatus + ", "
        + "cardType=" + cardType + ", "
        + "dependents=" + dependents + ", "
        + "employeeNumber=" + employeeNumber + ", "
        + "isEmployeeNumberEditable=" + isEmployeeNumberEditable + ", "
        + "liaisonHintText=" + liaisonHintText + ", "
        + "showEmployeeHint=" + showEmployeeHint + ", "
        + "employerId=" + employerId + ", "
        + "membershipNumber=" + membershipNumber + ", "
        + "isMembershipNumberEditable=" + isMembershipNumberEditable + ", "
        + "selfieUrl=" + selfieUrl + ", "
        + "isSelfieEditable=" + isSelfieEditable + ", "
        + "membershipPhotoUrl=" + membershipPhotoUrl + ", "
        + "isMembershipPhotoEditable=" + isMembershipPhotoEditable + ", "
        + "isFullDataConfirmed=" + isFullDataConfirmed + ", "
        + "insurance_card_image=" + insurance_card_image + ", "
        + "insurance_card_name=" + insurance_card_name + ", "
        + "smart_card_image=" + smart_card_image + ", "
        + "smart_card_name=" + smart_card_name + ", "
        + "is_insurance_card=" + is_insurance_card + ", "
        + "is_smart_card=" + is_smart_card + ", "
        + "is_scheme_required=" + is_scheme_required
        + "}";
  }

  /**
   * Package-private. Setters reject null for all 24 required fields, so a builder from this method
   * cannot lose a required value, and build() on it succeeds whatever non-null edits are made.
   */
  @Override
  MyInsuranceCompanyBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends MyInsuranceCompany.MyInsuranceCompanyBuilder {
    private Long id;
    private String name;
    private String abbreviation;
    private String avatar;
    private Long countryId;
    private Boolean isEnabled;
    private InsuranceStatus insuranceStatus;
    private String cardType;
    private List<DependentsDTO> dependents;
    private String employeeNumber;
    private Boolean isEmployeeNumberEditable;
    private String liaisonHintText;
    private Integer showEmployeeHint;
    private String employerId;
    private String membershipNumber;
    private Boolean isMembershipNumberEditable;
    private String selfieUrl;
    private Boolean isSelfieEditable;
    private String membershipPhotoUrl;
    private Boolean isMembershipPhotoEditable;
    private Boolean isFullDataConfirmed;
    private String insurance_card_image;
    private String insurance_card_name;
    private String smart_card_image;
    private String smart_card_name;
    private String is_insurance_card;
    private String is_smart_card;
    private Boolean is_scheme_required;
    /**
     * A fresh builder has every field null, so build() fails until all 24 required values are set.
     */
    Builder() {
    }
    /**
     * Copies through the accessors without null checks. Values taken from a built source already
     * satisfy build().
     */
    private Builder(MyInsuranceCompany source) {
      this.id = source.id();
      this.name = source.name();
      this.abbreviation = source.abbreviation();
      this.avatar = source.avatar();
      this.countryId = source.countryId();
      this.isEnabled = source.isEnabled();
      this.insuranceStatus = source.insuranceStatus();
      this.cardType = source.cardType();
      this.dependents = source.dependents();
      this.employeeNumber = source.employeeNumber();
      this.isEmployeeNumberEditable = source.isEmployeeNumberEditable();
      this.liaisonHintText = source.liaisonHintText();
      this.showEmployeeHint = source.showEmployeeHint();
      this.employerId = source.employerId();
      this.membershipNumber = source.membershipNumber();
      this.isMembershipNumberEditable = source.isMembershipNumberEditable();
      this.selfieUrl = source.selfieUrl();
      this.isSelfieEditable = source.isSelfieEditable();
      this.membershipPhotoUrl = source.membershipPhotoUrl();
      this.isMembershipPhotoEditable = source.isMembershipPhotoEditable();
      this.isFullDataConfirmed = source.isFullDataConfirmed();
      this.insurance_card_image = source.insurance_card_image();
      this.insurance_card_name = source.insurance_card_name();
      this.smart_card_image = source.smart_card_image();
      this.smart_card_name = source.smart_card_name();
      this.is_insurance_card = source.is_insurance_card();
      this.is_smart_card = source.is_smart_card();
      this.is_scheme_required = source.is_scheme_required();
    }
    /**
     * Setters may be called in any order and any number of times, and the last non-null value
     * wins. A null argument throws before the field is touched, so an earlier value stays intact.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    /**
     * abbreviation is optional. Null is stored and build() does not check it, so this setter can
     * also clear a value copied in by toBuilder().
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setAbbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setAvatar(String avatar) {
      if (avatar == null) {
        throw new NullPointerException("Null avatar");
      }
      this.avatar = avatar;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setCountryId(Long countryId) {
      if (countryId == null) {
        throw new NullPointerException("Null countryId");
      }
      this.countryId = countryId;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsEnabled(Boolean isEnabled) {
      if (isEnabled == null) {
        throw new NullPointerException("Null isEnabled");
      }
      this.isEnabled = isEnabled;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setInsuranceStatus(InsuranceStatus insuranceStatus) {
      if (insuranceStatus == null) {
        throw new NullPointerException("Null insuranceStatus");
      }
      this.insuranceStatus = insuranceStatus;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setCardType(String cardType) {
      if (cardType == null) {
        throw new NullPointerException("Null cardType");
      }
      this.cardType = cardType;
      return this;
    }
    /**
     * Only null is refused, so an empty list passes. The list is kept by reference, so later
     * changes to it show in the built object.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setDependents(List<DependentsDTO> dependents) {
      if (dependents == null) {
        throw new NullPointerException("Null dependents");
      }
      this.dependents = dependents;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setEmployeeNumber(String employeeNumber) {
      if (employeeNumber == null) {
        throw new NullPointerException("Null employeeNumber");
      }
      this.employeeNumber = employeeNumber;
      return this;
    }
    /**
     * These setters are declared in a different order from the fields. That has no effect, because
     * build() checks and passes each field by name.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setEmployerId(String employerId) {
      if (employerId == null) {
        throw new NullPointerException("Null employerId");
      }
      this.employerId = employerId;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setLiaisonHintText(String liaisonHintText) {
      if (liaisonHintText == null) {
        throw new NullPointerException("Null liaisonHintText");
      }
      this.liaisonHintText = liaisonHintText;
      return this;
    }
    /**
     * Negative values and zero are accepted. Only null is refused.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setShowEmployeeHint(Integer showEmployeeHint) {
      if (showEmployeeHint == null) {
        throw new NullPointerException("Null showEmployeeHint");
      }
      this.showEmployeeHint = showEmployeeHint;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsEmployeeNumberEditable(Boolean isEmployeeNumberEditable) {
      if (isEmployeeNumberEditable == null) {
        throw new NullPointerException("Null isEmployeeNumberEditable");
      }
      this.isEmployeeNumberEditable = isEmployeeNumberEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsMembershipNumberEditable(Boolean isMembershipNumberEditable) {
      if (isMembershipNumberEditable == null) {
        throw new NullPointerException("Null isMembershipNumberEditable");
      }
      this.isMembershipNumberEditable = isMembershipNumberEditable;
      return this;
    }
    /**
     * membershipNumber is optional even though isMembershipNumberEditable is required. Null is
     * accepted here and build() does not check it.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setMembershipNumber(String membershipNumber) {
      this.membershipNumber = membershipNumber;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsSelfieEditable(Boolean isSelfieEditable) {
      if (isSelfieEditable == null) {
        throw new NullPointerException("Null isSelfieEditable");
      }
      this.isSelfieEditable = isSelfieEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setSelfieUrl(String selfieUrl) {
      this.selfieUrl = selfieUrl;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsMembershipPhotoEditable(Boolean isMembershipPhotoEditable) {
      if (isMembershipPhotoEditable == null) {
        throw new NullPointerException("Null isMembershipPhotoEditable");
      }
      this.isMembershipPhotoEditable = isMembershipPhotoEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setMembershipPhotoUrl(String membershipPhotoUrl) {
      this.membershipPhotoUrl = membershipPhotoUrl;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIsFullDataConfirmed(Boolean isFullDataConfirmed) {
      if (isFullDataConfirmed == null) {
        throw new NullPointerException("Null isFullDataConfirmed");
      }
      this.isFullDataConfirmed = isFullDataConfirmed;
      return this;
    }
    /**
     * The card image and name strings are required, unlike the selfie and membership photo URLs. A
     * caller must supply a non-null string for each of them before build().
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setInsurance_card_image(String insurance_card_image) {
      if (insurance_card_image == null) {
        throw new NullPointerException("Null insurance_card_image");
      }
      this.insurance_card_image = insurance_card_image;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setInsurance_card_name(String insurance_card_name) {
      if (insurance_card_name == null) {
        throw new NullPointerException("Null insurance_card_name");
      }
      this.insurance_card_name = insurance_card_name;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setSmart_card_image(String smart_card_image) {
      if (smart_card_image == null) {
        throw new NullPointerException("Null smart_card_image");
      }
      this.smart_card_image = smart_card_image;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setSmart_card_name(String smart_card_name) {
      if (smart_card_name == null) {
        throw new NullPointerException("Null smart_card_name");
      }
      this.smart_card_name = smart_card_name;
      return this;
    }
    /**
     * A null flag is refused, so a Boolean here cannot be left as unknown. The caller must pass
     * true or false explicitly.
     */
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIs_scheme_required(Boolean is_scheme_required) {
      if (is_scheme_required == null) {
        throw new NullPointerException("Null is_scheme_required");
      }
      this.is_scheme_required = is_scheme_required;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIs_insurance_card(String is_insurance_card) {
      if (is_insurance_card == null) {
        throw new NullPointerException("Null is_insurance_card");
      }
      this.is_insurance_card = is_insurance_card;
      return this;
    }
    @Override
    public MyInsuranceCompany.MyInsuranceCompanyBuilder setIs_smart_card(String is_smart_card) {
      if (is_smart_card == null) {
        throw new NullPointerException("Null is_smart_card");
      }
      this.is_smart_card = is_smart_card;
      return this;
    }
    @Override
    public MyInsuranceCompany build() {
      // Checks the 24 required fields in declaration order and appends each unset name after a
      // space. Example: a fresh builder with only id, name and avatar set gives a message starting
      // "Missing required properties: countryId isEnabled insuranceStatus" and continuing through
      // is_scheme_required.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.avatar == null) {
        missing += " avatar";
      }
      if (this.countryId == null) {
        missing += " countryId";
      }
      if (this.isEnabled == null) {
        missing += " isEnabled";
      }
      if (this.insuranceStatus == null) {
        missing += " insuranceStatus";
      }
      if (this.cardType == null) {
        missing += " cardType";
      }
      if (this.dependents == null) {
        missing += " dependents";
      }
      if (this.employeeNumber == null) {
        missing += " employeeNumber";
      }
      if (this.isEmployeeNumberEditable == null) {
        missing += " isEmployeeNumberEditable";
      }
      if (this.liaisonHintText == null) {
        missing += " liaisonHintText";
      }
      if (this.showEmployeeHint == null) {
        missing += " showEmployeeHint";
      }
      if (this.employerId == null) {
        missing += " employerId";
      }
      if (this.isMembershipNumberEditable == null) {
        missing += " isMembershipNumberEditable";
      }
      if (this.isSelfieEditable == null) {
        missing += " isSelfieEditable";
      }
      if (this.isMembershipPhotoEditable == null) {
        missing += " isMembershipPhotoEditable";
      }
      if (this.isFullDataConfirmed == null) {
        missing += " isFullDataConfirmed";
      }
      if (this.insurance_card_image == null) {
        missing += " insurance_card_image";
      }
      if (this.insurance_card_name == null) {
        missing += " insurance_card_name";
      }
      if (this.smart_card_image == null) {
        missing += " smart_card_image";
      }
      if (this.smart_card_name == null) {
        missing += " smart_card_name";
      }
      if (this.is_insurance_card == null) {
        missing += " is_insurance_card";
      }
      if (this.is_smart_card == null) {
        missing += " is_smart_card";
      }
      if (this.is_scheme_required == null) {
        missing += " is_scheme_required";
      }
      // One exception reports every missing field together. No object is built and the builder
      // keeps its state, so the caller can set the rest and call build() again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must stay in the constructor's parameter order. Many neighbours share a type
      // (String or Boolean), so a swap would still compile and put values in the wrong fields.
      return new AutoValue_MyInsuranceCompany(
          this.id,
          this.name,
          this.abbreviation,
          this.avatar,
          this.countryId,
          this.isEnabled,
          this.insuranceStatus,
          this.cardType,
          this.dependents,
          this.employeeNumber,
          this.isEmployeeNumberEditable,
          this.liaisonHintText,
          this.showEmployeeHint,
          this.employerId,
          this.membershipNumber,
          this.isMembershipNumberEditable,
          this.selfieUrl,
          this.isSelfieEditable,
          this.membershipPhotoUrl,
          this.isMembershipPhotoEditable,
          this.isFullDataConfirmed,
          this.insurance_card_image,
          this.insurance_card_name,
          this.smart_card_image,
          this.smart_card_name,
          this.is_insurance_card,
          this.is_smart_card,
          this.is_scheme_required);
    }
  }

}
