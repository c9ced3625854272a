/*
 * Connects each of the 39 fields of a favourite-doctor row holder to its view, and releases them
 * all on unbind. It uses three kinds of lookup. Plain findViewById serves parentView and
 * vDividerHor. ButterKnife's optional typed lookup leaves a field null when its id is absent. The
 * required lookup throws when its id is absent. As a result, the row layout must contain the
 * twelve required ids, and code using the holder has to null-check the rest. unbind succeeds once
 * per binding.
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

public class ViewFavrouiteDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; the constructor sets it and unbind nulls it, and null marks the
     * binding as already released.
     */
    private ViewFavrouiteDoctorListAdapter$ViewHolder target;

    public ViewFavrouiteDoctorListAdapter$ViewHolder_ViewBinding(ViewFavrouiteDoctorListAdapter$ViewHolder holder, View view) {
        this.target = holder;
        // A direct findViewById, so a missing inner_parent leaves parentView null with no error.
        holder.parentView = view.findViewById(R.id.inner_parent);
        // Optional lookup; the third argument only names the field in error messages.
        holder.avatarImageView = Utils.findOptionalViewAsType(view, R.id.iv_doctor_avatar, "field 'avatarImageView'", ImageView.class);
        holder.tvName = Utils.findOptionalViewAsType(view, R.id.tv_doctor_name, "field 'tvName'", TextView.class);
        holder.tvConsultationFees = Utils.findOptionalViewAsType(view, R.id.tv_doctor_consultation_fees, "field 'tvConsultationFees'", TextView.class);
        // First required lookup: the constructor throws if the layout has no
        // tv_doctor_consultation_fees_txt, even though the fee value view before it may be null.
        holder.tvConsultationFeesText = Utils.findRequiredViewAsType(view, R.id.tv_doctor_consultation_fees_txt, "field 'tvConsultationFeesText'", TextView.class);
        holder.tvAddress = Utils.findOptionalViewAsType(view, R.id.tv_doctor_address, "field 'tvAddress'", TextView.class);
        holder.tvSpecialities = Utils.findOptionalViewAsType(view, R.id.tv_doctor_specialities, "field 'tvSpecialities'", TextView.class);
        holder.tvSpecialitiesText = Utils.findOptionalViewAsType(view, R.id.tv_spe, "field 'tvSpecialitiesText'", TextView.class);
        // Untyped required lookup: any view type is accepted for tv_blank_view, but a missing id
        // still throws.
        holder.blankView = Utils.findRequiredView(view, R.id.tv_blank_view, "field 'blankView'");
        holder.tvSpecialitiesMore = Utils.findOptionalViewAsType(view, R.id.tv_more, "field 'tvSpecialitiesMore'", TextView.class);
        holder.tvDoctorExperience = Utils.findOptionalViewAsType(view, R.id.tv_doctor_experience, "field 'tvDoctorExperience'", TextView.class);
        holder.tvReviews = Utils.findOptionalViewAsType(view, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
        // Like parentView, a plain findViewById, so vDividerHor is null when the layout has no
        // v_divider_hor.
        holder.vDividerHor = view.findViewById(R.id.v_divider_hor);
        holder.innerRecyclerView = Utils.findOptionalViewAsType(view, R.id.recycler_view, "field 'innerRecyclerView'", RecyclerView.class);
        holder.llConsultationFees = Utils.findOptionalViewAsType(view, R.id.ll_consultation_fees, "field 'llConsultationFees'", LinearLayout.class);
        holder.ivInfo = Utils.findOptionalViewAsType(view, R.id.ib_info, "field 'ivInfo'", ImageView.class);
        holder.ivLocationIcon = Utils.findOptionalViewAsType(view, R.id.iv_icon_location, "field 'ivLocationIcon'", ImageView.class);
        holder.ivDummyIcon = Utils.findOptionalViewAsType(view, R.id.iv_icon_confirm, "field 'ivDummyIcon'", ImageView.class);
        holder.rlLocation = Utils.findOptionalViewAsType(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        // Insurance images one to three are optional, while the insurance text and more-insurance
        // text bound between them are required.
        holder.imageOne = Utils.findOptionalViewAsType(view, R.id.image_one, "field 'imageOne'", ImageView.class);
        holder.imageTwo = Utils.findOptionalViewAsType(view, R.id.image_two, "field 'imageTwo'", ImageView.class);
        holder.tvInsuranceText = Utils.findRequiredViewAsType(view, R.id.tv_insurance, "field 'tvInsuranceText'", TextView.class);
        holder.imageThree = Utils.findOptionalViewAsType(view, R.id.image_three, "field 'imageThree'", ImageView.class);
        holder.tvMoreInsurannce = Utils.findRequiredViewAsType(view, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
        // The button holder and the three action layouts are optional, so a layout without action
        // buttons still binds.
        holder.mLlButtonHolder = Utils.findOptionalViewAsType(view, R.id.ll_button_holder_list, "field 'mLlButtonHolder'", LinearLayout.class);
        holder.mIvConnectNow = Utils.findOptionalViewAsType(view, R.id.iv_connect_now, "field 'mIvConnectNow'", LinearLayout.class);
        holder.ivScheduleLater = Utils.findOptionalViewAsType(view, R.id.iv_schedule_later, "field 'ivScheduleLater'", LinearLayout.class);
        holder.btnBookAppointment = Utils.findOptionalViewAsType(view, R.id.btn_book_appointment, "field 'btnBookAppointment'", LinearLayout.class);
        holder.tvDoctorQualification = Utils.findOptionalViewAsType(view, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
        holder.ivFav = Utils.findOptionalViewAsType(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
        holder.tvViewCount = Utils.findOptionalViewAsType(view, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
        // Every lookup from here to the end is required: view text, qualification label, insurance
        // holder, rating container, the three rating texts and the no-rating message must all
        // exist.
        holder.tvView = Utils.findRequiredViewAsType(view, R.id.tv_view_txt, "field 'tvView'", TextView.class);
        holder.tvQualificationText = Utils.findRequiredViewAsType(view, R.id.tv_qualification, "field 'tvQualificationText'", TextView.class);
        holder.llInsuranceHolder = Utils.findRequiredViewAsType(view, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);
        holder.llShowRating = Utils.findRequiredViewAsType(view, R.id.ll_show_rating, "field 'llShowRating'", LinearLayout.class);
        holder.tvStarRatingPro = Utils.findRequiredViewAsType(view, R.id.tv_star_rating_professionalism, "field 'tvStarRatingPro'", TextView.class);
        holder.tvStartRatingPunch = Utils.findRequiredViewAsType(view, R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
        holder.tvStartRatingApp = Utils.findRequiredViewAsType(view, R.id.tv_star_rating_appearance, "field 'tvStartRatingApp'", TextView.class);
        holder.rlNoRatingMessage = Utils.findRequiredViewAsType(view, R.id.rl_no_rating_message, "field 'rlNoRatingMessage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so that the null check and the clearing work on one reference.
        ViewFavrouiteDoctorListAdapter$ViewHolder holder = this.target;
        if (holder != null) {
            // Nulling target first makes any later call take the exception path.
            this.target = null;
            // Each field the constructor assigned is cleared, dropping the holder's references to
            // the row's views.
            holder.parentView = null;
            holder.avatarImageView = null;
            holder.tvName = null;
            holder.tvConsultationFees = null;
            holder.tvConsultationFeesText = null;
            holder.tvAddress = null;
            holder.tvSpecialities = null;
            holder.tvSpecialitiesText = null;
            holder.blankView = null;
            holder.tvSpecialitiesMore = null;
            holder.tvDoctorExperience = null;
            holder.tvReviews = null;
            holder.vDividerHor = null;
            holder.innerRecyclerView = null;
            holder.llConsultationFees = null;
            holder.ivInfo = null;
            holder.ivLocationIcon = null;
            holder.ivDummyIcon = null;
            holder.rlLocation = null;
            holder.imageOne = null;
            holder.imageTwo = null;
            holder.tvInsuranceText = null;
            holder.imageThree = null;
            holder.tvMoreInsurannce = null;
            holder.mLlButtonHolder = null;
            holder.mIvConnectNow = null;
            holder.ivScheduleLater = null;
            holder.btnBookAppointment = null;
            holder.tvDoctorQualification = null;
            holder.ivFav = null;
            holder.tvViewCount = null;
            holder.tvView = null;
            holder.tvQualificationText = null;
            holder.llInsuranceHolder = null;
            holder.llShowRating = null;
            holder.tvStarRatingPro = null;
            holder.tvStartRatingPunch = null;
            holder.tvStartRatingApp = null;
            holder.rlNoRatingMessage = null;
            return;
        }
        // Reached when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
