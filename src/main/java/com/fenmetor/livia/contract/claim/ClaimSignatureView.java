package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

public interface ClaimSignatureView extends BaseView2 {
    void showSignatureError(String error, String message);
    /**
     * The signature and its path are passed as two separate strings.
     */
    void showSignatureData(String signature, String signaturePath);
}
