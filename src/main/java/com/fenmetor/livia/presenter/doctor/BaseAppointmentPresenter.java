/*
 * Holds the event helper and payment flags shared by appointment-style presenters and runs the
 * common part of creating an event. setEventData must be called before submit or the date and time
 * setters, because each of them reads eventHelper. Each setter rebuilds the DoctorEvent through
 * its builder and stores the new copy back on the helper. submit stamps the type and the view's
 * date text, then defers to the subclass's createEvent. After creation, handleCreated either shows
 * the calendar day and sends an SMS, or selects the created item, depending on the role.
 */
package com.fenmetor.livia.presenter.doctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DebugLog;

import java.util.Date;

public abstract class BaseAppointmentPresenter extends BaseDataPresenter {
    /**
     * Read by subclasses to choose the mpesa, insurance or plain creation path; all false until
     * setEventData runs.
     */
    public boolean online, mpesaAllowed, insuranceAllowed;
    public CustomerInsurance insurance;
    /**
     * Null until setEventData; every mutator replaces its DoctorEvent with a rebuilt one.
     */
    protected DoctorEventHelperDTO eventHelper;

    public BaseAppointmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract DoctorEventSelectionView getBaseView();

    protected abstract DoctorEventType getEventType();

    protected abstract void createEvent(String phoneNumber, String text);

    protected abstract boolean isDataValid();

    /**
     * Stores the references as given; later setters change the same helper object.
     */
    public void setEventData(DoctorEventHelperDTO eventHelplerDTO, boolean mpesa ,boolean insuranceAllowed,  boolean online, CustomerInsurance insurance) {
        this.eventHelper = eventHelplerDTO;
        this.mpesaAllowed = mpesa;
        this.insuranceAllowed = insuranceAllowed;
        this.online = online;
        this.insurance = insurance;
    }

    /**
     * eventHelper must hold a DoctorEvent, because toBuilder is called on it. Invalid or missing
     * data shows a snackbar, and createEvent is not called.
     */
    public void submit(String phoneNumber, String text) {
        if (eventHelper != null && isDataValid()) {
            DoctorEvent.Builder builder = eventHelper.getDoctorEvent().toBuilder();
            builder.setEventType(getEventType());
            builder.setDescription(getBaseView().getDateText());
            eventHelper.setDoctorEvent(builder.build());
            createEvent(phoneNumber, text);
        } else {
            getBaseView().showSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }

    /**
     * Ignored when there is no helper, no event or no date, so a failed parse leaves the old date
     * in place.
     */
    public void setFromDate(Date parseDateTime) {
        if (eventHelper == null || eventHelper.getDoctorEvent() == null || parseDateTime == null)
            return;

        DoctorEvent.Builder builder = eventHelper.getDoctorEvent().toBuilder();
        builder.setFromDate(parseDateTime);
        eventHelper.setDoctorEvent(builder.build());
    }

    public void setToDate(Date parseDateTime) {
        if (eventHelper == null || eventHelper.getDoctorEvent() == null || parseDateTime == null)
            return;

        DoctorEvent.Builder builder = eventHelper.getDoctorEvent().toBuilder();
        builder.setToDate(parseDateTime);
        eventHelper.setDoctorEvent(builder.build());
    }

    /**
     * Stores the time as minutes since midnight: 14 hours and 30 minutes give 870.
     */
    public void setStartTime(int hours, int minutes) {
        if (eventHelper == null || eventHelper.getDoctorEvent() == null)
            return;
        DoctorEvent.Builder builder = eventHelper.getDoctorEvent().toBuilder();
        builder.setFromTime((hours * 60) + minutes);
        eventHelper.setDoctorEvent(builder.build());
    }

    /**
     * Same encoding as setStartTime: 9:05 gives 545.
     */
    public void setEndTime(int hours, int minutes) {
        if (eventHelper == null || eventHelper.getDoctorEvent() == null)
            return;
        DoctorEvent.Builder builder = eventHelper.getDoctorEvent().toBuilder();
        builder.setToTime((hours * 60) + minutes);
        eventHelper.setDoctorEvent(builder.build());
    }

    /**
     * Role 8 shows the calendar day of the event's fromDate, with the clinic only when the event
     * has a clinic id. When a phone is given, it opens the SMS app 1000 ms later on the calling
     * thread's looper, which is the UI thread in the success callbacks. Any other role only
     * selects the created item.
     */
    protected void handleCreated(String phoneNumber, String text, BaseIdDTO baseIdDTO, boolean needSendMessage) {
        if (Defaults.USER_ROLE == 8) {
            if (eventHelper.getDoctorEvent() != null && eventHelper.getDoctorEvent().clinicId() != null) {
                getBaseView().showCalendarDay(CalendarDay.from(eventHelper.getDoctorEvent().fromDate()), eventHelper.getDoctorEvent().getClinicSmall());
            } else {
                getBaseView().showCalendarDay(CalendarDay.from(eventHelper.getDoctorEvent().fromDate()), null);
            }
            if (!TextUtils.isEmpty(phoneNumber))
                new Handler().postDelayed(() -> sendSmsDelayed(phoneNumber, text), 1000);
        } else {
            getBaseView().selectItem(baseIdDTO);
        }
    }

    private void sendSmsDelayed(String phoneNumber, String text) {
        sendSms(phoneNumber, text);
    }


    private void sendSms(String phoneNumber, String text) {
        DebugLog.logInfoForObject(this, "sendSMS phoneNumber = " + phoneNumber);
        // The smsto URI carries the encoded phone, and sms_body prefills the text.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context. A failure,
        // such as no app handling SMS, is only printed.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
        smsIntent.putExtra("sms_body", text);
        try {
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
