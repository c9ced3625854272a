/*
 * Represents one payment-history row from the server and maps it to the presenter's
 * PaymentHistoryItem through the static MAP function. MAP copies identifiers, dates, status,
 * payment method, fees and branch-payment fields unchanged; the one choice it makes is which
 * amount to report. The class has no getters or setters, so MAP reads the fields directly. Several
 * fields are enums, Dates or a nested Feeses object, so how they parse depends on the Gson
 * configuration and those types.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

import java.math.BigDecimal;
import java.util.Date;

import rx.functions.Func1;

public class PaymentTransactionDTO extends BaseListDTO {
    @Expose
    @SerializedName("order_id")
    private Long mOrderId;

    /**
     * amount
     */
    @Expose
    @SerializedName("full_amount")
    private BigDecimal mCost;

    /**
     * Gson parses the date from createDate; which formats it accepts depends on how Gson is
     * configured, and a string it cannot parse makes the whole row fail to deserialize.
     */
    @Expose
    @SerializedName("createDate")
    private Date mDate;

    @Expose
    @SerializedName("status_name")
    private String mStatusName;

    /**
     * The enum fields for pay method, self-collect type and business pay type are left null when
     * the JSON value names no constant of their enum.
     */
    @Expose
    @SerializedName("pay_method")
    private PaySystemType mPayType;

    @Expose
    @SerializedName("self_collect")
    private SelfCollectType mSelfCollectType;


    @Expose
    @SerializedName("pay_transaction_id")
    private String mPayNumber;
    /**
     * Kept apart from mTransactionId: transaction_user_id goes to setTransactionuserid while
     * transaction_id goes to setTransactionId.
     */
    @Expose
    @SerializedName("transaction_user_id")
    private Long transaction_user_id;
    @Expose
    @SerializedName("transaction_id")
    private Long mTransactionId;

    /**
     * Primitive int, so a row without transaction_type maps with type 0.
     */
    @Expose
    @SerializedName("transaction_type")
    private int mTransactionType;

    @Expose
    @SerializedName("option")
    private Integer option;


    @Expose
    @SerializedName("business_pay_type")
    private BusinessPayType businessPayType;
    @Expose
    @SerializedName("payment_done_date")
    private Date paymentDoneDate;
    @Expose
    @SerializedName("payment_done_id")
    private String paymentDoneId;

    @Expose
    @SerializedName("feeses")
    private Feeses feeses;
    /**
     * MAP reads this field only for status 11; for every other row it is never copied.
     */
    @Expose
    @SerializedName("pharmacy_full_amount")
    private BigDecimal mPharmacyFullAmount;

    /**
     * Boxed Integer, so MAP checks for null before comparing with 11; unboxing a null status would
     * otherwise throw NullPointerException.
     */
    @Expose
    @SerializedName("status_id")
    private Integer statusId;
    @Expose
    @SerializedName("is_online_consultation")
    private Integer isOnlineConsultation;
    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("event_id")
    private Long eventId;

    /**
     * These four fields are Strings, even the flag-like enable_initiate_payment, and they are
     * package-private rather than private; MAP passes them on as text without interpreting them.
     */
    @Expose
    @SerializedName("is_branch_pharmacy")
    String isBranchPharmacy;
    @Expose
    @SerializedName("business_payment_identifier")
    String businessPayIdentifier;

    @Expose
    @SerializedName("enable_initiate_payment")
    String enableInitiatePayment;

    @Expose
    @SerializedName("initiate_payment_msg_for_branch")
    String initiatePaymentMsgForBranch;
    public static Func1<PaymentTransactionDTO, PaymentHistoryItem> MAP = new Func1<PaymentTransactionDTO, PaymentHistoryItem>() {
        @Override
        public PaymentHistoryItem call(PaymentTransactionDTO paymentTransactionDTO) {
            PaymentHistoryItem.Builder builder = PaymentHistoryItem.builder();
            builder.setTransactionId(paymentTransactionDTO.mTransactionId);
                builder.setStatusId(paymentTransactionDTO.statusId);
            builder.setOrderId(paymentTransactionDTO.mOrderId);
                builder.setOption(paymentTransactionDTO.option);
                builder.setPayemntDoneDate(paymentTransactionDTO.paymentDoneDate);
                builder.setPayemntDoneId(paymentTransactionDTO.paymentDoneId);

            builder.setClaimId(paymentTransactionDTO.claimId);
            builder.setEventId(paymentTransactionDTO.eventId);
            builder.setIsOnlineConsultation(paymentTransactionDTO.isOnlineConsultation);
            builder.setDate(paymentTransactionDTO.mDate);
            builder.setTransactionuserid(paymentTransactionDTO.transaction_user_id);
            // Status 11 takes its amount from pharmacy_full_amount, and every other status uses
            // full_amount, including rows that arrive without a status_id.
            if (paymentTransactionDTO.statusId != null && paymentTransactionDTO.statusId==11)
              builder.setTransactionAmount(paymentTransactionDTO.mPharmacyFullAmount);
            else
                builder.setTransactionAmount(paymentTransactionDTO.mCost);
            builder.setStatusName(paymentTransactionDTO.mStatusName);
            builder.setPaymentMethod(paymentTransactionDTO.mPayType);
            builder.setSelfCollectType(paymentTransactionDTO.mSelfCollectType);
            builder.setPayNumber(paymentTransactionDTO.mPayNumber);
            builder.setTransactionType(paymentTransactionDTO.mTransactionType);
                builder.setBusinessPayType(paymentTransactionDTO.businessPayType);
                builder.setFeeses(paymentTransactionDTO.feeses);
                builder.setBusinessPayIdentifier(paymentTransactionDTO.businessPayIdentifier);
                builder.setEnableInitiatePayment(paymentTransactionDTO.enableInitiatePayment);
                builder.setInitiatePaymentMsgForBranch(paymentTransactionDTO.initiatePaymentMsgForBranch);
                builder.setIsBranchPharmacy(paymentTransactionDTO.isBranchPharmacy);

            return builder.build();
        }
    };

}
