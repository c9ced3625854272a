package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.SerializedName;

/**
 * what3words "reverse" response: the 3-word address of a point.
 */
public class Words3WordsDTO {

    @SerializedName("words")
    public String words;

    @SerializedName("geometry")
    public Suggestions3WordsDTO.Geometry geometry;
}
