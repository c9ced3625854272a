/*
 * Procedure mixin without a BaseView parent. It lists procedures and specialities and shows
 * loading, note, empty and error states. It also exposes getters for the reason, codes, names,
 * sickness condition and the amount as a BigDecimal.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Procedure;

import java.math.BigDecimal;
import java.util.List;

public interface ClaimProcedureView {
    void showSpecialities(List<DoctorSpeciality> specialities, String s);

    SicknessCondition getSicknessCondition();
    String getClaimReason();
    void showProcedures(List<Procedure> procedures);

    void clearProcedures();

    /**
     * isProcedureValid returns the check result and showProcedureError reports a failure; the pair
     * leaves the check itself to the implementer.
     */
    boolean isProcedureValid();
    void showProcedureError();

    String getProcedureName();
    void showProcedureLoader();
    void showProcedureNote(String procedureNote);

    String getNatureOfTreatment();
    String getProcedureCode();
    String getSpecialityName();
    String getDiagnosisCode();
    Procedure getSelectedProcedure();
    BigDecimal getAmount();
    boolean isSicknessSelected();

    void showCode(String code);
    void hideProcedures();


    void showNoProcedures();

    void clearSelection();
    void showSelectionError();
}
