package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

/**
 * ClaimFormFullView imports com.fenmetor.livia.contract.ICD10View, which takes precedence over this
 * same-package type, so it does not extend this interface.
 */
public interface ICD10View extends BaseView {
    void showDiagnosisCodes(List<ICD10Code> codes);
}
