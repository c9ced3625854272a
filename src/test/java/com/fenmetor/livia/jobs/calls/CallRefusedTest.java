package com.fenmetor.livia.jobs.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.view.activity.VideoCallActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A call that does not happen: the doctor calls and the patient declines (cancel_call), then
 * calls again while the patient is on another call (call_busy). Each time the call screen closes
 * and tells the appointment screen why (call_rejected, call_busy).
 */
@RunWith(RobolectricTestRunner.class)
public class CallRefusedTest extends Calls.Phones {

    @Test
    public void thePatientDeclinesAndThenIsBusy() throws Exception {
        FragmentActivity main = home(true);
        Fragment appointment = Calls.openConsultation(main);

        Intent declined = callAndAnswer(main, appointment, "cancel_call");
        assertTrue("not told the call was declined", declined.getBooleanExtra("call_rejected", false));
        Intent busy = callAndAnswer(main, appointment, "call_busy");
        assertTrue("not told the patient is busy", busy.getBooleanExtra("call_busy", false));
    }

    /** The doctor calls; the patient's phone answers with the event; the call screen closes with what it tells. */
    private Intent callAndAnswer(FragmentActivity main, Fragment appointment, String answer) throws Exception {
        appointment.getView().findViewById(R.id.btn_make_call).performClick();
        JSONObject ring = Calls.awaitAtPatient(atPatient, "start_call");
        assertNotNull("the patient's phone did not ring", ring);
        Activity call = Launcher.follow(main);
        assertEquals(VideoCallActivity.class, call.getClass());
        patientPhone.emit(answer, new JSONObject().put("eventId", id).put("toUserId", Calls.DOCTOR).put("toUserType", 2));
        for (int i = 0; i < 20 && !call.isFinishing(); i++) Launcher.settle();
        assertTrue("the call screen stayed", call.isFinishing());
        assertEquals(123, shadowOf(call).getResultCode());
        Intent told = shadowOf(call).getResultIntent();
        Calls.close(call);
        atPatient.clear();
        assertEquals(View.VISIBLE, appointment.getView().findViewById(R.id.btn_make_call).getVisibility());
        return told;
    }
}
