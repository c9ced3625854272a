/*
 * Holds an immutable drug record of forty properties, every one of them nullable: names, prices
 * and dosage text, three constant-typed values and three lists. Records come only from the nested
 * Builder, whose chained setters fill mutable fields and whose build passes them unchecked to the
 * private constructor. toBuilder reverses this, copying each property into a fresh Builder so that
 * a changed copy can be made. equals, hashCode and toString all walk the forty properties in the
 * same declaration order, and equality accepts any Drug. The three lists are kept by reference and
 * are not copied.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import java.util.List;

final class AutoValue_Drug extends Drug {

  /**
   * Fixes the serialization version at 0 instead of the JVM's computed default, which shifts
   * whenever members change.
   */
  private static final long serialVersionUID = 0L;

  /**
   * A boxed Long that nothing checks, so a Drug can be built without an id. Two such drugs compare
   * equal if all their other properties match.
   */
  private final Long id;
  private final String name;
  private final String brandName;
  private final String searchName;
  /**
   * score, quantity and drugDosage are Float, so their equality follows Float.equals, which
   * compares bit patterns. As a result NaN equals NaN, while 0.0f and -0.0f differ.
   */
  private final Float score;
  /**
   * type, drugForm and drugFoodInstruction are compared with their own equals and hashed with
   * their own hashCode. Like every other property, each may be null.
   */
  private final DrugType type;
  /**
   * dosage and dosageUnits are free text, separate from the Float drugDosage. Nothing keeps the
   * two in step.
   */
  private final String dosage;
  private final String dosageUnits;
  private final String manufacturerCompany;
  private final String description;
  /**
   * orderFrequency is text and is independent of the Integer drugFrequency further down. Both are
   * stored and compared separately.
   */
  private final String orderFrequency;
  private final String sideEffects;
  private final String pregnancyCategory;
  private final String contraindications;
  private final String contraindicated;
  private final String localAgent;
  private final String image;
  private final String pamphletImage;
  private final String packSize;
  /**
   * price and oldPrice are held as String, so equality compares text exactly: "10.0" and "10"
   * count as different.
   */
  private final String price;
  private final String oldPrice;
  /**
   * quantity is a Float while quantityStep is an Integer. Nothing here ties one to the other or
   * checks their ranges.
   */
  private final Float quantity;
  private final Integer quantityStep;
  private final String quantityMeasuring;
  private final String comment;
  private final Float drugDosage;
  private final DrugForm drugForm;
  /**
   * A Boolean rather than a boolean, so null, false and true are three distinct states, and all
   * three survive building and equality.
   */
  private final Boolean drugFormEditable;
  /**
   * drugFrequency, drugDuration and routeOfAdministration are Integers with no range check. Any
   * value the builder was given, including null, is stored.
   */
  private final Integer drugFrequency;
  private final Integer drugDuration;
  private final FoodInstruction drugFoodInstruction;
  private final Integer routeOfAdministration;
  private final String monitorClosely;
  private final String specialnformation;
  private final String seriousUseAlternative;
  private final String pharmCategory;
  private final String primaryUses;
  /**
   * The three lists are stored as given. A caller that keeps a list and changes it after building
   * also changes what the accessor returns, and this record's equals and hashCode results.
   */
  private final List<MedicineOfferDetails> substitutes;
  private final List<MedicineOffer> sponserList;
  private final List<BannerList> bannerList;

  /**
   * Private, and called only by Builder.build. Adding a property therefore means changing the
   * field list, this constructor, the build call, the copy constructor, a setter, equals, hashCode
   * and toString together.
   */
  private AutoValue_Drug(
      Long id,
      String name,
      String brandName,
      String searchName,
      Float score,
      DrugType type,
      String dosage,
      String dosageUnits,
      String manufacturerCompany,
      String description,
      String orderFrequency,
      String sideEffects,
      String pregnancyCategory,
      String contraindications,
      String contraindicated,
      String localAgent,
      String image,
      String pamphletImage,
      String packSize,
      String price,
      String oldPrice,
      Float quantity,
      Integer quantityStep,
      String quantityMeasuring,
      String comment,
      Float drugDosage,
      DrugForm drugForm,
      Boolean drugFormEditable,
      Integer drugFrequency,
      Integer drugDuration,
      FoodInstruction drugFoodInstruction,
      Integer routeOfAdministration,
      String monitorClosely,
      String specialnformation,
      String seriousUseAlternative,
      String pharmCategory,
      String primaryUses,
      List<MedicineOfferDetails> substitutes,
      List<MedicineOffer> sponserList,
      List<BannerList> bannerList) {
    this.id = id;
    this.name = name;
    this.brandName = brandName;
    this.searchName = searchName;
    this.score = score;
    this.type = type;
    this.dosage = dosage;
    this.dosageUnits = dosageUnits;
    this.manufacturerCompany = manufacturerCompany;
    this.description = description;
    this.orderFrequency = orderFrequency;
    this.sideEffects = sideEffects;
    this.pregnancyCategory = pregnancyCategory;
    this.contraindications = contraindications;
    this.contraindicated = contraindicated;
    this.localAgent = localAgent;
    this.image = image;
    this.pamphletImage = pamphletImage;
    this.packSize = packSize;
    this.price = price;
    this.oldPrice = oldPrice;
    this.quantity = quantity;
    this.quantityStep = quantityStep;
    this.quantityMeasuring = quantityMeasuring;
    this.comment = comment;
    this.drugDosage = drugDosage;
    this.drugForm = drugForm;
    this.drugFormEditable = drugFormEditable;
    this.drugFrequency = drugFrequency;
    this.drugDuration = drugDuration;
    this.drugFoodInstruction = drugFoodInstruction;
    this.routeOfAdministration = routeOfAdministration;
    this.monitorClosely = monitorClosely;
    this.specialnformation = specialnformation;
    this.seriousUseAlternative = seriousUseAlternative;
    this.pharmCategory = pharmCategory;
    this.primaryUses = primaryUses;
    this.substitutes = substitutes;
    this.sponserList = sponserList;
    this.bannerList = bannerList;
  }

  /**
   * Each accessor returns its field directly, and the list accessors hand out the stored list
   * itself.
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
  public String brandName() {
    return brandName;
  }

  @Override
  public String searchName() {
    return searchName;
  }

  /**
   * The Float is returned boxed, so a caller that unboxes it gets a NullPointerException when
   * score was never set. The same holds for the other Float, Integer and Boolean accessors.
   */
  @Override
  public Float score() {
    return score;
  }

  @Override
  public DrugType type() {
    return type;
  }

  @Override
  public String dosage() {
    return dosage;
  }

  @Override
  public String dosageUnits() {
    return dosageUnits;
  }

  @Override
  public String manufacturerCompany() {
    return manufacturerCompany;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String orderFrequency() {
    return orderFrequency;
  }

  @Override
  public String sideEffects() {
    return sideEffects;
  }

  @Override
  public String pregnancyCategory() {
    return pregnancyCategory;
  }

  @Override
  public String contraindications() {
    return contraindications;
  }

  @Override
  public String contraindicated() {
    return contraindicated;
  }

  @Override
  public String localAgent() {
    return localAgent;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String pamphletImage() {
    return pamphletImage;
  }

  @Override
  public String packSize() {
    return packSize;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String oldPrice() {
    return oldPrice;
  }

  @Override
  public Float quantity() {
    return quantity;
  }

  @Override
  public Integer quantityStep() {
    return quantityStep;
  }

  @Override
  public String quantityMeasuring() {
    return quantityMeasuring;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public Float drugDosage() {
    return drugDosage;
  }

  @Override
  public DrugForm drugForm() {
    return drugForm;
  }

  /**
   * Using this directly in a condition unboxes it, which throws when the value is null. Test for
   * null first if the builder may have left it unset.
   */
  @Override
  public Boolean drugFormEditable() {
    return drugFormEditable;
  }

  @Override
  public Integer drugFrequency() {
    return drugFrequency;
  }

  @Override
  public Integer drugDuration() {
    return drugDuration;
  }

  @Override
  public FoodInstruction drugFoodInstruction() {
    return drugFoodInstruction;
  }

  @Override
  public Integer routeOfAdministration() {
    return routeOfAdministration;
  }

  @Override
  public String monitorClosely() {
    return monitorClosely;
  }

  @Override
  public String specialnformation() {
    return specialnformation;
  }

  @Override
  public String seriousUseAlternative() {
    return seriousUseAlternative;
  }

  @Override
  public String pharmCategory() {
    return pharmCategory;
  }

  @Override
  public String primaryUses() {
    return primaryUses;
  }

  @Override
  public List<MedicineOfferDetails> substitutes() {
    return substitutes;
  }

  @Override
  public List<MedicineOffer> sponserList() {
    return sponserList;
  }

  @Override
  public List<BannerList> bannerList() {
    return bannerList;
  }

  @Override
  public String toString() {
    // Concatenation turns null properties into "null" and each list into its own toString text. A
    // drug with long substitute or banner lists therefore produces a long string.
    return "Drug{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "brandName=" + brandName + ", "
        + "searchName=" + searchName + ", "
        + "score=" + score + ", "
        + "type=" + type + ", "
        + "dosage=" + dosage + ", "
        + "dosageUnits=" + dosageUnits + ", "
        + "manufacturerCompany=" + manufacturerCompany + ", "
        + "description=" + description + ", "
        + "orderFrequency=" + orderFrequency + ", "
        + "sideEffects=" + sideEffects + ", "
        + "pregnancyCategory=" + pregnancyCategory + ", "
        + "contraindications=" + contraindications + ", "
        + "contraindicated=" + contraindicated + ", "
        + "localAgent=" + localAgent + ", "
        + "image=" + image + ", "
        + "pamphletImage=" + pamphletImage + ", "
        + "packSize=" + packSize + ", "
        + "price=" + price + ", "
        + "oldPrice=" + oldPrice + ", "
        + "quantity=" + quantity + ", "
        + "quantityStep=" + quantityStep + ", "
        + "quantityMeasuring=" + quantityMeasuring + ", "
        + "comment=" + comment + ", "
        + "drugDosage=" + drugDosage + ", "
        + "drugForm=" + drugForm + ", "
        + "drugFormEditable=" + drugFormEditable + ", "
        + "drugFrequency=" + drugFrequency + ", "
        + "drugDuration=" + drugDuration + ", "
        + "drugFoodInstruction=" + drugFoodInstruction + ", "
        + "routeOfAdministration=" + routeOfAdministration + ", "
        + "monitorClosely=" + monitorClosely + ", "
        + "specialnformation=" + specialnformation + ", "
        + "seriousUseAlternative=" + seriousUseAlternative + ", "
        + "pharmCategory=" + pharmCategory + ", "
        + "primaryUses=" + primaryUses + ", "
        + "substitutes=" + substitutes + ", "
        + "sponserList=" + sponserList + ", "
        + "bannerList=" + bannerList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same-reference shortcut skips all forty comparisons.
    if (o == this) {
      return true;
    }
    // Any Drug matches, not only this class. The chain stops at the first differing property, in
    // declaration order.
    if (o instanceof Drug) {
      Drug that = (Drug) o;
      // Each property matches when both sides are null or equals holds. For the lists this is the
      // list's own equals, which for standard List implementations means the same size and equal
      // elements in the same order.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.brandName == null) ? (that.brandName() == null) : this.brandName.equals(that.brandName()))
          && ((this.searchName == null) ? (that.searchName() == null) : this.searchName.equals(that.searchName()))
          && ((this.score == null) ? (that.score() == null) : this.score.equals(that.score()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.dosage == null) ? (that.dosage() == null) : this.dosage.equals(that.dosage()))
          && ((this.dosageUnits == null) ? (that.dosageUnits() == null) : this.dosageUnits.equals(that.dosageUnits()))
          && ((this.manufacturerCompany == null) ? (that.manufacturerCompany() == null) : this.manufacturerCompany.equals(that.manufacturerCompany()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.orderFrequency == null) ? (that.orderFrequency() == null) : this.orderFrequency.equals(that.orderFrequency()))
          && ((this.sideEffects == null) ? (that.sideEffects() == null) : this.sideEffects.equals(that.sideEffects()))
          && ((this.pregnancyCategory == null) ? (that.pregnancyCategory() == null) : this.pregnancyCategory.equals(that.pregnancyCategory()))
          && ((this.contraindications == null) ? (that.contraindications() == null) : this.contraindications.equals(that.contraindications()))
          && ((this.contraindicated == null) ? (that.contraindicated() == null) : this.contraindicated.equals(that.contraindicated()))
          && ((this.localAgent == null) ? (that.localAgent() == null) : this.localAgent.equals(that.localAgent()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.pamphletImage == null) ? (that.pamphletImage() == null) : this.pamphletImage.equals(that.pamphletImage()))
          && ((this.packSize == null) ? (that.packSize() == null) : this.packSize.equals(that.packSize()))
          && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
          && ((this.oldPrice == null) ? (that.oldPrice() == null) : this.oldPrice.equals(that.oldPrice()))
          && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
          && ((this.quantityStep == null) ? (that.quantityStep() == null) : this.quantityStep.equals(that.quantityStep()))
          && ((this.quantityMeasuring == null) ? (that.quantityMeasuring() == null) : this.quantityMeasuring.equals(that.quantityMeasuring()))
          && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
          && ((this.drugDosage == null) ? (that.drugDosage() == null) : this.drugDosage.equals(that.drugDosage()))
          && ((this.drugForm == null) ? (that.drugForm() == null) : this.drugForm.equals(that.drugForm()))
          && ((this.drugFormEditable == null) ? (that.drugFormEditable() == null) : this.drugFormEditable.equals(that.drugFormEditable()))
          && ((this.drugFrequency == null) ? (that.drugFrequency() == null) : this.drugFrequency.equals(that.drugFrequency()))
          && ((this.drugDuration == null) ? (that.drugDuration() == null) : this.drugDuration.equals(that.drugDuration()))
          && ((this.drugFoodInstruction == null) ? (that.drugFoodInstruction() == null) : this.drugFoodInstruction.equals(that.drugFoodInstruction()))
          && ((this.routeOfAdministration == null) ? (that.routeOfAdministration() == null) : this.routeOfAdministration.equals(that.routeOfAdministration()))
          && ((this.monitorClosely == null) ? (that.monitorClosely() == null) : this.monitorClosely.equals(that.monitorClosely()))
          && ((this.specialnformation == null) ? (that.specialnformation() == null) : this.specialnformation.equals(that.specialnformation()))
          && ((this.seriousUseAlternative == null) ? (that.seriousUseAlternative() == null) : this.seriousUseAlternative.equals(that.seriousUseAlternative()))
          && ((this.pharmCategory == null) ? (that.pharmCategory() == null) : this.pharmCategory.equals(that.pharmCategory()))
          && ((this.primaryUses == null) ? (that.primaryUses() == null) : this.primaryUses.equals(that.primaryUses()))
          && ((this.substitutes == null) ? (that.substitutes() == null) : this.substitutes.equals(that.substitutes()))
          && ((this.sponserList == null) ? (that.sponserList() == null) : this.sponserList.equals(that.sponserList()))
          && ((this.bannerList == null) ? (that.bannerList() == null) : this.bannerList.equals(that.bannerList()));
    }
    // Also reached for a null argument, because instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, with null counting as 0; int overflow wraps. For an all-null drug
    // the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. Equal records take
    // the same steps and therefore get the same result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (brandName == null) ? 0 : brandName.hashCode();
    h$ *= 1000003;
    h$ ^= (searchName == null) ? 0 : searchName.hashCode();
    h$ *= 1000003;
    h$ ^= (score == null) ? 0 : score.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (dosage == null) ? 0 : dosage.hashCode();
    h$ *= 1000003;
    h$ ^= (dosageUnits == null) ? 0 : dosageUnits.hashCode();
    h$ *= 1000003;
    h$ ^= (manufacturerCompany == null) ? 0 : manufacturerCompany.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (orderFrequency == null) ? 0 : orderFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (sideEffects == null) ? 0 : sideEffects.hashCode();
    h$ *= 1000003;
    h$ ^= (pregnancyCategory == null) ? 0 : pregnancyCategory.hashCode();
    h$ *= 1000003;
    h$ ^= (contraindications == null) ? 0 : contraindications.hashCode();
    h$ *= 1000003;
    h$ ^= (contraindicated == null) ? 0 : contraindicated.hashCode();
    h$ *= 1000003;
    h$ ^= (localAgent == null) ? 0 : localAgent.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (pamphletImage == null) ? 0 : pamphletImage.hashCode();
    h$ *= 1000003;
    h$ ^= (packSize == null) ? 0 : packSize.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : price.hashCode();
    h$ *= 1000003;
    h$ ^= (oldPrice == null) ? 0 : oldPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (quantity == null) ? 0 : quantity.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityStep == null) ? 0 : quantityStep.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityMeasuring == null) ? 0 : quantityMeasuring.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (drugDosage == null) ? 0 : drugDosage.hashCode();
    h$ *= 1000003;
    h$ ^= (drugForm == null) ? 0 : drugForm.hashCode();
    h$ *= 1000003;
    h$ ^= (drugFormEditable == null) ? 0 : drugFormEditable.hashCode();
    h$ *= 1000003;
    h$ ^= (drugFrequency == null) ? 0 : drugFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (drugDuration == null) ? 0 : drugDuration.hashCode();
    h$ *= 1000003;
    h$ ^= (drugFoodInstruction == null) ? 0 : drugFoodInstruction.hashCode();
    h$ *= 1000003;
    h$ ^= (routeOfAdministration == null) ? 0 : routeOfAdministration.hashCode();
    h$ *= 1000003;
    h$ ^= (monitorClosely == null) ? 0 : monitorClosely.hashCode();
    h$ *= 1000003;
    h$ ^= (specialnformation == null) ? 0 : specialnformation.hashCode();
    h$ *= 1000003;
    h$ ^= (seriousUseAlternative == null) ? 0 : seriousUseAlternative.hashCode();
    h$ *= 1000003;
    h$ ^= (pharmCategory == null) ? 0 : pharmCategory.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryUses == null) ? 0 : primaryUses.hashCode();
    h$ *= 1000003;
    // List hashes come from the lists themselves. A record stored in a hash-based set or map will
    // no longer be found there if one of its lists is changed afterward.
    h$ ^= (substitutes == null) ? 0 : substitutes.hashCode();
    h$ *= 1000003;
    h$ ^= (sponserList == null) ? 0 : sponserList.hashCode();
    h$ *= 1000003;
    h$ ^= (bannerList == null) ? 0 : bannerList.hashCode();
    // The result depends on all forty properties, so swapping the order of two steps would change
    // hashes without changing equality.
    return h$;
  }

  /**
   * Public here, whereas toBuilder in DoctorSmall and DoctorSpeciality is package-private, so
   * callers outside the package can derive modified copies.
   */
  @Override
  public DrugBuilder toBuilder() {
    // The new builder starts from this record's current values, lists included by reference, so
    // building without changes yields a record equal to this one.
    return new Builder(this);
  }

  /**
   * Holds one mutable field per property, each null until set or copied in. Nothing is checked
   * until build, and build checks nothing either.
   */
  static final class Builder extends Drug.DrugBuilder {
    private Long id;
    private String name;
    private String brandName;
    private String searchName;
    private Float score;
    private DrugType type;
    private String dosage;
    private String dosageUnits;
    private String manufacturerCompany;
    private String description;
    private String orderFrequency;
    private String sideEffects;
    private String pregnancyCategory;
    private String contraindications;
    private String contraindicated;
    private String localAgent;
    private String image;
    private String pamphletImage;
    private String packSize;
    private String price;
    private String oldPrice;
    private Float quantity;
    private Integer quantityStep;
    private String quantityMeasuring;
    private String comment;
    private Float drugDosage;
    private DrugForm drugForm;
    private Boolean drugFormEditable;
    private Integer drugFrequency;
    private Integer drugDuration;
    private FoodInstruction drugFoodInstruction;
    private Integer routeOfAdministration;
    private String monitorClosely;
    private String specialnformation;
    private String seriousUseAlternative;
    private String pharmCategory;
    private String primaryUses;
    private List<MedicineOfferDetails> substitutes;
    private List<MedicineOffer> sponserList;
    private List<BannerList> bannerList;
    /**
     * Leaves every property null. build may be called right away and returns a record whose
     * properties are all null.
     */
    Builder() {
    }
    /**
     * Copies through the accessors of any Drug, not only this class. The lists are copied by
     * reference.
     */
    private Builder(Drug source) {
      this.id = source.id();
      this.name = source.name();
      this.brandName = source.brandName();
      this.searchName = source.searchName();
      this.score = source.score();
      this.type = source.type();
      this.dosage = source.dosage();
      this.dosageUnits = source.dosageUnits();
      this.manufacturerCompany = source.manufacturerCompany();
      this.description = source.description();
      this.orderFrequency = source.orderFrequency();
      this.sideEffects = source.sideEffects();
      this.pregnancyCategory = source.pregnancyCategory();
      this.contraindications = source.contraindications();
      this.contraindicated = source.contraindicated();
      this.localAgent = source.localAgent();
      this.image = source.image();
      this.pamphletImage = source.pamphletImage();
      this.packSize = source.packSize();
      this.price = source.price();
      this.oldPrice = source.oldPrice();
      this.quantity = source.quantity();
      this.quantityStep = source.quantityStep();
      this.quantityMeasuring = source.quantityMeasuring();
      this.comment = source.comment();
      this.drugDosage = source.drugDosage();
      this.drugForm = source.drugForm();
      this.drugFormEditable = source.drugFormEditable();
      this.drugFrequency = source.drugFrequency();
      this.drugDuration = source.drugDuration();
      this.drugFoodInstruction = source.drugFoodInstruction();
      this.routeOfAdministration = source.routeOfAdministration();
      this.monitorClosely = source.monitorClosely();
      this.specialnformation = source.specialnformation();
      this.seriousUseAlternative = source.seriousUseAlternative();
      this.pharmCategory = source.pharmCategory();
      this.primaryUses = source.primaryUses();
      this.substitutes = source.substitutes();
      this.sponserList = source.sponserList();
      this.bannerList = source.bannerList();
    }
    /**
     * Setters accept null and never validate. Each returns this so calls chain, and a repeated
     * call for the same property keeps only the last value.
     */
    @Override
    public Drug.DrugBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Drug.DrugBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Drug.DrugBuilder setBrandName(String brandName) {
      this.brandName = brandName;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSearchName(String searchName) {
      this.searchName = searchName;
      return this;
    }
    @Override
    public Drug.DrugBuilder setScore(Float score) {
      this.score = score;
      return this;
    }
    /**
     * Stores the given type as is, null included; no default is filled in later.
     */
    @Override
    public Drug.DrugBuilder setType(DrugType type) {
      this.type = type;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDosage(String dosage) {
      this.dosage = dosage;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDosageUnits(String dosageUnits) {
      this.dosageUnits = dosageUnits;
      return this;
    }
    @Override
    public Drug.DrugBuilder setManufacturerCompany(String manufacturerCompany) {
      this.manufacturerCompany = manufacturerCompany;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Drug.DrugBuilder setOrderFrequency(String orderFrequency) {
      this.orderFrequency = orderFrequency;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSideEffects(String sideEffects) {
      this.sideEffects = sideEffects;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPregnancyCategory(String pregnancyCategory) {
      this.pregnancyCategory = pregnancyCategory;
      return this;
    }
    @Override
    public Drug.DrugBuilder setContraindications(String contraindications) {
      this.contraindications = contraindications;
      return this;
    }
    @Override
    public Drug.DrugBuilder setContraindicated(String contraindicated) {
      this.contraindicated = contraindicated;
      return this;
    }
    @Override
    public Drug.DrugBuilder setLocalAgent(String localAgent) {
      this.localAgent = localAgent;
      return this;
    }
    @Override
    public Drug.DrugBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPamphletImage(String pamphletImage) {
      this.pamphletImage = pamphletImage;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPackSize(String packSize) {
      this.packSize = packSize;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public Drug.DrugBuilder setOldPrice(String oldPrice) {
      this.oldPrice = oldPrice;
      return this;
    }
    @Override
    public Drug.DrugBuilder setQuantity(Float quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public Drug.DrugBuilder setQuantityStep(Integer quantityStep) {
      this.quantityStep = quantityStep;
      return this;
    }
    @Override
    public Drug.DrugBuilder setQuantityMeasuring(String quantityMeasuring) {
      this.quantityMeasuring = quantityMeasuring;
      return this;
    }
    @Override
    public Drug.DrugBuilder setComment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDrugDosage(Float drugDosage) {
      this.drugDosage = drugDosage;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDrugForm(DrugForm drugForm) {
      this.drugForm = drugForm;
      return this;
    }
    /**
     * Passing null here differs from passing false, and toString shows it as "null".
     */
    @Override
    public Drug.DrugBuilder setDrugFormEditable(Boolean drugFormEditable) {
      this.drugFormEditable = drugFormEditable;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDrugFrequency(Integer drugFrequency) {
      this.drugFrequency = drugFrequency;
      return this;
    }
    @Override
    public Drug.DrugBuilder setDrugDuration(Integer drugDuration) {
      this.drugDuration = drugDuration;
      return this;
    }
    /**
     * Stores the constant as is; build does not substitute a default when it is null.
     */
    @Override
    public Drug.DrugBuilder setDrugFoodInstruction(FoodInstruction drugFoodInstruction) {
      this.drugFoodInstruction = drugFoodInstruction;
      return this;
    }
    @Override
    public Drug.DrugBuilder setRouteOfAdministration(Integer routeOfAdministration) {
      this.routeOfAdministration = routeOfAdministration;
      return this;
    }
    @Override
    public Drug.DrugBuilder setMonitorClosely(String monitorClosely) {
      this.monitorClosely = monitorClosely;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSpecialnformation(String specialnformation) {
      this.specialnformation = specialnformation;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSeriousUseAlternative(String seriousUseAlternative) {
      this.seriousUseAlternative = seriousUseAlternative;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPharmCategory(String pharmCategory) {
      this.pharmCategory = pharmCategory;
      return this;
    }
    @Override
    public Drug.DrugBuilder setPrimaryUses(String primaryUses) {
      this.primaryUses = primaryUses;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSubstitutes(List<MedicineOfferDetails> substitutes) {
      this.substitutes = substitutes;
      return this;
    }
    @Override
    public Drug.DrugBuilder setSponserList(List<MedicineOffer> sponserList) {
      this.sponserList = sponserList;
      return this;
    }
    @Override
    public Drug.DrugBuilder setBannerList(List<BannerList> bannerList) {
      this.bannerList = bannerList;
      return this;
    }
    @Override
    public Drug build() {
      // Arguments must match the constructor's parameter order. Many neighbours are Strings, so
      // swapping two of them would still compile and silently store values under the wrong
      // property.
      return new AutoValue_Drug(
          this.id,
          this.name,
          this.brandName,
          this.searchName,
          this.score,
          this.type,
          this.dosage,
          this.dosageUnits,
          this.manufacturerCompany,
          this.description,
          this.orderFrequency,
          this.sideEffects,
          this.pregnancyCategory,
          this.contraindications,
          this.contraindicated,
          this.localAgent,
          this.image,
          this.pamphletImage,
          this.packSize,
          this.price,
          this.oldPrice,
          this.quantity,
          this.quantityStep,
          this.quantityMeasuring,
          this.comment,
          this.drugDosage,
          this.drugForm,
          this.drugFormEditable,
          this.drugFrequency,
          this.drugDuration,
          this.drugFoodInstruction,
          this.routeOfAdministration,
          this.monitorClosely,
          this.specialnformation,
          this.seriousUseAlternative,
          this.pharmCategory,
          this.primaryUses,
          this.substitutes,
          this.sponserList,
          this.bannerList);
    }
  }

}
