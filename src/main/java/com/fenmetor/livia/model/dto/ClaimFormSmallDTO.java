/*
 * Carries one claim summary as read from JSON through its Gson names and turns it into the
 * presenter's ClaimFormSmall. MAP builds the nested doctor, clinic, insurance and patient objects
 * only when each one's key field is present. It adds the media host prefix to image paths that
 * ImageLoader.isValidUrl does not accept as full addresses. It also fills in defaults for a
 * missing claim status, balance status, assessment status and status colours. The ClaimFormDTO
 * constructor goes the other way: it copies a locally composed form into this shape, strips that
 * prefix from image addresses and fixes the id at -1 and the status at NOT_SENT.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.TransactionData;
import com.fenmetor.livia.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class ClaimFormSmallDTO extends BaseDTO {

    @SerializedName("id")
    protected Long id;
    /**
     * Total kept as a ready-formatted string from total_amount_full. MAP passes it unchanged to
     * setTotalAmount.
     */
    @Expose
    @SerializedName("total_amount_full")
    protected String amount;
    @Expose
    @SerializedName("consultation_fee")
    protected BigDecimal claimAmount;
    @Expose
    @SerializedName("hospital_id")
    protected Long clinicId;
    @Expose
    @SerializedName("hospital_name")
    protected String clinicName;
    @Expose
    @SerializedName("hospital_avatar")
    protected String clinicAvatar;
    @Expose
    @SerializedName("insurance_company_id")
    protected Long insuranceId;
    @Expose
    @SerializedName("insurance_country_id")
    protected Long insuranceCountryId;
    @Expose
    @SerializedName("insurance_name")
    protected String insuranceName;
    @Expose
    @SerializedName("insurance_country_name")
    protected String insuranceCountryName;
    @Expose
    @SerializedName("insurance_avatar")
    protected String insuranceAvatar;
    @Expose
    @SerializedName("insurance_number")
    protected String insuranceNumber;
    @Expose
    @SerializedName("max_benefit")
    protected String insuranceMaxSum;
    @Expose
    @SerializedName("no_of_days")
    protected String noOfDays;
    @SerializedName("card_type")
    protected String cardType;
    @SerializedName("benefit_name")
    protected String benefitname;
    @SerializedName("sub_benefit_name")
    protected String subBenefit_name;
    @SerializedName("payment_status")
    protected String paymentStatus;
    @SerializedName("payment_status_color")
    protected String paymentStatusColor;
    @Expose
    @SerializedName("fundedBy")
    protected String fundedBy;
    @SerializedName("benefitBalance")
    protected String benefitBalance;
    @SerializedName("sub_benefitBalance")
    protected String subbenefitBalance;
    @Expose
    @SerializedName("doctor_id")
    protected Long doctorId;
    @Expose
    @SerializedName("doctor_name")
    protected String doctorName;
    @Expose
    @SerializedName("doctor_avatar")
    protected String doctorAvatar;
    @Expose
    @SerializedName("doctor_phone")
    protected String doctorPhone;

    @Expose
    @SerializedName("invoice_currency_code")
    protected String invoiceCurrency;
    @Expose
    @SerializedName("consultation_procedure_code")
    protected String consultationIcd10Code;
    @Expose
    @SerializedName("consultation_procedure_code_description")
    protected String consultationIcd10Description;
    @Expose
    @SerializedName("icd10_code")
    protected String icd10Code;
    @Expose
    @SerializedName("icd10_code_description")
    protected String icd10CodeDescription;
    @SerializedName("user_id")
    protected Long patientId;
    @SerializedName("user_name")
    protected String patientName;
    @SerializedName("user_avatar")
    protected String patientAvatar;
    @SerializedName("user_phone")
    protected String patientPhone;
    @Expose
    @SerializedName("transaction_data")
    protected TransactionData transactionData;


    /**
     * Primitive, so a claim whose JSON lacks the key keeps 0, both after Gson parsing and after
     * the id-only constructors.
     */
    @Expose
    @SerializedName("no_charge_consultation")
    protected int noChargeConsultation;
    /**
     * Null when the key is absent, and Gson also gives null for an enum name it does not
     * recognise. MAP turns null into ClaimStatus.TEMPLATE.
     */
    @Expose
    @SerializedName("status")
    protected ClaimStatus status;
    @Expose
    @SerializedName("claim_date")
    protected Date claimDate;
    @Expose
    @SerializedName("icd10_list")
    protected List<ICD10CodeDTO> icdCode10List;
    @Expose
    @SerializedName("claim_type")
    protected String claimType;
    @Expose
    @SerializedName("beneficiary")
    protected DependentsDTO myBeneficiary;
    @SerializedName("user_date_birth")
    protected Date patientDateBirthday;
    @Expose
    @SerializedName("sick_note")
    protected String sickNote;
    /**
     * MAP replaces null here with InsuranceBalanceStatus.NEGATIVE when it builds the
     * CustomerInsurance.
     */
    @Expose
    @SerializedName("balance_status")
    protected InsuranceBalanceStatus mInsuranceBalanceStatus;
    @Expose
    @SerializedName("nature_of_given_recommendation")
    protected String natureOfGivenRecommendation;
    @Expose
    @SerializedName("first_consultation_date")
    protected Date dateWasFirstDiagnosis;

    @SerializedName("appeal_status")
    protected String appealStatus;
    @SerializedName("appeal_status_color")
    protected String appealStatusColor;
    @SerializedName("invoice_reference")
    protected String invoiceReference;
    @SerializedName("declined_text")
    protected String declinedText;
    @SerializedName("declined_reason_text")
    protected String declinedReason;
    @SerializedName("show_info_icon")
    protected String showInfoIcon;

    @SerializedName("assessment_id")
    protected String assessmentId;
    @Expose
    @SerializedName("assessment_status")
    protected String assessmentStatus;

    @SerializedName("insurance_payment_status")
    protected String insurancePaymentStatus;

    /**
     * Boxed, so an absent show_appeal_button stays null rather than 0, and MAP passes it on
     * unchanged, as it does pharmacyConsultation and isOnline.
     */
    @SerializedName("show_appeal_button")
    protected Integer showAppealButton;
    @SerializedName("pharmacy_consultation")
    protected Integer pharmacyConsultation;
    @SerializedName("event_id")
    protected Long eventid;
    @SerializedName("is_online")
    protected Integer isOnline;
    @SerializedName("claimBenefitsDetails")
    protected ClaimBenefitsDetails claimBenefitsDetails;

    public ClaimFormSmallDTO() {
    }

    /**
     * Converts one DTO into a ClaimFormSmall. Each nested object that lacks its key field is left
     * null in the result rather than built empty.
     */
    public static Func1<ClaimFormSmallDTO, ClaimFormSmall> MAP = new Func1<ClaimFormSmallDTO, ClaimFormSmall>() {
        @Override
        public ClaimFormSmall call(ClaimFormSmallDTO dto) {

            DoctorSmall doctorSmall = null;
            // A doctor needs a non-null doctorId and a Defaults.USER_ROLE other than 8. With role
            // 8 the doctor slot stays null even though doctorId is set. setIsPatientOrderClaim
            // below still looks only at doctorId, so such a claim is not marked as
            // patient-ordered.
            if (dto.doctorId != null && Defaults.USER_ROLE != 8) {
                // An avatar that ImageLoader.isValidUrl accepts is used as is. Any other value is
                // treated as a path on the media host and appended to its prefix. The clinic,
                // insurance and patient photos below follow the same rule.
                doctorSmall = DoctorSmall.builder().setDoctorId(dto.doctorId).setDoctorName(dto.doctorName).
                        setPhoneNumber(dto.doctorPhone).setDoctorPhoto(ImageLoader.isValidUrl(dto.doctorAvatar) ? dto.doctorAvatar : "https://media.example" + dto.doctorAvatar).build();
            }
            ClinicSmall clinicSmall = null;
            if (dto.clinicId != null) {
                clinicSmall = ClinicSmall.builder().setClinicId(dto.clinicId).setClinicName(dto.clinicName).setClinicPhoto(ImageLoader.isValidUrl(dto.clinicAvatar) ? dto.clinicAvatar : "https://media.example" + dto.clinicAvatar).build();
            }
            CustomerInsurance customerInsurance = null;
            // Presence is judged by insuranceName, not insuranceId, so a record with an insurance
            // id but no name yields no CustomerInsurance at all.
            if (dto.insuranceName != null) {
                // myBeneficiary is handed over as the DTO object itself, both here and on the
                // claim below. A missing balance_status becomes NEGATIVE.
                customerInsurance = CustomerInsurance.builder().setId(dto.insuranceId).setCountryId(dto.insuranceCountryId).setName(dto.insuranceName).setFundedBy(dto.fundedBy).setCountryName(dto.insuranceCountryName).
                        setMyBeneficiary(dto.myBeneficiary).setAvatar(ImageLoader.isValidUrl(dto.insuranceAvatar) ? dto.insuranceAvatar : "https://media.example" + dto.insuranceAvatar).setNumber(dto.insuranceNumber).setMaxBenefit(dto.insuranceMaxSum).
                        setCardType(dto.cardType).setBalanceStatus(dto.mInsuranceBalanceStatus != null ? dto.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE).build();
            }
            Customer customer = null;
            // The patient is built from the user_* fields only when user_id is present. Name,
            // phone and birth date may still be null inside it.
            if (dto.patientId != null) {
                customer = Customer.builder().setId(dto.patientId).setName(dto.patientName).setPhotoUrl(ImageLoader.isValidUrl(dto.patientAvatar) ? dto.patientAvatar : "https://media.example" + dto.patientAvatar)
                        .setPhone(dto.patientPhone).setDateBirthday(dto.patientDateBirthday).build();
            }
            // For example, a claim with no status, an empty appeal colour and no assessment status
            // comes out as TEMPLATE, "#000000" and "Unassessed". The later setAppealStatusColor
            // call carries the default, so its value is the one kept. A null icd10_list stays
            // null, while an empty one becomes an empty list. isPatientOrderClaim is true exactly
            // when doctorId is null.
            return ClaimFormSmall.builder().setId(dto.id).setClaimStatus(dto.status == null ? ClaimStatus.TEMPLATE : dto.status)
                    .setClaimDate(dto.claimDate).setDateWasFirstDiagnosis(dto.dateWasFirstDiagnosis).setPatient(customer)
                    .setMyBeneficiary(dto.myBeneficiary).setClinicSmall(clinicSmall)
                    .setCustomerInsurance(customerInsurance).setDoctorSmall(doctorSmall)
                    .setIcd10CodeList(dto.icdCode10List != null ? createList(dto.icdCode10List) : null)
                    .setNatureOfGivenRecommendation(dto.natureOfGivenRecommendation)
                    .setTransactionData(dto.transactionData)
                    .setTotalAmount(dto.amount)
                    .setInsurancePaymentStatus(dto.insurancePaymentStatus)
                    .setShowInfoIcon(dto.showInfoIcon)
                    .setPaymentStatus(dto.paymentStatus)
                    .setAppealStatus(dto.appealStatus)
                    .setAssessmentId(dto.assessmentId)
                    .setShowAppealButton(dto.showAppealButton)
                    .setPharmacyConsultation(dto.pharmacyConsultation)
                    .setInvoiceReference(dto.invoiceReference)
                    .setDeclinedText(dto.declinedText)
                    .setSickNote(dto.sickNote)
                    .setDeclinedReason(dto.declinedReason)
                    .setAppealStatusColor(dto.appealStatusColor)
                    .setAppealStatusColor(TextUtils.isEmpty(dto.appealStatusColor) ? "#000000" : dto.appealStatusColor)
                    .setPaymentStatusColor(TextUtils.isEmpty(dto.paymentStatusColor) ? "#000000" : dto.paymentStatusColor)

                    .setNoChargeConsultation(dto.noChargeConsultation)
                    .setClaimBenefitsDetails(dto.claimBenefitsDetails)
                    .setIsPatientOrderClaim(dto.doctorId == null)
                    .setAssessmentStatus(dto.assessmentStatus == null ? "Unassessed" : dto.assessmentStatus)
                    .setIsOnline(dto.isOnline)
                    .setEventId(dto.eventid)
                    .build();
        }
    };

    /**
     * Copies each code and description into a new ICD10Code, keeping the input order. An empty
     * input gives an empty list. The caller must pass a non-null list, and a null element would
     * throw NullPointerException at getCode().
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> listDTO) {
        List<ICD10Code> list = new ArrayList<>();
        for (ICD10CodeDTO dto : listDTO) {
            list.add(ICD10Code.builder().setCode(dto.getCode()).setCodeDescription(dto.getCodeDescription()).build());
        }
        return list;
    }

    public Long getId() {
        return id;
    }

    /**
     * A null id leaves the field null, the same as the no-argument constructor. Every other field
     * keeps its default.
     */
    public ClaimFormSmallDTO(Long id) {
        if (id != null)
            this.id = id;
    }

    /**
     * Builds a summary from a form composed in the app. Every customer, clinic and insurance field
     * becomes null when that part of the form is null.
     */
    public ClaimFormSmallDTO(ClaimFormDTO form) {
        // The id and status are fixed values here, not copied from the form.
        id = -1L;
        patientId = form.getCustomer() != null ? form.getCustomer().id() : null;
        patientName = form.getCustomer() != null ? form.getCustomer().name() : null;
        // String.replace removes every occurrence of the media host prefix, leaving the relative
        // path. For example, the prefix followed by /u/7.jpg becomes /u/7.jpg, which MAP can
        // prefix again. A null or empty photo gives null. The clinic and insurance avatars below
        // are handled the same way.
        patientAvatar = form.getCustomer() != null && !TextUtils.isEmpty(form.getCustomer().photoUrl()) ? form.getCustomer().photoUrl().replace("https://media.example", "") : null;

        // No doctor fields are copied. MAP on this object therefore builds no DoctorSmall and sets
        // isPatientOrderClaim to true.
        eventid = form.getEventId();
        transactionData = form.getFees();
        isOnline = form.getIsOnline();
        clinicId = form.getClinicSmall() != null ? form.getClinicSmall().clinicId() : null;
        clinicName = form.getClinicSmall() != null ? form.getClinicSmall().clinicName() : null;
        clinicAvatar = form.getClinicSmall() != null && !TextUtils.isEmpty(form.getClinicSmall().clinicPhoto()) ? form.getClinicSmall().clinicPhoto().replace("https://media.example", "") : null;
        insuranceId = form.getCustomerInsurance() != null ? form.getCustomerInsurance().id() : null;
        insuranceCountryId = form.getCustomerInsurance() != null ? form.getCustomerInsurance().countryId() : null;
        insuranceName = form.getCustomerInsurance() != null ? form.getCustomerInsurance().name() : null;
        insuranceCountryName = form.getCustomerInsurance() != null ? form.getCustomerInsurance().countryName() : null;
        insuranceAvatar = form.getCustomerInsurance() != null && !TextUtils.isEmpty(form.getCustomerInsurance().avatar()) ? form.getCustomerInsurance().avatar().replace("https://media.example", "") : null;
        insuranceNumber = form.getCustomerInsurance() != null ? form.getCustomerInsurance().number() : null;
        insuranceMaxSum =
                form.getCustomerInsurance() != null ? form.getCustomerInsurance().maxBenefit() : null;

        claimDate = form.getDateOfClaim();
        // Applies whatever status the form had.
        this.status = ClaimStatus.NOT_SENT;
        myBeneficiary = form.getBeneficiary();
        natureOfGivenRecommendation = form.getNatureOfGivenRecommendation();
        dateWasFirstDiagnosis = form.getDateWasFirstDiagnosis();
    }
}
