/*
 * Holds a delivery person's profile as read from JSON and converts it into a DeliveryMan presenter
 * model through the single MAP function. The conversion is synchronous and goes field by field,
 * following the rules set out on MAP itself.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class DeliveryManDTO extends BaseDTO {

    /**
     * Kept as a String and copied unchanged into the model.
     */
    @SerializedName("id_number")
    private String idNumber;
    @SerializedName("phone")
    private String phone;
    /**
     * Read from the status key, not user_status as in CustomerDTO, yet it uses the same UserStatus
     * enum and the same NOT_ACTIVE default.
     */
    @SerializedName("status")
    private UserStatus userStatus;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("id")
    private Long id;

    /**
     * ID photo paths for both sides, which MAP rewrites with the same host-prefix rule as the
     * avatar.
     */
    @SerializedName("photo_id_number_frontend")
    private String photoIdNumberFrontend;

    @SerializedName("photo_id_number_backend")
    private String photoIdNumberBackend;

    /**
     * Status defaults to NOT_ACTIVE. Avatar and both ID photos get the admin host prefix unless
     * ImageLoader accepts them as URLs; a null avatar stays null. Other fields pass through as they are.
     */
    public static Func1<DeliveryManDTO, DeliveryMan> MAP = deliveryManDTO -> DeliveryMan.builder()
            .setId(deliveryManDTO.id)
            .setPhone(deliveryManDTO.phone)
            .setStatus(deliveryManDTO.userStatus != null ? deliveryManDTO.userStatus : UserStatus.NOT_ACTIVE)
            .setPhotoUrl(deliveryManDTO.avatar == null ? null : ImageLoader.isValidUrl(deliveryManDTO.avatar)? deliveryManDTO.avatar : "https://admin.example" + deliveryManDTO.avatar)
            .setEmail(deliveryManDTO.email)
            .setFirstName(deliveryManDTO.firstName)
            .setLastName(deliveryManDTO.lastName)
            .setIdNumber(deliveryManDTO.idNumber)
            .setPhotoIdNumberFrontend(ImageLoader.isValidUrl(deliveryManDTO.photoIdNumberFrontend)? deliveryManDTO.photoIdNumberFrontend : "https://admin.example" + deliveryManDTO.photoIdNumberFrontend)
            .setPhotoIdNumberBackend(ImageLoader.isValidUrl(deliveryManDTO.photoIdNumberBackend)? deliveryManDTO.photoIdNumberBackend : "https://admin.example" + deliveryManDTO.photoIdNumberBackend)
            .build();

}
