/*
 * Keeps one Socket.IO connection for video-call signalling. It opens the socket with the stored
 * access token in the query and registers handlers that turn incoming call events into
 * notifications or close the call screen. It also exposes methods that emit start, accept, reject,
 * cancel, busy and end events. All methods share the socket field: acceptCall, cancelCall,
 * callBusy and connectAndStartCall build it on demand when it is null, while endCall and
 * rejectCall expect it to exist already. loggedEvents makes each outgoing method attach its extra
 * logging listener only once per socket.
 */
package com.fenmetor.livia.model.managers;

import android.app.Activity;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.fenmetor.livia.App;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.view.activity.VideoCallActivity;

import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketConnection {
    /**
     * The app component fills this during construction; every read still checks it for null before
     * using the token.
     */
    TokenManager mTokenManager;
    /**
     * Null until createSocket finds an access token and builds a socket; a later createSocket call
     * replaces it.
     */
    private Socket socket;
    /**
     * Names of events that already have a logging-only listener on the current socket. Socket.IO
     * keeps every listener passed to on(), so without this set each emit would add one more.
     * createSocket clears it whenever a new socket is built.
     */
    private final Set<String> loggedEvents = new HashSet<>();

    public SocketConnection() {
        // Injection has to run before createSocket, because createSocket reads mTokenManager to
        // build the connection query.
        BaseApplication.getAppComponent().injectSocketConnection(this);
        if (socket == null) {
            // A socket is created at construction only when Defaults.USER_ROLE is not 3.
            // Otherwise socket stays null until a later call to createSocket.
            if (Defaults.USER_ROLE != 3)
                createSocket(true, 2);
        }
    }


    /**
     * Builds the start_call payload. toUserType is 1 when USER_ROLE is 8 and 2 otherwise. This
     * is the reverse of getUserType, which gives "2" for 8 and "1" otherwise.
     */
    private void emitStartCall(Long eventId, Long toUserId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("eventId", eventId);
            obj.put("toUserId", toUserId);
            obj.put("toUserType", (Defaults.USER_ROLE == 8) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers make sure socket is non-null first. If a JSONException is caught above, the
        // payload is still sent with whatever keys were set before the failure.
        Log.d(" socket.emit", "" + socket.connected());
        socket.emit("start_call", obj);

        // Each socket gets one extra start_call callback, and that callback only logs.
        if (loggedEvents.add("start_call"))
        socket.on("start_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d(" socket.emit", "" + obj.toString());
                Log.d("startEventListener", obj.toString());
            }
        });
    }

    private String getUserType(){
        return Defaults.USER_ROLE == 8 ? "2" : "1";
    }


    /**
     * Attaches the handlers that react to call events sent by the server. createSocket calls it
     * once for each newly built socket, right after connect().
     */
    private void registerListeners() {
        socket.on("start_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                if(obj!=null) {
                    Log.d("startEventListener", obj.toString());
                    try {
                        Gson gson = new Gson();
                        // Expects a payload shaped like {message, result: {eventData: {...}}}. If
                        // result, eventData or message is missing, getJSONObject or getString
                        // throws JSONException and no notification is shown.
                        JSONObject json_new = obj.getJSONObject("result").getJSONObject("eventData");
                        String resultmessage = obj.getString("message");
                        DoctorEventDTO eventItemDTO=gson.fromJson(String.valueOf(json_new), DoctorEventDTO.class);
                        // The parsed DTO goes through DoctorEventDTO.MAP, and the mapped event is
                        // passed to notifyDoctorEvent together with the server message.
                        rx.Observable.just(eventItemDTO).map(DoctorEventDTO.MAP).subscribe(event -> {
                            Log.d("sam_call_reject","socket_call_reject");
                            NotificationHelper.notifyDoctorEvent(FacebookSdk.getApplicationContext(),resultmessage, NotificationType.CHANGED_BOOK_APPOINTMENT_STATUS,event,"TestCall From socket");
                        }, throwable -> throwable.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("startEventListenerAcc", obj.toString());
            }
        });

        // The accept_call, reject_call, call_busy and cancel_call payloads are parsed the same way
        // as start_call (result.eventData into DoctorEventDTO) but read no message. Each one
        // dismisses the call through NotificationHelper with its own notification type and final
        // argument.
        socket.on("accept_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                if(obj!=null) {
                    Log.d("startEventListener", obj.toString());
                    try {
                        Gson gson = new Gson();
                        JSONObject json_new = obj.getJSONObject("result").getJSONObject("eventData");
                        DoctorEventDTO eventItemDTO=gson.fromJson(String.valueOf(json_new), DoctorEventDTO.class);
                        rx.Observable.just(eventItemDTO).map(DoctorEventDTO.MAP).subscribe(event -> {
                            Log.d("sam_call_reject","socket_call_reject");
                            // Accepted calls use dismissCallWithUnavailable with CALL_ACCEPT and
                            // 1.
                            NotificationHelper.dismissCallWithUnavailable(FacebookSdk.getApplicationContext(), "",NotificationType.CALL_ACCEPT,event,"",1);
                        }, throwable -> throwable.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("startEventListenerAcc", obj.toString());
            }
        });

        socket.on("reject_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                if(obj!=null) {
                    Log.d("startEventListenerRej", obj.toString());
                    try {
                        Gson gson = new Gson();
                        JSONObject json_new = obj.getJSONObject("result").getJSONObject("eventData");
                        DoctorEventDTO eventItemDTO=gson.fromJson(String.valueOf(json_new), DoctorEventDTO.class);
                        rx.Observable.just(eventItemDTO).map(DoctorEventDTO.MAP).subscribe(event -> {
                            Log.d("sam_call_reject","socket_call_reject_reject");
                            // Rejected calls use dismissCallWithBusy with CALL_REJECT and 1.
                            NotificationHelper.dismissCallWithBusy(FacebookSdk.getApplicationContext(), "",NotificationType.CALL_REJECT,event,"",1);

                        }, throwable -> throwable.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("startEventListenerRej", obj.toString());
            }
        });

        socket.on("call_busy", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                if(obj!=null) {
                    Log.d("startEventListener", obj.toString());
                    try {
                        Gson gson = new Gson();
                        JSONObject json_new = obj.getJSONObject("result").getJSONObject("eventData");
                        DoctorEventDTO eventItemDTO=gson.fromJson(String.valueOf(json_new), DoctorEventDTO.class);
                        rx.Observable.just(eventItemDTO).map(DoctorEventDTO.MAP).subscribe(event -> {
                            Log.d("sam_call_reject","socket_call_reject");
                            // Differs from reject_call only in the type CALL_BUSY and the final
                            // argument 2.
                            NotificationHelper.dismissCallWithBusy(FacebookSdk.getApplicationContext(), "",NotificationType.CALL_BUSY,event,"",2);
                        }, throwable -> throwable.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("startEventListenerCan", obj.toString());
            }
        });
        socket.on("cancel_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d("fromSocketCancel","true");
                if(obj!=null) {
                    Log.d("startEventListener", obj.toString());
                    try {
                        Gson gson = new Gson();
                        JSONObject json_new = obj.getJSONObject("result").getJSONObject("eventData");
                        DoctorEventDTO eventItemDTO=gson.fromJson(String.valueOf(json_new), DoctorEventDTO.class);
                        rx.Observable.just(eventItemDTO).map(DoctorEventDTO.MAP).subscribe(event -> {

                            Log.d("sam_call_reject","socket_call_reject");
                            // cancel_call is handled exactly like reject_call: CALL_REJECT with 1.
                            NotificationHelper.dismissCallWithBusy(FacebookSdk.getApplicationContext() ,"",NotificationType.CALL_REJECT,event,"",1);
                        }, throwable -> throwable.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("startEventListenerCan", obj.toString());
            }
        });

        // Ignores the payload. It only acts when the current activity is a VideoCallActivity,
        // where it closes the screen or prompts; on any other screen it does nothing.
        socket.on("end_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {

                JSONObject obj = (JSONObject) args[0];
                // Casts the application context to App, so this works only while the application
                // class is App.
                Activity activity = ((App) FacebookSdk.getApplicationContext()).getCurrentActivity();
                if (activity instanceof VideoCallActivity) {
                    ((VideoCallActivity) activity).finishOrShowDialog();
                }


            }
        });
    }


    /**
     * Sends accept_call with the event id and, when one is stored, the access token. If no socket
     * exists, one is created first; if creation leaves it null because there is no token, nothing
     * is sent.
     */
    public void acceptCall(Long eventId) {
        if (socket == null) {
            createSocket(true, 2);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("eventId", eventId);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                object.put("accessToken", mTokenManager.getToken().getAccessToken());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("callACCEPT_CALL", "eventId=" + eventId);
        if(socket!=null) {
            socket.emit("accept_call", object);

            if (loggedEvents.add("accept_call"))
            socket.on("accept_call", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject obj = (JSONObject) args[0];
                    Log.d("startEventListener", obj.toString());
                }
            });
        }

    }

    /**
     * Sends reject_call for the event and then cancel_call with the target user, in that order;
     * both payloads carry the access token when one is stored. Returns without emitting anything
     * when no socket could be created.
     */
    public void cancelCall(Long eventId, Long toUserId) {
        if (socket == null) {
            createSocket(true, 2);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("eventId", eventId);
            object.put("toUserId", toUserId);
            // toUserType follows the same role rule as in emitStartCall.
            object.put("toUserType", (Defaults.USER_ROLE == 8) ? 1 : 2);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                object.put("accessToken", mTokenManager.getToken().getAccessToken());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (socket == null) return;
        // rejectCall needs a non-null socket, which the check above guarantees here.
        rejectCall(eventId);
        Log.d("callCancelCALL", "eventId=" + eventId);
        socket.emit("cancel_call", object);

        if (loggedEvents.add("cancel_call"))
        socket.on("cancel_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d("startEventListener", obj.toString());
            }
        });
    }

    /**
     * Same flow as cancelCall without the reject_call step: it builds the payload, returns if no
     * socket exists, then emits call_busy.
     */
    public void callBusy(Long eventId, Long toUserId) {
        if (socket == null) {
            createSocket(true, 2);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("eventId", eventId);
            object.put("toUserId", toUserId);
            object.put("toUserType", (Defaults.USER_ROLE == 8) ? 1 : 2);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                object.put("accessToken", mTokenManager.getToken().getAccessToken());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (socket == null) return;
        Log.d("callCancelCALL", "eventId=" + eventId);
        socket.emit("call_busy", object);

        if (loggedEvents.add("call_busy"))
        socket.on("call_busy", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d("startEventListener", obj.toString());
            }
        });
    }


    /**
     * Builds a new socket only when an access token is stored; with no token it does nothing and
     * socket keeps its previous value. A new socket clears loggedEvents, starts connecting and
     * gets its event handlers from registerListeners.
     */
    public void createSocket(boolean forLogin, int usertype) {


        Log.d("createSocket", "" + usertype);

        try {
            io.socket.client.IO.Options option = new io.socket.client.IO.Options();

            // One OkHttp client serves as both the HTTP call factory and the WebSocket factory for
            // the socket.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(1, TimeUnit.MINUTES)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).build();
            option.transports = new String[]{"websocket"}; // prevent polling
            option.reconnection = true;
            // Reconnection never gives up and waits 100 ms between attempts, because the delay and
            // its maximum are both 100 ms.
            option.reconnectionAttempts = Integer.MAX_VALUE;   // tries
            option.reconnectionDelay = 100;           // delay
            option.timeout = 60000;     // max delay
            option.reconnectionDelayMax = 100;
            option.callFactory = okHttpClient;
            option.webSocketFactory = okHttpClient;

            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null) {

                // Values are concatenated without URL encoding. For example, token "abc" with
                // USER_ROLE 8 gives "authorization=abc&userType=2&phone_id=<device id>".
                option.query = "authorization=" + mTokenManager.getToken().getAccessToken() + "&userType=" + getUserType() + "&phone_id=" + DeviceInfo.getDeviceId(FacebookSdk.getApplicationContext());
                // The address can be replaced through the livia.socket.url system property.
                String url = System.getProperty("livia.socket.url", "https://socket.app.example/");
                socket = io.socket.client.IO.socket(url, option);
                // Cleared right after the new socket is assigned, so each logging-only listener is
                // attached again on this socket instead of being skipped because the old socket
                // had one.
                loggedEvents.clear();
                socket.connect();

                Log.d("socketconnect", url);

                // connect() works in the background, so this check usually reports the state
                // before the handshake finishes and serves only as a log.
                if (socket.connected()) {
                    Log.d("startEventListener", "connected");

                }

                // events listener
                registerListeners();

            }

        } catch (URISyntaxException e) {


            // An unparsable URL leaves socket unchanged and only prints the stack trace.
            e.printStackTrace();

        }
    }

    /**
     * Leaves the disconnected socket in the field, so methods that check for null will not rebuild
     * it; connectAndStartCall and endCall reopen it instead.
     */
    public void disconnect() {
        if (socket != null)
            socket.disconnect();

    }


    /**
     * Expects socket to be non-null, since it has no creation step. open() reconnects a socket
     * that disconnect() closed before end_call is emitted.
     */
    public void endCall(Long eventId, Long toUserId) {
        if (socket.connected()) {
            Log.d("startEventListener", "connected");
        }
        socket.open();
        JSONObject obj = new JSONObject();
        try {
            obj.put("eventId", eventId);
            obj.put("toUserId", toUserId);
            obj.put("toUserType", (Defaults.USER_ROLE == 8) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.emit("end_call", obj);
        if (loggedEvents.add("end_call"))
        socket.on("end_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d("startEventListener", obj.toString());
            }
        });
    }

    /**
     * Sends reject_call with the event id and, when present, the access token. Expects a non-null
     * socket; cancelCall calls it only after its own null check.
     */
    public void rejectCall(Long eventId) {
        JSONObject object = new JSONObject();
        try {
            object.put("eventId", eventId);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                object.put("accessToken", mTokenManager.getToken().getAccessToken());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("callCancelCALL", "eventId=" + eventId);
        socket.emit("reject_call", object);

        if (loggedEvents.add("reject_call"))
        socket.on("reject_call", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject obj = (JSONObject) args[0];
                Log.d("startEventListener", obj.toString());
            }
        });
    }

    /**
     * Both branches send start_call. The first branch also calls socket.connect() beforehand when
     * socket.connected() is false.
     */
    public void connectAndStartCall(Long eventId, Long toUserId) {
        // When no access token is stored, createSocket leaves socket null, neither branch below
        // runs, and no start_call is sent.
        if (socket == null) {
            createSocket(true, 2);
        }
        if (socket != null && !socket.connected()) {
            // Emitting right after connect() relies on the Socket.IO client buffering events until
            // the connection is up.
            socket.connect();
            emitStartCall(eventId, toUserId);
        } else if (socket != null) {
            emitStartCall(eventId, toUserId);
            Log.d("startEventListener", "connected");
        }

    }
}
