/*
 * Holds the full drug record decoded from JSON and turns it into the presenter's Drug model
 * through MAP. The record includes catalogue data, price, pack size, offers and banners, and the
 * dosing values a doctor sets. MAP fills every missing dosing field with a fixed fallback. Text
 * fields and lists are passed through unchanged. The dosing fallbacks are a quantity and step of
 * 1, the form TABLET, frequency and duration 1, and no food instruction. getId and toString expose
 * a subset for callers and logging.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.MedicineOffer;
import com.fenmetor.livia.presenter.model.MedicineOfferDetails;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class DrugDTO extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("dosage")
    private String dosage;

    @Expose
    @SerializedName("dosage_units")
    private String dosageUnits;

    @Expose
    @SerializedName("manufacturer_company")
    private String manufacturerCompany;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("order_frequency")
    private String orderFrequency;

    @Expose
    @SerializedName("side_effects")
    private String sideEffects;

    @Expose
    @SerializedName("pregnancy_category")
    private String pregnancyCategory;

    @Expose
    @SerializedName("contraindications")
    private String contraindications;

    @Expose
    @SerializedName("local_agent")
    private String localAgent;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Boxed so absence can be detected; MAP turns a null quantity into 1.
     */
    @Expose
    @SerializedName("quantity")
    private Float quantity;

    @Expose
    @SerializedName("quantity_step")
    private Integer quantityStep;

    @Expose
    @SerializedName("quantity_measuring")
    private String quantityMeasuring;

    @Expose
    @SerializedName("doctor_comment")
    private String drugComment;

    /**
     * The doctor_* fields are the prescribing doctor's settings; each one left null in the JSON
     * gets a fallback in MAP.
     */
    @Expose
    @SerializedName("doctor_dosage")
    private Float drugDosage;

    @Expose
    @SerializedName("doctor_form")
    private DrugForm drugForm;

    @Expose
    @SerializedName("doctor_frequency")
    private Integer drugFrequency;

    @Expose
    @SerializedName("doctor_duration")
    private Integer drugDuration;

    @Expose
    @SerializedName("doctor_food_instruction")
    private FoodInstruction drugFoodInstruction;

    /**
     * Sent as a number; MAP treats only the value 1 as true.
     */
    @Expose
    @SerializedName("doctor_form_editable")
    private Integer drugFormEditable;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("old_price")
    private String oldPrice;

    @Expose
    @SerializedName("pack_size")
    private String packSize;

    @Expose
    @SerializedName("type")
    private DrugType type;

    /**
     * Primitive int, so a missing key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("from_id")
    private int fromId;

    @Expose
    @SerializedName("route_of_administration")
    private Integer routeOfAdministration;

    @Expose
    @SerializedName("is_reviewed")
    private String isReviewed;

    /**
     * Starts as an empty list, unlike the other lists here, so a missing key still gives a
     * non-null list.
     */
    @Expose
    @SerializedName("substitutes")
    private List<MedicineOfferDetails>substitues = new ArrayList<>();

    @Expose
    @SerializedName("sponser_list")
    private List<MedicineOffer> sponserList;

    @Expose
    @SerializedName("banner_list")
    private List<BannerList> bannerList;

    @Expose
    @SerializedName("contraindicated")
    private String contraindicated;

    @Expose
    @SerializedName("pamphlet_image")
    private String pamphletImage;

    @Expose
    @SerializedName("monitor_closely")
    private String monitorclosely;

    @Expose
    @SerializedName("special_information")
    private String specialnformation;

    @Expose
    @SerializedName("serious_use_alternative")
    private String serioususealternative;

    @Expose
    @SerializedName("pharm_category")
    private String pharmCategory;
    @Expose
    @SerializedName("primary_uses")
    private String primaryUses;

    /**
     * Converts one DTO into a Drug; text fields and lists are passed through as is, while null
     * numbers and enums are replaced by fixed defaults.
     */
    public static Func1<DrugDTO, Drug> MAP = new Func1<DrugDTO, Drug>() {

        @Override
        public Drug call(DrugDTO dto) {
            Drug.DrugBuilder builder = Drug.builder();
            builder.setId(dto.id);
            builder.setBrandName(dto.brandName);
            builder.setName(dto.name);
            builder.setDosage(dto.dosage);
            builder.setDosageUnits(dto.dosageUnits);
            builder.setManufacturerCompany(dto.manufacturerCompany);
            builder.setDescription(dto.description);
            builder.setOrderFrequency(dto.orderFrequency);
            builder.setSideEffects(dto.sideEffects);
            builder.setPregnancyCategory(dto.pregnancyCategory);
            builder.setContraindications(dto.contraindications);
            builder.setLocalAgent(dto.localAgent);
            builder.setComment(dto.drugComment);
            // When isValidUrl rejects the image it is treated as a relative path and the admin
            // host is prefixed to it.
            builder.setImage(ImageLoader.isValidUrl(dto.image) ? dto.image
                : "https://admin.example" + dto.image);
            // A missing or unrecognised type falls back to DrugType.CONSTANT.
            builder.setType(dto.type != null ? dto.type : DrugType.CONSTANT);
            // Null quantity and null step both become 1, so a record without them shows one unit
            // stepping by one.
            builder.setQuantity(dto.quantity != null ? dto.quantity : 1);
            builder.setQuantityStep(dto.quantityStep != null ? dto.quantityStep : 1);
            // When StringUtils.isEmpty reports the unit empty it becomes "", otherwise it is
            // trimmed; for example " ml " becomes "ml".
            builder.setQuantityMeasuring(StringUtils.isEmpty(dto.quantityMeasuring) ? "" : dto.quantityMeasuring.trim());
            builder.setPrice(dto.price);
            builder.setOldPrice(dto.oldPrice);

            // -- values from doctor
            builder.setDrugDosage(dto.drugDosage != null ? dto.drugDosage : 1);
            builder.setDrugForm(dto.drugForm != null ? dto.drugForm : DrugForm.TABLET);
            builder.setDrugFrequency(dto.drugFrequency != null ? dto.drugFrequency : 1);
            builder.setDrugDuration(dto.drugDuration != null ? dto.drugDuration : 1);
            builder.setDrugFoodInstruction(dto.drugFoodInstruction != null ? dto.drugFoodInstruction : FoodInstruction.NO_FOOD_INSTRUCTIONS);
            // Null and any value other than 1 give false; for example 0 or 2 both give false, and
            // only 1 gives true.
            builder.setDrugFormEditable(dto.drugFormEditable != null && dto.drugFormEditable == 1);

            // Passed through as the boxed value, so null stays null.
            builder.setRouteOfAdministration(dto.routeOfAdministration);
            builder.setPackSize(dto.packSize);
            builder.setSubstitutes(dto.substitues);
            builder.setSubstitutes(dto.substitues);
            builder.setSponserList(dto.sponserList);
            builder.setSponserList(dto.sponserList);
            builder.setBannerList(dto.bannerList);
            builder.setBannerList(dto.bannerList);
            builder.setContraindicated(dto.contraindicated);
            builder.setPamphletImage(dto.pamphletImage);
            builder.setMonitorClosely(dto.monitorclosely);
            builder.setSpecialnformation(dto.specialnformation);
            builder.setSeriousUseAlternative(dto.serioususealternative);
            builder.setPharmCategory(dto.pharmCategory);
            builder.setPrimaryUses(dto.primaryUses);

            return builder.build();
        }
    };

    /**
     * Returns the raw id, which may be null.
     */
    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        // Prints only the identity and catalogue fields up to type; prices, dosing and lists are
        // left out.
        return "DrugDTO{" +
            "id=" + id +
            ", brandName='" + brandName + '\'' +
            ", name='" + name + '\'' +
            ", dosage='" + dosage + '\'' +
            ", dosageUnits='" + dosageUnits + '\'' +
            ", manufacturerCompany='" + manufacturerCompany + '\'' +
            ", description='" + description + '\'' +
            ", image='" + image + '\'' +
            ", type=" + type +
            '}';
    }
}
