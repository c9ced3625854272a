/*
 * Serializable value holding one amount string. Callers get a builder from builder(), set the
 * amount through amountForWithdrawal2 and call build; toBuilder copies an existing value so it can
 * be edited.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

public abstract class AmountForWithdrawal implements Serializable {
    private static final long serialVersionUID = 0L;

    public static AmountForWithdrawal.Builder builder(){
        return new AutoValue_AmountForWithdrawal.Builder();
    }

    public abstract static class Builder{
        public abstract Builder amountForWithdrawal2(String amountForWithdrawal);

        public abstract AmountForWithdrawal build();
    }

    public abstract String amountForWithdrawal();

    abstract AmountForWithdrawal.Builder toBuilder();
}
