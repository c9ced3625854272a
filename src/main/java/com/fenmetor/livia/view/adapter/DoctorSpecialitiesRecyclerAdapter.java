/*
 * Lists doctor specialities as rows with a tinted circular icon, a name and a checkbox that
 * toggles the speciality's enabled state. The adapter passes no item-click listener to the base
 * class; instead an OnItemActionListener is handed to each ViewHolder and called with an updated
 * speciality and its position when the checkbox changes. Tapping anywhere on the row flips the
 * checkbox, which then runs the same change path as a direct checkbox tap.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

public class DoctorSpecialitiesRecyclerAdapter extends BaseRecyclerAdapter<DoctorSpeciality, DoctorSpecialitiesRecyclerAdapter.ViewHolder> {

    private OnItemActionListener<DoctorSpeciality> checkListener;

    public DoctorSpecialitiesRecyclerAdapter(OnItemActionListener<DoctorSpeciality> onCheckChangeListener) {
        // Null because row taps are handled inside the holder rather than by the base item-click
        // path.
        super(null);
        checkListener = onCheckChangeListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, checkListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_category_with_checkbox;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_divider)
        View divider;

        @BindView(R.id.tv_doctor_category_name)
        TextView mTitleTextView;

        @BindView(R.id.cb_doctor_category)
        AppCompatCheckBox appCompatCheckBox;

        @BindView(R.id.iv_doctor_category_icon)
        ImageView ivIcon;

        private DoctorSpeciality speciality;

        private OnItemActionListener<DoctorSpeciality> checkListener;

        public ViewHolder(View itemView, OnItemActionListener<DoctorSpeciality> onCheckChangeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkListener = onCheckChangeListener;

            if ( appCompatCheckBox!= null) {
                itemView.setOnClickListener(view -> onItemClicked(view));
            }
        }

        /**
         * Reports only a real change against the model: when the new state equals isEnabled()
         * nothing is sent. The holder keeps the copy from withEnabled, so the next toggle compares
         * against that; e.g. enabled false then checked reports once, and unchecking afterwards
         * reports again.
         */
        private void onCheckedChanged(int position, CompoundButton buttonView, boolean isChecked) {
            if (checkListener != null &&
                    (speciality != null && speciality.isEnabled() != isChecked)) {
                speciality = speciality.withEnabled(isChecked);
                checkListener.onItemAction(speciality, position);
            }
        }

        private void onItemClicked(View view) {
            // Changing the checkbox in code triggers the listener set in bind, so a row tap is
            // reported exactly like a tap on the checkbox.
            appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
        }

        void bind(DoctorSpeciality speciality, int position) {
            this.speciality = speciality;
            if (speciality != null) {
                if (!TextUtils.isEmpty(speciality.name())) {
                    mTitleTextView.setText(this.speciality.name());
                } else {
                    mTitleTextView.setText("");
                }

                // The icon background is tinted from the speciality's color string, with
                // TintHelper supplying a fallback when it cannot be parsed, and the image is then
                // loaded as a circle.
                int color = TintHelper.parseColorOrDefault(ivIcon.getContext(), this.speciality.color());
                TintHelper.tintViewBackground(ivIcon, color);
                ImageLoader.loadCircularImage(ivIcon.getContext(),
                        ivIcon,
                        this.speciality.image());

                // The listener is removed before restoring the state so that setting a recycled
                // row's checkbox for the new item does not report a change.
                appCompatCheckBox.setOnCheckedChangeListener(null);
                appCompatCheckBox.setChecked(this.speciality.isEnabled());
                // The lambda captures the position from this bind, and that is what the listener
                // receives.
                appCompatCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onCheckedChanged(position, buttonView, isChecked));
                appCompatCheckBox.setVisibility(View.VISIBLE);
            }

        }


    }
}
