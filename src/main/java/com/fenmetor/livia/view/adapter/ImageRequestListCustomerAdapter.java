package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.utils.DateUtils;

import java.util.Objects;

/**
 * Binds ImagingResponseModel rows into one layout. Which buttons, status text and unread dot
 * appear depends on Defaults.USER_ROLE, viewMode and the model's string flags.
 */
public class ImageRequestListCustomerAdapter extends BaseRecyclerAdapter<ImagingResponseModel, ImageRequestListCustomerAdapter.ViewHolder> {


    /**
     * Only read for the red dot when USER_ROLE is not 8. A value of 1 reads
     * getRequestViewedByPatient; any other value reads getIsPatientViewed.
     */
    private int viewMode = 0;

    public ImageRequestListCustomerAdapter(int viewMode , ItemClickListener<ImagingResponseModel> itemClickListener) {
        super(itemClickListener);
        this.viewMode = viewMode;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int i) {
        // Every row uses the same layout, so the view type argument is ignored.
        return R.layout.layout_list_imaging_request_customer;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, int i1) {
        if (viewHolder != null)
            viewHolder.bindModel(getItem(i));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_red_dot)
        ImageView ivRedDot;

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.tv_doctor_name)
        TextView tvDocName;

        @BindView(R.id.tv_date_time)
        TextView tvDateTime;

        @BindView(R.id.tv_request_number)
        TextView tvRequestNumber;

        @BindView(R.id.tv_test_name)
        TextView tvTestName;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.button_view_report)
        Button buttonViewReport;

        @BindView(R.id.button_download_test)
        Button downloadTest;

        public ViewHolder(View itemView, ItemClickListener<ImagingResponseModel> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position is looked up at click time rather than here, because the holder is
            // reused for other rows after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getItem(getAdapterPosition()), itemView, "");
                }
            });

            // All three listeners report through one callback with an empty tag. The receiver
            // tells them apart by the View passed: itemView for the row, or the button itself.
            buttonViewReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getItem(getAdapterPosition()), v, "");
                }
            });


            downloadTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getItem(getAdapterPosition()), v, "");
                }
            });
        }

        public void bindModel(ImagingResponseModel imagingResponseModel) {
            tvDocName.setText(Defaults.USER_ROLE == 8 ? imagingResponseModel.getPatientName() : imagingResponseModel.getDoctorName());

            // View Report needs a non-empty list URL, USER_ROLE 4, status 1 and
            // is_imaging_added "1". The download button needs the same limit and status with the
            // flag "0".
            if (!TextUtils.isEmpty(imagingResponseModel.getimagingListUrl())
                    && Defaults.USER_ROLE == 4 && imagingResponseModel.getStatus() == 1 && imagingResponseModel.getIs_imaging_added() != null && imagingResponseModel.getIs_imaging_added().equalsIgnoreCase("1")) {
                buttonViewReport.setVisibility(View.VISIBLE);
            } else {
                if (Defaults.USER_ROLE == 4 && imagingResponseModel.getIs_imaging_added() != null && imagingResponseModel.getIs_imaging_added().equalsIgnoreCase("0") && imagingResponseModel.getStatus() != null && imagingResponseModel.getStatus() == 1) {
                    downloadTest.setVisibility(View.VISIBLE);
                } else {
                    downloadTest.setVisibility(View.GONE);
                }
                buttonViewReport.setVisibility(View.GONE);
            }
            tvDateTime.setText(DateUtils.formatDate(imagingResponseModel.getClaimDate()));
            // Java string concatenation turns a null claim id into the text "null".
            tvRequestNumber.setText("Claim id : " + imagingResponseModel.getClaimId());


            // Hidden for a null or empty name. Visibility is set in both branches because the
            // holder is recycled between rows.
            if (imagingResponseModel.getTestName() != null && !TextUtils.isEmpty(imagingResponseModel.getTestName())) {
                tvTestName.setText(imagingResponseModel.getTestName());
                tvTestName.setVisibility(View.VISIBLE);
            } else {
                tvTestName.setVisibility(View.GONE);
            }


            // The unread dot shows only when the chosen flag is "0", in any case; null, empty or
            // other values hide it. With USER_ROLE 8 the doctor-viewed flag decides, whatever
            // viewMode is.
            if (Defaults.USER_ROLE == 8) {
                if (!TextUtils.isEmpty(imagingResponseModel.getIsDoctorViewed()) &&
                        imagingResponseModel.getIsDoctorViewed().equalsIgnoreCase("0")
                ) {
                    ivRedDot.setVisibility(View.VISIBLE);
                } else {
                    ivRedDot.setVisibility(View.GONE);
                }
            } else {
                if (viewMode == 1) {
                     if (!TextUtils.isEmpty(imagingResponseModel.getRequestViewedByPatient()) &&
                             imagingResponseModel.getRequestViewedByPatient().equalsIgnoreCase("0")) {
                        ivRedDot.setVisibility(View.VISIBLE);
                    } else {
                        ivRedDot.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(imagingResponseModel.getIsPatientViewed()) &&
                            imagingResponseModel.getIsPatientViewed().equalsIgnoreCase("0")) {
                        ivRedDot.setVisibility(View.VISIBLE);
                    } else {
                        ivRedDot.setVisibility(View.GONE);
                    }
                }
            }


            // A claim status of "2" or "4" takes precedence over the request status
            if (imagingResponseModel.getClaimStatus() != null &&
                    !TextUtils.isEmpty(imagingResponseModel.getClaimStatus())
                    && (imagingResponseModel.getClaimStatus().equalsIgnoreCase("2") ||
                    Objects.requireNonNull(imagingResponseModel.getClaimStatus()).equalsIgnoreCase("4"))) {

                // "2" shows the pre-auth text and "4" the declined text; the request status is not
                // consulted in this branch.
                if (imagingResponseModel.getClaimStatus().equalsIgnoreCase("2")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                }
            } else {

                // Each status from 1 to 7 maps to one text. Status 6 shows "complete" when
                // USER_ROLE is 8 and "view report" otherwise.
                switch (imagingResponseModel.getStatus()) {
                    case 1:
                        tvStatus.setVisibility(View.VISIBLE);

                        tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                        break;
                    case 2:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt_imaging));
                        break;
                    case 3:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_imaging));
                        break;
                    case 4:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_insfisunt_balance));
                        break;
                    case 5:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.in_progress_txt));
                        break;
                    case 6:
                        tvStatus.setVisibility(View.VISIBLE);
                        if (Defaults.USER_ROLE == 8) {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        } else {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));
                        }
                        break;
                    case 7:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.sent_to_patient));
                        break;
                }
            }


        }
    }
}
