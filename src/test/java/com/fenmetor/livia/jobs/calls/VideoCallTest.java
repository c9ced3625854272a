package com.fenmetor.livia.jobs.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The doctor opens a running online consultation and calls the patient: the backend allows
 * the call (PATCH event) and gives the video meeting, the call server rings the patient's phone
 * (start_call); the patient answers by joining the meeting, the call connects (call_initiated); the
 * doctor writes a note in AddNotesActivity (doctor_note), ends the call (end_call to the patient,
 * call_finished) and the appointment is ended.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends Calls.Phones {

    @Test
    public void doctorCallsThePatientWhoAnswersAndTheDoctorNotesAndEndsTheCall() throws Exception {
        FragmentActivity main = home(true);
        Fragment appointment = Calls.openConsultation(main);
        assertTrue("the appointment is not shown: " + appointment, appointment instanceof ShowToEditDoctorEventTypeAppointmentFragment);
        View makeCall = appointment.getView().findViewById(R.id.btn_make_call);
        assertEquals(View.VISIBLE, makeCall.getVisibility());

        // the doctor calls: the patient's phone rings with the appointment and its place in the meeting
        makeCall.performClick();
        JSONObject ring = Calls.awaitAtPatient(atPatient, "start_call");
        assertNotNull("the patient's phone did not ring", ring);
        assertEquals(Calls.DOCTOR, ring.getLong("fromUserId"));
        assertEquals(id, ring.getLong("eventId"));
        Activity call = Launcher.follow(main);
        assertEquals(VideoCallActivity.class, call.getClass());
        assertEquals("Grace Achieng", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+254711000201", ((TextView) call.findViewById(R.id.tv_phone_number)).getText().toString());

        TextView waiting = call.findViewById(R.id.tv_message_with_icon);
        assertTrue(waiting.isShown() && waiting.getText().toString().equals("Waiting for Grace Achieng"));
        // the patient answers: their phone joins the call's meeting and the call connects
        Calls.patientJoins(ring.getJSONObject("result").getJSONObject("eventData").getJSONObject("chime_meeting_data"));
        assertTrue("the call did not connect", Calls.awaitConnected(id));
        assertFalse("still waiting for the patient", waiting.isShown());

        // the doctor writes a note during the call
        call.findViewById(R.id.iv_notes).performClick();
        ShadowActivity.IntentForResult forNotes = shadowOf(call).getNextStartedActivityForResult();
        assertEquals(AddNotesActivity.class.getName(), forNotes.intent.getComponent().getClassName());
        AddNotesActivity notes = Robolectric.buildActivity(AddNotesActivity.class, forNotes.intent).setup().visible().get();
        ((EditText) notes.findViewById(R.id.et_add_note)).setText("BP 128/82, continue the current dose");
        notes.findViewById(R.id.iv_save).performClick();
        Launcher.settle();
        assertEquals("BP 128/82, continue the current dose", ((TextView) notes.findViewById(R.id.tv_notes)).getText().toString());
        notes.onBackPressed();
        Intent back = shadowOf(notes).getResultIntent();
        shadowOf(call).receiveResult(forNotes.intent, shadowOf(notes).getResultCode(), back);
        assertEquals("BP 128/82, continue the current dose", Calls.appointment(id).docNotesOnAppointment());

        // the doctor ends the call: the patient's phone is told, the duration shown, the appointment ended
        call.findViewById(R.id.iv_disconnect).performClick();
        Launcher.settle();
        Fragment confirm = ((FragmentActivity) call).getSupportFragmentManager().findFragmentByTag("CancelDialog");
        assertNotNull("no end-call choice", confirm);
        confirm.getView().findViewById(R.id.tv_end_call).performClick();
        assertNotNull("the patient's phone was not told", Calls.awaitAtPatient(atPatient, "end_call"));
        Launcher.settle();
        Fragment duration = ((FragmentActivity) call).getSupportFragmentManager().findFragmentByTag("EndAppointmentDialogCallDuration");
        assertNotNull("no call duration", duration);
        assertTrue(((TextView) duration.getView().findViewById(R.id.tv_message)).getText().toString().startsWith("Duration of Consultation: "));
        duration.getView().findViewById(R.id.tv_end_call).performClick();
        Launcher.settle();
        assertTrue(call.isFinishing());
        Calls.close(call);
        assertEquals(DoctorEventTypeStatus.ENDED, Calls.appointment(id).eventTypeStatus());
    }

    /** The call screen is made anew (e.g. the phone's dark mode switched) while it shows the call's duration. */
    @Test
    public void theDurationShownWhenTheCallScreenIsMadeAnewClosesIt() throws Exception {
        FragmentActivity main = home(true);
        Calls.openConsultation(main).getView().findViewById(R.id.btn_make_call).performClick();
        JSONObject ring = Calls.awaitAtPatient(atPatient, "start_call");
        Activity call = Launcher.follow(main);
        Calls.patientJoins(ring.getJSONObject("result").getJSONObject("eventData").getJSONObject("chime_meeting_data"));
        assertTrue("the call did not connect", Calls.awaitConnected(id));
        call.findViewById(R.id.iv_disconnect).performClick();
        Launcher.settle();
        ((FragmentActivity) call).getSupportFragmentManager().findFragmentByTag("CancelDialog").getView().findViewById(R.id.tv_end_call).performClick();
        Launcher.settle();

        FragmentActivity anew = (FragmentActivity) Launcher.turn(call);
        anew.getSupportFragmentManager().findFragmentByTag("EndAppointmentDialogCallDuration").getView().findViewById(R.id.tv_end_call).performClick();
        Launcher.settle();
        assertTrue(anew.isFinishing());
        Calls.close(anew);
    }
}
