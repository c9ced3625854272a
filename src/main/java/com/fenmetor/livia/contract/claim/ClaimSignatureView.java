package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

public interface ClaimSignatureView extends BaseView2 {
    void showWellnessCard(String cardName, String cardImageUrl);
    /**
     * The card name and its image URL are passed as two separate strings.
     */
    void showSmartCard(String cardName, String cardImageUrl);
}
