/*
 * Gson data object for an ICD-10 code validation reply: whether the code's use is valid, an error
 * message, a first consultation date kept as raw text, and the nature of the given recommendation.
 * Fields are filled from the JSON keys in their @SerializedName annotations and read back through
 * getters.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ResponseIcdCodeValidation extends BaseDTO {

    @SerializedName("err_message")
    @Expose
    private String errMessage;

    @SerializedName("first_consultation_date")
    @Expose
    private String firstConsultationDate;

    /**
     * Boxed Boolean: a reply without this key leaves it null, so checks must handle null as well
     * as true and false before unboxing.
     */
    @SerializedName("icd10_is_valid_use")
    @Expose
    private Boolean icd10IsValidUse;

    @SerializedName("nature_of_given_recommendation")
    @Expose
    private String natureOfGivenRecommendation;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public String getFirstConsultationDate() {
        return firstConsultationDate;
    }

    public void setFirstConsultationDate(String firstConsultationDate) {
        this.firstConsultationDate = firstConsultationDate;
    }

    public Boolean getIcd10IsValidUse() {
        return icd10IsValidUse;
    }

    public void setIcd10IsValidUse(Boolean icd10IsValidUse) {
        this.icd10IsValidUse = icd10IsValidUse;
    }

    public String getNatureOfGivenRecommendation() {
        return natureOfGivenRecommendation;
    }

    public void setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
        this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    }

}
