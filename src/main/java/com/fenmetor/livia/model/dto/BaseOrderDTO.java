/*
 * Turns an order row from the response into a presenter Order. MAP is an RxJava Func1 that returns
 * an Observable: it puts the DTO and its claim, mapped through ClaimFormSmallDTO.MAP, into two
 * single-item Observables and zips them, so one Order is emitted per DTO. Missing enum fields fall
 * back to defaults, and an empty PDF link becomes null.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.util.Date;

import rx.Observable;
import rx.functions.Func1;

public class BaseOrderDTO extends BaseDTO {

    @Expose @SerializedName("pharmacy_consultation") public Integer pharmacyConsultation;
    @Expose @SerializedName("order_id") public Long orderId;
    @Expose @SerializedName("deeplink_url") public String deeplink_url;
    @Expose @SerializedName("enable_initiate_payment") public Integer enableInitiatePayment;
    @Expose @SerializedName("claim_id") protected Long claimId;
    @Expose @SerializedName("customer_name") protected String customerName;
    @Expose @SerializedName("medicines") protected String medicines;
    @Expose @SerializedName("can_reorder") protected String canReorder;
    @Expose @SerializedName("status_id") protected OrderStatusType orderStatus;
    @Expose @SerializedName("create_date") protected Date mDate;
    @Expose @SerializedName("transaction_data") protected TransactionData transactionData;
    @Expose @SerializedName("self_collect") protected SelfCollectType selfCollect;
    @Expose @SerializedName("doctor_name") protected String doctorName;
    @Expose @SerializedName("red_circle") protected Integer redCircle;
    @Expose @SerializedName("insurance_allowed_to_show_savings") protected Integer insuranceAllowedToShowSavings;
    @Expose @SerializedName("pdffile") public String pdfFileUrl;

    @Expose @SerializedName("claim") protected ClaimFormSmallDTO claimFormSmallDTO;

    public final static int activeOrderStatus = 1;

    /**
     * Returns an Observable rather than an Order, so it belongs in flatMap or concatMap, not map.
     */
    public static Func1<BaseOrderDTO, Observable<Order>> MAP = baseOrderDTO -> {

        Observable<BaseOrderDTO> orderSingle = Observable.just(baseOrderDTO);
        // Without an embedded claim, fall back to one built from the claim id only
        ClaimFormSmallDTO claimFormSmallDTO = baseOrderDTO.claimFormSmallDTO != null ? baseOrderDTO.claimFormSmallDTO : new ClaimFormSmallDTO(baseOrderDTO.claimId);
        // The claim DTO is mapped inside Observable.map, so an exception thrown there reaches
        // subscribers as onError instead of escaping MAP.
        Observable<ClaimFormSmall> claimFormSmallSingle = Observable.just(claimFormSmallDTO).map(ClaimFormSmallDTO.MAP);
        // zip pairs the first item of each source; both are single-item just() sources, so the
        // combiner runs once and the stream completes after one Order.
        return Observable.zip(orderSingle, claimFormSmallSingle, (orderDto, claimSmall) -> {

            Customer.CustomerBuilder customerBuilder = Customer.builder();
            customerBuilder.setName(orderDto.customerName);
            Order.OrderBuilder builder = Order.builder();
            builder.setId(orderDto.orderId);
            builder.setMedicines(orderDto.medicines);
            builder.setCanReorder(orderDto.canReorder);
            // A missing status_id maps to UNKNOWN, so this builder is never given a null status.
            builder.setStatus(orderDto.orderStatus != null
                    ? orderDto.orderStatus : OrderStatusType.UNKNOWN);
            builder.setDate(orderDto.mDate);
            builder.setTransactionData(orderDto.transactionData);
            // When self_collect is absent, the order is treated as DELIVERY.
            builder.setSelfCollect(orderDto.selfCollect != null
                    ? orderDto.selfCollect : SelfCollectType.DELIVERY);
            builder.setRedCircle(orderDto.redCircle);
            builder.setInsuranceAllowedToShowSavings(orderDto.insuranceAllowedToShowSavings);
            // TextUtils.isEmpty is true for both null and "", so both become null; a non-empty
            // link such as "a.pdf" passes through unchanged.
            builder.setPdfUrl(TextUtils.isEmpty(orderDto.pdfFileUrl)
                    ? null : orderDto.pdfFileUrl);
            builder.setDeepLinkUrl(orderDto.deeplink_url);
            builder.setCustomer(customerBuilder.build());
            // The doctor is carried as a DoctorSmall holding only the name; a missing doctor_name
            // still gives a DoctorSmall, with a null name.
            DoctorSmall.Builder localDoctorSmall = DoctorSmall.builder();
            localDoctorSmall.setDoctorName(orderDto.doctorName);
            builder.setDoctorSmall(localDoctorSmall.build());
            // A claim whose id() is null is dropped, so the Order gets null rather than an empty
            // claim; this also covers the fallback built from claimId whenever its mapped id() is
            // null.
            builder.setClaimFormSmall(claimSmall == null || claimSmall.id() == null
                    ? null : claimSmall);
            return builder.build();
        });
    };
}
