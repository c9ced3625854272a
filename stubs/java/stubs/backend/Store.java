/*
 * Stand-in for the app's backend (not the real one): the state the stub server keeps in memory,
 * the data files it starts from (stubs/data/*.json) and the small helpers every route group uses
 * to read requests and to answer in the app's envelopes ({"code":200,...} for one item,
 * {"code":200,"body":[...]} for lists).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.backend.StubServer.HttpError;
import stubs.backend.StubServer.Request;

public final class Store {

    /** The date format of the app's Gson ("yyyy-MM-dd'T'HH:mm"). */
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    static final Gson GSON = new Gson();
    final SecureRandom random = new SecureRandom();
    private long nextId = 5000;
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    /** Links between ids, e.g. "doctor-hospital" doctor id -> hospital ids. */
    private final Map<String, Set<Long>> links = new HashMap<>();
    /** Access token -> user id, refresh token -> user id. */
    final Map<String, Long> access = new HashMap<>();
    final Map<String, Long> refresh = new HashMap<>();
    final Map<String, Long> accessExpiry = new HashMap<>();
    /** Access token -> the refresh token issued with it. */
    final Map<String, String> pairs = new HashMap<>();
    /** The codes the server "sent" by SMS, by "+code number" (login) or "change:+code number". */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Values kept by key, e.g. working hours by "doctor:hospital". */
    final Map<String, JsonElement> kv = new HashMap<>();
    /** Uploaded files by name, served at <server root>files/<name>. */
    final Map<String, byte[]> files = new HashMap<>();
    String baseUrl = "";

    Store() {
        for (String name : new String[]{"cities", "countries", "specializations", "insurance_companies",
                "hospitals", "users", "drugs", "categories", "icd10", "procedures", "lab_tests",
                "imaging_tests", "faq", "banners", "pharmacies", "insured_members", "ratings", "delivery_men"}) {
            Map<Long, JsonObject> t = table(name);
            for (JsonObject row : load(name + ".json")) {
                if (!row.has("id")) row.addProperty("id", t.size() + 1);
                t.put(row.get("id").getAsLong(), row);
            }
        }
        settings = load("settings.json").get(0);
        for (JsonObject h : table("hospitals").values()) {
            for (JsonElement d : arr(h, "doctor_ids")) link("doctor-hospital", d.getAsLong()).add(h.get("id").getAsLong());
        }
        for (JsonObject u : table("users").values()) {
            for (JsonElement p : arr(u, "patient_ids")) link("doctor-patient", u.get("id").getAsLong()).add(p.getAsLong());
            for (JsonElement i : arr(u, "accepted_insurance_ids")) link("doctor-insurance", u.get("id").getAsLong()).add(i.getAsLong());
            for (JsonElement d : arr(u, "favourite_doctor_ids")) link("favourite", d.getAsLong()).add(u.get("id").getAsLong());
        }
    }

    final JsonObject settings;

    // ---------------------------------------------------------------- tables and ids

    public Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public Set<Long> link(String kind, long from) {
        return links.computeIfAbsent(kind + ":" + from, k -> new LinkedHashSet<>());
    }

    long id() {
        return ++nextId;
    }

    /** Stores a new row under a fresh id and returns it. */
    JsonObject insert(String table, JsonObject row) {
        long id = id();
        row.addProperty("id", id);
        table(table).put(id, row);
        return row;
    }

    JsonObject get(String table, long id) {
        JsonObject row = table(table).get(id);
        if (row == null) throw new HttpError(404, "Not found: " + table + " " + id);
        return row;
    }

    JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table).values()) if (test.test(row)) return row;
        return null;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> test) {
        return table(table).values().stream().filter(test).collect(Collectors.toList());
    }

    static List<JsonObject> load(String file) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("stubs/data/" + file);
        if (in == null) return new ArrayList<>();
        JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        JsonArray rows = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("rows");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : rows) out.add(row.getAsJsonObject());
        return out;
    }

    // ---------------------------------------------------------------- sessions

    /** The signed-in user, found from "Authorization: Bearer <access token>"; else 401. */
    JsonObject me(Request r) {
        String auth = r.header("Authorization");
        String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        Long userId = token == null ? null : access.get(token);
        if (userId == null) throw new HttpError(401, "Unauthorized: sign in again");
        if (accessExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            throw new HttpError(401, "Unauthorized: the access token has expired");
        }
        JsonObject user = table("users").get(userId);
        if (user == null) throw new HttpError(401, "Unauthorized: unknown user");
        return user;
    }

    long myId(Request r) {
        return me(r).get("id").getAsLong();
    }

    String token() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A fresh session for the user: {"access_token","refresh_token","jwt_token","user_status"}. */
    JsonObject issueTokens(JsonObject user) {
        long id = user.get("id").getAsLong();
        String a = token(), f = token();
        access.put(a, id);
        accessExpiry.put(a, System.currentTimeMillis() + 2 * 3600_000L);
        refresh.put(f, id);
        pairs.put(a, f);
        return obj("code", 200, "access_token", a, "refresh_token", f, "jwt_token", "jwt." + token(),
                "user_status", s(user, "user_status"));
    }

    // ---------------------------------------------------------------- envelopes

    /** A copy without the server-side keys (those starting with '_'). */
    static JsonObject pub(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.keySet().removeIf(k -> k.startsWith("_"));
        return o;
    }

    static JsonObject ok() {
        return obj("code", 200, "messages", new JsonArray());
    }

    /** One item: its fields at the top level with the envelope's "code". */
    static JsonObject ok(JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("code", 200);
        if (!o.has("messages")) o.add("messages", new JsonArray());
        return o;
    }

    /** {"code":200,"body":item} for the DTOs that carry their item under "body". */
    static JsonObject body(JsonElement item) {
        return obj("code", 200, "messages", new JsonArray(), "body", item);
    }

    /** A page of items as {"code":200,"body":[...]}: offset/limit from the query, else the json body. */
    static JsonObject page(Request r, List<JsonObject> items) {
        JsonObject b = isJson(r) ? r.json() : new JsonObject();
        int offset = r.intQuery("offset", (int) l0(b, "offset")), limit = r.intQuery("limit", (int) l0(b, "limit"));
        if (limit <= 0) limit = Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < items.size() && out.size() < limit; i++) out.add(items.get(i));
        return body(out);
    }

    static JsonObject list(Collection<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return body(out);
    }

    static boolean isJson(Request r) {
        String type = r.header("content-type");
        return r.body.length > 0 && (type == null || type.contains("json"));
    }

    /** The request body as a JSON array (the app posts some lists bare). */
    static JsonArray jsonArray(Request r) {
        if (r.body.length == 0) return new JsonArray();
        JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        if (e.isJsonArray()) return e.getAsJsonArray();
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            if (kv.getValue().isJsonArray()) return kv.getValue().getAsJsonArray();
        }
        return new JsonArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds an object from key, value pairs (String, Number, Boolean, JsonElement, Collection or null). */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Adds key, value pairs to the object and returns it. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** A row by id, or null. */
    JsonObject row(String table, long id) {
        return table(table).get(id);
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The first present key's value as text, or null. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!has(o, k)) continue;
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static Long l(JsonObject o, String... keys) {
        String v = s(o, keys);
        if (v == null || v.isEmpty()) return null;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long l0(JsonObject o, String... keys) {
        Long v = l(o, keys);
        return v == null ? 0 : v;
    }

    static double d0(JsonObject o, String... keys) {
        String v = s(o, keys);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<Long> ids(JsonArray a) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) out.add(e.getAsLong());
            else if (e.isJsonObject() && l(e.getAsJsonObject(), "id") != null) out.add(l(e.getAsJsonObject(), "id"));
        }
        return out;
    }

    static JsonArray idArray(Collection<Long> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    /** Copies the given keys (all keys when none are named) that the source holds with a value. */
    static JsonObject merge(JsonObject into, JsonObject from, String... keys) {
        if (keys.length == 0) {
            for (Map.Entry<String, JsonElement> kv : from.entrySet()) {
                if (!kv.getValue().isJsonNull()) into.add(kv.getKey(), kv.getValue().deepCopy());
            }
        } else {
            for (String k : keys) if (has(from, k)) into.add(k, from.get(k).deepCopy());
        }
        return into;
    }

    /** Copies only the named keys into a new object; absent ones become null. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, has(from, k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    /** Case-insensitive "contains" of the search text in any of the keys; an empty search matches all. */
    static boolean matches(JsonObject o, String search, String... keys) {
        if (search == null || search.trim().isEmpty()) return true;
        String q = search.trim().toLowerCase(Locale.ROOT);
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    static String name(JsonObject user) {
        if (user == null) return null;
        String n = ((s(user, "first_name") == null ? "" : s(user, "first_name")) + " "
                + (s(user, "last_name") == null ? "" : s(user, "last_name"))).trim();
        return n.isEmpty() ? null : n;
    }

    static Comparator<JsonObject> byLong(String key) {
        return Comparator.comparingLong(o -> l0(o, key));
    }

    // ---------------------------------------------------------------- dates

    static String now() {
        return LocalDateTime.now().format(DATE);
    }

    static String fmt(LocalDate d) {
        return d.atStartOfDay().format(DATE);
    }

    /** Reads a date sent as "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd...", java.util.Date#toString or epoch ms. */
    static LocalDate date(String v) {
        if (v == null || v.isEmpty()) return null;
        try {
            if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
            if (v.matches("-?\\d{9,}")) {
                return java.time.Instant.ofEpochMilli(Long.parseLong(v)).atZone(ZoneId.systemDefault()).toLocalDate();
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\w{3} (\\w{3}) (\\d{1,2}) .* (\\d{4})$").matcher(v);
            return m.find() ? LocalDate.parse(m.group(3) + " " + m.group(1) + " " + m.group(2), DateTimeFormatter.ofPattern("yyyy MMM d", Locale.US)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static HttpError bad(String message) {
        return new HttpError(400, message);
    }

    /** 400 with the message unless the caller may act on the thing (403 would make the app log out). */
    static void own(boolean allowed, String message) {
        if (!allowed) throw bad(message);
    }

    /** The text, trimmed; 400 with the message when it is missing or blank. */
    static String need(String v, String message) {
        if (v == null || v.trim().isEmpty()) throw bad(message);
        return v.trim();
    }

    /** A numeric query value, or 0. */
    static long q(Request r, String key) {
        return num(r.query.get(key));
    }

    static long num(String v) {
        return v == null || !v.matches("-?\\d+") ? 0 : Long.parseLong(v);
    }

    /** The comma-separated "filter[statuses]" query, or null for no filter. */
    static List<String> statuses(Request r) {
        String v = r.query.get("filter[statuses]");
        return v == null || v.isEmpty() ? null : java.util.Arrays.asList(v.split("\\s*,\\s*"));
    }

    /** A user's full phone number, "+<code><number>". */
    static String phone(JsonObject u) {
        return u == null ? null : "+" + String.valueOf(s(u, "phone_code")).replace("+", "") + s(u, "phone_number");
    }
}
