/*
 * ICD-10 code list contract that is independent of BaseView2; OrderReviewView mixes it in to show
 * and refresh codes.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

public interface ICD10View {

    public void showIcd10Codes(List<ICD10Code> codes, String title);

    public void refreshIcd10Codes(List<ICD10Code> icd10Codes);

    public void onFocusGained();

    public void onPlaceholder();
}
