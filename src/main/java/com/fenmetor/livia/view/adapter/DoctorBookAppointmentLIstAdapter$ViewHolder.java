/*
 * Keeps references to the views of one doctor row in the appointment list, grouped into doctor
 * details, fees, insurance logos, ratings, favourite icons, view count and action buttons. Each
 * field names its layout id in @BindView and is filled by
 * DoctorBookAppointmentLIstAdapter$ViewHolder_ViewBinding. The constructor only passes the item
 * view up and does no lookups, so every field stays null until that binding class is constructed
 * for this holder.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DoctorBookAppointmentLIstAdapter$ViewHolder
  extends RecyclerView.ViewHolder {
  @BindView(R.id.btn_book_appointment)
  LinearLayout btnBookAppointment;
  @BindView(R.id.ib_info)
  ImageView ivInfo;
  @BindView(R.id.iv_connect_now)
  LinearLayout mIvConnectNow;
  @BindView(R.id.ll_button_holder_list)
  LinearLayout mLlButtonHolder;
  @BindView(R.id.ll_consultation_fees)
  LinearLayout llConsultationFees;
  @BindView(R.id.ll_insurance_holder)
  LinearLayout llInsuranceHolder;
  @BindView(R.id.ll_show_rating)
  LinearLayout llShowRating;
  @BindView(R.id.iv_schedule_later)
  LinearLayout ivScheduleLater;
  /**
   * The binding fills this and vDividerHor with a plain findViewById, so either can be null when
   * the layout lacks the id.
   */
  @BindView(R.id.inner_parent)
  View parentView;
  @BindView(R.id.recycler_view)
  RecyclerView innerRecyclerView;
  @BindView(R.id.rl_location)
  RelativeLayout rlLocation;
  @BindView(R.id.rl_no_rating_message)
  RelativeLayout rlNoRatingMessage;
  @BindView(R.id.iv_doctor_avatar)
  ImageView avatarImageView;
  @BindView(R.id.tv_blank_view)
  View blankView;
  /**
   * These are the three insurance image slots. The binding treats each as optional, so code using
   * them must allow null.
   */
  @BindView(R.id.image_one)
  ImageView imageOne;
  @BindView(R.id.image_three)
  ImageView imageThree;
  @BindView(R.id.image_two)
  ImageView imageTwo;
  /**
   * ivFav and ivFavGif are public, unlike the other fields, so code outside this package can reach
   * the favourite icons.
   */
  @BindView(R.id.iv_fav)
  public ImageView ivFav;
  @BindView(R.id.iv_fav_gif)
  public ImageView ivFavGif;
  @BindView(R.id.iv_icon_confirm)
  ImageView ivDummyIcon;
  @BindView(R.id.iv_icon_location)
  ImageView ivLocationIcon;
  @BindView(R.id.tv_doctor_address)
  TextView tvAddress;
  @BindView(R.id.tv_doctor_consultation_fees)
  TextView tvConsultationFees;
  @BindView(R.id.tv_doctor_consultation_fees_txt)
  TextView tvConsultationFeesText;
  @BindView(R.id.tv_doctor_experience)
  TextView tvDoctorExperience;
  @BindView(R.id.tv_doctor_qualification)
  TextView tvDoctorQualification;
  @BindView(R.id.tv_insurance)
  TextView tvInsuranceText;
  @BindView(R.id.tv_more_insurance)
  TextView tvMoreInsurannce;
  @BindView(R.id.tv_doctor_name)
  TextView tvName;
  @BindView(R.id.tv_qualification)
  TextView tvQualificationText;
  @BindView(R.id.tv_reviews)
  TextView tvReviews;
  @BindView(R.id.tv_doctor_specialities)
  TextView tvSpecialities;
  @BindView(R.id.tv_more)
  TextView tvSpecialitiesMore;
  @BindView(R.id.tv_spe)
  TextView tvSpecialitiesText;
  @BindView(R.id.tv_star_rating_professionalism)
  TextView tvStarRatingPro;
  @BindView(R.id.tv_star_rating_appearance)
  TextView tvStartRatingApp;
  @BindView(R.id.tv_star_rating_punctuality)
  TextView tvStartRatingPunch;
  @BindView(R.id.tv_view_txt)
  TextView tvView;
  @BindView(R.id.tv_view_count)
  TextView tvViewCount;
  @BindView(R.id.v_divider_hor)
  View vDividerHor;
  
  /**
   * No ButterKnife.bind call here; whoever creates the holder must also create its binding before
   * the fields are used.
   */
  protected DoctorBookAppointmentLIstAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
