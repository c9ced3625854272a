/*
 * Carries a clinic summary, including its licence and tax document fields, as read from JSON. MAP
 * copies it into a ClinicSmall presenter model in one synchronous builder chain. Only the avatar
 * is rewritten and only the editable type gets a default; every other field passes through
 * unchanged, nulls included.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class ClinicSmallDTO extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("name")
    private String clinicName;
    @Expose
    @SerializedName("physical_address")
    private String physicalAddress;
    @Expose
    @SerializedName("phone")
    private String phone;
    @SerializedName("cr_12")
    private String cr12;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("tax_compliance_expiry")
    private String taxComplianceExpiry;
    @Expose
    @SerializedName("regulator_licenses_1_expiry")
    private String regulatorLicensesOneExpiry;
    @Expose
    @SerializedName("regulator_licenses_2_expiry")
    private String regulatorLicensesTwoExpiry;
    @Expose
    @SerializedName("regulator_licenses_3_expiry")
    private String regulatorLicensesThreeExpiry;
    @SerializedName("editable")
    private ClinicEditableType editable;

    @SerializedName("kra_pin_certificate")
    private String kraPinCertificate;

    @SerializedName("tax_compliance")
    private String taxCompliance;

    @SerializedName("regulator_licenses_1")
    private String regulatorLicenses1;

    @SerializedName("regulator_licenses_2")
    private String regulatorLicenses2;

    @SerializedName("regulator_licenses_3")
    private String regulatorLicenses3;

    /**
     * Kept as a nullable Integer and handed to the builder as is, so a missing key stays null
     * rather than becoming 0.
     */
    @SerializedName("from_hospital_portal")
    private Integer fromHospitalPortal;

    /**
     * The only accessor. Every other read goes through MAP, which can reach the private fields
     * because it is declared in this class.
     */
    public Long getId() {
        return id;
    }

    /**
     * The avatar gets the admin host prefix when ImageLoader.isValidUrl rejects it. A missing
     * editable value becomes NOT_MY_AND_I_NOT_WORK_IN, so the model never receives a null editable
     * type.
     */
    public static Func1<ClinicSmallDTO, ClinicSmall> MAP = dto -> ClinicSmall.builder()
            .setClinicId(dto.id)
            .setClinicName(dto.clinicName)
            .setFromHospitalPortal(dto.fromHospitalPortal)
            .setTaxComplianceExpiry(dto.taxComplianceExpiry)
            .setRegulatorLicensesOneExpiry(dto.regulatorLicensesOneExpiry)
            .setRegulatorLicensesTwoExpiry(dto.regulatorLicensesTwoExpiry)
            .setRegulatorLicensesThreeExpiry(dto.regulatorLicensesThreeExpiry)
            .setClinicPhoto(ImageLoader.isValidUrl(dto.avatar)? dto.avatar : "https://admin.example" + dto.avatar)
            .setAddress(dto.physicalAddress)
            .setPhone(dto.phone)
            .setLatitude(dto.latitude)
            .setLongitude(dto.longitude)
            .setKraPinCertificate(dto.kraPinCertificate)
            .setCr12(dto.cr12)
            .setTaxCompliance(dto.taxCompliance)
            .setRegulatorLicenses1(dto.regulatorLicenses1)
            .setRegulatorLicenses2(dto.regulatorLicenses2)
            .setRegulatorLicenses3(dto.regulatorLicenses3)
            .setClinicEditableType(dto.editable != null ? dto.editable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN)
            .build();
}
