/*
 * Holds a doctor's rating summary from JSON: four category averages, the total review count, and a
 * list of recent individual ratings, each parsed into RatingListItemModel. It has no mapping
 * function, so callers read the values through the getters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingDetailWithList extends BaseDTO {

    /**
     * Averages are boxed Float and the count below is a boxed Long, so any key absent from the
     * response leaves null rather than zero. Callers that unbox these values must check for null
     * first.
     */
    @SerializedName("professionalism_rating_average")
    @Expose
    private Float professionalismRating;
    @SerializedName("reviews_count")
    @Expose
    private Long reviewsCount;
    @SerializedName("final_rating_average")
    @Expose
    private Float finalRatingAverage;
    @SerializedName("punctuality_rating_average")
    @Expose
    private Float punctualityRating;
    @SerializedName("appearance_rating_average")
    @Expose
    private Float appearanceRating;
    /**
     * Stays null when the response lacks the key. The getter returns this same list object, so
     * changes made through it change this DTO.
     */
    @SerializedName("recent_ratings")
    @Expose
    private List<RatingListItemModel> recentRatings = null;

    public Float getAppearanceRating() {
        return appearanceRating;
    }

    public Float getFinalRatingAverage() {
        return finalRatingAverage;
    }

    public Float getProfessionalismRating() {
        return professionalismRating;
    }

    public Float getPunctualityRating() {
        return punctualityRating;
    }

    public List<RatingListItemModel> getRecentRatings() {
        return recentRatings;
    }

    public Long getReviewsCount() {
        return reviewsCount;
    }

    public void setAppearanceRating(Float appearanceRating) {
        this.appearanceRating = appearanceRating;
    }

    public void setFinalRatingAverage(Float finalRatingAverage) {
        this.finalRatingAverage = finalRatingAverage;
    }

    public void setProfessionalismRating(Float professionalismRating) {
        this.professionalismRating = professionalismRating;
    }

    public void setPunctualityRating(Float punctualityRating) {
        this.punctualityRating = punctualityRating;
    }

    public void setRecentRatings(List<RatingListItemModel> recentRatings) {
        this.recentRatings = recentRatings;
    }

    public void setReviewsCount(Long reviewsCount) {
        this.reviewsCount = reviewsCount;
    }
}
