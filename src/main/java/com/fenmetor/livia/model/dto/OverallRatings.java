/*
 * Carries a rating summary read from JSON: four averages as Float and a review count as a String,
 * with a getter and setter for each and no logic between them. Every field is boxed and has no
 * initializer, so any key missing from the payload leaves its getter returning null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallRatings extends BaseDTO {
    @Expose
    @SerializedName("final_rating_average")
    private Float finalRatingAverage;
    @Expose
    @SerializedName("punctuality_rating_average")
    private Float punctualityRatingAverage;
    @Expose
    @SerializedName("professionalism_rating_average")
    private Float professionalismRatingAverage;
    @Expose
    @SerializedName("appearance_rating_average")
    private Float appearanceRatingAverage;
    /**
     * The review count is stored and returned as text; callers that need a number must parse it
     * themselves and handle null or non-numeric values.
     */
    @Expose
    @SerializedName("reviews_count")
    private String reviewsCount;

    /**
     * The averages come back boxed, so unboxing a null average in arithmetic or comparisons throws
     * NullPointerException.
     */
    public Float getFinalRatingAverage() {
        return finalRatingAverage;
    }

    public void setFinalRatingAverage(Float finalRatingAverage) {
        this.finalRatingAverage = finalRatingAverage;
    }

    public Float getPunctualityRatingAverage() {
        return punctualityRatingAverage;
    }

    public void setPunctualityRatingAverage(Float punctualityRatingAverage) {
        this.punctualityRatingAverage = punctualityRatingAverage;
    }

    public Float getProfessionalismRatingAverage() {
        return professionalismRatingAverage;
    }

    public void setProfessionalismRatingAverage(Float professionalismRatingAverage) {
        this.professionalismRatingAverage = professionalismRatingAverage;
    }

    public Float getAppearanceRatingAverage() {
        return appearanceRatingAverage;
    }

    public void setAppearanceRatingAverage(Float appearanceRatingAverage) {
        this.appearanceRatingAverage = appearanceRatingAverage;
    }

    public String getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(String reviewsCount) {
        this.reviewsCount = reviewsCount;
    }
}
