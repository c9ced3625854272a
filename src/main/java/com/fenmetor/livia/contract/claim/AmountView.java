package com.fenmetor.livia.contract.claim;

import java.math.BigDecimal;

/**
 * The amount is read as BigDecimal, while the exchange rate and quantity are floats.
 */
public interface AmountView {
    void showAmountEntry(String date, String amount, float quantity);
    void showCurrency(String currency);
    /**
     * ClaimProcedureView declares the same signature, so one method satisfies both in a class
     * implementing the two.
     */
    BigDecimal getAmount();
    void clearAmount();
    float getExchangeRate();
}
