package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.presenter.model.OrderItem;

import rx.functions.Func1;

/**
 * One drug line of an order: the drug's own fields (read as a DrugDTO) plus the line's id,
 * status, alternative and active flags, and the order's coupon discount copied in by OrderDTO.
 */
public class OrderItemDTO extends DrugDTO {

    @Expose
    @SerializedName("item_id")
    private Long itemId;

    @Expose
    @SerializedName("drug_id")
    private Long drugId;

    @Expose
    @SerializedName("order_item_status")
    private OrderItemStatus orderItemStatus;

    @Expose
    @SerializedName("has_alternative")
    private Boolean hasAlternative;

    @Expose
    @SerializedName("alternative_to_item_id")
    private Long alternativeToItemId;

    @Expose
    @SerializedName("active")
    private Boolean active;

    @Expose
    @SerializedName("discount")
    private String discount;

    public static Func1<OrderItemDTO, OrderItem> MAP = dto -> OrderItem.builder()
            .setItemId(dto.itemId)
            .setDrugId(dto.drugId)
            .setDrug(DrugDTO.MAP.call(dto))
            .setOrderItemStatus(dto.orderItemStatus)
            .setHasAlternative(dto.hasAlternative)
            .setAlternativeToItemId(dto.alternativeToItemId)
            .setActive(dto.active)
            .build();

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
