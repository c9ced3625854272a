/*
 * Turns a doctor record decoded from JSON by Gson into the presenter's DoctorForBook model,
 * including a small clinic record and nested lists. MAP is an RxJava 1 mapper that emits exactly
 * one DoctorForBook per DTO. It converts the nested "horizontal_list" doctors with
 * MAP_WITHOUT_INNER, which skips their own nested lists, so nesting goes only one level deep. It
 * converts specializations with DoctorSpecialityDTO.MAP and insurance companies with
 * CustomerInsuranceDTO.MAP. The flat hospital_* fields become the ClinicSmall attached to each
 * doctor.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

public class DoctorForBookDTO extends BaseDTO{

    /**
     * Other doctors carried with this one; MAP turns them into the model's reclam list, and their
     * own horizontal_list is never read.
     */
    @SerializedName("horizontal_list")
    private List<DoctorForBookDTO> horizontalList = new ArrayList<>();

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("specializations")
    private List<DoctorSpecialityDTO>specializations = new ArrayList<>();

    /**
     * Kept as the raw JSON string and passed on unparsed, so the server's formatting reaches the
     * model unchanged.
     */
    @SerializedName("experience_years")
    private String experience;

    @SerializedName("is_favourite")
    private Integer isFavourite;

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("consultation_fees")
    private String consultationFees;

    @SerializedName("online_consultation_fees")
    private String onlineConsultationFees;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("from_hospital_portal")
    private Integer fromhospitalPortal;

    @Expose
    @SerializedName("appearance_rating_average")
    private Float appearanceRating;

    @Expose
    @SerializedName("punctuality_rating_average")
    private Float punctualityRating;

    @Expose
    @SerializedName("professionalism_rating_average")
    private Float professionalismRating;

    @SerializedName("available_now")
    private Integer availableNow;

    @SerializedName("display_rating")
    private Integer  displayRatting;

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @Expose
    @SerializedName("hospital_name")
    private String clinicName;

    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;

    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;

    @Expose
    @SerializedName("hospital_latitude")
    private Double clinicLatitude;

    @Expose
    @SerializedName("hospital_longitude")
    private Double clinicLongitude;

    /**
     * Null when the key is absent or the value doesn't match a constant; both mappers then fall
     * back to NOT_MY_AND_I_NOT_WORK_IN.
     */
    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO>customerInsuranceDTO = new ArrayList<>();

    @SerializedName("rating")
    private Double rating;

    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;

    @SerializedName("profile_views")
    private Integer profileViews;

    /**
     * Rating given to the model when "rating" is missing, so the model never gets a null rating.
     */
    public static final double DEFAULT_RATING = 0.0;

    /**
     * Public entry point: returns an Observable rather than a model because the nested lists are
     * converted through Rx streams and joined with zip.
     */
    public static Func1<DoctorForBookDTO, Observable<DoctorForBook>> MAP = new Func1<DoctorForBookDTO, Observable<DoctorForBook>>() {
        @Override
        public Observable<DoctorForBook> call(final DoctorForBookDTO dto) {

                // Each of the four sources starts from Observable.just and ends in toList, so each
                // emits exactly one item, and zip emits exactly one DoctorForBook; an empty JSON
                // array becomes an empty list rather than no emission.
                return Observable.zip(
                        Observable.just(dto),
                        Observable.just(dto.horizontalList).flatMap(Observable::from).map(MAP_WITHOUT_INNER).toList(),
                        Observable.just(dto.specializations).flatMap(Observable::from).map(DoctorSpecialityDTO.MAP).toList(),
                        Observable.just(dto.customerInsuranceDTO).flatMap(Observable::from).map(CustomerInsuranceDTO.MAP).flatMap(new Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>() {
                            @Override
                            public Observable<? extends CustomerInsurance> call(Observable<CustomerInsurance> customerInsuranceDTOList) {
                                return (customerInsuranceDTOList);
                            }
                        }).toList(),
                        new Func4<DoctorForBookDTO, List<DoctorForBook>, List<DoctorSpeciality>, List<CustomerInsurance>, DoctorForBook>() {
                            @Override
                            public DoctorForBook call(DoctorForBookDTO dto, List<DoctorForBook> horizontalList, List<DoctorSpeciality> specializations, List<CustomerInsurance>customerInsuranceDTOS) {
                                DoctorForBook.Builder builder = DoctorForBook.builder();
                                builder.setDoctorId(dto.id);
                                builder.setGetTitle(dto.name);
                                builder.setAddress(dto.address);
                                // When ImageLoader.isValidUrl rejects the avatar it is treated as
                                // a relative path and prefixed with the fixed admin host; for
                                // example "/media/a.png" becomes that host followed by
                                // "/media/a.png".
                                builder.setDoctorPhoto(ImageLoader.isValidUrl(dto.avatar) ? dto.avatar
                                        : "https://admin.example" + dto.avatar);
                                builder.setExperience(dto.experience);
                                // Set to true regardless of the JSON, which has no field for it.
                                builder.setIsOnline(true);
                                builder.setConsultationFees(dto.consultationFees);
                                builder.setConsultationFeesOnline(dto.onlineConsultationFees);
                                builder.setLatitude(dto.latitude);
                                builder.setLongitude(dto.longitude);
                                builder.setFromhospitalPortal(dto.fromhospitalPortal);
                                builder.setAppearanceRating(dto.appearanceRating);
                                builder.setPunctualityRating(dto.punctualityRating);
                                builder.setProfessionalismRating(dto.professionalismRating);
                                builder.setAvailableNow(dto.availableNow);
                                builder.setDisplayRatting(dto.displayRatting);
                                builder.setIsFavourite(dto.isFavourite);
                                builder.setProfileViews(dto.profileViews);
                                builder.setQualification(dto.qualification);

                                // The clinic is not a nested JSON object; it is assembled from the
                                // flat hospital_* fields of the same doctor record.
                                ClinicSmall.ClinicSmallBuilder clinicBuilder = ClinicSmall.builder();
                                clinicBuilder.setClinicId(dto.clinicId);
                                clinicBuilder.setClinicName(dto.clinicName);
                                // Same rule as the doctor photo: an avatar that isValidUrl rejects
                                // gets the admin host prefix.
                                clinicBuilder.setClinicPhoto(ImageLoader.isValidUrl(dto.clinicAvatar) ? dto.clinicAvatar
                                        : "https://admin.example" + dto.clinicAvatar);
                                clinicBuilder.setAddress(dto.clinicPhysicalAddress);
                                clinicBuilder.setPhone(dto.clinicPhone);
                                clinicBuilder.setLatitude(dto.clinicLatitude);
                                clinicBuilder.setLongitude(dto.clinicLongitude);
                                clinicBuilder.setClinicEditableType(dto.clinicEditable != null ? dto.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);

                                builder.setDoctorClinic(clinicBuilder.build());

                                // Boxed values are replaced when absent: null rating gives 0.0 and
                                // null number_of_reviews gives 0.
                                builder.setRating(dto.rating != null ? dto.rating : DEFAULT_RATING);
                                builder.setNumberOfReviews(dto.numberOfReviews != null ? dto.numberOfReviews : 0);

                                // The converted horizontal doctors become the reclam list; they
                                // carry no lists of their own.
                                builder.setReclamList(horizontalList);
                                builder.setCustomerInsuranceList(customerInsuranceDTOS);
                                // Substitutes an empty list for null so the model always gets a
                                // list of specialities.
                                builder.setDoctorSpecialityList(specializations == null ? new ArrayList<DoctorSpeciality>() : specializations);
                                // Every mapped doctor starts unselected.
                                builder.setSelected(false);
                                return builder.build();
                            }
                        });

        }
    };

    /**
     * Flat variant used for the horizontal_list entries: same scalar and clinic mapping as MAP,
     * but it returns the model directly and sets no reclam, insurance or speciality lists.
     */
    private static Func1<DoctorForBookDTO, DoctorForBook> MAP_WITHOUT_INNER = new Func1<DoctorForBookDTO, DoctorForBook>() {
        @Override
        public DoctorForBook call(DoctorForBookDTO dto) {
            DoctorForBook.Builder builder = DoctorForBook.builder();
            builder.setDoctorId(dto.id);
            builder.setGetTitle(dto.name);
            builder.setAddress(dto.address);
            builder.setDoctorPhoto(ImageLoader.isValidUrl(dto.avatar) ? dto.avatar
                    : "https://admin.example" + dto.avatar);
            builder.setExperience(dto.experience);
            builder.setIsOnline(true);
            builder.setConsultationFees(dto.consultationFees);
            builder.setConsultationFeesOnline(dto.onlineConsultationFees);
            builder.setLatitude(dto.latitude);
            builder.setLongitude(dto.longitude);
            builder.setFromhospitalPortal(dto.fromhospitalPortal);
            builder.setAppearanceRating(dto.appearanceRating);
            builder.setPunctualityRating(dto.punctualityRating);
            builder.setProfessionalismRating(dto.professionalismRating);
            builder.setAvailableNow(dto.availableNow);
            builder.setDisplayRatting(dto.displayRatting);
            builder.setQualification(dto.qualification);
            builder.setProfileViews(dto.profileViews);
            builder.setIsFavourite(dto.isFavourite);

            ClinicSmall.ClinicSmallBuilder clinicBuilder = ClinicSmall.builder();
            clinicBuilder.setClinicId(dto.clinicId);
            clinicBuilder.setClinicName(dto.clinicName);
            clinicBuilder.setClinicPhoto(ImageLoader.isValidUrl(dto.clinicAvatar) ? dto.clinicAvatar
                    : "https://admin.example" + dto.clinicAvatar);
            clinicBuilder.setAddress(dto.clinicPhysicalAddress);
            clinicBuilder.setPhone(dto.clinicPhone);
            clinicBuilder.setLatitude(dto.clinicLatitude);
            clinicBuilder.setLongitude(dto.clinicLongitude);
            // Same fallback as in MAP, written with the condition reversed: a null clinicEditable
            // gives NOT_MY_AND_I_NOT_WORK_IN.
            clinicBuilder.setClinicEditableType(dto.clinicEditable == null ? ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN : dto.clinicEditable);

            builder.setDoctorClinic(clinicBuilder.build());

            builder.setRating(dto.rating != null ? dto.rating : DEFAULT_RATING);
            builder.setNumberOfReviews(dto.numberOfReviews != null ? dto.numberOfReviews : 0);

            builder.setSelected(false);

            return builder.build();
        }
    };
}
