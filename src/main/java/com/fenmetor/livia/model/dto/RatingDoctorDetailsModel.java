/*
 * Wraps the single rating_doctor_details object of a response so Gson can unpack it into a
 * DoctorDetailModel, which stays null when the key is absent.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingDoctorDetailsModel extends BaseDTO {

    @SerializedName("rating_doctor_details")
    @Expose
    private DoctorDetailModel ratingDoctorDetails;

    public DoctorDetailModel getRatingDoctorDetails() {
        return ratingDoctorDetails;
    }

    public void setRatingDoctorDetails(DoctorDetailModel ratingDoctorDetails) {
        this.ratingDoctorDetails = ratingDoctorDetails;
    }
}
