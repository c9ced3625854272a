/*
 * Adds one getter on BaseView2 that returns the entered claim number as text.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

public interface ClaimNumberView extends BaseView2 {
    String getClaimNumber();
}
