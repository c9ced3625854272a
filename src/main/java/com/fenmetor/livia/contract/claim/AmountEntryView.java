/*
 * Combines BaseView2 with AmountView and adds one call to clear the input.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

public interface AmountEntryView extends BaseView2, AmountView {
    void clearInput();
}
