/*
 * Fills every view field of the doctor-row holder from the inflated row and clears them all on
 * unbind. Lookups come in three strengths. parentView and vDividerHor use a plain findViewById.
 * ButterKnife's optional lookups give null when the id is absent. Required lookups throw an
 * IllegalStateException naming the field when the id is missing. Typed lookups also check the
 * view's class and throw on a mismatch. Building this object against a layout that lacks a
 * required id therefore fails at once, while optional fields must be null-checked wherever the
 * holder is used.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorBookAppointmentLIstAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private DoctorBookAppointmentLIstAdapter$ViewHolder target;
  
  public DoctorBookAppointmentLIstAdapter$ViewHolder_ViewBinding(DoctorBookAppointmentLIstAdapter$ViewHolder holder, View source)
  {
    this.target = holder;
    // No type check or error here: the result is whatever view carries the id, or null.
    holder.parentView = source.findViewById(R.id.inner_parent);
    // Required but untyped, so blankView may be any View; a missing id throws.
    holder.blankView = Utils.findRequiredView(source, R.id.tv_blank_view, "field 'blankView'");
    // Optional and typed: null when the row has no avatar view, and an exception only if the id
    // exists on a view that is not an ImageView.
    holder.avatarImageView = Utils.findOptionalViewAsType(source, R.id.iv_doctor_avatar, "field 'avatarImageView'", ImageView.class);
    holder.imageOne = Utils.findOptionalViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    holder.imageTwo = Utils.findOptionalViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    holder.imageThree = Utils.findOptionalViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
    // The overflow label and the container of the insurance section are required, while the three
    // image slots above are optional.
    holder.tvMoreInsurannce = Utils.findRequiredViewAsType(source, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
    holder.llInsuranceHolder = Utils.findRequiredViewAsType(source, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);
    holder.tvName = Utils.findOptionalViewAsType(source, R.id.tv_doctor_name, "field 'tvName'", TextView.class);
    holder.tvConsultationFees = Utils.findOptionalViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'tvConsultationFees'", TextView.class);
    // Only the fee caption is required here; the fee value and its container are optional.
    holder.tvConsultationFeesText = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees_txt, "field 'tvConsultationFeesText'", TextView.class);
    holder.tvAddress = Utils.findOptionalViewAsType(source, R.id.tv_doctor_address, "field 'tvAddress'", TextView.class);
    holder.tvSpecialities = Utils.findOptionalViewAsType(source, R.id.tv_doctor_specialities, "field 'tvSpecialities'", TextView.class);
    holder.tvSpecialitiesText = Utils.findOptionalViewAsType(source, R.id.tv_spe, "field 'tvSpecialitiesText'", TextView.class);
    holder.tvSpecialitiesMore = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvSpecialitiesMore'", TextView.class);
    holder.tvDoctorExperience = Utils.findOptionalViewAsType(source, R.id.tv_doctor_experience, "field 'tvDoctorExperience'", TextView.class);
    holder.tvReviews = Utils.findOptionalViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
    holder.vDividerHor = source.findViewById(R.id.v_divider_hor);
    // The nested RecyclerView is optional, so a row layout without it still binds.
    holder.innerRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'innerRecyclerView'", RecyclerView.class);
    holder.llConsultationFees = Utils.findOptionalViewAsType(source, R.id.ll_consultation_fees, "field 'llConsultationFees'", LinearLayout.class);
    holder.ivInfo = Utils.findOptionalViewAsType(source, R.id.ib_info, "field 'ivInfo'", ImageView.class);
    holder.ivLocationIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_location, "field 'ivLocationIcon'", ImageView.class);
    holder.ivDummyIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_confirm, "field 'ivDummyIcon'", ImageView.class);
    holder.rlLocation = Utils.findOptionalViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    // The button strip and its three action containers are all optional.
    holder.mLlButtonHolder = Utils.findOptionalViewAsType(source, R.id.ll_button_holder_list, "field 'mLlButtonHolder'", LinearLayout.class);
    holder.mIvConnectNow = Utils.findOptionalViewAsType(source, R.id.iv_connect_now, "field 'mIvConnectNow'", LinearLayout.class);
    holder.ivScheduleLater = Utils.findOptionalViewAsType(source, R.id.iv_schedule_later, "field 'ivScheduleLater'", LinearLayout.class);
    holder.btnBookAppointment = Utils.findOptionalViewAsType(source, R.id.btn_book_appointment, "field 'btnBookAppointment'", LinearLayout.class);
    holder.tvDoctorQualification = Utils.findOptionalViewAsType(source, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
    // ivFav is optional but ivFavGif is required, so every row layout must include iv_fav_gif as
    // an ImageView even if it lacks iv_fav.
    holder.ivFav = Utils.findOptionalViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    holder.ivFavGif = Utils.findRequiredViewAsType(source, R.id.iv_fav_gif, "field 'ivFavGif'", ImageView.class);
    // The view count value is optional, while its caption tvView is required.
    holder.tvViewCount = Utils.findOptionalViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    holder.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view_txt, "field 'tvView'", TextView.class);
    // The qualification and insurance captions, the rating block, its three star texts and the
    // no-rating message are all required, so every row layout has to contain them as the stated
    // types.
    holder.tvQualificationText = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualificationText'", TextView.class);
    holder.tvInsuranceText = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsuranceText'", TextView.class);
    holder.llShowRating = Utils.findRequiredViewAsType(source, R.id.ll_show_rating, "field 'llShowRating'", LinearLayout.class);
    holder.tvStarRatingPro = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_professionalism, "field 'tvStarRatingPro'", TextView.class);
    holder.tvStartRatingPunch = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
    holder.tvStartRatingApp = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_appearance, "field 'tvStartRatingApp'", TextView.class);
    holder.rlNoRatingMessage = Utils.findRequiredViewAsType(source, R.id.rl_no_rating_message, "field 'rlNoRatingMessage'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    DoctorBookAppointmentLIstAdapter$ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw rather than null an already
    // released holder.
    this.target = null;
    // All 40 fields set in the constructor are nulled here, so a new bound field needs a line in
    // both places; fields that were already null stay null.
    target.parentView = null;
    target.blankView = null;
    target.avatarImageView = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.tvMoreInsurannce = null;
    target.llInsuranceHolder = null;
    target.tvName = null;
    target.tvConsultationFees = null;
    target.tvConsultationFeesText = null;
    target.tvAddress = null;
    target.tvSpecialities = null;
    target.tvSpecialitiesText = null;
    target.tvSpecialitiesMore = null;
    target.tvDoctorExperience = null;
    target.tvReviews = null;
    target.vDividerHor = null;
    target.innerRecyclerView = null;
    target.llConsultationFees = null;
    target.ivInfo = null;
    target.ivLocationIcon = null;
    target.ivDummyIcon = null;
    target.rlLocation = null;
    target.mLlButtonHolder = null;
    target.mIvConnectNow = null;
    target.ivScheduleLater = null;
    target.btnBookAppointment = null;
    target.tvDoctorQualification = null;
    target.ivFav = null;
    target.ivFavGif = null;
    target.tvViewCount = null;
    target.tvView = null;
    target.tvQualificationText = null;
    target.tvInsuranceText = null;
    target.llShowRating = null;
    target.tvStarRatingPro = null;
    target.tvStartRatingPunch = null;
    target.tvStartRatingApp = null;
    target.rlNoRatingMessage = null;
  }
}
