/*
 * Bundles app settings from one response: country and currency lists, whether a rating prompt is
 * due and for which event, treatment option text, and a chronic conditions flag. The fields are
 * public and also have accessors, so callers may use either.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingsDTO extends BaseDTO {

    /**
     * Both lists start empty, so an instance made with new has non-null lists before any data is
     * set.
     */
    @SerializedName("list_of_countries")
    @Expose
    public List<CountryDTO> listOfCountries = new ArrayList<>();
    @SerializedName("list_of_currency")
    @Expose
    public List<CurrencyDTO> listOfCurrency = new ArrayList<>();
    /**
     * An Integer rather than a boolean; callers interpret its value, and null means the key was
     * absent.
     */
    @SerializedName("is_rating_needed")
    @Expose
    public Integer isRatingShow;
    @SerializedName("event_id_need_rating")
    @Expose
    public String eventIdNeedRating;
    @SerializedName("nature_of_teatment_options")
    @Expose
    public String natureOfTeamentOptions;

    @SerializedName("show_chronic_conditions")
    public Boolean showChronicConditions;

    public String getEventIdNeedRating() {
        return eventIdNeedRating;
    }

    public Integer getIsRatingShow() {
        return isRatingShow;
    }

    public String getNatureOfTeamentOptions() {
        return natureOfTeamentOptions;
    }

    public Boolean getShowChronicConditions() {
        return showChronicConditions;
    }

    public void setEventIdNeedRating(String eventIdNeedRating) {
        this.eventIdNeedRating = eventIdNeedRating;
    }

    public void setIsRatingShow(Integer isRatingShow) {
        this.isRatingShow = isRatingShow;
    }

    public void setNatureOfTeamentOptions(String natureOfTeamentOptions) {
        this.natureOfTeamentOptions = natureOfTeamentOptions;
    }

    public void setShowChronicConditions(Boolean showChronicConditions) {
        this.showChronicConditions = showChronicConditions;
    }
}
