/*
 * Seventeen drug forms, each with singular and plural name ids, a unit name id, a float dose and a
 * numeric id matching its Gson JSON string. getTypeById maps a number back to a constant. Two
 * predicates split the forms into those with no quantity and those whose amount is recalculated,
 * and the getPluralTypeName methods pick a label id from a quantity.
 */
package com.fenmetor.livia.constants;

import android.util.Log;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DrugForm {

    /**
     * The dose is nonzero only for TEA_SPOON 5, DROP 0.05, TABLESPOON 15 and MOUTH_RINSE 12,
     * exactly the four forms that isDrugFormRecalculating accepts; every other form passes 0.
     */
    @SerializedName("1")TABLET(R.string.drug_form_tablet, R.string.drug_form_tablets, R.string.drug_form_units, 0, 1),
    @SerializedName("2")CAPSULE(R.string.drug_form_capsule, R.string.drug_form_capsules, R.string.drug_form_units, 0, 2),
    @SerializedName("3")VIAL(R.string.drug_form_vial, R.string.drug_form_vials, R.string.drug_form_units, 0, 3),
    @SerializedName("4")TEA_SPOON(R.string.drug_form_tea_spoon, R.string.drug_form_tea_spoons, R.string.drug_form_units, 5, 4),
    @SerializedName("5")DROP(R.string.drug_form_drop, R.string.drug_form_drops, R.string.drug_form_units, 0.05f, 5),
    @SerializedName("6")LOTION(R.string.drug_form_lotion, R.string.drug_form_lotions, R.string.drug_form_units, 0, 6),
    @SerializedName("7")GEL(R.string.drug_form_gel, R.string.drug_form_gels, R.string.drug_form_units, 0, 7),
    @SerializedName("8")SPRAY(R.string.drug_form_spray, R.string.drug_form_sprays, R.string.drug_form_units, 0, 8),
    @SerializedName("9")CREAM(R.string.drug_form_cream, R.string.drug_form_creams, R.string.drug_form_units, 0, 9),
    @SerializedName("10")OINTMENT(R.string.drug_form_ointment, R.string.drug_form_ointments, R.string.drug_form_units, 0, 10),
    @SerializedName("11")TABLESPOON(R.string.drug_form_tablespoon,R.string.drug_form_tablespoons, R.string.drug_form_units, 15, 11),
    @SerializedName("12")SUPPOSITORY(R.string.drug_form_suppository, R.string.drug_form_suppositories, R.string.drug_form_units, 0, 12),
    /**
     * MOUTH_RINSE, SHAMPOO and PUFF pass the same id for singular and plural, so getPluralTypeName
     * returns the same label for any quantity.
     */
    @SerializedName("13")MOUTH_RINSE(R.string.drug_form_mouth_rinse, R.string.drug_form_mouth_rinse, R.string.drug_form_units, 12, 13),
    @SerializedName("14")SHAMPOO(R.string.drug_form_shampoo_application, R.string.drug_form_shampoo_application, R.string.drug_form_units, 0, 14),
    @SerializedName("15")PUFF(R.string.drug_form_puff, R.string.drug_form_puff, R.string.drug_form_units, 0,15),
    @SerializedName("16")LOZENGES(R.string.drug_form_lozenges, R.string.drug_form_lozenges_s_extra, R.string.drug_form_units, 0,16),
    @SerializedName("17")SACHETS(R.string.drug_form_sachets, R.string.drug_form_sachets_extra_s, R.string.drug_form_units, 0,17);

    private int mTypeNameResId;
    private int mTypeNameResIdPlural;
    /**
     * Every constant passes R.string.drug_form_units here, so getUnitNameResId returns the same id
     * for all forms.
     */
    private int mUnitNameResId;
    private float mDose;
    private int mStatusId;

    DrugForm(int typeNameResId, int typeNameResIdP, int unitNameResId, float dose, int typeId) {
        mTypeNameResId = typeNameResId;
        mTypeNameResIdPlural = typeNameResIdP;
        mUnitNameResId = unitNameResId;
        mDose = dose;
        mStatusId = typeId;
    }

    /**
     * Linear scan; an unknown id such as 0 or 18 returns TABLET, not null.
     */
    public static DrugForm getTypeById(int typeId) {

        for (DrugForm type : getTypes()) {
            if (type.getTypeId() == typeId) {
                return type;
            }
        }

        return DrugForm.TABLET;
    }

    public static List<DrugForm> getTypes() {
        List<DrugForm> drugForms = new ArrayList<>();
        Collections.addAll(drugForms, DrugForm.values());
        return drugForms;
    }

    /**
     * Covers seven forms, and null gives false; none of these forms is in the recalculating set,
     * so the two predicates never both hold.
     */
    public static boolean isDrugFormHasNoQuantity(DrugForm drugForm) {
        return drugForm != null && ((drugForm == LOTION)
                || (drugForm == GEL)
                || (drugForm == SPRAY)
                || (drugForm == CREAM)
                || (drugForm == SHAMPOO)
                || (drugForm == PUFF)
                || (drugForm == OINTMENT));
    }

    public static boolean isDrugFormRecalculating(DrugForm drugForm) {
        return drugForm != null && ((drugForm == TABLESPOON)
                || (drugForm == TEA_SPOON)
                || (drugForm == DROP)
                || (drugForm == MOUTH_RINSE));
    }

    public float getDose() {
        return mDose;
    }

    /**
     * Gives the plural only when the quantity is strictly above 1: 2 or 1.5 gives the plural id,
     * while 1, 0 and negative values give the singular one.
     */
    public int getPluralTypeName(float quantity) {
        if (quantity > 1) {
            return mTypeNameResIdPlural;
        } else {
            return mTypeNameResId;
        }
    }
    /**
     * Above 1 this returns the unit name id instead of the plural; for example, TEA_SPOON with
     * quantity 3 gives the unit id, and with 1 the singular name.
     */
    public int getPluralTypeNameForRecalculating(float quantity) {
        if (quantity > 1) {
            return mUnitNameResId;
        } else {
            return mTypeNameResId;
        }
    }
    /**
     * Ignores the constant's own fields and logs the quantity at debug level; above 1 it gives
     * drug_form_units, otherwise drug_form_units_ml, so 0.5 picks the ml label.
     */
    public int getPluralTypeNameForRecalculatingML(float quantity) {
        Log.d("quantity", quantity + "");
        if (quantity > 1) {
            return R.string.drug_form_units;
        } else {
            return R.string.drug_form_units_ml;
        }
    }

    public int getTypeId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }

    public int getUnitNameResId() {
        return mUnitNameResId;
    }
}
