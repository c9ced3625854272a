/*
 * Four food instructions, each with a name id and a numeric id matching its Gson JSON string;
 * getTypeById maps a number back to a constant.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  FoodInstruction {
    @SerializedName("1")NO_FOOD_INSTRUCTIONS(R.string.no_food_instructions, 1),
    @SerializedName("2")BEFORE_FOOD(R.string.before_food, 2),
    @SerializedName("3")WITH_FOOD(R.string.with_food, 3),
    @SerializedName("4")AFTER_FOOD(R.string.after_food, 4);

    private int mTypeNameResId;
    private int mStatusId;

    FoodInstruction(int typeNameResId, int typeId) {
        mTypeNameResId = typeNameResId;
        mStatusId = typeId;
    }

    /**
     * Scans a fresh list of all constants; any id outside 1 to 4 falls back to
     * NO_FOOD_INSTRUCTIONS instead of null, so a missing value reads as no instruction.
     */
    public static FoodInstruction getTypeById(int typeId) {

        for (FoodInstruction type : getTypes()) {
            if (type.getTypeId() == typeId) {
                return type;
            }
        }

        return FoodInstruction.NO_FOOD_INSTRUCTIONS;
    }

    /**
     * Builds a new list on each call.
     */
    public static List<FoodInstruction> getTypes() {
        List<FoodInstruction> drugForms = new ArrayList<>();
        Collections.addAll(drugForms, FoodInstruction.values());
        return drugForms;
    }


    public int getTypeId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }


}
