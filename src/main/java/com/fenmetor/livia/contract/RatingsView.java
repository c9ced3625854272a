/*
 * Extends BaseView to show rating list items and overall ratings paired with a doctor detail
 * model.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorDetailModel;
import com.fenmetor.livia.model.dto.OverallRatings;
import com.fenmetor.livia.model.dto.RatingListItemModel;

import java.util.List;

public interface RatingsView extends BaseView {

    void showRatings(List<RatingListItemModel> list);

    void showOverallRatings(OverallRatings overallRatings, DoctorDetailModel doctorDetailModel);
}
