package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.presenter.model.Drug;

/**
 * depend on model Drug
 */

public class OrderDrugBody {

    @SerializedName("drug_id")
    @Expose
    private Long drugId;

    @SerializedName("drug_name")
    @Expose
    private String drugName;

    @SerializedName("type")
    @Expose
    private DrugType type;

    @SerializedName("doctor_comment")
    @Expose
    private String drugComment;

    @SerializedName("route_of_administration")
    @Expose
    private Integer routeOfAdministration;

    @SerializedName("doctor_dosage")
    @Expose
    private Float drugDosage;

    @SerializedName("doctor_form")
    @Expose
    private DrugForm drugForm;

    @SerializedName("doctor_frequency")
    @Expose
    private Integer drugFrequency;

    @SerializedName("doctor_duration")
    @Expose
    private Integer drugDuration;

    @SerializedName("doctor_food_instruction")
    @Expose
    private FoodInstruction drugFoodInstruction;

    @SerializedName("quantity")
    @Expose
    private Float quantity;


    /**
     * The dosage fields and quantity are exclusive. One branch fills dosage, form, frequency,
     * duration and food instruction; the other fills only quantity. The set that is not filled
     * stays null. The branch depends on Defaults.USER_ROLE, not on the drug.
     */
    public OrderDrugBody(Drug drug) {
        drugId=drug.id();
        drugName=drug.brandName();
        type=drug.type();
        drugComment=drug.comment();
        routeOfAdministration= drug.routeOfAdministration();
        // dosage details are sent for value 8, otherwise only the quantity
        if (Defaults.USER_ROLE==8) {
            drugDosage = drug.drugDosage();
            drugForm = drug.drugForm();
            drugFrequency = drug.drugFrequency();
            drugDuration = drug.drugDuration();
            drugFoodInstruction = drug.drugFoodInstruction();
        }else {
            quantity = drug.quantity();
        }

    }
}
