/*
 * Books an appointment, opens rescheduling and presses Next without tapping any time. It checks
 * that the select-time prompt appears and the time grid stays on top. It also checks that the
 * server still holds the original time, with the booking still waiting for the doctor. The finally
 * block declines the booking in every outcome.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: rescheduling, the doctor clears the booking's time and chooses none; Next asks for a time and moves nothing. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void nextWithoutATimeAsksForOne() throws Exception {
        long id = Bookings.book("711000204");
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        DoctorEvent booked = Bookings.event(api, id);
        MainActivity screen = Home.open();
        try {
            View grid = Home.reschedule(screen, booked);
            Screen.click(grid, R.id.btn_next);
            String ask = screen.getString(R.string.select_time);
            // The prompt is searched for by its text across the whole window, not only inside the
            // grid's view.
            Home.await(() -> Screen.find(screen.getWindow().getDecorView(), ask) != null);
            assertTrue(Screen.top(screen) instanceof ChooseDoctorEventTimeGridFragment);
            DoctorEvent still = Bookings.event(api, id);
            // The times are read before and after and compared, so the check holds for whatever
            // slot the booking received.
            assertEquals(booked.getTime(), still.getTime());
            assertEquals(DoctorEventTypeStatus.WAITING_FROM_DOCTOR, still.eventTypeStatus());
        } finally {
            api.changeEventStatus(id, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        }
    }
}
