// Stand-in for the library Places compat (com.google.android.libraries.places:places-compat),
// which no registry serves. Autocomplete without the Places service: the typed text is matched
// against the place list in the class-path resource /stubs/data/places.json.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {

    private static final String PLACES_RESOURCE = "/stubs/data/places.json";
    private static final int MAX_PREDICTIONS = 5;
    private static List<JSONObject> places;

    GeoDataClient() {
    }

    /**
     * Places in the filter's country (any country without one) whose name, or a word of it, starts
     * with the query, ignoring case and accents; names that start with it come first. At most 5.
     * bounds is not used.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                 AutocompleteFilter filter) {
        String typed = fold(query == null ? "" : query.trim());
        String country = filter == null ? null : filter.getCountry();
        List<AutocompletePrediction> first = new ArrayList<>();
        List<AutocompletePrediction> later = new ArrayList<>();
        if (!typed.isEmpty()) {
            for (JSONObject place : places()) {
                if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(place.optString("country"))) {
                    continue;
                }
                String name = fold(place.optString("name"));
                int at = name.startsWith(typed) ? 0 : name.indexOf(" " + typed);
                if (at < 0) {
                    continue;
                }
                if (at > 0) {
                    at++; // the matching word starts after the space
                }
                AutocompletePrediction prediction = new AutocompletePrediction(place.optString("id"),
                        place.optString("name"), place.optString("secondary"), at, typed.length());
                (at == 0 ? first : later).add(prediction);
            }
        }
        first.addAll(later);
        // The task returned here has already completed, from local data. The library's task
        // completes later, after a request to the Places service, which also uses bounds to bias
        // the results.
        return Tasks.forResult(new AutocompletePredictionBufferResponse(
                first.subList(0, Math.min(MAX_PREDICTIONS, first.size()))));
    }

    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static synchronized List<JSONObject> places() {
        if (places == null) {
            List<JSONObject> loaded = new ArrayList<>();
            try (InputStream in = GeoDataClient.class.getResourceAsStream(PLACES_RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException(PLACES_RESOURCE + " is not on the class path");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    loaded.add(array.getJSONObject(i));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read " + PLACES_RESOURCE, e);
            }
            places = Collections.unmodifiableList(loaded);
        }
        return places;
    }
}
