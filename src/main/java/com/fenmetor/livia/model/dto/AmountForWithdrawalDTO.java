/*
 * Reads the amount_for_withdrawal string next to BaseDTO's status fields, and MAP copies that
 * string unchanged into a presenter AmountForWithdrawal through its builder's amountForWithdrawal2
 * setter.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.AmountForWithdrawal;

import rx.functions.Func1;

public class AmountForWithdrawalDTO extends BaseDTO{

    @Expose
    @SerializedName("amount_for_withdrawal")
    private String amountForWithdrawal;


    public static Func1<AmountForWithdrawalDTO, AmountForWithdrawal> MAP = dto -> {
        AmountForWithdrawal.Builder builder = AmountForWithdrawal.builder();
        builder.amountForWithdrawal2(dto.amountForWithdrawal);

        return builder.build();
    };

}
