package com.fenmetor.livia.jobs.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.VideoCallHelperActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The other way: the patient calls the doctor. The call server hands start_call to the
 * doctor's phone, which rings and opens the call screen with answer and decline; the doctor answers
 * (PATCH event call_accepted), joins the call's meeting, the patient joins too and the call connects.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest extends Calls.Phones {

    @Test
    public void thePatientCallsAndTheDoctorAnswers() throws Exception {
        Calls.fcmToken("fcm-token-of-the-doctors-phone");
        Activity main = home(false);
        Servers.socket.putEvent(id, JsonParser.parseString(Calls.appointmentForCallServer(id).toString()).getAsJsonObject());
        for (int i = 0; i < 20 && !Servers.socket.connected(Calls.DOCTOR); i++) Launcher.settle();
        assertTrue("the doctor's phone is not on the call server", Servers.socket.connected(Calls.DOCTOR));

        // the patient calls: the doctor's phone rings and shows the call with answer and decline
        patientPhone.emit("start_call", new JSONObject().put("eventId", id).put("toUserId", Calls.DOCTOR).put("toUserType", 2));
        Activity call = Launcher.follow(main);
        assertEquals(VideoCallActivity.class, call.getClass());
        assertEquals("Grace Achieng", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_button__accept_reject_holder).getVisibility());
        assertTrue("no ringing", NotificationHelper.ringtone != null && NotificationHelper.ringtone.isPlaying());

        // the doctor answers and joins the meeting; the patient joins too and the call connects
        call.findViewById(R.id.iv_connect_notification).performClick();
        for (int i = 0; i < 20 && call.findViewById(R.id.ll_button__accept_reject_holder).getVisibility() == View.VISIBLE; i++) Launcher.settle();
        assertEquals("the answer was not taken", View.GONE, call.findViewById(R.id.ll_button__accept_reject_holder).getVisibility());
        assertTrue(!NotificationHelper.ringtone.isPlaying());
        // the patient's phone has its place in the meeting from the backend's check before its call
        AudioVideoFacade patientCall = Calls.patientJoins(new JSONObject().put("Meeting", new JSONObject().put("MeetingId", "event-" + id))
                .put("Attendee", new JSONObject().put("AttendeeId", String.valueOf(Calls.PATIENT))));
        assertTrue("the call did not connect", Calls.awaitConnected(id));
        patientCall.stop();
        Launcher.settle();
        Calls.close(call);
    }

    /** The accept screen opens the call screen on the appointment and takes the call off the missed calls. */
    @Test
    public void acceptingTheCallOpensTheCallScreen() throws Exception {
        Activity main = home(false);
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setMissedCall("[{\"id\":" + id + ",\"user_name\":\"Grace Achieng\"}]");
        Intent accept = new Intent(main, VideoCallHelperActivity.class).putExtra("appintment_detail", Calls.appointment(id));
        Activity helper = Robolectric.buildActivity(VideoCallHelperActivity.class, accept).setup().get();
        assertEquals("[]", prefs.getMissedCall());
        Activity call = Launcher.follow(helper);
        assertEquals(VideoCallActivity.class, call.getClass());
        Calls.close(call);
    }

    /** The patient calls while the doctor is on a phone call and the phone has no network: the patient hears busy, the app runs on. */
    @Test
    public void aCallDuringAPhoneCallWithoutANetworkIsBusy() throws Exception {
        Calls.fcmToken("fcm-token-of-the-doctors-phone");
        Activity main = home(false);
        Throwable[] crash = new Throwable[1]; // what would end the app on a phone
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String event = Calls.appointmentForCallServer(id).put("call_started", 1).toString().replace("Z\"", "\"");
        Robolectric.setupService(AppFireBaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", NotificationType.BOOK_APPOINTMENT.getTypeIndex()).addData("title", "Call").addData("event_data", event).build());
        assertNotNull("the patient did not hear busy", Calls.awaitAtPatient(atPatient, "call_busy"));
        for (int i = 0; i < 5; i++) Launcher.settle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull("the app crashed", crash[0]);
    }

    /**
     * The patient calls while the phone shows no notifications and keeps the app in the background from opening
     * the call screen; the home screen goes meanwhile. Opened again, the app offers the call.
     */
    @Test
    public void aCallWithNotificationsOffIsOfferedWhenTheAppIsOpened() throws Exception {
        Calls.signIn();
        Calls.onCallServer();
        id = Calls.visitAwaitingApproval(); // any appointment rings; the few times in the call window are the other call tests'
        patientPhone = Calls.patientPhone(atPatient);
        Activity main = Launcher.start(SplashActivity.class);
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        patientCalls();
        Intent denied = null;
        for (int i = 0; i < 20 && denied == null; i++) {
            Launcher.settle();
            denied = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the call did not come", denied);
        Calls.close(main);
        Activity home = Launcher.start(SplashActivity.class);
        assertEquals(MainActivity.class, home.getClass());
        View startCall = home.findViewById(R.id.tv_start_call);
        assertEquals("the call is not offered", View.VISIBLE, startCall.getVisibility());
        startCall.performClick();
        Activity call = Launcher.follow(home);
        assertEquals(VideoCallActivity.class, call.getClass());
        Calls.close(call);
    }

    /** The patient calls the doctor's phone on the appointment. */
    private void patientCalls() throws Exception {
        Servers.socket.putEvent(id, JsonParser.parseString(Calls.appointmentForCallServer(id).toString()).getAsJsonObject());
        for (int i = 0; i < 20 && !Servers.socket.connected(Calls.DOCTOR); i++) Launcher.settle();
        patientPhone.emit("start_call", new JSONObject().put("eventId", id).put("toUserId", Calls.DOCTOR).put("toUserType", 2));
    }
}
