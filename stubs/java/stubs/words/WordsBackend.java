/*
 * Stand-in for the what3words API (not the real one), in the shape of its v2 JSON: "languages",
 * "autosuggest", "reverse" and "forward" under url() (the app's words base URL). The earth is cut into
 * cells of STEP degrees; a cell's index is scrambled (an invertible affine map modulo N^3) and written
 * in base N with the N words of stubs/data/words.txt, so coordinates -> three words -> the same cell's
 * centre. Answers are computed from each request; no state. Uses none of the app's classes.
 */
package stubs.words;

import stubs.backend.StubServer;
import stubs.backend.StubServer.Reply;
import stubs.backend.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

/**
 * Answers the four routes from a grid of cells far coarser than the 3 m squares that what3words
 * names, and it accepts any non-blank key, where the real service checks the key. Every route goes
 * through answer, which turns an IllegalArgumentException into a 400 reply. start must run before
 * any lookup, because it loads the word list, modulus and inverse that both cellOf methods and
 * wordsOf read.
 */
public final class WordsBackend {

    /** Cell size in degrees (about 170 m north-south). */
    static final double STEP = 0.0015;
    static final long ROWS = Math.round(180 / STEP), COLS = Math.round(360 / STEP);
    private static final BigInteger MUL = BigInteger.valueOf(2654435761L), ADD = BigInteger.valueOf(7919L * 104729L);

    private static StubServer server;
    private static List<String> words;
    private static Map<String, Integer> index;
    private static BigInteger modulus, inverse;

    public static synchronized String start() throws IOException {
        if (server != null) return server.url();
        loadWords();
        server = new StubServer();
        // Only English is listed, although the real service offers addresses in many languages.
        server.route("GET", "languages", r -> answer(r, () -> map("languages",
                List.of(map("code", "en", "name", "English", "native_name", "English")))));
        server.route("GET", "reverse", r -> answer(r, () -> place(cellOf(latLng(r.query.get("coords"), "coords")))));
        server.route("GET", "forward", r -> answer(r, () -> {
            Long cell = cellOf(r.query.getOrDefault("addr", ""));
            if (cell == null) throw new IllegalArgumentException("addr is not a valid 3 word address");
            return place(cell);
        }));
        server.route("GET", "autosuggest", r -> answer(r, () -> suggest(r)));
        return server.start();
    }

    public static synchronized String url() {
        return server == null ? null : server.url();
    }

    public static synchronized void stop() {
        if (server != null) server.stop();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("what3words stand-in at " + start());
    }

    private interface Body {
        Map<String, Object> get();
    }

    /** Checks the key, then answers with the body and a status, or 400 with the reason. */
    private static Object answer(Request r, Body body) {
        String key = r.query.get("key");
        if (key == null || key.isBlank()) {
            return new Reply(401, map("status", map("status", 401, "message", "Missing or invalid key")));
        }
        try {
            Map<String, Object> out = body.get();
            out.put("status", map("reqid", UUID.randomUUID().toString(), "status", 200, "message", "Success"));
            return out;
        } catch (IllegalArgumentException e) {
            return new Reply(400, map("status", map("status", 400, "message", e.getMessage())));
        }
    }

    private static void loadWords() throws IOException {
        if (words != null) return;
        String text;
        try (InputStream in = WordsBackend.class.getClassLoader().getResourceAsStream("stubs/data/words.txt")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : new String(Files.readAllBytes(
                    Paths.get(System.getProperty("stubs.data", "stubs/data"), "words.txt")), StandardCharsets.UTF_8);
        }
        List<String> list = new ArrayList<>();
        Map<String, Integer> idx = new HashMap<>();
        for (String line : text.split("\n")) {
            String w = line.trim().toLowerCase(Locale.ROOT);
            if (w.isEmpty() || w.startsWith("#")) continue;
            if (idx.putIfAbsent(w, list.size()) == null) list.add(w);
        }
        BigInteger m = BigInteger.valueOf(list.size()).pow(3);
        if (m.compareTo(BigInteger.valueOf(ROWS * COLS)) < 0) throw new IllegalStateException("word list too short");
        modulus = m;
        inverse = MUL.modInverse(m);
        words = list;
        index = idx;
    }

    /** The three words of the cell holding the point. */
    static String wordsOf(long cell) {
        long j = BigInteger.valueOf(cell).multiply(MUL).add(ADD).mod(modulus).longValue();
        long n = words.size();
        return words.get((int) (j / (n * n))) + "." + words.get((int) (j / n % n)) + "." + words.get((int) (j % n));
    }

    /** The cell named by a three word address, or null when it names none. */
    static Long cellOf(String address) {
        String[] parts = address.trim().toLowerCase(Locale.ROOT).replaceFirst("^/+", "").split("\\.");
        if (parts.length != 3) return null;
        long j = 0, n = words.size();
        for (String p : parts) {
            Integer k = index.get(p);
            if (k == null) return null;
            j = j * n + k;
        }
        long cell = BigInteger.valueOf(j).subtract(ADD).multiply(inverse).mod(modulus).longValue();
        return cell < ROWS * COLS ? cell : null;
    }

    static long cellOf(double[] latLng) {
        long row = Math.min(ROWS - 1, (long) Math.floor((latLng[0] + 90) / STEP));
        long col = Math.floorMod((long) Math.floor((latLng[1] + 180) / STEP), COLS);
        return row * COLS + col;
    }

    private static Map<String, Object> place(long cell) {
        double south = -90 + (cell / COLS) * STEP, west = -180 + (cell % COLS) * STEP;
        return map("words", wordsOf(cell),
                "bounds", map("southwest", point(south, west), "northeast", point(south + STEP, west + STEP)),
                "geometry", point(south + STEP / 2, west + STEP / 2), "language", "en");
    }

    /** Addresses whose first words match (exactly, else by prefix) and whose last word starts with the last part. */
    private static Map<String, Object> suggest(Request r) {
        String addr = r.query.getOrDefault("addr", "").trim().toLowerCase(Locale.ROOT);
        int count = Integer.parseInt(r.query.getOrDefault("count", "3"));
        if (count < 1 || count > 100) throw new IllegalArgumentException("count must be 1 to 100");
        double[] focus = r.query.containsKey("focus") ? latLng(r.query.get("focus"), "focus") : null;
        String[] parts = addr.split("\\.", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        // Suggestions come only from a full three-part input whose first two parts are non-empty,
        // and only by exact or prefix match. The real autosuggest also copes with misspelt words.
        if (parts.length == 3 && !parts[0].isEmpty() && !parts[1].isEmpty()) {
            List<long[]> hits = new ArrayList<>();
            for (int a : candidates(parts[0], true, 20)) {
                for (int b : candidates(parts[1], true, 20)) {
                    for (int c : candidates(parts[2], false, 50)) {
                        Long cell = cellOf(words.get(a) + "." + words.get(b) + "." + words.get(c));
                        if (cell != null) hits.add(new long[]{cell, a, b, c});
                    }
                }
            }
            Comparator<long[]> order = focus == null ? Comparator.comparingLong((long[] h) -> h[1])
                    .thenComparingLong(h -> h[2]).thenComparingLong(h -> h[3])
                    : Comparator.comparingDouble((long[] h) -> km(focus, centre(h[0])));
            hits.sort(order);
            for (long[] h : hits.subList(0, Math.min(count, hits.size()))) {
                double[] c = centre(h[0]);
                Map<String, Object> s = map("words", wordsOf(h[0]), "rank", out.size() + 1,
                        "score", out.size() + 1, "geometry", point(c[0], c[1]), "language", "en");
                if (focus != null) s.put("distance", Math.round(km(focus, c)));
                out.add(s);
            }
        }
        return map("suggestions", out);
    }

    private static List<Integer> candidates(String part, boolean exactFirst, int limit) {
        Integer exact = index.get(part);
        if (exactFirst && exact != null) return List.of(exact);
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < words.size() && list.size() < limit; i++) {
            if (words.get(i).startsWith(part)) list.add(i);
        }
        return list;
    }

    private static double[] centre(long cell) {
        return new double[]{-90 + (cell / COLS + 0.5) * STEP, -180 + (cell % COLS + 0.5) * STEP};
    }

    private static double[] latLng(String text, String name) {
        String[] p = text == null ? new String[0] : text.split(",");
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            if (p.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180) return new double[]{lat, lng};
        } catch (RuntimeException ignored) {
            // reported below
        }
        throw new IllegalArgumentException(name + " must be latitude,longitude");
    }

    /** Great-circle distance in km (haversine). */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static Map<String, Object> point(double lat, double lng) {
        return map("lat", Math.round(lat * 1e6) / 1e6, "lng", Math.round(lng * 1e6) / 1e6);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
