package com.fenmetor.livia.jobs.calls;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What these jobs' tests share: the device as the app meets it on a phone, waiting for notifications. */
final class Calls {

    private Calls() {
    }

    /**
     * On a phone the app runs in the process named after its package (Robolectric leaves the name
     * empty, so WorkManager would take it for a secondary process and run no work), and each test's
     * application gets its own WorkManager on its own database.
     */
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // each test's app is a fresh process: the Facebook SDK, which the app asks for its context, knows this one
        try {
            java.lang.reflect.Field context = com.facebook.FacebookSdk.class.getDeclaredField("applicationContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // sounds play as on a phone: the call screen's ringtone (res/raw) and the phone's ringtone, here the same sound
        Uri ringtone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.ringtone);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, ringtone);
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_RING, audio.getStreamMaxVolume(android.media.AudioManager.STREAM_RING), 0);
    }

    /** The ready doctor signed in, one who has seen the blog and the tips (no endless bounce on the blog item, no coach marks). */
    static void signIn() throws Exception {
        Session.signIn();
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setVisitBlogScreen("1");
        prefs.setTutorialHomeScreen("1");
    }

    static Notification awaitNotification(ShadowNotificationManager notifications) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Launcher.settle();
            if (!notifications.getAllNotifications().isEmpty()) return notifications.getAllNotifications().get(0);
        }
        return null;
    }

    static final long DOCTOR = 101, PATIENT = 201;
    static final String PATIENT_TOKEN = "patient-201-phone";

    /** The signed-in doctor's phone and the patient's (Grace Achieng) as the call server knows them. */
    static void onCallServer() throws Exception {
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        Servers.socket.addUser(tokens.getToken().getAccessToken(), DOCTOR).addUser(PATIENT_TOKEN, PATIENT);
    }

    /** The app's call socket of this test's application, closed so that the next test's app is the doctor's only phone. */
    static void hangUpSocket() throws Exception {
        SocketConnection socket = Servers.binding("provideSocketConnectionProvider");
        socket.disconnect();
    }

    /** An approved online consultation of the patient with the doctor, running now (a free five minutes within the call window), as the doctor books it (PUT event). */
    static long onlineAppointmentNow() throws Exception {
        return book(-10, 5, 1);
    }

    /** A visit to the clinic from half an hour on that waits for the doctor's answer (status 1), as a patient's booking does. */
    static long visitAwaitingApproval() throws Exception {
        long id = book(30, 10, 0);
        call("PATCH", "event/" + id, new JSONObject().put("status_id", "1"));
        return id;
    }

    /**
     * Books the first free slot of this length from this many minutes from now on (earlier tests' bookings hold theirs);
     * late in the day that is on the next day.
     */
    private static long book(int fromNow, int length, int online) throws Exception {
        LocalDateTime now = LocalDateTime.now();
        int start = Math.max(0, now.getHour() * 60 + now.getMinute() + fromNow);
        for (int at = start; at < start + 2 * 24 * 60; at += length) {
            LocalDate day = now.toLocalDate().plusDays(at / (24 * 60));
            int from = at % (24 * 60);
            if (from + length >= 24 * 60) continue;
            JSONObject body = new JSONObject().put("event_type", "1").put("from_date", day + "T00:00")
                    .put("to_date", day + "T00:00").put("from_time", from).put("to_time", from + length)
                    .put("hospital_id", 2).put("user_id", PATIENT).put("is_online", online)
                    .put("description", "Follow-up on the blood pressure readings");
            JSONObject booked = call("PUT", "event", body);
            if (booked.has("id")) return booked.getLong("id");
        }
        throw new IllegalStateException("no free time");
    }

    private static JSONObject call(String method, String path, JSONObject body) throws Exception {
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        Request request = new Request.Builder().url(System.getProperty("livia.api.url") + path)
                .header("Authorization", "Bearer " + tokens.getToken().getAccessToken())
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (okhttp3.Response answer = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(answer.body().string());
        }
    }

    /** The appointment as the app loads it (GET event/{id}). */
    static DoctorEvent appointment(long id) throws Exception {
        ExtendedModelService repository = Servers.binding("provideDataRepositoryProvider");
        return DoctorEventDTO.MAP.call(repository.getAppointmentDetail(id, "0").toBlocking().single().getDoctorEventDTO());
    }

    /** The patient's phone on the call server (a socket.io client set up as SocketConnection sets up its own, userType 1); what reaches it is queued. */
    static Socket patientPhone(BlockingQueue<Object[]> received) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.SECONDS).writeTimeout(1, TimeUnit.MINUTES).build();
        IO.Options option = new IO.Options();
        option.transports = new String[]{"websocket"};
        option.reconnection = false;
        option.callFactory = client;
        option.webSocketFactory = client;
        option.query = "authorization=" + PATIENT_TOKEN + "&userType=1&phone_id=patient-phone";
        Socket patient = IO.socket(System.getProperty("livia.socket.url"), option);
        for (String event : new String[]{"start_call", "accept_call", "reject_call", "call_busy", "cancel_call", "end_call"}) {
            patient.on(event, args -> received.add(new Object[]{event, args[0]}));
        }
        BlockingQueue<Boolean> in = new LinkedBlockingQueue<>();
        patient.on(Socket.EVENT_CONNECT, args -> in.add(true));
        patient.connect();
        if (in.poll(10, TimeUnit.SECONDS) == null) throw new IllegalStateException("the patient's phone did not connect");
        return patient;
    }

    /** The next event of this name that reached the patient's phone, waiting while the app's looper runs. */
    static JSONObject awaitAtPatient(BlockingQueue<Object[]> received, String event) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Object[] e = received.poll();
            if (e == null) {
                Launcher.settle();
            } else if (e[0].equals(event)) {
                return (JSONObject) e[1];
            }
        }
        return null;
    }

    /** The first row of the list that shows the text, once the list has loaded (laid out as on a phone screen). */
    static View row(RecyclerView list, String text) throws InterruptedException {
        for (int round = 0; round < 20; round++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            Launcher.settle();
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The phone already holds its FCM token (FirebaseMessaging's own store), as a phone with Play services does; getToken() answers with it. */
    static void fcmToken(String token) throws Exception {
        com.google.firebase.messaging.FirebaseMessaging messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance();
        java.lang.reflect.Method subtype = messaging.getClass().getDeclaredMethod("getSubtype");
        subtype.setAccessible(true);
        Class<?> metadata = Class.forName("com.google.firebase.messaging.Metadata");
        java.lang.reflect.Method sender = metadata.getDeclaredMethod("getDefaultSenderId", com.google.firebase.FirebaseApp.class);
        sender.setAccessible(true);
        java.lang.reflect.Field meta = messaging.getClass().getDeclaredField("metadata");
        meta.setAccessible(true);
        java.lang.reflect.Method version = metadata.getDeclaredMethod("getAppVersionCode");
        version.setAccessible(true);
        Class<?> store = Class.forName("com.google.firebase.messaging.Store");
        java.lang.reflect.Constructor<?> make = store.getDeclaredConstructor(android.content.Context.class);
        make.setAccessible(true);
        java.lang.reflect.Method save = store.getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // the store the running FirebaseMessaging reads (it keeps the one it first made)
        java.lang.reflect.Field current = messaging.getClass().getDeclaredField("store");
        current.setAccessible(true);
        if (current.get(null) == null) current.set(null, make.newInstance(com.google.firebase.FirebaseApp.getInstance().getApplicationContext()));
        save.invoke(current.get(null), subtype.invoke(messaging), sender.invoke(null, com.google.firebase.FirebaseApp.getInstance()),
                token, version.invoke(meta.get(messaging)));
    }

    /** The appointment as the call server hands it to the doctor's phone (the backend's view of it; dates as ISO instants). */
    static JSONObject appointmentForCallServer(long id) throws Exception {
        JSONObject e = call("GET", "event/" + id, null).getJSONObject("body");
        for (java.util.Iterator<String> keys = e.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (e.optString(key).matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}")) e.put(key, e.getString(key) + ":00Z");
        }
        return e;
    }

    /** The patient's phone joins the call's video meeting at its place there (chime_meeting_data as the servers give it), camera on. */
    static com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade patientJoins(JSONObject place) {
        com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse join = new com.google.gson.Gson().fromJson(place.toString(),
                com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse.class);
        com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade call = new com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession(
                new com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration(
                        new com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse(join.getMeeting()),
                        new com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse(join.getAttendee()), url -> url),
                new com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger(com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel.DEBUG),
                RuntimeEnvironment.getApplication(), new com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory()).getAudioVideo();
        call.start(new com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration(
                com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode.Stereo48K));
        call.startLocalVideo();
        return call;
    }

    /** Whether the backend has the appointment's call connected (call_initiated came), waiting while the app's looper runs. */
    static boolean awaitConnected(long id) throws Exception {
        for (int i = 0; i < 20; i++) {
            Launcher.settle();
            if (Integer.valueOf(1).equals(appointment(id).callStared())) return true;
        }
        return false;
    }

    /** From the home screen: the doctor's appointments (shown while one waits for an answer) and the newest, the consultation. */
    static Fragment openConsultation(FragmentActivity main) throws InterruptedException {
        main.findViewById(R.id.mi_appointment).performClick();
        Fragment list = null;
        for (int i = 0; i < 20 && !(list instanceof com.fenmetor.livia.view.fragment.HistoryActualEventsFragment); i++) {
            Launcher.settle();
            list = Screen.top(main);
        }
        if (!(list instanceof com.fenmetor.livia.view.fragment.HistoryActualEventsFragment)) throw new AssertionError("the appointments are not shown: " + list);
        View row = row(list.getView().findViewById(R.id.rv_items), "Grace Achieng");
        if (row == null) throw new AssertionError("the consultation is not listed");
        row.performClick();
        Launcher.settle();
        return Screen.top(main);
    }

    /** The screen goes as the system takes a finished activity away (paused, stopped, destroyed). */
    static void close(Activity screen) throws InterruptedException {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnDestroy(screen);
        Launcher.settle();
    }

    /**
     * What the call tests share: the stand-ins, the device with the call permissions, the patient's phone
     * (what reaches it is queued in atPatient), both phones hung up after each test.
     */
    public abstract static class Phones {
        final BlockingQueue<Object[]> atPatient = new LinkedBlockingQueue<>();
        Socket patientPhone;
        long id;

        @BeforeClass
        public static void servers() throws Exception {
            Servers.start();
        }

        @Before
        public void device() {
            Calls.device();
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        }

        @After
        public void hangUp() throws Exception {
            if (patientPhone != null) patientPhone.disconnect();
            hangUpSocket();
        }

        /**
         * The doctor signed in and on the call server, today's online consultation with the patient booked (id),
         * the patient's phone connected, and the app run from its launcher to the home screen, returned. With
         * visit, a visit awaiting approval is booked too: the home screen then offers the appointments (openConsultation).
         */
        FragmentActivity home(boolean visit) throws Exception {
            signIn();
            onCallServer();
            if (visit) visitAwaitingApproval();
            id = onlineAppointmentNow();
            patientPhone = patientPhone(atPatient);
            FragmentActivity main = (FragmentActivity) Launcher.start(SplashActivity.class);
            assertEquals(MainActivity.class, main.getClass());
            return main;
        }
    }
}
