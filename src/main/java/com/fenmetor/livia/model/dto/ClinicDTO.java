/*
 * Holds a clinic profile as read from JSON and turns it into the presenter's Clinic through the
 * reactive MAP function. MAP first replaces any null images, specializations, doctors or insurance
 * list with an empty one. It then zips six single-item streams: the DTO itself, the non-empty
 * photo paths made into full addresses, the same non-empty paths as sent, the specialities that
 * have an id, the doctors expanded by DoctorForBookDTO.MAP, and the insurances unwrapped from
 * CustomerInsuranceDTO.MAP. The combiner adds the scalar fields, with defaults for user status and
 * editable type, and a City when a city id is present.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func6;

public class ClinicDTO extends BaseDTO {
    @SerializedName("cr_12")
    private String cr12;
    @SerializedName("kra_pin_certificate")
    private String kraPinCertificate;
    @Expose
    @SerializedName("tax_compliance_expiry")
    private String taxComplianceExpiry;
    @Expose
    @SerializedName("regulator_licenses_1_expiry")
    private String regulatorLicensesOneExpiry;
    @Expose
    @SerializedName("regulator_licenses_3_expiry")
    private String regulatorLicensesThreeExpiry;
    @Expose
    @SerializedName("regulator_licenses_2_expiry")
    private String regulatorLicensesTwoExpiry;
    /**
     * Boxed, so an absent view count reaches setProfileViews as null rather than 0.
     */
    @SerializedName("number_of_views")
    private Integer profileViews;
    @SerializedName("regulator_licenses_1")
    private String regulatorLicenses1;
    @SerializedName("regulator_licenses_2")
    private String regulatorLicenses2;
    @SerializedName("regulator_licenses_3")
    private String regulatorLicenses3;
    @SerializedName("tax_compliance")
    private String taxCompliance;
    /**
     * MAP turns a null value here, from an absent key or an unrecognised name, into
     * UserStatus.NOT_ACTIVE.
     */
    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;
    /**
     * MAP turns null here into ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN.
     */
    @SerializedName("editable")
    private ClinicEditableType editable;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("name")
    private String clinicName;
    @Expose
    @SerializedName("address")
    private String physicalAddress;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("statement")
    private String clinicStatement;
    /**
     * Reaches the Clinic twice: unchanged through setClinicPhotoServerUrl, and through
     * setClinicPhoto either as is or with the media host prefix added. A null avatar stays null in
     * both.
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * These lists start empty. MAP replaces a null images, specializations, doctors or insurance
     * list with an empty one before reading it.
     */
    @Expose
    @SerializedName("hospital_photos")
    private List<String> images = new ArrayList<>();
    @Expose
    @SerializedName("city_id")
    private Long cityId;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("country_id")
    private Long countryId;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    /**
     * MAP does not null-check this list, unlike the four around it, so whatever it holds goes
     * unchanged to setReceptionPhoneNumbers.
     */
    @Expose
    @SerializedName("phones")
    private List<String> receptionPhones = new ArrayList<>();
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("nhif_approved")
    private String nhifApproved;
    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations = new ArrayList<>();
    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();
    @Expose
    @SerializedName("doctors")
    private List<DoctorForBookDTO> doctors = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public static Func1<ClinicDTO, Observable<Clinic>> MAP = new Func1<ClinicDTO, Observable<Clinic>>() {
        @Override
        public Observable<Clinic> call(ClinicDTO dto) {
            // Emits the elements of a list one by one
            Func1 fromList = (Func1<List, Observable>) Observable::from;
            // These checks write back into the DTO itself, so after MAP these list fields are
            // never null. Each stream below then has a list to iterate: an empty list emits
            // nothing, and toList still yields one empty list.
            if (dto.images == null) dto.images = new ArrayList<>();
            if (dto.specializations == null) dto.specializations = new ArrayList<>();
            if (dto.doctors == null) dto.doctors = new ArrayList<>();
            if (dto.customerInsuranceDTO == null) dto.customerInsuranceDTO = new ArrayList<>();
            // Every source emits exactly one item, since just emits once and toList emits once on
            // completion. zip therefore produces a single Clinic. For images ["", "/a.jpg"], both
            // image lists drop the empty entry. The first holds "/a.jpg" with the prefix added
            // when ImageLoader.isValidUrl rejects it, and the second holds "/a.jpg" as sent.
            return Observable.zip(Observable.just(dto), Observable.just(dto.images).flatMap(fromList).filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            return !TextUtils.isEmpty(s);
                        }
                    }).map(new Func1<String, String>() {
                        @Override
                        public String call(String s) {
                            return ImageLoader.isValidUrl(s) ? s : "https://media.example" + s;
                        }
                    }).toList(),
                    Observable.just(dto.images).flatMap(fromList).filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            return !TextUtils.isEmpty(s);
                        }
                    }).toList(), Observable.just(dto.specializations).flatMap(fromList).filter(new Func1<DoctorSpecialityDTO, Boolean>() {
                        @Override
                        public Boolean call(DoctorSpecialityDTO specialityDTO) {
                            // Null entries and entries without an id are dropped before
                            // DoctorSpecialityDTO.MAP runs, so only identified specialities reach
                            // the Clinic.
                            return specialityDTO == null || specialityDTO.getId() == null ? Boolean.FALSE : Boolean.TRUE;
                        }
                    }).map(DoctorSpecialityDTO.MAP).toList(), Observable.just(dto.doctors).flatMap(fromList).flatMap(DoctorForBookDTO.MAP).toList(),

                    Observable.just(dto.customerInsuranceDTO).flatMap(fromList).map(CustomerInsuranceDTO.MAP).flatMap(
                            new Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>() {
                                @Override
                                public Observable<? extends CustomerInsurance> call(Observable<CustomerInsurance> coursesObservable) {
                                    return coursesObservable;
                                }
                            }).toList(), new Func6<ClinicDTO, List<String>, List<String>, List<DoctorSpeciality>, List<DoctorForBook>, List<CustomerInsurance>, Clinic>() {
                        @Override
                        public Clinic call(ClinicDTO clinicDTO, List<String> images, List<String> phones, List<DoctorSpeciality> listTpl, List<DoctorForBook> listDoctors, List<CustomerInsurance> myCustomerInsurances) {
                            City mCity = null;
                            // Without a city id no City is built, and the city and country names
                            // and codes are then ignored.
                            if (clinicDTO.cityId != null) {
                                mCity = City.builder().setId(clinicDTO.cityId).setName(clinicDTO.cityName).setCountryCode(clinicDTO.countryCode).setCountryId(clinicDTO.countryId).setCountryName(clinicDTO.countryName).build();
                            }
                            // The final Clinic copies the DTO's licence, tax and certificate
                            // strings as they are. It substitutes defaults only for user status
                            // and editable type.
                            return Clinic.builder().setId(clinicDTO.id).setUserStatus(clinicDTO.userStatus != null ? clinicDTO.userStatus : UserStatus.NOT_ACTIVE)
                                    .setClinicName(clinicDTO.clinicName)
                                    .setClinicStatement(clinicDTO.clinicStatement)
                                    .setClinicPhotoServerUrl(clinicDTO.avatar)
                                    .setClinicPhoto(clinicDTO.avatar == null ? null : ImageLoader.isValidUrl(clinicDTO.avatar) ? clinicDTO.avatar : "https://media.example" + clinicDTO.avatar)
                                    .setCr12(clinicDTO.cr12)
                                    .setTaxComplianceExpiry(clinicDTO.taxComplianceExpiry)
                                    .setRegulatorLicensesOneExpiry(clinicDTO.regulatorLicensesOneExpiry)
                                    .setRegulatorLicensesThreeExpiry(clinicDTO.regulatorLicensesThreeExpiry)
                                    .setRegulatorLicensesTwoExpiry(clinicDTO.regulatorLicensesTwoExpiry)
                                    .setTaxCompliance(clinicDTO.taxCompliance)
                                    .setProfileViews(clinicDTO.profileViews)
                                    .setRegulatorLicenses1(clinicDTO.regulatorLicenses1)
                                    .setRegulatorLicenses2(clinicDTO.regulatorLicenses2)
                                    .setRegulatorLicenses3(clinicDTO.regulatorLicenses3)
                                    .setKraPinCertificate(clinicDTO.kraPinCertificate)
                                    .setPhoneNumber(clinicDTO.phone)
                                    .setAddress(clinicDTO.physicalAddress)
                                    .setClinicEditableType(clinicDTO.editable != null ? clinicDTO.editable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN)
                                    .setDescription(clinicDTO.description)
                                    .setNhifApproved(clinicDTO.nhifApproved)
                                    .setReceptionPhoneNumbers(clinicDTO.receptionPhones)
                                    .setLatitude(clinicDTO.latitude)
                                    .setLongitude(clinicDTO.longitude)
                                    .setCity(mCity)
                                    .setImages(images)
                                    .setClinicPhotoServerUrls(phones)
                                    .setSpecializations(listTpl)
                                    .setClinicDoctors(listDoctors != null ? listDoctors : new ArrayList<DoctorForBook>())
                                    .setCustomerInsurances(myCustomerInsurances).build();
                        }
                    });

        }
    };
}
