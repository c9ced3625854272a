/*
 * Holds payout balances and flags from JSON and converts them into the presenter's PayoutOption
 * through Map. Each value is copied unchanged as a boxed Integer, so a missing key gives null in
 * the model. The banner list comes from the key "body", and funds_in_others ends up in the model's
 * none-claim field. The mapper is named Map rather than MAP like the other DTOs, so callers must
 * use that name.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.PayoutOption;

import java.util.List;

import rx.functions.Func1;

public class HistoryPayoutDTO extends BaseDTO {

    @Expose
    @SerializedName("funds_in_charged_prescription")
    private Integer funds_in_charged_prescription;

    @Expose
    @SerializedName("vdps_status")
    private Integer vdps_status;

    /**
     * The banner list is read from the JSON key "body", not from a banner-named key.
     */
    @Expose
    @SerializedName("body")
    private List<BannerList> bannerList;

    @Expose
    @SerializedName("funds_in_claim")
    private Integer funds_in_claim;

    @Expose
    @SerializedName("funds_in_withholding")
    private Integer funds_in_withholding;

    @Expose
    @SerializedName("withholding_tax_history")
    private Integer withholding_tax_history;

    @Expose
    @SerializedName("funds_in_vdps")
    private Integer funds_in_vdps;

    /**
     * Boxed Integer rather than boolean; it is copied to the model as the number sent, with no
     * conversion to true or false.
     */
    @Expose
    @SerializedName("withholding_tax_enabled")
    private Integer withholding_tax_enabled;

    @Expose
    @SerializedName("funds_in_online_consultation")
    private Integer funds_in_online_consultation;

    /**
     * Read from the key "funds_in_others" and passed to the model's setFunds_in_none_claim.
     */
    @Expose
    @SerializedName("funds_in_others")
    private Integer funds_in_non_claim;

    @Expose
    @SerializedName("is_subscribed")
    private Integer isSubscribed;

    /**
     * Plain field-by-field copy with no defaults; every value can be null in the result if the
     * JSON omitted it.
     */
    public static Func1<HistoryPayoutDTO, PayoutOption> Map = new Func1<HistoryPayoutDTO, PayoutOption>() {

        @Override
        public PayoutOption call(HistoryPayoutDTO dto) {
            PayoutOption.PayoutOptionBuilder builder = PayoutOption.builder();
            builder.setFunds_in_charged_prescription(dto.funds_in_charged_prescription);
            builder.setBannerList(dto.bannerList);
            builder.setVdps_status(dto.vdps_status);
            builder.setFunds_in_claim(dto.funds_in_claim);
            builder.setWithholding_tax_enabled(dto.withholding_tax_enabled);
            builder.setWithholding_tax_history(dto.withholding_tax_history);
            builder.setFunds_in_withholding(dto.funds_in_withholding);
            builder.setFunds_in_none_claim(dto.funds_in_non_claim);
            builder.setFunds_in_online_consultation(dto.funds_in_online_consultation);
            builder.setFunds_in_vdps(dto.funds_in_vdps);
            builder.setIsSubscribed(dto.isSubscribed);
            return builder.build();
        }
    };
}
