/*
 * Gson target for one doctor event record from the backend, plus MAP, which turns it into the
 * presenter-side DoctorEvent. MAP copies nearly every field into a DoctorEvent.Builder. Along the
 * way it fills defaults for the two enum fields and the editable type, builds absolute image URLs
 * and turns the meeting data into JSON text. The getters and setters let code read or patch the
 * DTO before conversion. MAP reads the fields directly, so only the values present when it runs
 * reach the model.
 */
package com.fenmetor.livia.model.dto;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.TransactionData;
import com.fenmetor.livia.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.Date;

import rx.functions.Func1;

/**
 * Gson's reflective adapter also reads fields declared in the superclass, so keys belonging to
 * AppointmentDetailDto are filled from the same JSON object.
 */
public class DoctorEventDTO extends AppointmentDetailDto {
    /**
     * Public and also reachable through getId and setId; all three touch this one field, and MAP
     * passes it on even when null.
     */
    @Expose
    @SerializedName("id")
    public Long id;
    /**
     * Gson's enum adapter returns null for a string that matches no constant, so an unknown
     * event_type arrives as null instead of failing the parse.
     */
    @Expose
    @SerializedName("event_type")
    private DoctorEventType eventType;
    @Expose
    @SerializedName("status")
    private DoctorEventTypeStatus typeStatus;
    /**
     * Read by the Date adapter of whichever Gson parses the body; with the default adapter, a
     * string it cannot read fails the whole parse with JsonSyntaxException.
     */
    @Expose
    @SerializedName("from_date")
    private Date fromDate;
    @Expose
    @SerializedName("to_date")
    private Date toDate;
    /**
     * Integer, so a missing from_time stays null and goes to the builder as null; unboxing it to
     * int anywhere would throw NullPointerException.
     */
    @Expose
    @SerializedName("from_time")
    private Integer fromTime;
    @Expose
    @SerializedName("to_time")
    private Integer toTime;
    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;
    @Expose
    @SerializedName("hospital_name")
    private String clinicName;
    @Expose
    @SerializedName("hospital_address")
    private String clinicAddress;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_dob")
    private Date userDob;
    @Expose
    @SerializedName("user_phone")
    private String userPhone;
    /**
     * This key is "Description" with a capital D, and the field below uses "description". JSON
     * keys are case-sensitive, so they are two separate values.
     */
    @Expose
    @SerializedName("Description")
    private String notificationDescription;
    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;
    @Expose
    @SerializedName("insurance_company_image")
    private String insurance_company_image;
    @Expose
    @SerializedName("insurance_company_name")
    private String insurance_company_name;
    @Expose
    @SerializedName("claim_id")
    private Long Claimid;
    @Expose
    @SerializedName("order_id")
    private Long Orderid;
    /**
     * Kept as text. Gson's String adapter also accepts a JSON number or boolean, so 1 arrives as
     * "1" and true as "true". Compare it as a string, not as a number. The same holds for the
     * other String flags in this class.
     */
    @Expose
    @SerializedName("is_ring_needed")
    private String isRingNeeded;

    @Expose
    @SerializedName("qualification")
    private String qualification;
    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @Expose
    @SerializedName("pay_type")
    private String pay_type;

    @Expose
    @SerializedName("mpesa_image")
    private String mpesa_image;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("doctor_note")
    private String doctorNotes;

    @Expose
    @SerializedName("report_allowed")
    private String reportAllowed;

    @Expose
    @SerializedName("from_hospital_portal")
    private Integer from_hospital_portal;

    @Expose
    @SerializedName("doctor_note_on_appointment")
    private String docNotesOnAppointment;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("is_reported")
    private String isReported;
    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;

    @Expose
    @SerializedName("is_favourite")
    public Integer isFavourite;
    @Expose
    @SerializedName("call_started")
    public Integer callStartted;
    /**
     * MAP gives this field no fallback, so a missing or unknown order_status_id reaches the model
     * as null.
     */
    @Expose
    @SerializedName("order_status_id")
    private OrderStatusType mOrderItemStatus;
    @Expose
    @SerializedName("remove_on_tap_only")
    public Integer removeOnTapOnly;
    /**
     * This is a primitive int, so a missing or null "is_online" key leaves 0 rather than null. The
     * other flags here are Integer and stay null.
     */
    @Expose
    @SerializedName("is_online")
    private int isOnline;
    /**
     * MAP sends this object through convertString, so the model receives it as JSON text rather
     * than as the object.
     */
    @Expose
    @SerializedName("chime_meeting_data")
    private JoinMeetingResponse meetingInfo;

    // Relative image paths are prefixed with the admin host.
    public static Func1<DoctorEventDTO, DoctorEvent> MAP = new Func1<DoctorEventDTO, DoctorEvent>() {
        // The argument must not be null, because every line below dereferences it. Fields declared
        // further down in the class are still readable here, since this anonymous class is nested
        // in DoctorEventDTO.
        @Override
        public DoctorEvent call(DoctorEventDTO dedton) {
            DoctorEvent.Builder builder = DoctorEvent.builder();
            // The id may be null; it is passed on unchanged.
            builder.setId(dedton.id);
            // A missing event type or status falls back to EVENT and FREE, so the model never
            // holds null for these two.
            builder.setEventType(dedton.eventType != null ? dedton.eventType : DoctorEventType.EVENT);
            builder.setEventTypeStatus(dedton.typeStatus != null ? dedton.typeStatus : DoctorEventTypeStatus.FREE);
            builder.setClinicId(dedton.clinicId);
            // getFormatedDate hands back the DTO's own Date object, so nothing is formatted at
            // this step.
            builder.setFromDate(getFormatedDate(dedton.fromDate));
            builder.setToDate(getFormatedDate(dedton.toDate));
            builder.setFromTime(dedton.fromTime);
            builder.setToTime(dedton.toTime);
            builder.setClinicName(dedton.clinicName);
            builder.setMeetingInfo(convertString(dedton.meetingInfo));
            builder.setInsuranceCompanyImage(dedton.insurance_company_image);
            builder.setInsuranceCompanyName(dedton.insurance_company_name);
            builder.setPayType(dedton.pay_type);
            builder.setMpesaImage(dedton.mpesa_image);
            // Unlike eventType and typeStatus, there is no fallback here, so a null status passes
            // through.
            builder.setOrderStatus(dedton.mOrderItemStatus);
            builder.setClinicAddress(dedton.clinicAddress);
            // A value that ImageLoader accepts as a full URL is kept unchanged. Anything else is
            // treated as a path and appended to the admin host, so "/img/a.png" becomes the host
            // followed by "/img/a.png". The same rule is used at 166, 188 and 189.
            builder.setClinicAvatar(ImageLoader.isValidUrl(dedton.clinicAvatar) ? dedton.clinicAvatar : "https://admin.clinic-portal.example" + dedton.clinicAvatar);
            // If the server sends no hospital_editable value, the event is treated as belonging to
            // a clinic the current user neither owns nor works in.
            builder.setClinicEditableType(dedton.clinicEditable != null ? dedton.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
            builder.setUserId(dedton.userId);
            builder.setRemoveOnTapOnly(dedton.removeOnTapOnly);
            builder.setPendingRating(dedton.pendingRating);
            builder.setPendingRatingRedDot(dedton.pendingRatingRedDot);
            builder.setIsFavourite(dedton.isFavourite);
            builder.setTransactionData(dedton.transactionData);
            builder.setUserName(dedton.userName);
            builder.setUserAvatar(ImageLoader.isValidUrl(dedton.userAvatar) ? dedton.userAvatar : "https://admin.clinic-portal.example" + dedton.userAvatar);
            builder.setUserPhone(dedton.userPhone);
            builder.setDocNotesOnAppointment(dedton.docNotesOnAppointment);
            builder.setClaimOrRxDone(dedton.claim_or_rx_done);
            builder.setIsOnline(dedton.isOnline);
            builder.setFromHospitalPortal(dedton.from_hospital_portal);
            builder.setReschduleAllowed(dedton.reschduleAllowed);
            builder.setIsRingNeeded(dedton.isRingNeeded);
            builder.setIsReported(dedton.isReported);
            builder.setCallFinished(dedton.callFinished);
            builder.setClaimAllowedInclinic(dedton.claimAllowedInclinic);
            builder.setReportAllowed(dedton.reportAllowed);
            builder.setOpenTakSessionKey(dedton.openTakSessionKey);
            builder.setOpenTokToken(dedton.openTokToken);
            // Several builder setters are named differently from the fields they take, as here and
            // in setCallStared and setUserForntEndImage. Check both sides when adding or moving a
            // field.
            builder.setIsInsurened(dedton.isInsurance);
            builder.setRepayAllowed(dedton.repayAllowed);
            builder.setDoctorNotes(dedton.doctorNotes);
            builder.setTransactionAmount(dedton.transactionAmount);
            builder.setUserDob(dedton.userDob);
            builder.setClaimid(dedton.Claimid);
            builder.setOrderid(dedton.Orderid);
            // The customer insurance goes to the builder as the DTO object, not converted.
            builder.setCustomerInsurance(dedton.insuranceCompany);
            builder.setUserBackEndImage(ImageLoader.isValidUrl(dedton.photo_id_number_backend) ? dedton.photo_id_number_backend : "https://admin.clinic-portal.example" + dedton.photo_id_number_backend);
            builder.setUserForntEndImage(ImageLoader.isValidUrl(dedton.photo_id_number_frontend) ? dedton.photo_id_number_frontend : "https://admin.clinic-portal.example" + dedton.photo_id_number_frontend);
            builder.setCallStared(dedton.callStartted);
            builder.setDescription(dedton.description);
            builder.setSickNote(dedton.sickNote);
            builder.setQualification(dedton.qualification);
            builder.setSignature(dedton.signature);
            builder.setMyBeneficiary(dedton.myBeneficiary);
            // The builder is created fresh on each call, so no state carries over between mapped
            // items.
            return builder.build();
        }
    };
    @Expose
    @SerializedName("sick_note")
    private String sickNote;
    @Expose
    @SerializedName("is_insurance")
    private Integer isInsurance;
    @Expose
    @SerializedName("open_tok_session_key")
    private String openTakSessionKey;
    @Expose
    @SerializedName("open_tok_token")
    private String openTokToken;
    @Expose
    @SerializedName("claim_allowed_inclinic")
    private Integer claimAllowedInclinic;
    @Expose
    @SerializedName("claim_or_rx_done")
    private Integer claim_or_rx_done;
    @Expose
    @SerializedName("repay_allowed")
    private String repayAllowed;
    /**
     * Public, and passed straight to the builder; null when the key is missing, as is
     * pendingRatingRedDot.
     */
    @Expose
    @SerializedName("pending_rating")
    public Integer pendingRating;
    @Expose
    @SerializedName("pending_rating_red_dot")
    public Integer pendingRatingRedDot;
    /**
     * MAP does not hand this value to the builder, so it can be read only on the DTO.
     */
    @Expose
    @SerializedName("enable_initiate_payment")
    public Integer enableInitiatePayment;
    @Expose
    @SerializedName("call_finished")
    private String callFinished;
    /**
     * Protected, so subclasses can read it; MAP does not pass it to the model.
     */
    @Expose
    @SerializedName("user_pay_data")
    protected PaymentsDataDTO paymentsDataDTO;
    /**
     * Parsed straight into the presenter-side TransactionData and handed to the builder as that
     * same object, with no conversion step.
     */
    @Expose
    @SerializedName("transaction_data")
    private TransactionData transactionData;
    /**
     * BigDecimal keeps the amount exactly as sent. For example, 0.10 plus 0.20 gives 0.30 here,
     * whereas double arithmetic would give 0.30000000000000004.
     */
    @Expose
    @SerializedName("transaction_amount")
    private BigDecimal transactionAmount;
    /**
     * Like the beneficiary, MAP hands over this CustomerInsuranceDTO itself rather than a
     * converted model.
     */
    @Expose
    @SerializedName("insurance_company")
    private CustomerInsuranceDTO insuranceCompany;
    @Expose
    @SerializedName("photo_id_number_backend")
    private String photo_id_number_backend;
    @Expose
    @SerializedName("photo_id_number_frontend")
    private String photo_id_number_frontend;
    @Expose
    @SerializedName("reschedule_allowed")
    private Integer reschduleAllowed;
    /**
     * The beneficiary is passed to the model as the DTO itself, not converted.
     */
    @Expose
    @SerializedName("beneficiary")
    protected DependentsDTO myBeneficiary;

    // Serializes the meeting data to a JSON string.
    private static String convertString(JoinMeetingResponse meetingInfo) {

        // A default Gson ignores @Expose, so every non-transient field of JoinMeetingResponse is
        // written. A null meeting produces the four-character text "null", not a Java null.
        Gson gsonExclude = new Gson();
        // convertString builds a new Gson on each call, so mapping a list of 50 events creates 50
        // Gson instances.
        return gsonExclude.toJson(meetingInfo);
    }

    /**
     * Returns its argument unchanged, so the model receives the same reference the DTO holds.
     */
    private static Date getFormatedDate(Date srcDate) {
        return srcDate;
    }

    /**
     * Returns the raw field, which may be null; the default editable type is applied only inside
     * MAP.
     */
    public ClinicEditableType getClinicEditable() {
        return clinicEditable;
    }

    public void setClinicEditable(ClinicEditableType clinicEditable) {
        this.clinicEditable = clinicEditable;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long hospitalId) {
        this.clinicId = hospitalId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String hospitalAddress) {
        this.clinicAddress = hospitalAddress;
    }

    /**
     * Returns the raw status, possibly null; the FREE fallback exists only in MAP.
     */
    public DoctorEventTypeStatus getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(DoctorEventTypeStatus status) {
        this.typeStatus = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getUserDob() {
        return userDob;
    }

    /**
     * Stores the caller's Date reference. Date is mutable, so later changes to that object also
     * show through this DTO.
     */
    public void setUserDob(Date date) {
        this.userDob = date;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Returns the avatar as received, possibly a relative path; only MAP prepends the admin host.
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * Raw value, possibly null when the key was missing or unknown; the EVENT fallback lives only
     * in MAP.
     */
    public DoctorEventType getEventType() {
        return eventType;
    }

    public void setEventType(DoctorEventType eventType) {
        this.eventType = eventType;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    /**
     * Reads the same public id field that callers may also set directly.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    /**
     * As received from the server: the host prefix for relative paths is added only in MAP.
     */
    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsRingNeeded() {
        return isRingNeeded;
    }

    public void setIsRingNeeded(String status) {
        this.isRingNeeded = status;
    }


    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCallFinished() {
        return callFinished;
    }

    public void setCallFinished(String callFinished) {
        this.callFinished = callFinished;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getReportAllowed() {
        return reportAllowed;
    }

    public void setReportAllowed(String reportAllowed) {
        this.reportAllowed = reportAllowed;
    }

    public String getRepayAllowed() {
        return repayAllowed;
    }

    public void setRepayAllowed(String repayAllowed) {
        this.repayAllowed = repayAllowed;
    }

    public String getIsReported() {
        return isReported;
    }

    public void setIsReported(String isReported) {
        this.isReported = isReported;
    }

    public String getOpenTakSessionKey() {
        return openTakSessionKey;
    }

    public void setOpenTakSessionKey(String openTakSessionKey) {
        this.openTakSessionKey = openTakSessionKey;
    }

    public String getOpenTokToken() {
        return openTokToken;
    }

    public void setOpenTokToken(String openTokToken) {
        this.openTokToken = openTokToken;
    }

    public Integer getClaimAllowedInclinic() {
        return claimAllowedInclinic;
    }

    public void setClaimAllowedInclinic(Integer claimAllowedInclinic) {
        this.claimAllowedInclinic = claimAllowedInclinic;
    }

    public Integer getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(Integer isInsurance) {
        this.isInsurance = isInsurance;
    }

    public CustomerInsuranceDTO getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(CustomerInsuranceDTO insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    /**
     * The raw photo path, with no host prefix; MAP adds one when ImageLoader does not accept the
     * value as a URL. The same holds for the frontend photo.
     */
    public String getPhoto_id_number_backend() {
        return photo_id_number_backend;
    }

    public void setPhoto_id_number_backend(String photo_id_number_backend) {
        this.photo_id_number_backend = photo_id_number_backend;
    }

    public String getPhoto_id_number_frontend() {
        return photo_id_number_frontend;
    }

    public void setPhoto_id_number_frontend(String photo_id_number_frontend) {
        this.photo_id_number_frontend = photo_id_number_frontend;
    }

    public Integer getReschduleAllowed() {
        return reschduleAllowed;
    }

    public void setReschduleAllowed(Integer reschduleAllowed) {
        this.reschduleAllowed = reschduleAllowed;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference cannot change the amount held
     * here.
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Integer, so it returns null when claim_or_rx_done was missing.
     */
    public Integer getClaim_or_rx_done() {
        return claim_or_rx_done;
    }

    public void setClaim_or_rx_done(Integer claim_or_rx_done) {
        this.claim_or_rx_done = claim_or_rx_done;
    }
}
