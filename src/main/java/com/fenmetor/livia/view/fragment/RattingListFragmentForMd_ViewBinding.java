/*
 * Connects RattingListFragmentForMd to its layout. The constructor looks up each required view by
 * id, stores it in the matching fragment field, and wires the back and about icons to onClickBack
 * and onClickAbout. unbind undoes this in one pass: it clears the fields, detaches the click
 * listeners and then lets the base binding clear its own fields. A second call to unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class RattingListFragmentForMd_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private RattingListFragmentForMd target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewAbout;

    public RattingListFragmentForMd_ViewBinding(final RattingListFragmentForMd target, View source) {
        // The base binding runs first, so the base fragment's fields are set before this class's
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
        target.mRatingBarProfession = Utils.findRequiredViewAsType(source, R.id.rating_bar_profession, "field 'mRatingBarProfession'", RatingBar.class);
        target.tvStartRatingProfession = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_professionalism, "field 'tvStartRatingProfession'", TextView.class);
        target.tvStartRatingPunch = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
        target.tvStartRatingAppear = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_appearance, "field 'tvStartRatingAppear'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_rating, "field 'mScrollView'", NestedScrollView.class);
        target.mRatingBarPunch = Utils.findRequiredViewAsType(source, R.id.rating_bar_punch, "field 'mRatingBarPunch'", RatingBar.class);
        target.mRatingBarApp = Utils.findRequiredViewAsType(source, R.id.rating_bar_app, "field 'mRatingBarApp'", RatingBar.class);
        target.tvOverAllRating = Utils.findRequiredViewAsType(source, R.id.tv_overall_rating, "field 'tvOverAllRating'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
        target.mDoctorConsultationFees = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'mDoctorConsultationFees'", TextView.class);
        target.mllFees = Utils.findRequiredViewAsType(source, R.id.ll_consultation_fees, "field 'mllFees'", LinearLayout.class);
        target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_doctor_experience, "field 'tvExperience'", TextView.class);
        target.llDocHolder = Utils.findRequiredViewAsType(source, R.id.doc_holder, "field 'llDocHolder'", LinearLayout.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_info_photo, "field 'mAvatarImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_name, "field 'mNameTextView'", TextView.class);

        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        // DebouncingOnClickListener drops repeated taps in quick succession, so one tap cannot run
        // onClickBack twice.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });

        viewAbout = Utils.findRequiredView(source, R.id.iv_about, "method 'onClickAbout'");
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAbout();
            }
        });
    }

    @Override
    public void unbind() {
        RattingListFragmentForMd target = this.target;
        // Fails fast on a second unbind instead of nulling fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first; the local copy is used for the clearing below.
        this.target = null;

        target.rvItems = null;
        target.mRatingBarProfession = null;
        target.tvStartRatingProfession = null;
        target.tvStartRatingPunch = null;
        target.tvStartRatingAppear = null;
        target.mScrollView = null;
        target.mRatingBarPunch = null;
        target.mRatingBarApp = null;
        target.tvOverAllRating = null;
        target.tvViewCount = null;
        target.mDoctorConsultationFees = null;
        target.mllFees = null;
        target.tvExperience = null;
        target.llDocHolder = null;
        target.mAvatarImageView = null;
        target.mNameTextView = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping it alive.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;

        // The base binding is cleared last, mirroring the order used in the constructor.
        super.unbind();
    }
}
