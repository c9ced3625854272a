/*
 * Reads a user profile and converts it to a presenter BaseUser through MAP. MAP copies the scalar
 * fields and replaces a missing name prefix with MR and a missing user status with
 * IN_REGISTRATION_PROCESS. It also turns the registration flag into a boolean, makes relative
 * avatar paths absolute and builds a City only when a city id is present. Getters expose the raw
 * fields, and getAvatar applies the same asset-host prefix rule as MAP.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class BaseUserDTO extends BaseDTO {

    @Expose @SerializedName("country_id") private Long countryId;
    @Expose @SerializedName("city_id") private Long cityId;
    @Expose @SerializedName("city_name") private String cityName;
    @Expose @SerializedName("country_name") private String countryName;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("available_now") private Integer availableNow = 0;
    /**
     * Initializers run in declaration order, so on normal construction noOfView starts with
     * availableNow's value, 0; Gson overwrites it only when profile_views is present.
     */
    @SerializedName("profile_views") private Integer noOfView = availableNow;
    @Expose @SerializedName("email") public String email;
    @Expose @SerializedName("was_registered") private Integer wasRegistered;
    @SerializedName("user_role") private String userRole;
    @SerializedName("name_prefix") private NamePrefix namePrefix;
    @SerializedName("first_name") private String firstName;
    @SerializedName("last_name") private String lastName;
    @SerializedName("phone_code") private String phoneCode;
    @SerializedName("phone_number") private String phoneNumber;
    @SerializedName("id") private Long id;
    @SerializedName("user_status") private UserStatus userStatus;
    @SerializedName("avatar") private String avatar;

    public static Func1<BaseUserDTO, BaseUser> MAP = baseUserDTO -> {
        BaseUser.BaseUserBuilder builder = BaseUser.builder();
        builder.setId(baseUserDTO.id);
        // A missing value or a value that ImageLoader accepts as a URL is kept; otherwise it is
        // treated as a path and prefixed with the asset host. For example, "/u/1.png" becomes the
        // host followed by "/u/1.png".
        builder.setAvatar(baseUserDTO.avatar == null || ImageLoader.isValidUrl(baseUserDTO.avatar) ? baseUserDTO.avatar : "https://assets.example" + baseUserDTO.avatar);
        builder.setCountryCode(baseUserDTO.countryCode);
        builder.setNamePrefix(baseUserDTO.namePrefix != null ? baseUserDTO.namePrefix : NamePrefix.MR);
        builder.setName(baseUserDTO.firstName);
        builder.setEmail(baseUserDTO.email);
        builder.setLastName(baseUserDTO.lastName);
        builder.setPhoneCode(baseUserDTO.phoneCode);
        builder.setPhoneNumber(baseUserDTO.phoneNumber);
        builder.setUserRole(baseUserDTO.userRole);
        builder.setNoOfView(baseUserDTO.noOfView);
        builder.setAvailableNow(baseUserDTO.availableNow);
        builder.setUserStatus(
                baseUserDTO.userStatus != null ? baseUserDTO.userStatus : UserStatus.IN_REGISTRATION_PROCESS);
        // A missing flag counts as registered
        Integer baseUserDTOWasRegistered = baseUserDTO.wasRegistered;
        // Any value other than null or 1, for example 0 or 2, marks the user as not registered.
        builder.setWasRegistered(baseUserDTOWasRegistered == null || baseUserDTOWasRegistered == 1);
        // A City is built only when city_id is present, so a user with a city_name but no city_id
        // gets no City at all.
        City.CityBuilder cityBuilder = null;
        if (baseUserDTO.cityId != null) {
            cityBuilder = City.builder();
            cityBuilder.setId(baseUserDTO.cityId);
            cityBuilder.setName(baseUserDTO.cityName);
            // The country code, id and name come from the user-level keys of this same DTO.
            cityBuilder.setCountryCode(baseUserDTO.countryCode);
            cityBuilder.setCountryId(baseUserDTO.countryId);
            cityBuilder.setCountryName(baseUserDTO.countryName);
        }
        builder.setCity(cityBuilder != null ? cityBuilder.build() : null);

        BaseUser user = builder.build();
        return  user;
    };

    public String getcityName() {
        return cityName;
    }

    /**
     * For a non-null value this follows MAP's rule: a value ImageLoader accepts is returned as is,
     * and otherwise the asset host is prepended.
     */
    public String getAvatar() {
        return ImageLoader.isValidUrl(avatar) ? avatar : "https://assets.example" + avatar;
    }

    /**
     * Returns the avatar exactly as received, for example "/u/1.png" without the host.
     */
    public String getAvatarServerUrl() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns profile_views, or 0 when the DTO was built by its constructor and that key was
     * absent.
     */
    public Integer getNoOfView() {
        return noOfView;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public NamePrefix getNamePrefix() {
        return namePrefix;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNoOfView(Integer noOfView) {
        this.noOfView = noOfView;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }
}
