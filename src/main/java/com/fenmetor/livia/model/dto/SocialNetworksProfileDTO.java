/*
 * Carries a user profile collected during a social network sign-in, sent as JSON through Gson and
 * passed between Android components as a Parcelable. The public constructor fills the profile
 * fields, and setPhoneId adds the device id afterwards. writeToParcel and the Parcel constructor
 * must read and write the same fields in the same order.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;

public class SocialNetworksProfileDTO implements Parcelable {

    @SerializedName("phone_id")
    @Expose
    private String phoneId;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Starts at Defaults.USER_ROLE, and osType below starts at 1. The public constructor sets
     * neither, so these values change only when the Parcel constructor reads them.
     */
    @SerializedName("user_role")
    @Expose
    private int userRole = Defaults.USER_ROLE;

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("date_birth")
    @Expose
    private String dateBirth;
    @SerializedName("sex")
    @Expose
    private Gender sex;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("user_status")
    @Expose
    private UserStatus userStatus;
    @SerializedName("social_network")
    @Expose
    private SocialNetworkType socialNetworkType;
    @SerializedName("social_network_user_id")
    @Expose
    private String socialNetworkId;
    @SerializedName("os_type")
    @Expose
    private Integer osType = 1;
    @SerializedName("app_version")
    @Expose
    private String appVersion;


    /**
     * Leaves phoneId, id and userStatus null. Of these, only phoneId has a setter.
     */
    public SocialNetworksProfileDTO(String firstName,
                                    String lastName,
                                    String age,
                                    String dateBirth,
                                    Gender sex,
                                    String email,
                                    String phoneNumber,
                                    SocialNetworkType socialNetworkType,
                                    String socialNetworkId,
                                    String appVersion) {

        this.firstName = firstName;
        this.lastName = lastName;
        this.age = age;
        this.dateBirth = dateBirth;
        this.sex = sex;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.socialNetworkType = socialNetworkType;
        this.socialNetworkId = socialNetworkId;
        this.appVersion = appVersion;
    }

    /**
     * Parcelable requires this object; Android calls createFromParcel to rebuild an instance and
     * newArray to create arrays of them.
     */
    public static final Creator<SocialNetworksProfileDTO> CREATOR = new Creator<SocialNetworksProfileDTO>() {
        @Override
        public SocialNetworksProfileDTO createFromParcel(Parcel in) {
            return new SocialNetworksProfileDTO(in);
        }

        @Override
        public SocialNetworksProfileDTO[] newArray(int size) {
            return new SocialNetworksProfileDTO[size];
        }
    };

    public String getAge() {
        return age;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public Gender getSex() {
        return sex;
    }


    public SocialNetworkType getSocialNetworkType() {
        return socialNetworkType;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    /**
     * Writes fifteen values in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read. Enums are written as their ordinal, with -1 for null, and osType goes through
     * writeValue so that a null Integer survives.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(phoneId);
        out.writeString(id);
        out.writeInt(userRole);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(age);
        out.writeString(dateBirth);
        // For example, a null sex writes -1 and reads back as null, while the second Gender
        // constant writes 1. The ordinal only maps back correctly while Gender keeps the same
        // constant order.
        out.writeInt(sex == null ? -1 : sex.ordinal());
        out.writeString(email);
        out.writeString(phoneNumber);
        out.writeInt(userStatus == null ? -1 : userStatus.ordinal());
        out.writeInt(socialNetworkType == null ? -1 : socialNetworkType.ordinal());
        out.writeString(socialNetworkId);
        out.writeValue(osType);
        out.writeString(appVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel step by step. An ordinal outside an enum's range would make values()
     * indexing throw ArrayIndexOutOfBoundsException.
     */
    protected SocialNetworksProfileDTO(Parcel in) {
        this.phoneId = in.readString();
        this.id = in.readString();
        this.userRole = in.readInt();

        this.firstName = in.readString();
        this.lastName = in.readString();
        this.age = in.readString();
        this.dateBirth = in.readString();
        int sexTmp = in.readInt();
        this.sex = (sexTmp == -1) ? null : Gender.values()[sexTmp];
        this.email = in.readString();
        this.phoneNumber = in.readString();
        int userStatusTmp = in.readInt();
        this.userStatus = (userStatusTmp == -1) ? null : UserStatus.values()[userStatusTmp];
        int socialNetworkTypeTmp = in.readInt();
        this.socialNetworkType = (socialNetworkTypeTmp == -1) ? null : SocialNetworkType.values()[socialNetworkTypeTmp];
        this.socialNetworkId = in.readString();
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        this.osType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appVersion = in.readString();

    }

    /**
     * Leaves every field at its initializer: userRole from Defaults, osType 1, everything else
     * null.
     */
    public SocialNetworksProfileDTO() {
    }


}
