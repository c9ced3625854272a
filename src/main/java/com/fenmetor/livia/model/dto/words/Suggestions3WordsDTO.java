package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * what3words "autosuggest" response: the suggested 3-word addresses, best first, each with its
 * point.
 */
public class Suggestions3WordsDTO {

    @SerializedName("suggestions")
    public List<Suggestion> suggestions;

    public static class Suggestion {

        @SerializedName("words")
        public String words;

        @SerializedName("geometry")
        public Geometry geometry;
    }

    public static class Geometry {

        @SerializedName("lat")
        public double lat;

        @SerializedName("lng")
        public double lng;
    }
}
