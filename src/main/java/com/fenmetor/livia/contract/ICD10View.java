package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

public interface ICD10View {

    /**
     * showCodes carries a title, while showIcd does not.
     */
    public void showCodes(List<ICD10Code> codes, String title);

    public void showIcd(List<ICD10Code> icd10Codes);

    public void showCodesLoading();

    public void hideCodesLoading();
}
