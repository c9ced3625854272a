package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.PharmacyStatusType;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

/**
 * One drug line of an order: the drug's own fields (read as a DrugDTO) plus the line's id,
 * status, alternative and active flags, the pharmacy filling it (absent until the order goes to
 * one), and the order's coupon discount copied in by OrderDTO.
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

    @Expose
    @SerializedName("pharmacy")
    private PharmacyDTO pharmacy;

    /** The pharmacy of a line as PharmacyItem needs it; a photo that is no URL gets the portal host. */
    static class PharmacyDTO {
        @Expose @SerializedName("pharmacy_id") Long id;
        @Expose @SerializedName("pharmacy_name") String name;
        @Expose @SerializedName("physical_address") String address;
        @Expose @SerializedName("admin_name") String adminName;
        @Expose @SerializedName("latitude") Double latitude;
        @Expose @SerializedName("longitude") Double longitude;
        @Expose @SerializedName("avatar") String avatar;
        @Expose @SerializedName("phone") String phone;
        @Expose @SerializedName("status") PharmacyStatusType status;
        @Expose @SerializedName("winner") Boolean winner;

        PharmacyItem map() {
            return PharmacyItem.builder().setPharmacyId(id).setPharmacyName(name).setAddress(address).setAdminName(adminName)
                    .setLatitude(latitude).setLongitude(longitude).setPhoneNumber(phone).setPharmacyStatusType(status).setWinner(winner)
                    .setPharmacyPhoto(ImageLoader.isValidUrl(avatar) ? avatar : "https://portal.example" + avatar).build();
        }
    }

    public static Func1<OrderItemDTO, OrderItem> MAP = dto -> OrderItem.builder()
            .setItemId(dto.itemId)
            .setDrugId(dto.drugId)
            .setDrug(DrugDTO.MAP.call(dto))
            .setPharmaItem(dto.pharmacy == null ? null : dto.pharmacy.map())
            .setOrderItemStatus(dto.orderItemStatus)
            .setHasAlternative(dto.hasAlternative)
            .setAlternativeToItemId(dto.alternativeToItemId)
            .setActive(dto.active)
            .build();

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
