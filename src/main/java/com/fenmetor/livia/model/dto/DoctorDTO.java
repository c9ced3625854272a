/*
 * Reads a doctor payload from JSON and turns it into the presentation Doctor model through the
 * static MAP function. MAP zips four sources that each emit once: the DTO itself, a cleaned photo
 * list, the mapped specialities and the flattened insurances. Each list source ends in toList, so
 * zip fires a single time, and the Func4 copies the scalar fields into a Doctor.Builder. The same
 * step builds the clinic from the flat hospital_* keys, applies defaults and prefixes relative
 * image paths.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * In MAP, null or empty photo entries are dropped before prefixing. Any remaining entry that
 * ImageLoader.isValidUrl rejects is joined to the prefix with no separator, so "/uploads/a.jpg"
 * becomes the prefix followed by "/uploads/a.jpg", and a path without the leading slash would run
 * into the host name. Specialities that are null or have a null id are discarded before
 * DoctorSpecialityDTO.MAP runs.
 */
public class DoctorDTO {

    // Relative image paths from the API are prefixed with the server address
    public static Func1<DoctorDTO, Observable<Doctor>> MAP =  (DoctorDTO dto) -> Observable.zip(
            Observable.just(dto),
            Observable.just(dto.doctorsPhotos).flatMap((Observable::from))
                    .filter(s -> !TextUtils.isEmpty(s))
                    .map(s -> ImageLoader.isValidUrl(s) ? s : "https://admin.health-app.example" + s)
                    .toList(),
            Observable.just(dto.doctorsSpecialities).flatMap((Observable::from))
                    .filter(dto1 -> dto1 != null && dto1.getId() != null)
                    .map(DoctorSpecialityDTO.MAP).toList(),
            Observable.just(dto.customerInsuranceDTO).flatMap((Observable::from)).map(CustomerInsuranceDTO.MAP).flatMap(new Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>() {
                // CustomerInsuranceDTO.MAP yields one Observable per insurance, so this identity
                // function lets flatMap merge their items into a single stream before toList
                // collects them. An empty insurance list gives an empty list, not a missing value.
                @Override
                public Observable<? extends CustomerInsurance> call(Observable<CustomerInsurance> customerInsuranceObservable) {
                    return customerInsuranceObservable;
                }
            }).toList(),
            new Func4<DoctorDTO, List<String>, List<DoctorSpeciality>, List<CustomerInsurance>, Doctor>() {
                // Receives the DTO plus the three collected lists; the photos, specialities and
                // insurances set below come from these lists, not from the raw DTO fields.
                @Override
                public Doctor call(DoctorDTO doctorDTO, List<String> stringList, List<DoctorSpeciality> doctorSpecialities, List<CustomerInsurance> customerInsurances) {
                    Doctor.Builder builder = Doctor.builder();
                    builder.setDoctorId(doctorDTO.id);
                    builder.setDoctorName(doctorDTO.name);
                    builder.setDoctorEmail(doctorDTO.email);
                    builder.setRatingDetailWithList(doctorDTO.ratingDetailWithList);
                    builder.setDisplayRatting(doctorDTO.displayRatting);
                    // Any non-null avatar value that ImageLoader.isValidUrl rejects is treated as a
                    // relative path and gets the server prefix.
                    builder.setDoctorAvatar(doctorDTO.avatar == null ? null : ImageLoader.isValidUrl(doctorDTO.avatar) ? doctorDTO.avatar : "https://admin.health-app.example" + doctorDTO.avatar);
                    builder.setDoctorPhoneNumber(doctorDTO.phone);
                    builder.setReceptionPhoneNumber(doctorDTO.receptionPhoneNumber);
                    builder.setUserStatus(doctorDTO.userStatus);
                    builder.setExperienceYears(doctorDTO.experienceYears);
                    builder.setConsultationFees(doctorDTO.consultationFees);
                    // The online fee arrives as a string and is parsed here: "250.50" becomes
                    // BigDecimal 250.50, and null or "" becomes null. Non-numeric text makes the
                    // BigDecimal constructor throw, and zip then delivers onError to the
                    // subscriber instead of a Doctor.
                    builder.setConsultationFeesOnline(!TextUtils.isEmpty(doctorDTO.consultationFeesOnline) ? new BigDecimal(doctorDTO.consultationFeesOnline) : null);
                    builder.setGender(doctorDTO.sex);
                    builder.setQualification(doctorDTO.qualification);
                    builder.setProfileLink(doctorDTO.profile_link);
                    builder.setProfileViews(doctorDTO.profileViews);
                    builder.setIsFavourite(doctorDTO.isFavourite);
                    builder.setAboutMe(doctorDTO.aboutMe);
                    builder.setAvailableNow(doctorDTO.availableNow);
                    builder.setDoctorPhotos(stringList);
                    builder.setCustomerInsuranceList(customerInsurances);
                    builder.setReceptionPhoneNumbers(doctorDTO.receptionPhones);

                    ClinicSmall.ClinicSmallBuilder clinicSmallBuilder = ClinicSmall.builder();
                    clinicSmallBuilder.setClinicId(doctorDTO.clinicId);
                    clinicSmallBuilder.setClinicName(doctorDTO.clinicName);
                    // The null check keeps a missing clinic avatar null; without it, the
                    // concatenation would produce the prefix followed by the text "null".
                    clinicSmallBuilder.setClinicPhoto(doctorDTO.clinicAvatar == null ? null : ImageLoader.isValidUrl(doctorDTO.clinicAvatar) ? doctorDTO.clinicAvatar : "https://admin.health-app.example" +  doctorDTO.clinicAvatar);
                    clinicSmallBuilder.setAddress(doctorDTO.clinicPhysicalAddress);
                    clinicSmallBuilder.setPhone(doctorDTO.clinicPhone);
                    clinicSmallBuilder.setLatitude(doctorDTO.clinicLatitude);
                    clinicSmallBuilder.setLongitude(doctorDTO.clinicLongitude);
                    // When the hospital_editable key is missing, the clinic is treated as
                    // NOT_MY_AND_I_NOT_WORK_IN, so ClinicSmall never receives a null editability.
                    clinicSmallBuilder.setClinicEditableType(doctorDTO.clinicEditable != null ? doctorDTO.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
                    builder.setDoctorClinic(clinicSmallBuilder.build());
                    builder.setDoctorSpecialities(doctorSpecialities);
                    // Rating and review count default to 0.0 and 0 when absent, so a doctor
                    // without reviews shows zero instead of passing null to the builder.
                    builder.setRating(doctorDTO.rating != null ? doctorDTO.rating : 0D);
                    builder.setNumberOfReviews(doctorDTO.numberOfReviews != null ? doctorDTO.numberOfReviews : 0);
                    return builder.build();
                }
            });

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();

    /**
     * The flags and counts are boxed, so an absent key stays null; unlike rating and review count,
     * MAP passes these to the builder without defaults.
     */
    @SerializedName("is_favourite")
    private Integer isFavourite;
    @SerializedName("display_rating")
    private Integer displayRatting;
    @SerializedName("profile_views")
    private Integer profileViews;
    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;
    @SerializedName("rating")
    private Double rating;
    @SerializedName("available_now")
    private Integer availableNow;
    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;
    @SerializedName("profile_link")
    private String profile_link;
    @SerializedName("qualification")
    private String qualification;
    @Expose
    @SerializedName("ratings")
    RatingDetailWithList ratingDetailWithList;

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;
    @Expose
    @SerializedName("experience_years")
    private String experienceYears;
    /**
     * Gson converts this fee straight to BigDecimal while parsing, whereas
     * online_consultation_fees stays a string until MAP parses it.
     */
    @Expose
    @SerializedName("consultation_fees")
    private BigDecimal consultationFees;
    @Expose
    @SerializedName("about_me")
    private String aboutMe;
    @Expose
    @SerializedName("sex")
    private Gender sex;
    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> doctorsSpecialities = new ArrayList<>();
    @Expose
    @SerializedName("doctors_photos")
    private List<String> doctorsPhotos = new ArrayList<>();
    @Expose
    @SerializedName("reception_phone_number")
    private String receptionPhoneNumber;

    @Expose
    @SerializedName("reception_phone_numbers")
    private List<String> receptionPhones = new ArrayList<>();

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;
    @Expose
    @SerializedName("hospital_name")
    private String clinicName;
    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;
    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;
    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;
    @Expose
    @SerializedName("hospital_latitude")
    private Double clinicLatitude;
    @Expose
    @SerializedName("hospital_longitude")
    private Double clinicLongitude;
    @Expose
    @SerializedName("hospital")
    ClinicSmallDTO doctorsClinic;
    @Expose
    @SerializedName("online_consultation_fees")
    private String consultationFeesOnline;
}
