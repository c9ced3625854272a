package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body asking for an earlier claim of the patient with the same ICD-10 codes (comma separated),
 * claim type, event and insurance. The entity id (or beneficiary) is sent only when given.
 */
public class GetClaimForPatientAndICD10CodeBody {

    @Expose
    @SerializedName("user_id")
    private Long patientId;

    @Expose
    @SerializedName("entity_id")
    private String entityId;

    @Expose
    @SerializedName("icd10_codes")
    private String icd10Codes;

    @Expose
    @SerializedName("type_of_claims")
    private String typeOfClaims;

    @Expose
    @SerializedName("event_id")
    private Long eventId;

    @Expose
    @SerializedName("insurance_id")
    private Long insuranceId;

    public GetClaimForPatientAndICD10CodeBody(Long patientId, String icd10Codes, String typeOfClaims, Long eventId, Long insuranceId) {
        this(patientId, null, icd10Codes, typeOfClaims, eventId, insuranceId);
    }

    public GetClaimForPatientAndICD10CodeBody(Long patientId, String entityId, String icd10Codes, String typeOfClaims, Long eventId, Long insuranceId) {
        this.patientId = patientId;
        this.entityId = entityId;
        this.icd10Codes = icd10Codes;
        this.typeOfClaims = typeOfClaims;
        this.eventId = eventId;
        this.insuranceId = insuranceId;
    }
}
