/*
 * Immutable snapshot of payout settings: ten Integer values, mostly named in snake_case, plus a
 * list of banners. No property is marked nullable, so each of the eleven setters must be called
 * with a non-null value before build(); otherwise the generated builder throws.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class PayoutOption implements Serializable {
    private static final long serialVersionUID = 0;

    public static PayoutOptionBuilder builder() {
        return new AutoValue_PayoutOption.Builder();
    }


    /**
     * The accessors keep their underscores, so the generated toString and the builder setters
     * (setFunds_in_claim and so on) use the same spelling; renaming an accessor means renaming its
     * setter to match, or AutoValue rejects the builder.
     */
    public abstract Integer funds_in_charged_prescription();

    public abstract Integer funds_in_claim();

    public abstract Integer funds_in_none_claim();

    public abstract Integer funds_in_online_consultation();

    public abstract Integer funds_in_vdps();

    public abstract Integer funds_in_withholding();

    public abstract Integer isSubscribed();

    public abstract Integer vdps_status();

    public abstract Integer withholding_tax_enabled();

    public abstract Integer withholding_tax_history();

    /**
     * The banner list takes part in the generated equals and hashCode, so two options with equal
     * numbers but different banners are not equal.
     */
    public abstract List<BannerList> bannerList();


    @AutoValue.Builder
    public abstract static class PayoutOptionBuilder {
        public abstract PayoutOptionBuilder setFunds_in_charged_prescription(Integer fundsInChargedPrescription);

        public abstract PayoutOptionBuilder setFunds_in_claim(Integer fundsInClaim);

        public abstract PayoutOptionBuilder setFunds_in_none_claim(Integer fundsInNoneClaim);

        public abstract PayoutOptionBuilder setFunds_in_online_consultation(Integer fundsInOnlineConsultation);

        public abstract PayoutOptionBuilder setFunds_in_vdps(Integer fundsInVdps);

        public abstract PayoutOptionBuilder setFunds_in_withholding(Integer fundsInWithholding);

        public abstract PayoutOptionBuilder setIsSubscribed(Integer isSubscribed);

        public abstract PayoutOptionBuilder setVdps_status(Integer vdpsStatus);

        public abstract PayoutOptionBuilder setWithholding_tax_enabled(Integer withholdingTaxEnabled);

        public abstract PayoutOptionBuilder setWithholding_tax_history(Integer withholdingTaxHistory);

        public abstract PayoutOptionBuilder setBannerList(List<BannerList> bannerList);

        public abstract PayoutOption build();
    }
}
