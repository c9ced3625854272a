/*
 * Registers two tokens with the socket server and stores the doctor's token where the app's
 * SocketConnection reads it. It connects a patient socket set up the same way, then has the app
 * start a call. The patient's start_call handler records the call and declines it at once. The
 * test checks the call at the patient side and the DoctorEvent that reaches the app through
 * CallEventDispatcher. Every wait is limited to ten seconds, and the finally block closes both
 * sockets and the subscription.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.interfaces.CallEventDispatcher;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

/**
 * The app (a doctor, userType 2) starts a call through its SocketConnection; the patient's side
 * (userType 1, a socket.io client set up as SocketConnection sets up its own) gets start_call and
 * declines it with cancel_call, which reaches the app's cancel_call listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallSignallingTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aStartedCallIsDeclined() throws Exception {
        // The doctor's token maps to user 11 and the patient's to user 22. That is why fromUserId
        // is 11 and the call is aimed at 22.
        Servers.socket.addUser("doctor-token", 11).addUser("patient-token", 22);
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        tokens.storeToken("doctor-token", "refresh", System.currentTimeMillis(), "jwt");
        BlockingQueue<Object> atApp = new LinkedBlockingQueue<>();
        // The subscription is made before the call, so the app's cancel_call event cannot be
        // missed.
        Subscription listening = CallEventDispatcher.getInstance().toObservable().subscribe(atApp::add);

        BlockingQueue<JSONObject> atPatient = new LinkedBlockingQueue<>();
        // The app starts the call only after the patient has connected. Otherwise start_call could
        // be sent before the patient joins.
        CountDownLatch patientIn = new CountDownLatch(1);
        Socket patient = patientSocket();
        patient.on(Socket.EVENT_CONNECT, args -> patientIn.countDown());
        patient.on("start_call", args -> {
            JSONObject call = (JSONObject) args[0];
            atPatient.add(call);
            // The decline echoes the call's eventId, which the app must report back as the
            // DoctorEvent id.
            patient.emit("cancel_call", new JSONObject(Collections.singletonMap("eventId", call.optLong("eventId"))));
        });
        patient.connect();
        assertTrue(patientIn.await(10, TimeUnit.SECONDS));

        SocketConnection app = new SocketConnection();
        try {
            // The call starts with event 501 and is aimed at user 22, the patient.
            app.connectAndStartCall(501L, 22L);
            JSONObject call = atPatient.poll(10, TimeUnit.SECONDS);
            assertEquals(11, call.getLong("fromUserId"));
            assertEquals(501, call.getLong("eventId"));
            assertEquals(Long.valueOf(501), ((DoctorEvent) atApp.poll(10, TimeUnit.SECONDS)).id());
        } finally {
            app.disconnect();
            patient.disconnect();
            listening.unsubscribe();
        }
    }

    /** The options of SocketConnection.createSocket, for the patient's user type. */
    private static Socket patientSocket() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.SECONDS).writeTimeout(1, TimeUnit.MINUTES).build();
        IO.Options option = new IO.Options();
        option.transports = new String[]{"websocket"};
        option.reconnection = true;
        option.reconnectionAttempts = Integer.MAX_VALUE;
        // Retries come every 100 ms, both at first and at most.
        option.reconnectionDelay = 100;
        option.timeout = 60000;
        option.reconnectionDelayMax = 100;
        option.callFactory = client;
        option.webSocketFactory = client;
        // Authenticates as the patient's token with user type 1.
        option.query = "authorization=patient-token&userType=1&phone_id=patient-device";
        // The server address comes from the livia.socket.url system property.
        return IO.socket(System.getProperty("livia.socket.url"), option);
    }
}
