/*
 * Groups one response's doctor details, overall ratings and list of individual rating entries,
 * bound by Gson from the keys in the annotations and reachable through plain getters and setters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainListForRating extends BaseDTO {

    @SerializedName("doctor_details")
    @Expose
    private DoctorDetailModel doctorDetails;

    @SerializedName("overall_ratings")
    @Expose
    private OverallRatings overallRatings;

    /**
     * The JSON key body binds to this list, and getBody and setBody expose it under that name; it
     * stays null when the response has no body key.
     */
    @SerializedName("body")
    @Expose
    private List<RatingListItemModel> ratingListItemModelList = null;

    public MainListForRating() {
    }

    public List<RatingListItemModel> getBody() {
        return ratingListItemModelList;
    }

    public DoctorDetailModel getDoctorDetails() {
        return doctorDetails;
    }

    public OverallRatings getOverallRatings() {
        return overallRatings;
    }

    public void setBody(List<RatingListItemModel> ratingListItemModelList) {
        this.ratingListItemModelList = ratingListItemModelList;
    }

    public void setDoctorDetails(DoctorDetailModel doctorDetails) {
        this.doctorDetails = doctorDetails;
    }

    public void setOverallRatings(OverallRatings overallRatings) {
        this.overallRatings = overallRatings;
    }
}
