/*
 * Claim detail contract combining ClaimBaseView, ClaimProcedureView and ClaimFieldsView, so an
 * implementer also supplies every procedure and field method. Treatment fields come as setter and
 * getter pairs, each with a matching show...Error call for validation.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Procedure;

import java.util.List;

public interface ClaimDetailView extends ClaimBaseView, ClaimProcedureView, ClaimFieldsView {
    void showClaimSummary(ClaimFormSmall claimFormSmall);
    void showDiagnosis(String diagnosisDetails);
    void setOtherNature(boolean isApproved, String message);
    void showNatureOptions(List<NatureOfTreatment> natures);
    int getTreatmentCount();
    void showDateRange(String dateRange, String message);
    void hideSpecialities();
    void showSpecialitiesLoading();
    void setFormVisible(boolean formVisible);
    void setCauseOfIllness(String causeOfIllness);
    void setSicknessCondition(SicknessCondition sicknessCondition);
    void setConsultantChecked(boolean consultantChecked);
    void setConsultantName(String consultantName);
    void setSpeciality(String speciality);
    void setNatureOfInjuries(String natureOfInjuries);
    /**
     * The amount is written as a String, while the inherited ClaimProcedureView getAmount reads it
     * back as a BigDecimal, so the implementer turns text such as "12.50" back into a number.
     */
    void setAmount(String amount);
    void setClaimProcedureIcd10Code(Procedure procedure);
    void showAmountError();
    void showRecommendationError();
    void showCauseOfIllnessError();
    void showConsultantNameError();
    void showSpecialityError();
    void showInjuryError();
    /**
     * isIllness sits beside the inherited isSicknessSelected and getSicknessCondition; each is
     * declared separately, so all three need implementing.
     */
    boolean isIllness();
    String getCauseOfIllness();
    String getNatureOfRecommendation();
    String getConsultantName();
    String getSpeciality();
    String getNatureOfInjuries();
    String getDateOfAccident();
    Procedure getClaimProcedureIcd10Code();
    boolean isConsultantChecked();
    void setDateOfAccident(String dateOfAccident);
}
