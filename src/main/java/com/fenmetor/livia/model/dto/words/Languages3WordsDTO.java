package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * what3words "languages" response: the languages 3-word addresses are available in.
 */
public class Languages3WordsDTO {

    @SerializedName("languages")
    public List<Language> languages;

    public static class Language {

        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;
    }
}
