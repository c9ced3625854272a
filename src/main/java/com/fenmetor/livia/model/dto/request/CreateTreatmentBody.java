/*
 * Turns either a TreatmentHelperDTO or a Treatment into a flat request body. It keeps the claim
 * id, quantity, amount, date and time, and reduces the procedure and drug to their ids.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.model.Treatment;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Body for adding a treatment (procedure or drug) to a claim, built from a new treatment's
 * helper or from an edited treatment. Keys are those TreatmentDTO reads back.
 */
public class CreateTreatmentBody {

    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("procedure_code_id")
    private Long procedureId;

    @Expose
    @SerializedName("drug_id")
    private Long drugId;

    @Expose
    @SerializedName("quantity")
    private Float quantity;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("invoice_date")
    private Date date;

    @Expose
    @SerializedName("time")
    private Integer timeInMinutes;

    @Expose
    @SerializedName("entity_id")
    private String entityId;

    public CreateTreatmentBody(TreatmentHelperDTO helper) {
        this.claimId = helper.getClaimId();
        // The procedure and drug are each null-checked, so a treatment with only one of them sets
        // that one's id and leaves the other null.
        this.procedureId = helper.getProcedure() != null ? helper.getProcedure().id() : null;
        this.drugId = helper.getDrug() != null ? helper.getDrug().id() : null;
        this.quantity = helper.getQuantity();
        this.amount = helper.getAmount();
        this.date = helper.getDate();
        this.timeInMinutes = helper.getTimeInMinutes();
        this.entityId = helper.getEntityId();
    }

    /**
     * Maps the same fields as the helper constructor, except that no entity id is copied, so
     * entityId stays null on this path.
     */
    public CreateTreatmentBody(Treatment treatment) {
        this.claimId = treatment.claimId();
        this.procedureId = treatment.procedure() != null ? treatment.procedure().id() : null;
        this.drugId = treatment.drug() != null ? treatment.drug().id() : null;
        this.quantity = treatment.quantity();
        this.amount = treatment.amount();
        this.date = treatment.date();
        this.timeInMinutes = treatment.timeInMinutes();
    }
}
