/*
 * Models an immutable record of twelve values: nine must be non-null, and three (consultationFees,
 * reclamList, medicPhotos) may be null. The nested Builder enforces this twice. Each setter for a
 * required value throws NullPointerException on null, and build() refuses to construct while any
 * required value is still unset. Because every instance comes from build(), equals and hashCode
 * can dereference the required fields directly and null-check only the optional three. toBuilder()
 * copies an existing instance into a builder for edits.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;
import java.util.Date;
import java.util.List;

final class AutoValue_MedicItem extends MedicItem {

  private static final long serialVersionUID = 0L;

  private final Long medicId;
  /**
   * Date is mutable and is stored as the very reference that was passed in. Later changes to that
   * Date object show through dateBirthday() and alter equals and hashCode.
   */
  private final Date dateBirthday;
  private final String medicName;
  private final String phone;
  private final Integer startWorkYear;
  private final Gender gender;
  private final String avatar;
  private final String email;
  private final MedicItemType itemType;
  private final Integer consultationFees;
  /**
   * Both lists are kept as the references handed to the builder, not copied. Changing them after
   * build() changes this object's equality and hash.
   */
  private final List<MedicItem> reclamList;
  private final List<String> medicPhotos;

  private AutoValue_MedicItem(
      Long medicId,
      Date dateBirthday,
      String medicName,
      String phone,
      Integer startWorkYear,
      Gender gender,
      String avatar,
      String email,
      MedicItemType itemType,
      Integer consultationFees,
      List<MedicItem> reclamList,
      List<String> medicPhotos) {
    this.medicId = medicId;
    this.dateBirthday = dateBirthday;
    this.medicName = medicName;
    this.phone = phone;
    this.startWorkYear = startWorkYear;
    this.gender = gender;
    this.avatar = avatar;
    this.email = email;
    this.itemType = itemType;
    this.consultationFees = consultationFees;
    this.reclamList = reclamList;
    this.medicPhotos = medicPhotos;
  }

  @Override
  public Long medicId() {
    return medicId;
  }

  @Override
  public Date dateBirthday() {
    return dateBirthday;
  }

  @Override
  public String medicName() {
    return medicName;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public Integer startWorkYear() {
    return startWorkYear;
  }

  @Override
  public Gender gender() {
    return gender;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public MedicItemType itemType() {
    return itemType;
  }

  @Override
  public Integer consultationFees() {
    return consultationFees;
  }

  @Override
  public List<MedicItem> reclamList() {
    return reclamList;
  }

  @Override
  public List<String> medicPhotos() {
    return medicPhotos;
  }

  @Override
  public String toString() {
    return "MedicItem{"
        + "medicId=" + medicId + ", "
        + "dateBirthday=" + dateBirthday + ", "
        + "medicName=" + medicName + ", "
        + "phone=" + phone + ", "
        + "startWorkYear=" + startWorkYear + ", "
        + "gender=" + gender + ", "
        + "avatar=" + avatar + ", "
        + "email=" + email + ", "
        + "itemType=" + itemType + ", "
        + "consultationFees=" + consultationFees + ", "
        + "reclamList=" + reclamList + ", "
        + "medicPhotos=" + medicPhotos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MedicItem) {
      MedicItem that = (MedicItem) o;
      // The nine required fields are dereferenced without a null check because build() guarantees
      // they are non-null here. If the other object returns null for one of them, equals on this
      // side yields false rather than throwing. Only the last three use the null-safe form.
      return this.medicId.equals(that.medicId())
          && this.dateBirthday.equals(that.dateBirthday())
          && this.medicName.equals(that.medicName())
          && this.phone.equals(that.phone())
          && this.startWorkYear.equals(that.startWorkYear())
          && this.gender.equals(that.gender())
          && this.avatar.equals(that.avatar())
          && this.email.equals(that.email())
          && this.itemType.equals(that.itemType())
          && ((this.consultationFees == null) ? (that.consultationFees() == null) : this.consultationFees.equals(that.consultationFees()))
          && ((this.reclamList == null) ? (that.reclamList() == null) : this.reclamList.equals(that.reclamList()))
          && ((this.medicPhotos == null) ? (that.medicPhotos() == null) : this.medicPhotos.equals(that.medicPhotos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all twelve fields in declaration order, multiplying by 1000003 before each xor. A null
    // optional contributes 0, so an item with no fee hashes the same as one whose consultationFees
    // is 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= medicId.hashCode();
    h$ *= 1000003;
    h$ ^= dateBirthday.hashCode();
    h$ *= 1000003;
    h$ ^= medicName.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= startWorkYear.hashCode();
    h$ *= 1000003;
    h$ ^= gender.hashCode();
    h$ *= 1000003;
    h$ ^= avatar.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= itemType.hashCode();
    h$ *= 1000003;
    h$ ^= (consultationFees == null) ? 0 : consultationFees.hashCode();
    h$ *= 1000003;
    h$ ^= (reclamList == null) ? 0 : reclamList.hashCode();
    h$ *= 1000003;
    h$ ^= (medicPhotos == null) ? 0 : medicPhotos.hashCode();
    return h$;
  }

  /**
   * Package-private. The copy keeps every required field set, so build() on an unchanged copy
   * succeeds and returns an object equal to this one.
   */
  @Override
  MedicItemBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends MedicItem.MedicItemBuilder {
    private Long medicId;
    private Date dateBirthday;
    private String medicName;
    private String phone;
    private Integer startWorkYear;
    private Gender gender;
    private String avatar;
    private String email;
    private MedicItemType itemType;
    private Integer consultationFees;
    private List<MedicItem> reclamList;
    private List<String> medicPhotos;
    Builder() {
    }
    /**
     * Copies accessor values without the setters' null checks. None are needed, because a built
     * source already has every required field non-null.
     */
    private Builder(MedicItem source) {
      this.medicId = source.medicId();
      this.dateBirthday = source.dateBirthday();
      this.medicName = source.medicName();
      this.phone = source.phone();
      this.startWorkYear = source.startWorkYear();
      this.gender = source.gender();
      this.avatar = source.avatar();
      this.email = source.email();
      this.itemType = source.itemType();
      this.consultationFees = source.consultationFees();
      this.reclamList = source.reclamList();
      this.medicPhotos = source.medicPhotos();
    }
    @Override
    public MedicItem.MedicItemBuilder setMedicId(Long medicId) {
      // Required setters fail on null at the call that passed it, instead of the problem surfacing
      // later in build().
      if (medicId == null) {
        throw new NullPointerException("Null medicId");
      }
      this.medicId = medicId;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setDateBirthday(Date dateBirthday) {
      if (dateBirthday == null) {
        throw new NullPointerException("Null dateBirthday");
      }
      this.dateBirthday = dateBirthday;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setMedicName(String medicName) {
      if (medicName == null) {
        throw new NullPointerException("Null medicName");
      }
      this.medicName = medicName;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setStartWorkYear(Integer startWorkYear) {
      if (startWorkYear == null) {
        throw new NullPointerException("Null startWorkYear");
      }
      this.startWorkYear = startWorkYear;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setAvatar(String avatar) {
      if (avatar == null) {
        throw new NullPointerException("Null avatar");
      }
      this.avatar = avatar;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setEmail(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setGender(Gender gender) {
      if (gender == null) {
        throw new NullPointerException("Null gender");
      }
      this.gender = gender;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setItemType(MedicItemType itemType) {
      if (itemType == null) {
        throw new NullPointerException("Null itemType");
      }
      this.itemType = itemType;
      return this;
    }
    /**
     * The three optional setters accept null, which clears any value copied in by toBuilder().
     */
    @Override
    public MedicItem.MedicItemBuilder setMedicPhotos(List<String> medicPhotos) {
      this.medicPhotos = medicPhotos;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setReclamList(List<MedicItem> reclamList) {
      this.reclamList = reclamList;
      return this;
    }
    @Override
    public MedicItem.MedicItemBuilder setConsultationFees(Integer consultationFees) {
      this.consultationFees = consultationFees;
      return this;
    }
    @Override
    public MedicItem build() {
      // Collects the names of all unset required fields before failing, so one exception lists
      // every gap. Example: a builder with only medicId and email unset throws
      // IllegalStateException with "Missing required properties: medicId email".
      String missing = "";
      if (this.medicId == null) {
        missing += " medicId";
      }
      if (this.dateBirthday == null) {
        missing += " dateBirthday";
      }
      if (this.medicName == null) {
        missing += " medicName";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.startWorkYear == null) {
        missing += " startWorkYear";
      }
      if (this.gender == null) {
        missing += " gender";
      }
      if (this.avatar == null) {
        missing += " avatar";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.itemType == null) {
        missing += " itemType";
      }
      // An empty string means every required field was set. Names appear in field declaration
      // order, not in the order the setters were called.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MedicItem(
          this.medicId,
          this.dateBirthday,
          this.medicName,
          this.phone,
          this.startWorkYear,
          this.gender,
          this.avatar,
          this.email,
          this.itemType,
          this.consultationFees,
          this.reclamList,
          this.medicPhotos);
    }
  }

}
