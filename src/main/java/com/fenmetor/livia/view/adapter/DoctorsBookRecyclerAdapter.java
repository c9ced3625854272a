/*
 * Binds bookable doctors to item_doctor_book_card rows through BaseRecyclerAdapter. The display
 * options and both listeners are copied into each holder when it is created, so the holder can be
 * static and never reaches back into the adapter. onBindViewHolder sets the holder's item and
 * calls fillViews only when the item is not null. fillViews then sets every view from the item and
 * the stored options.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

/**
 * Doctor cards a patient can book: photo, name, specialities, experience, address, rating and
 * fee. A tap on the specialities row (rl_spe) or elsewhere on the card goes to the listener with
 * the tapped view; a tap on the fee info icon goes to the fee listener.
 */
public class DoctorsBookRecyclerAdapter extends BaseRecyclerAdapter<DoctorForBook, DoctorsBookRecyclerAdapter.ViewHolder> {

    /**
     * Final, so these options apply to every row; a different set needs a new adapter.
     */
    private final boolean showSpecialities;
    private final boolean showFees;
    private final String feeTitle;
    /**
     * When true, each row shows the count of the doctor's customer insurances, if there are any.
     */
    private final boolean isInsurance;
    private final boolean isOnline;
    private final ItemClickListener<DoctorForBook> feeListener;

    /**
     * feeTitle replaces the "Consultation fees" label when not null; isOnline shows the online fee.
     */
    public DoctorsBookRecyclerAdapter(boolean showSpecialities, boolean showFees, String feeTitle,
                                      boolean isInsurance, boolean isOnline,
                                      ItemClickListener<DoctorForBook> listener,
                                      ItemClickListener<DoctorForBook> feeListener) {
        // The main listener goes to the base class and is passed on as itemClickListener when
        // holders are created.
        super(listener);
        this.showSpecialities = showSpecialities;
        this.showFees = showFees;
        this.feeTitle = feeTitle;
        this.isInsurance = isInsurance;
        this.isOnline = isOnline;
        this.feeListener = feeListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_book_card;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        // Passes the listeners and options explicitly because the static holder cannot read the
        // adapter's fields.
        return new ViewHolder(view, itemClickListener, feeListener, showSpecialities, feeTitle, showFees, isInsurance, isOnline);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        // For a null item, item is set to null so taps are ignored, but the recycled views keep
        // their old content.
        if (holder != null) {
            holder.item = getItem(position);
            if (holder.item != null) {
                holder.fillViews();
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by the adapter before fillViews and read by the click handlers at tap time.
         */
        protected DoctorForBook item;
        /**
         * The same view as itemView.
         */
        protected View parentView;

        private final ImageView ivPhoto;
        private final TextView tvName;
        private final TextView tvQualification;
        private final View rlSpe;
        private final TextView tvSpe;
        private final TextView tvExperience;
        private final TextView tvAddress;
        private final TextView tvRating;
        private final View llFee;
        private final TextView tvFeeTitle;
        private final TextView tvFee;
        private final TextView tvInsurance;

        private final boolean showSpecialities;
        private final String feeTitle;
        private final boolean showFees;
        private final boolean isInsurance;
        private final boolean isOnline;

        public ViewHolder(View view, ItemClickListener<DoctorForBook> listener, ItemClickListener<DoctorForBook> feeListener,
                          boolean showSpecialities, String feeTitle, boolean showFees, boolean isInsurance, boolean isOnline) {
            super(view);
            this.parentView = view;
            this.showSpecialities = showSpecialities;
            this.feeTitle = feeTitle;
            this.showFees = showFees;
            this.isInsurance = isInsurance;
            this.isOnline = isOnline;
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvName = view.findViewById(R.id.tv_name);
            tvQualification = view.findViewById(R.id.tv_qualification);
            rlSpe = view.findViewById(R.id.rl_spe);
            tvSpe = view.findViewById(R.id.tv_spe);
            tvExperience = view.findViewById(R.id.tv_experience);
            tvAddress = view.findViewById(R.id.tv_address);
            tvRating = view.findViewById(R.id.tv_rating);
            llFee = view.findViewById(R.id.ll_fee);
            tvFeeTitle = view.findViewById(R.id.tv_fee_title);
            tvFee = view.findViewById(R.id.tv_fee);
            tvInsurance = view.findViewById(R.id.tv_insurance);

            // The whole card and the specialities row share this listener, and the receiver tells
            // them apart by v.
            View.OnClickListener open = v -> {
                if (listener != null && item != null) {
                    listener.onItemClick(item, v, null);
                }
            };
            view.setOnClickListener(open);
            rlSpe.setOnClickListener(open);
            // The iv_fee_info view is looked up once, here. Its handler reports to feeListener
            // instead of the main listener.
            view.findViewById(R.id.iv_fee_info).setOnClickListener(v -> {
                if (feeListener != null && item != null) {
                    feeListener.onItemClick(item, v, null);
                }
            });
        }

        /**
         * Expects item to be non-null; onBindViewHolder calls it only after checking.
         */
        protected void fillViews() {
            ImageLoader.loadCircularImage(ivPhoto.getContext(), ivPhoto, item.doctorPhoto());
            tvName.setText(item.getTitle());
            tvQualification.setText(item.qualification());

            // Names are joined with ", ", so specialities A and B give "A, B". A null list gives
            // an empty string, which hides rl_spe.
            StringBuilder specialities = new StringBuilder();
            if (item.doctorSpecialityList() != null) {
                for (DoctorSpeciality speciality : item.doctorSpecialityList()) {
                    if (specialities.length() > 0) {
                        specialities.append(", ");
                    }
                    specialities.append(speciality.name());
                }
            }
            tvSpe.setText(specialities);
            rlSpe.setVisibility(showSpecialities && specialities.length() > 0 ? View.VISIBLE : View.GONE);

            // Experience "5" shows as "5 " followed by the years_txt string. Null or empty
            // experience shows nothing.
            tvExperience.setText(TextUtils.isEmpty(item.experience()) ? ""
                    : item.experience() + " " + tvExperience.getContext().getString(R.string.years_txt));
            tvAddress.setText(item.address());
            tvRating.setText(item.ratingStr());

            // isOnline picks consultationFeesOnline over consultationFees. The fee block hides
            // when fees are turned off or the chosen fee is empty.
            String fee = isOnline ? item.consultationFeesOnline() : item.consultationFees();
            llFee.setVisibility(showFees && !TextUtils.isEmpty(fee) ? View.VISIBLE : View.GONE);
            // A feeTitle given to the constructor takes priority; null falls back to the
            // consultation_fees string.
            tvFeeTitle.setText(feeTitle != null ? feeTitle : tvFeeTitle.getContext().getString(R.string.consultation_fees));
            tvFee.setText(fee);

            // A null insurance list counts as zero, which hides the label. The count text is set
            // even when the label is hidden.
            int insurances = item.customerInsuranceList() != null ? item.customerInsuranceList().size() : 0;
            tvInsurance.setVisibility(isInsurance && insurances > 0 ? View.VISIBLE : View.GONE);
            tvInsurance.setText(String.valueOf(insurances));
        }
    }
}
