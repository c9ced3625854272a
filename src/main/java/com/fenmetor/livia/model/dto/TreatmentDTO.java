/*
 * Holds one treatment line from the server (invoice date, time, quantity, amount and currency,
 * plus optional procedure, prescribed drug and order fields, and a nested drug list) and turns it
 * into a presenter Treatment through MAP. MAP zips a one-item stream of the DTO with the nested
 * drugs, each mapped by DrugBaseDTO.MAP and gathered into one list, so each DTO yields one
 * Treatment. Procedure, Drug and Order sub-objects are built only when their id field is non-null.
 * Missing status, drug form and order status fall back to TEMPLATE, TABLET and UNKNOWN.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.constants.TreatmentStatus;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugBase;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TreatmentDTO extends BaseDTO {
    @Expose
    @SerializedName("invoice_date")
    private Date date;

    @Expose
    @SerializedName("time")
    private int timeInMinutes;

    /**
     * Feeds both the treatment quantity and, when a drug is present, the drug's own quantity in
     * MAP.
     */
    @Expose
    @SerializedName("quantity")
    private float quantity;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("invoice_currency_code")
    private String invoiceCurrency;

    @SerializedName("procedure_code")
    private String procedureCode;

    @Expose
    @SerializedName("description")
    private String procedureDescription;

    @Expose
    @SerializedName("drug_id")
    private Long drugId;

    @Expose
    @SerializedName("drug_name")
    private String drugName;

    @Expose
    @SerializedName("dosage")
    private String dosage;

    @Expose
    @SerializedName("dosage_units_name")
    private String dosageName;

    /**
     * MAP builds a Procedure only when this id is set; a code or description without it is
     * dropped.
     */
    @SerializedName("procedure_code_id")
    protected Long procedureCodeId;

    @Expose
    @SerializedName("order_status_id")
    protected OrderStatusType orderStatus;

    @Expose
    @SerializedName("self_collect")
    protected SelfCollectType orderSelfCollectType;

    /**
     * A null form becomes DrugForm.TABLET in MAP whenever drugId is set.
     */
    @Expose
    @SerializedName("doctor_form")
    private DrugForm drugForm;

    @Expose
    @SerializedName("doctor_dosage")
    private Float drugDosage;

    @Expose
    @SerializedName("doctor_frequency")
    private Integer drugFrequency;

    @Expose
    @SerializedName("doctor_duration")
    private Integer drugDuration;

    @Expose
    @SerializedName("doctor_food_instruction")
    private FoodInstruction drugFoodInstruction;

    @SerializedName("id")
    protected Long id;

    @SerializedName("claim_id")
    protected Long claimId;

    @Expose
    @SerializedName("order_id")
    protected Long orderId;

    /**
     * A null status becomes TreatmentStatus.TEMPLATE in MAP.
     */
    @SerializedName("treatment_status_numeric")
    protected TreatmentStatus status;

    /**
     * Gson can still leave this null when the JSON carries an explicit null, which is why MAP
     * treats null as an empty list.
     */
    @Expose
    @SerializedName("drugs")
    protected List<DrugBaseDTO> drugs = new ArrayList<>();

    // Combines the treatment with its mapped drug list into a single Treatment
    public static Func1<TreatmentDTO, Observable<Treatment>> MAP = dto -> {
        // A single-item stream, so the zip below completes after one pair.
        Observable<TreatmentDTO> dtoObservable = Observable.just(dto);
        // Null drugs fall back to an empty list, so the zip still gets an input.
        Observable<DrugBaseDTO> drugObservable = Observable.from(dto.drugs == null ? new ArrayList<>() : dto.drugs);
        // toList emits exactly one list even for zero drugs, so the zip never waits on an empty
        // stream; three DrugBaseDTO entries give one list of three DrugBase.
        Observable<List<DrugBase>> ddd = drugObservable.map(DrugBaseDTO.MAP).toList();
        // Each sub-object depends on its own id: with drugId set and orderId null, the Treatment
        // gets a Drug and a null Order.
        return Observable.zip(dtoObservable, ddd, (treatmentDto, list) -> Treatment.builder()
                .setId(treatmentDto.id)
                .setClaimId(treatmentDto.claimId)
                .setTreatmentStatus(treatmentDto.status != null ? treatmentDto.status : TreatmentStatus.TEMPLATE)
                .setDate(treatmentDto.date)
                .setTimeInMinutes(treatmentDto.timeInMinutes)
                .setQuantity(treatmentDto.quantity)
                .setAmount(treatmentDto.amount)
                .setInvoiceCurrency(treatmentDto.invoiceCurrency)
                .setProcedure(treatmentDto.procedureCodeId != null ? Procedure.builder()
                        .setId(treatmentDto.procedureCodeId)
                        .setCode(treatmentDto.procedureCode)
                        .setDescription(treatmentDto.procedureDescription)
                        .build() : null)
                .setDrug(treatmentDto.drugId != null ? Drug.builder()
                        .setId(treatmentDto.drugId)
                        .setName(treatmentDto.drugName)
                        .setQuantity(treatmentDto.quantity)
                        .setDosage(treatmentDto.dosage)
                        .setDrugDosage(treatmentDto.drugDosage)
                        .setDrugForm(treatmentDto.drugForm != null ? treatmentDto.drugForm : DrugForm.TABLET)
                        .setDrugFrequency(treatmentDto.drugFrequency)
                        .setDrugDuration(treatmentDto.drugDuration)
                        .setDrugFoodInstruction(treatmentDto.drugFoodInstruction)
                        .build() : null)
                .setOrder(treatmentDto.orderId != null ? Order.builder()
                        .setId(treatmentDto.orderId)
                        .setSelfCollect(treatmentDto.orderSelfCollectType)
                        .setStatus(treatmentDto.orderStatus != null ? treatmentDto.orderStatus : OrderStatusType.UNKNOWN)
                        .build() : null)
                .setOrderDrugs(list)
                .build());
    };
}
