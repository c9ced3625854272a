/*
 * Represents one doctor appointment or event as an AutoValue object: its timing, payment and
 * report flags, video-call credentials, customer and insurance data, clinic data and notes.
 * Helpers turn the stored date and minute offsets into full Date values, format a time range, and
 * extract Customer and ClinicSmall views. Besides the generated properties, it keeps plain mutable
 * fields for call and dialog state. Those fields are outside the AutoValue state, so they are not
 * part of equality and are not carried into copies made through toBuilder. The properties id,
 * customerInsurance, userId and sickNote are required at build time.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.utils.TimePickerHelper;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class DoctorEvent extends BaseDTO {

    private static final long serialVersionUID = 0L;

    public abstract Long id();

    @Nullable
    public abstract DoctorEventType eventType();
    @Nullable
    public abstract Date fromDate();
    @Nullable
    public abstract Date toDate();
    /**
     * Treated as a count of minutes after midnight by fromDateWithTime and passed to
     * TimePickerHelper.formatMinutes by the time helpers; toTime is used the same way.
     */
    @Nullable
    public abstract Integer fromTime();
    @Nullable
    public abstract Integer fromHospitalPortal();
    @Nullable
    public abstract Integer isInsurened();
    @Nullable
    public abstract Integer claimAllowedInclinic();
    @Nullable
    public abstract Integer isOnline();
    @Nullable
    public abstract Integer claimOrRxDone();

    @Nullable
    public abstract String isRingNeeded();
    @Nullable
    public abstract Integer pendingRatingRedDot();

    @Nullable
    public abstract Integer pendingRating();
    @Nullable
    public abstract Integer toTime();
    @Nullable
    public abstract Integer reschduleAllowed();
    @Nullable
    public abstract DoctorEventTypeStatus eventTypeStatus();
    @Nullable
    public abstract String docNotesOnAppointment();
    @Nullable
    public abstract Integer removeOnTapOnly();
    @Nullable
    public abstract DependentsDTO myBeneficiary();
    @Nullable
    public abstract String signature();
    @Nullable
    public abstract String showPdf();
    @Nullable
    public abstract String reportAllowed();
    @Nullable
    public abstract String repayAllowed();
    @Nullable
    public abstract String isPaymentSuccess();
    @Nullable
    public abstract String isPaymentFail();
    @Nullable
    public abstract String payType();

    @Nullable
    public abstract BigDecimal transactionAmount();
    @Nullable
    public abstract String isReported();
    @Nullable
    public abstract String reasonOfPaymentFail();
    @Nullable
    public abstract String clinicName();
    @Nullable
    public abstract Long clinicId();
    @Nullable
    public abstract String mpesa_image();
    @Nullable
    public abstract String openTakSessionKey();
    @Nullable
    public abstract String openTokToken();
   @Nullable
    public abstract Integer callStared();

    public abstract CustomerInsuranceDTO customerInsurance();


    @Nullable
    public abstract String insurance_company_image();
    @Nullable
    public abstract String insurance_company_name();

    /**
     * Required, so getCustomer always has an id to copy.
     */
    public abstract Long userId();
   @Nullable
    public abstract String userName();
    @Nullable
    public abstract String userPhone();
    @Nullable
    public abstract String qualification();
    @Nullable
    public abstract Integer isFavourite();
    @Nullable
    public abstract String userAvatar();
    @Nullable
    public abstract TransactionData transactionData();
     @Nullable
    public abstract Date userDob();
    @Nullable
    public abstract String userBackEndImage();
    @Nullable
    public abstract String userForntEndImage();
    @Nullable
    public abstract ClinicEditableType clinicEditableType();
    @Nullable
    public abstract String clinicAddress();
    @Nullable
    public abstract String clinicAvatar();
    @Nullable
    public abstract List<BenefitesModelForInsurance> benefitesModelForInsurance();
    @Nullable
    public abstract CustomerInsurance actualcustomerInsurance();
    /**
     * Required even though many other text properties are optional; an empty string still passes
     * the builder's null check.
     */
    public abstract String sickNote();
    @Nullable
    public abstract Long Claimid();
    @Nullable
    public abstract Long Orderid();
    @Nullable
    public abstract String meetingInfo();
    @Nullable
    public abstract String description();
    @Nullable
    public abstract String callFinished();

    @Nullable
    public abstract OrderStatusType orderStatus();

    @Nullable
    public abstract String doctorNotes();
    /**
     * Mutable state that is not an AutoValue property: it is left out of the generated equals and
     * hashCode, so two events that differ only in these flags compare as equal.
     */
    private String callStarted;
    private boolean isProced, isCallEAnded, fromMain, callRejected;
    private Long doctorId;
    private boolean showDialog,showDialogUserNotOnline,showUSerUnavilabe,showCallBusy;

    /**
     * Explicit no-argument constructor; AutoValue's generated subclass calls it, so each new
     * instance, including each copy, starts with these fields at false or null.
     */
    public DoctorEvent() {
    }
    public boolean isShowUSerUnavilabe() {
        return showUSerUnavilabe;
    }

    public void setShowUSerUnavilabe(boolean showUSerUnavilabe) {
        this.showUSerUnavilabe = showUSerUnavilabe;
    }

    public boolean isShowDialogUserNotOnline() {
        return showDialogUserNotOnline;
    }


    public boolean isCallRejected() {
        return callRejected;
    }

    public void setCallRejected(boolean callRejected) {
        this.callRejected = callRejected;
    }

    public void setShowDialogUserNotOnline(boolean showDialogUserNotOnline) {
        this.showDialogUserNotOnline = showDialogUserNotOnline;
    }


    public boolean isShowCallBusy() {
        return showCallBusy;
    }

    public void setShowCallBusy(boolean showCallBusy) {
        this.showCallBusy = showCallBusy;
    }
    public boolean isFromMain() {
        return fromMain;
    }

    public void setFromMain(boolean fromMain) {
        this.fromMain = fromMain;
    }
    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }



    public boolean isCallEAnded() {
        return isCallEAnded;
    }

    public void setCallEAnded(boolean callEAnded) {
        isCallEAnded = callEAnded;
    }

    public boolean isProced() {
        return isProced;
    }

    public void setProced(boolean proced) {
        isProced = proced;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public static Builder builder() {
        return new AutoValue_DoctorEvent.Builder();
    }

    /**
     * Returns null when either the date or the minute offset is missing. Otherwise it takes
     * fromDate, moves it to midnight in the device's default time zone and adds fromTime minutes:
     * 570 gives 09:30 on that day. Calendar.add carries overflow, so 1500 lands at 01:00 on the
     * following day.
     */
    public @Nullable Date fromDateWithTime() {
        if (fromDate() == null || fromTime() == null) return null;

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, fromTime());

        final Date date = calendar.getTime();

        return date;
    }
    /**
     * Same computation as fromDateWithTime but with toDate and toTime; null if either is missing.
     */
    public @Nullable Date toDateWithTime() {
        if (toDate() == null || toTime() == null) return null;

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, toTime());

        final Date date = calendar.getTime();

        return date;
    }

    public abstract Builder toBuilder();

    /**
     * Copies the user fields into a new Customer: name, phone, avatar, both ID image paths and
     * date of birth, with userId as the id.
     */
    public Customer getCustomer(
    ) {
        if (userId() == null) return null;

        final Customer.CustomerBuilder builder = Customer.builder();
        builder.setId(userId());
        builder.setName(userName());
        builder.setPhone(userPhone());
        builder.setPhotoUrl(userAvatar());
        builder.setCustomerIdBackend(userBackEndImage());
        builder.setCustomerIdFrontend(userForntEndImage());
        builder.setDateBirthday(userDob());
        return builder.build();
    }
    /**
     * Calls formatMinutes twice with the same argument, once to check for null and once to take
     * the value; null is returned whenever that helper returns null.
     */
    public String getStartTime(){
        if (TimePickerHelper.formatMinutes(fromTime()) != null) {
            final String startTime = TimePickerHelper.formatMinutes(fromTime());
            final String time = startTime;
            return time;
        } else {
            return null;
        }
    }
    /**
     * Joins start and end with " - " when both format to non-null text and returns the start alone
     * when the end is null; a null start gives null even if an end time exists.
     */
    public String getTime(){
        if (TimePickerHelper.formatMinutes(fromTime()) != null) {
            final String startTime = TimePickerHelper.formatMinutes(fromTime());
            final String endTime = TimePickerHelper.formatMinutes(toTime());
            final String time = endTime != null ? startTime + " - " + endTime : startTime;
            return time;
        } else {
            return null;
        }
    }
    /**
     * Returns null when the event has no clinic id, so callers must check for null before using
     * the clinic. Otherwise the name, editable type, avatar and address are copied across, and any
     * of them may be null.
     */
    public @Nullable
    ClinicSmall getClinicSmall() {
        if (clinicId() == null) return null;

        final ClinicSmall.ClinicSmallBuilder builder = ClinicSmall.builder();
        builder.setClinicId(clinicId());
        builder.setClinicName(clinicName());
        builder.setClinicEditableType(clinicEditableType());
        builder.setClinicPhoto(clinicAvatar());
        builder.setAddress(clinicAddress());
        return builder.build();
    }
    /**
     * Returns a copy with isRingNeeded replaced; because it is built through toBuilder,
     * callStarted, doctorId and every boolean flag on the copy are reset to defaults, so callers
     * must set them again if they need them.
     */
    public DoctorEvent withChime(String isDoctorChime){
        final Builder doctorEventBuilder = toBuilder();
        doctorEventBuilder.setIsRingNeeded(isDoctorChime);
        return doctorEventBuilder.build();
    }
    /**
     * Same copy-and-replace pattern for the appointment notes, with the same loss of the
     * non-AutoValue fields.
     */
    public DoctorEvent withDocNotesOnAppointment(String docNotesOnAppointment){
        final Builder doctorEventBuilder = toBuilder();
        doctorEventBuilder.setDocNotesOnAppointment(docNotesOnAppointment);
       return doctorEventBuilder.build();
    }
    public String getCallStarted() {
        return callStarted;
    }

    public void setCallStarted(String callStarted) {
        this.callStarted = callStarted;
    }
    /**
     * The setter names must match the property names for AutoValue to pair them: setIsInsurened
     * pairs with isInsurened, and setClaimid with Claimid.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Long id);

        public abstract Builder setEventType(DoctorEventType eventType);

        public abstract Builder setFromDate(Date fromDate);
        

        public abstract Builder setBenefitesModelForInsurance(List<BenefitesModelForInsurance> benefitesModelForInsurance);
        public abstract Builder setClaimOrRxDone(Integer claimOrRxDone);




        public abstract Builder setClaimAllowedInclinic(Integer claimAllowedInclinic);

        public abstract Builder setIsInsurened(Integer isInsurened);

        public abstract Builder setToDate(Date toDate);
        
        public abstract Builder setToTime(Integer toTime);
        public abstract Builder setRepayAllowed(String repayAllowed);
        
        public abstract Builder setReportAllowed(String reportAllowed);

        public abstract Builder setFromHospitalPortal(Integer fromHospitalPortal);

        public abstract Builder setFromTime(Integer fromTime);
 
        public abstract Builder setPayType(String payType);

        public abstract Builder setReasonOfPaymentFail(String reasonOfPaymentFail);

        public abstract Builder setTransactionAmount(BigDecimal transactionAmount);

         public abstract Builder setRemoveOnTapOnly(Integer removeOnTapOnly);
        
        public abstract Builder setMyBeneficiary(DependentsDTO myBeneficiary);
        
        public abstract Builder setDescription(String description);
        
        public abstract Builder setEventTypeStatus(DoctorEventTypeStatus eventTypeStatus);
        
        public abstract Builder setSignature(String signature);
        
        public abstract Builder setSickNote(String sickNote );

        public abstract Builder setIsOnline(Integer isOnline);
        
        public abstract Builder setIsPaymentSuccess(String isPaymentSuccess);
        
        public abstract Builder setIsPaymentFail(String isPaymentFail);
        
        public abstract Builder setCallFinished(String s);

        public abstract Builder setClinicName(String clinicName);

        public abstract Builder setClinicId(Long clinicId);
        public abstract Builder setTransactionData(TransactionData transactionData);
        
        public abstract Builder setMeetingInfo(String meetingInfo);

        public abstract Builder setClaimid(Long claimid);

        public abstract Builder setOpenTakSessionKey(String openTakSessionKey);
        
        public abstract Builder setOpenTokToken(String openTokToken);

        public abstract Builder setOrderid(Long orderid);

        public abstract Builder setIsRingNeeded(String s);
        public abstract Builder setOrderStatus(OrderStatusType orderStatus);

        public abstract Builder setUserAvatar(String userAvatar);

        public abstract Builder setUserBackEndImage(String userBackEndImage);

        public abstract Builder setUserForntEndImage(String userForntEndImage);
        
        public abstract Builder setUserId(Long userId);

        public abstract Builder setUserName(String userName);

        public abstract Builder setUserPhone(String userPhone);

        public abstract Builder setCustomerInsurance(CustomerInsuranceDTO customerInsurance);

        public abstract Builder setInsuranceCompanyImage(String insuranceCompanyImage);

        public abstract Builder setInsuranceCompanyName(String insuranceCompanyName);

        public abstract Builder setMpesaImage(String mpesaImage);

        public abstract Builder setIsReported(String isReported);

        public abstract Builder setQualification(String qualification);

        public abstract Builder setCallStared(Integer s);


        public abstract Builder setClinicEditableType(ClinicEditableType clinicEditableType);

        public abstract Builder setIsFavourite(Integer isFavourite);

        public abstract Builder setUserDob(Date userDob);
        public abstract Builder setActualcustomerInsurance(CustomerInsurance actualcustomerInsurance );
        public abstract Builder setShowPdf(String showPdf);

        public abstract Builder setDoctorNotes(String notes);
        public abstract Builder setDocNotesOnAppointment(String notes);

        public abstract Builder setClinicAvatar(String clinicAvatar);
        public abstract Builder setClinicAddress(String address);
        public abstract Builder setReschduleAllowed(Integer reschduleAllowed);
        public abstract Builder setPendingRating(Integer pendingRating);
        public abstract Builder setPendingRatingRedDot(Integer pendingRatingRedDot);


        public abstract DoctorEvent build();
    }
}
