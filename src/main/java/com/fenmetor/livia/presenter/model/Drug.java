/*
 * Immutable AutoValue record of a catalogue drug that joins the catalogue details, the doctor's
 * prescription values and the basket quantity in one object. Instances come from builder(), from a
 * search hit through fromSearchItem, or from a past order line through fromOrderItemForReOrder. A
 * change such as a new quantity always yields a copy made through toBuilder. getDrugUsage turns
 * the prescription values into one readable line, using string resources from the given Context.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * A drug from the catalogue, with the doctor's prescription values (drugDosage, drugForm,
 * drugFrequency, drugDuration, drugFoodInstruction, routeOfAdministration, comment) and the basket
 * quantity. Every property may be null.
 */
@AutoValue
public abstract class Drug implements Serializable {
    private static final long serialVersionUID = 0;

    public static DrugBuilder builder() {
        return new AutoValue_Drug.Builder();
    }

    /**
     * The ordered drug of an order line, under the line's drug id, ready to go back into the
     * basket. Null for a line without a drug.
     */
    public static Drug fromOrderItemForReOrder(OrderItem orderItem) {
        // Both guards return null instead of throwing, so a caller rebuilding a basket from many
        // lines must skip the null results.
        if (orderItem == null || orderItem.drug() == null) return null;
        // The line's drugId wins over the nested drug's own id. For example, drugId 42 on a drug
        // whose id is 7 gives a drug with id 42, while a null drugId keeps 7. Every other
        // property, the prescription values included, is copied from the ordered drug unchanged.
        return orderItem.drug().toBuilder().setId(orderItem.drugId() != null ? orderItem.drugId() : orderItem.drug().id()).build();
    }

    public static Drug fromSearchItem(SearchItem searchItem) {
        // Fills only id, name, searchName and type, with the item's name used for both names;
        // every other property is left unset. A null searchItem throws NullPointerException on its
        // first read.
        return builder()
                .setId(searchItem.id())
                .setName(searchItem.name())
                .setSearchName(searchItem.name())
                .setType(searchItem.type())
                .build();
    }

    public abstract DrugBuilder toBuilder();

    public Drug withQuantity(float quantity) {
        // The float is boxed into the Float property; this instance keeps its old quantity.
        return toBuilder().setQuantity(quantity).build();
    }

    /**
     * The prescription as one line, for example "1 Tablet, 3 times per day, 5 days, After meal".
     * Values that are not set are left out.
     */
    public String getDrugUsage(Context context) {
        // Each later part checks the builder's length to choose its separator, so whichever value
        // comes first never gets a leading one.
        StringBuilder usage = new StringBuilder();
        if (drugDosage() != null) {
            // The pattern keeps at most two decimals and drops trailing zeros, so 1.0 gives "1"
            // and 2.5 gives "2.5". It uses the default locale's decimal separator.
            usage.append(new DecimalFormat("#.##").format(drugDosage()));
        }
        if (drugForm() != null) {
            // The form is joined to the dosage by a space, not a comma; without a dosage, the form
            // starts the line.
            usage.append(usage.length() > 0 ? " " : "").append(context.getString(drugForm().getTypeNameResId()));
        }
        if (drugFrequency() != null) {
            // The frequency is passed as text to fill the placeholder in the times_per_day
            // resource, so 3 appears inside that resource's wording.
            usage.append(usage.length() > 0 ? ", " : "").append(context.getString(R.string.times_per_day, String.valueOf(drugFrequency())));
        }
        if (drugDuration() != null) {
            usage.append(usage.length() > 0 ? ", " : "").append(context.getString(R.string.days, String.valueOf(drugDuration())));
        }
        // NO_FOOD_INSTRUCTIONS is treated like null and left out of the line.
        if (drugFoodInstruction() != null && drugFoodInstruction() != FoodInstruction.NO_FOOD_INSTRUCTIONS) {
            usage.append(usage.length() > 0 ? ", " : "").append(context.getString(drugFoodInstruction().getTypeNameResId()));
        }
        // With no prescription value set, the result is an empty string rather than null.
        return usage.toString();
    }

    public abstract Long id();

    public abstract String name();

    public abstract String brandName();

    public abstract String searchName();

    public abstract Float score();

    public abstract DrugType type();

    public abstract String dosage();

    public abstract String dosageUnits();

    public abstract String manufacturerCompany();

    public abstract String description();

    public abstract String orderFrequency();

    public abstract String sideEffects();

    public abstract String pregnancyCategory();

    public abstract String contraindications();

    public abstract String contraindicated();

    public abstract String localAgent();

    public abstract String image();

    public abstract String pamphletImage();

    public abstract String packSize();

    public abstract String price();

    public abstract String oldPrice();

    /**
     * Basket quantity kept as a Float, so fractional amounts such as 0.5 can be stored.
     */
    public abstract Float quantity();

    public abstract Integer quantityStep();

    public abstract String quantityMeasuring();

    public abstract String comment();

    /**
     * Prescription dosage as a Float, which getDrugUsage prints with at most two decimals.
     */
    public abstract Float drugDosage();

    public abstract DrugForm drugForm();

    public abstract Boolean drugFormEditable();

    public abstract Integer drugFrequency();

    public abstract Integer drugDuration();

    public abstract FoodInstruction drugFoodInstruction();

    public abstract Integer routeOfAdministration();

    public abstract String monitorClosely();

    public abstract String specialnformation();

    public abstract String seriousUseAlternative();

    public String seriousUserAlternative() {
        // A second name for the same value; both return the seriousUseAlternative property.
        return seriousUseAlternative();
    }

    public abstract String pharmCategory();

    public abstract String primaryUses();

    /**
     * Related offers travel with the drug: substitutes as MedicineOfferDetails, sponsored entries
     * as MedicineOffer, and banners as BannerList.
     */
    public abstract List<MedicineOfferDetails> substitutes();

    public abstract List<MedicineOffer> sponserList();

    public abstract List<BannerList> bannerList();

    @AutoValue.Builder
    public abstract static class DrugBuilder {
        public abstract DrugBuilder setId(Long id);

        public abstract DrugBuilder setName(String name);

        public abstract DrugBuilder setBrandName(String brandName);

        public abstract DrugBuilder setSearchName(String searchName);

        public abstract DrugBuilder setScore(Float score);

        public abstract DrugBuilder setType(DrugType type);

        public abstract DrugBuilder setDosage(String dosage);

        public abstract DrugBuilder setDosageUnits(String dosageUnits);

        public abstract DrugBuilder setManufacturerCompany(String manufacturerCompany);

        public abstract DrugBuilder setDescription(String description);

        public abstract DrugBuilder setOrderFrequency(String orderFrequency);

        public abstract DrugBuilder setSideEffects(String sideEffects);

        public abstract DrugBuilder setPregnancyCategory(String pregnancyCategory);

        public abstract DrugBuilder setContraindications(String contraindications);

        public abstract DrugBuilder setContraindicated(String contraindicated);

        public abstract DrugBuilder setLocalAgent(String localAgent);

        public abstract DrugBuilder setImage(String image);

        public abstract DrugBuilder setPamphletImage(String pamphletImage);

        public abstract DrugBuilder setPackSize(String packSize);

        public abstract DrugBuilder setPrice(String price);

        public abstract DrugBuilder setOldPrice(String oldPrice);

        public abstract DrugBuilder setQuantity(Float quantity);

        public abstract DrugBuilder setQuantityStep(Integer quantityStep);

        public abstract DrugBuilder setQuantityMeasuring(String quantityMeasuring);

        public abstract DrugBuilder setComment(String comment);

        public abstract DrugBuilder setDrugDosage(Float drugDosage);

        public abstract DrugBuilder setDrugForm(DrugForm drugForm);

        public abstract DrugBuilder setDrugFormEditable(Boolean drugFormEditable);

        public abstract DrugBuilder setDrugFrequency(Integer drugFrequency);

        public abstract DrugBuilder setDrugDuration(Integer drugDuration);

        public abstract DrugBuilder setDrugFoodInstruction(FoodInstruction drugFoodInstruction);

        public abstract DrugBuilder setRouteOfAdministration(Integer routeOfAdministration);

        public abstract DrugBuilder setMonitorClosely(String monitorClosely);

        public abstract DrugBuilder setSpecialnformation(String specialnformation);

        public abstract DrugBuilder setSeriousUseAlternative(String seriousUseAlternative);

        public abstract DrugBuilder setPharmCategory(String pharmCategory);

        public abstract DrugBuilder setPrimaryUses(String primaryUses);

        public abstract DrugBuilder setSubstitutes(List<MedicineOfferDetails> substitutes);

        public abstract DrugBuilder setSponserList(List<MedicineOffer> sponserList);

        public abstract DrugBuilder setBannerList(List<BannerList> bannerList);

        public abstract Drug build();
    }
}
