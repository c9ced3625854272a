/*
 * Turns a deserialized clinic-for-booking payload into a ClinicForBook presenter model through
 * RxJava. MAP zips five one-shot streams into a single builder call: the DTO itself, its nested
 * clinics, its photo URLs, its insurance companies and its specializations. Because each stream
 * emits exactly one list, the resulting Observable emits exactly one clinic. Nested clinics go
 * through MAP_WITHOUT_INNER, so the nesting is followed only one level deep. Both mappers pad the
 * photo list with fixList, so the model always carries at least CLINIC_PHOTOS_COUNT entries.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.ClinicForBook;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ClinicForBookDTO extends BaseDTO {

    // number of photos of clinic
    private static final int CLINIC_PHOTOS_COUNT = 6;

    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("rating")
    private Double rating;
    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;
    @SerializedName("working_hours")
    private String workingHours;

    @SerializedName("hospital_photos")
    private List<String> clinicPhotos = new ArrayList<>();

    @SerializedName("number_of_views")
    private Integer profileViews;

    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations;

    @SerializedName("id")
    private Long id;

    @SerializedName("horizontal_list")
    private List<ClinicForBookDTO> horizontalList = new ArrayList<>();

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();

    /**
     * Pads a photo list in place up to CLINIC_PHOTOS_COUNT with a bare-scheme placeholder string,
     * and turns a null list into a new one. Example: 2 real URLs get 4 placeholders appended,
     * giving 6, while a list of 8 is returned untouched. The caller's list is mutated, not copied.
     */
    private static List<String> fixList(List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = list.size(); i < CLINIC_PHOTOS_COUNT; i++) {
            // fill up with placeholder urls
            list.add("http://");
        }
        return list;
    }

    /**
     * Each source is a just(...) collapsed by toList(), so zip receives exactly one value from
     * each and emits one ClinicForBook. An empty source still yields an empty list. The lambda
     * reads MAP_WITHOUT_INNER only when it runs, so declaring that field below MAP does not leave
     * it null here.
     */
    public static Func1<ClinicForBookDTO, Observable<ClinicForBook>> MAP = dto -> Observable.zip(
            Observable.just(dto),
            Observable.just(dto.horizontalList)
                    .flatMap(Observable::from)
                    .flatMap(ClinicForBookDTO.MAP_WITHOUT_INNER)
                    .toList(),
            Observable.just(dto.clinicPhotos == null ? new ArrayList<String>() : dto.clinicPhotos)
                    .flatMap(Observable::from)
                    .filter(url -> !TextUtils.isEmpty(url))
                    .map(url->!ImageLoader.isValidUrl(url)? "https://admin.example" + url : url)
                    .toList(),
            Observable.just(dto.customerInsuranceDTO)
                    .flatMap(Observable::from)
                    .map(CustomerInsuranceDTO.MAP)
                    .flatMap(observable -> observable)
                    .toList(),
            Observable.just(dto.specializations == null ? new ArrayList<DoctorSpecialityDTO>() : dto.specializations)
                    .flatMap(Observable::from)
                    .map(DoctorSpecialityDTO.MAP)
                    .toList(),
            (clinic, list, clinicPhotos, insuranceCompanies, specialities) -> {
                ClinicForBook.Builder builder = ClinicForBook.builder();
                builder.setId(clinic.id);
                builder.setName(clinic.name);
                builder.setAddress(clinic.address);
                // The avatar gets the admin host prefix when ImageLoader.isValidUrl rejects it,
                // the same rule the photo stream applies.
                builder.setAvatar(ImageLoader.isValidUrl(clinic.avatar) ? clinic.avatar : "https://admin.example" + clinic.avatar);
                builder.setLatitude(clinic.latitude);
                builder.setLongitude(clinic.longitude);
                builder.setProfileViews(clinic.profileViews);
                // A missing rating and a missing review count both default to 0 rather than null.
                builder.setRating(clinic.rating != null ? clinic.rating : 0);
                builder.setNumberOfReviews(clinic.numberOfReviews != null ? clinic.numberOfReviews : 0);
                builder.setWorkingHours(clinic.workingHours);
                // Empty entries were already filtered out, and rejected URLs were prefixed, before
                // padding. For example, three usable relative paths become three prefixed URLs
                // plus three placeholders.
                builder.setPhotos(fixList(clinicPhotos));
                builder.setHorizontalList(list);
                // Specializations use DoctorSpecialityDTO.MAP as a plain map, so a null
                // specializations field simply gives an empty list.
                builder.setSpecializations(specialities);
                // Verified is fixed to false in both mappers, since this payload has no field that
                // sets it.
                builder.setVerified(false);
                // Insurance entries come from CustomerInsuranceDTO.MAP, which yields an Observable
                // per item that the flatMap above flattens. Each company therefore arrives with
                // its benefits already mapped.
                builder.setInsuranceCompanies(insuranceCompanies);
                return builder.build();
            }
    );

    // maps a clinic without its horizontal list, insurances and specializations
    private static Func1<ClinicForBookDTO, Observable<ClinicForBook>> MAP_WITHOUT_INNER = new Func1<ClinicForBookDTO, Observable<ClinicForBook>>() {
        @Override
        public Observable<ClinicForBook> call(ClinicForBookDTO clinic) {
            // Zips the DTO with its cleaned photo list. The photo stream uses the same
            // empty-filter and prefix rule as MAP, so outer and nested clinics show photos alike.
            return Observable.zip(
                    Observable.just(clinic),
                    Observable.just(clinic.clinicPhotos == null ? new ArrayList<String>() : clinic.clinicPhotos)
                            .flatMap(Observable::from)
                            .filter(url -> !TextUtils.isEmpty(url))
                            .map(url -> !ImageLoader.isValidUrl(url) ? "https://admin.example" + url : url)
                            .toList(),
                    (clinicIn, clinicPhotosIn) -> {
                        ClinicForBook.Builder builder = ClinicForBook.builder();
                        builder.setId(clinic.id);
                        builder.setName(clinic.name);
                        builder.setAddress(clinic.address);
                        builder.setProfileViews(clinic.profileViews);
                        builder.setAvatar(ImageLoader.isValidUrl(clinic.avatar) ? clinic.avatar : "https://admin.example" + clinic.avatar);
                        builder.setLatitude(clinic.latitude);
                        builder.setLongitude(clinic.longitude);
                        builder.setRating(clinic.rating != null ? clinic.rating : 0);
                        builder.setNumberOfReviews(clinic.numberOfReviews != null ? clinic.numberOfReviews : 0);
                        // clinicIn is the same DTO as clinic, emitted by just(clinic). The cast
                        // reads its working hours, while the other fields come from the captured
                        // clinic.
                        builder.setWorkingHours(((ClinicForBookDTO) clinicIn).workingHours);
                        builder.setPhotos(fixList(clinicPhotosIn));
                        builder.setVerified(false);
                        return builder.build();
                    });
        }
    };
}
