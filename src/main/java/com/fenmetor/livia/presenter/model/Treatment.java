/*
 * Immutable treatment line tied to a claim: it holds a procedure, a drug, its status, an amount
 * with invoice currency, quantity, duration in minutes, a date, the related order and that order's
 * drugs. All twelve properties are required by the builder. toBuilder is public, so callers
 * anywhere can copy a treatment and change selected fields.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.TreatmentStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Treatment implements Serializable {
    private static final long serialVersionUID = 0;

    public static TreatmentBuilder builder() {
        return new AutoValue_Treatment.Builder();
    }

    public abstract TreatmentBuilder toBuilder();

    public abstract Long id();

    public abstract Long claimId();

    public abstract Procedure procedure();

    public abstract Drug drug();

    public abstract TreatmentStatus treatmentStatus();

    public abstract BigDecimal amount();

    public abstract String invoiceCurrency();

    /**
     * A boxed Float, so fractional quantities such as 1.5 are kept.
     */
    public abstract Float quantity();

    public abstract Integer timeInMinutes();

    public abstract Date date();


    /**
     * Formats amount and currency through the price_cost_pattern string resource, passing the
     * BigDecimal and the currency text as its two format arguments. It returns null instead of a
     * string when the amount is null or the currency is null or empty, so callers must check
     * before displaying.
     */
    public String amountWithCurrency(Context context) {
        if (amount() != null && !TextUtils.isEmpty(invoiceCurrency())) {
            return context.getString(R.string.price_cost_pattern, amount(), invoiceCurrency());
        }
        return null;
    }

    public abstract Order order();

    public abstract List<DrugBase> orderDrugs();


    @AutoValue.Builder
    public abstract static class TreatmentBuilder {
        public abstract TreatmentBuilder setId(Long id);

        public abstract TreatmentBuilder setClaimId(Long claimId);

        public abstract TreatmentBuilder setProcedure(Procedure procedure);

        public abstract TreatmentBuilder setDrug(Drug drug);

        public abstract TreatmentBuilder setTreatmentStatus(TreatmentStatus treatmentStatus);

        public abstract TreatmentBuilder setAmount(BigDecimal amount);

        public abstract TreatmentBuilder setInvoiceCurrency(String invoiceCurrency);

        public abstract TreatmentBuilder setQuantity(Float quantity);

        public abstract TreatmentBuilder setTimeInMinutes(Integer timeInMinutes);

        public abstract TreatmentBuilder setDate(Date date);

        public abstract TreatmentBuilder setOrder(Order order);

        public abstract TreatmentBuilder setOrderDrugs(List<DrugBase> orderDrugs);

        public abstract Treatment build();
    }
}
