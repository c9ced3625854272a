/*
 * Adapts ClinicSmall items for display, inflating my_clinics through getLayoutId and
 * my_clinics_drop_down through getDropDownLayoutId, with every view filled by a Holder. The
 * adapter starts with an empty list and keeps a single selected clinic. Holder.bind compares each
 * item against that clinic to color the title and to show or hide the check mark.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.ArrayList;

public class MyClinicsSpinnerAdapter extends ViewHolderBaseAdapter<ClinicSmall, MyClinicsSpinnerAdapter.Holder> {
    private ClinicSmall selectedClinic;

    public MyClinicsSpinnerAdapter(Context context) {
        super(context, new ArrayList<>());
    }

    @Override
    protected int getDropDownLayoutId() {
        return R.layout.my_clinics_drop_down;
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.my_clinics;
    }

    public ClinicSmall getSelectedClinic() {
        return selectedClinic;
    }

    /**
     * This only stores the clinic. Rows change color the next time they are bound, because nothing
     * here asks the views to refresh.
     */
    public void setSelectedClinic(ClinicSmall selectedClinic) {
        this.selectedClinic = selectedClinic;
    }

    /**
     * The views are nullable because their bindings are optional, so bind checks each one before
     * use.
     */
    public class Holder extends ViewHolderBaseAdapter.ViewHolder<ClinicSmall> {

        @Nullable
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        @Nullable
        @BindView(R.id.iv_selected)
        ImageView mSelectedImageView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ClinicSmall item) {
            super.bind(item);
            // A null or empty clinic name leaves the title text as it was.
            if (mTitleTextView != null && !TextUtils.isEmpty(item.clinicName())) {
                mTitleTextView.setText(item.clinicName());
            }
            if (mSelectedImageView != null) {
                // Whether a row counts as selected is decided by ClinicSmall.equals against the
                // clinic stored through setSelectedClinic.
                if (item.equals(getSelectedClinic())) {
                    mTitleTextView.setTextColor(mTitleTextView.getContext().getResources().getColor(R.color.color_primary));
                    mSelectedImageView.setVisibility(View.VISIBLE);
                } else {
                    mTitleTextView.setTextColor(mTitleTextView.getContext().getResources().getColor(R.color.color_primary_text));
                    mSelectedImageView.setVisibility(View.GONE);
                }
            }

        }
    }
}
