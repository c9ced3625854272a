package com.fenmetor.livia.jobs.daily;

import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * A patient books one of the ready doctor's free sessions at The Nairobi Hospital through the app's API, as the
 * patient app would: the first free one from tomorrow on (today's sessions are left to the call tests).
 */
final class Bookings {

    static final long DOCTOR = 101, CLINIC = 2;

    private Bookings() {
    }

    /** Signs the patient in, books, and returns the new appointment's id (the doctor must sign in again after). */
    static long book(String patientPhone) throws Exception {
        return book(patientPhone, false);
    }

    /** As book(patientPhone), as an online consultation if asked. */
    static long book(String patientPhone, boolean online) throws Exception {
        Session.signIn(Session.PHONE_CODE, patientPhone);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        long patient = BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).id();
        for (int day = 1; day < 14; day++) {
            Date date = Date.from(LocalDate.now().plusDays(day).atStartOfDay(ZoneId.systemDefault()).toInstant());
            for (DoctorEventDTO dto : api.getFreeDoctorEvents(0, 100, new GetDoctorTimesBody(date, DOCTOR, null, CLINIC, 1, null))
                    .toBlocking().single().getItems()) {
                DoctorEvent slot = DoctorEventDTO.MAP.call(dto);
                if (slot.eventTypeStatus() == DoctorEventTypeStatus.FREE) {
                    CreateEventBody body = new CreateEventBody(slot, patient, DOCTOR, null, null, null);
                    if (online) body.setIsOnline(1);
                    return api.createEvent(body).toBlocking().single().getId();
                }
            }
        }
        throw new AssertionError("the doctor has no free session");
    }

    /** The appointment as the server has it now. */
    static DoctorEvent event(ApiInterface api, long id) {
        return DoctorEventDTO.MAP.call(api.getEventData(id, "0", "1").toBlocking().single().getDoctorEventDTO());
    }

    /** The appointment's day. */
    static LocalDate day(DoctorEvent event) {
        return event.fromDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
