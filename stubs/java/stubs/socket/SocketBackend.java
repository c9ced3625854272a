/*
 * Stand-in for the app's call-signalling server (the Socket.IO server behind SocketConnection), not
 * the real one. It listens on 127.0.0.1 at a port the OS chooses and speaks engine.io v4 over
 * WebSocket with socket.io v5 packets, the protocol of socket.io-client-java 2.x. A connection names
 * its user in the query ("authorization=<access token>&userType=<1|2>&phone_id=..."); a token no one
 * knows is refused with a connect error. The events start_call, call_busy, cancel_call and end_call
 * are relayed to the other user of the call: the one named by toUserId / toUserType in the payload,
 * else the other side of the last start_call for that eventId. accept_call and reject_call (which
 * name no receiver) go to the sender's other devices, where the ringing stops; the caller learns of
 * an accept when the callee joins the video meeting, of a refusal by cancel_call. The relayed payload
 * is the sender's (less its accessToken) with fromUserId, fromUserType, a message and
 * result.eventData (the appointment as the receiver sees it; for start_call marked ringing, with the
 * receiver's place in the call's video meeting). A phone (phone_id) that connects again gets the
 * events on its latest connection only. None of the app's classes are used.
 */
package stubs.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SocketBackend {

    static final long PING_INTERVAL = 25000, PING_TIMEOUT = 20000;

    /** The relayed events and the message each carries to the receiver. */
    private static final Map<String, String> EVENTS = Map.of(
            "start_call", "Incoming video call",
            "accept_call", "The call was accepted",
            "reject_call", "The call was declined",
            "call_busy", "The user is busy on another call",
            "cancel_call", "The call was cancelled",
            "end_call", "The call has ended");

    /** One connection: its engine.io session and, once the socket.io CONNECT is accepted, its user. */
    private static final class Client {
        final WebSocketConnection ws;
        final Map<String, String> query;
        ScheduledFuture<?> pinger;
        Long userId;
        String userType;
        long since;

        Client(WebSocketConnection ws, Map<String, String> query) {
            this.ws = ws;
            this.query = query;
        }

        boolean is(long id, String type) {
            return userId != null && userId == id && (type == null || type.equals(userType));
        }
    }

    /** Both sides of a call, by the eventId of its start_call. */
    private static final class Call {
        final long callerId, calleeId;
        final String callerType, calleeType;

        Call(long callerId, String callerType, long calleeId, String calleeType) {
            this.callerId = callerId;
            this.callerType = callerType;
            this.calleeId = calleeId;
            this.calleeType = calleeType;
        }
    }

    private final ServerSocket server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "socket-backend-ping");
        t.setDaemon(true);
        return t;
    });
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Map<Long, Call> calls = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, JsonObject> events = new HashMap<>();
    private final Function<String, Long> userOfToken;
    private final BiFunction<Long, Long, JsonObject> eventFor;

    private SocketBackend(Function<String, Long> userOfToken, BiFunction<Long, Long, JsonObject> eventFor)
            throws IOException {
        this.userOfToken = userOfToken;
        this.eventFor = eventFor;
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread t = new Thread(this::acceptLoop, "socket-backend-accept");
        t.setDaemon(true);
        t.start();
    }

    /** A server that knows the users and appointments given to addUser and putEvent. */
    public static SocketBackend start() {
        return start(null, null);
    }

    /**
     * A server that also asks userOfToken for the user id of an access token (null: unknown) and
     * eventFor(eventId, receiver's user id) for the appointment a relayed event carries (null: only
     * its id), e.g. both taken from the REST stand-in's state.
     */
    public static SocketBackend start(Function<String, Long> userOfToken, BiFunction<Long, Long, JsonObject> eventFor) {
        try {
            return new SocketBackend(userOfToken, eventFor);
        } catch (IOException e) {
            throw new IllegalStateException("socket backend did not start", e);
        }
    }

    /** The URL to give IO.socket(...). */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Client c : clients) c.ws.close();
        timer.shutdownNow();
    }

    /** Lets a connection with this access token in as this user. */
    public synchronized SocketBackend addUser(String token, long userId) {
        tokens.put(token, userId);
        return this;
    }

    /** The appointment sent as result.eventData with the events of this eventId. */
    public synchronized SocketBackend putEvent(long eventId, JsonObject eventData) {
        events.put(eventId, eventData);
        return this;
    }

    /** Whether a connection of this user is in (its socket.io CONNECT accepted). */
    public boolean connected(long userId) {
        for (Client c : clients) if (c.is(userId, null)) return true;
        return false;
    }

    // ---------------------------------------------------------------- engine.io

    private void acceptLoop() {
        while (!server.isClosed()) {
            Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(() -> serve(s), "socket-backend-conn");
            t.setDaemon(true);
            t.start();
        }
    }

    private void serve(Socket s) {
        WebSocketConnection ws;
        try {
            ws = WebSocketConnection.accept(s);
        } catch (IOException e) {
            return;
        }
        if (ws == null) return;
        Map<String, String> query = query(ws.target);
        if (!"4".equals(query.get("EIO")) || !"websocket".equals(query.get("transport"))) {
            ws.close();
            return;
        }
        Client c = new Client(ws, query);
        clients.add(c);
        JsonObject open = new JsonObject();
        open.addProperty("sid", UUID.randomUUID().toString());
        open.add("upgrades", new JsonArray());
        open.addProperty("pingInterval", PING_INTERVAL);
        open.addProperty("pingTimeout", PING_TIMEOUT);
        open.addProperty("maxPayload", 1000000);
        ws.sendText("0" + open);
        c.pinger = timer.scheduleAtFixedRate(() -> ws.sendText("2"), PING_INTERVAL, PING_INTERVAL, TimeUnit.MILLISECONDS);
        ws.run(new WebSocketConnection.Listener() {
            @Override
            public void onText(WebSocketConnection w, String text) {
                if (text.startsWith("4")) onPacket(c, text.substring(1));
                else if (text.equals("1")) w.close();
            }

            @Override
            public void onClose(WebSocketConnection w) {
                c.pinger.cancel(false);
                clients.remove(c);
            }
        });
    }

    private static Map<String, String> query(String target) {
        Map<String, String> q = new HashMap<>();
        int i = target.indexOf('?');
        if (i < 0) return q;
        for (String pair : target.substring(i + 1).split("&")) {
            int e = pair.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(pair.substring(0, e), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(e + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- socket.io

    /** A socket.io packet: type digit, [namespace ","], [ack id], [JSON]. */
    private void onPacket(Client c, String p) {
        if (p.isEmpty()) return;
        char type = p.charAt(0);
        int i = 1;
        String nsp = "/";
        if (p.startsWith("/", i)) {
            int comma = p.indexOf(',', i);
            nsp = comma < 0 ? p.substring(i) : p.substring(i, comma);
            i = comma < 0 ? p.length() : comma + 1;
        }
        int idStart = i;
        while (i < p.length() && Character.isDigit(p.charAt(i))) i++;
        String ackId = p.substring(idStart, i);
        String json = p.substring(i);
        if (type == '0') {
            connect(c, nsp);
        } else if (type == '1') {
            c.userId = null;
        } else if (type == '2' && c.userId != null && nsp.equals("/")) {
            JsonElement e = json.isEmpty() ? null : JsonParser.parseString(json);
            if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) return;
            JsonArray args = e.getAsJsonArray();
            JsonElement data = args.size() > 1 ? args.get(1) : null;
            relay(c, args.get(0).getAsString(), data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
            if (!ackId.isEmpty()) c.ws.sendText("43" + ackId + "[]");
        }
    }

    private void connect(Client c, String nsp) {
        JsonObject reply = new JsonObject();
        String prefix = nsp.equals("/") ? "" : nsp + ",";
        Long userId = nsp.equals("/") ? userOf(c.query.get("authorization")) : null;
        if (userId == null) {
            reply.addProperty("message", nsp.equals("/") ? "Not authorized" : "Invalid namespace");
            c.ws.sendText("44" + prefix + reply);
            return;
        }
        c.userId = userId;
        c.userType = c.query.get("userType");
        c.since = System.nanoTime();
        reply.addProperty("sid", UUID.randomUUID().toString());
        c.ws.sendText("40" + reply);
    }

    private Long userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        synchronized (this) {
            Long id = tokens.get(token);
            if (id != null) return id;
        }
        return userOfToken == null ? null : userOfToken.apply(token);
    }

    // ---------------------------------------------------------------- call relay

    private void relay(Client from, String event, JsonObject data) {
        String message = EVENTS.get(event);
        if (message == null) return;
        Long eventId = number(data, "eventId");
        Long toId = number(data, "toUserId");
        String toType = data.has("toUserType") && !data.get("toUserType").isJsonNull()
                ? data.get("toUserType").getAsString() : null;
        boolean ownDevices = toId == null && (event.equals("accept_call") || event.equals("reject_call"));
        if (ownDevices) {
            toId = from.userId;
            toType = from.userType;
        }
        synchronized (this) {
            Call call = eventId == null ? null : calls.get(eventId);
            if (toId == null) {
                if (call == null) return;
                boolean fromCaller = from.is(call.callerId, call.callerType);
                toId = fromCaller ? call.calleeId : call.callerId;
                toType = fromCaller ? call.calleeType : call.callerType;
            }
            if (event.equals("start_call") && eventId != null) {
                calls.put(eventId, new Call(from.userId, from.userType, toId, toType));
            }
        }
        JsonObject out = data.deepCopy();
        out.remove("accessToken");
        out.addProperty("fromUserId", from.userId);
        out.addProperty("fromUserType", from.userType);
        out.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("eventData", eventData(eventId, toId));
        if (event.equals("start_call") && eventId != null) {
            result.getAsJsonObject("eventData").addProperty("call_started", 1);
            result.getAsJsonObject("eventData").add("chime_meeting_data", meeting(eventId, toId));
        }
        out.add("result", result);
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(out);
        // a phone that connected again is reached on its latest connection only
        Map<String, Client> phones = new HashMap<>();
        for (Client c : clients) {
            String phone = String.valueOf(c.query.get("phone_id"));
            if (c.is(toId, toType) && !phone.equals(from.query.get("phone_id"))
                    && (!phones.containsKey(phone) || phones.get(phone).since < c.since)) phones.put(phone, c);
        }
        for (Client c : phones.values()) c.ws.sendText("42" + packet);
    }

    private JsonObject eventData(Long eventId, long receiverId) {
        JsonObject e = null;
        if (eventId != null) {
            synchronized (this) {
                e = events.get(eventId);
            }
            if (e == null && eventFor != null) e = eventFor.apply(eventId, receiverId);
        }
        if (e == null) {
            e = new JsonObject();
            if (eventId != null) e.addProperty("id", eventId);
        }
        return e.deepCopy();
    }

    /** The call's video meeting as this attendee joins it (the same meeting the REST stand-in gives the caller). */
    private static JsonObject meeting(long eventId, long attendee) {
        JsonObject meeting = new JsonObject(), you = new JsonObject(), both = new JsonObject();
        meeting.addProperty("MeetingId", "event-" + eventId);
        meeting.addProperty("ExternalMeetingId", String.valueOf(eventId));
        meeting.addProperty("MediaRegion", "local");
        you.addProperty("AttendeeId", String.valueOf(attendee));
        you.addProperty("ExternalUserId", String.valueOf(attendee));
        you.addProperty("JoinToken", "join-" + eventId + "-" + attendee);
        both.add("Meeting", meeting);
        both.add("Attendee", you);
        return both;
    }

    private static Long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (RuntimeException notANumber) {
            return null;
        }
    }

    public static void main(String[] args) throws Exception {
        SocketBackend b = start();
        for (int i = 0; i + 1 < args.length; i += 2) b.addUser(args[i], Long.parseLong(args[i + 1]));
        System.out.println(b.url());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
