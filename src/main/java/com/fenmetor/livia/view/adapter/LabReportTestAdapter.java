/*
 * Lists the tests of a lab report, one row each, and decides per row which of the status text,
 * comment, edit, download and unread-dot views are shown. These choices depend on the LabDetail
 * fields, the adapter's mode string and Defaults.USER_ROLE. The mode given to the constructor is
 * kept for the whole adapter and passed into every bindItem call. bindItem sets the views in a
 * fixed order, and the document check runs last so it can hide the status text chosen earlier.
 * Every tap, on the row or on one of its controls, goes to the single ItemClickListener with the
 * LabDetail and the tapped view, so the listener can tell the controls apart.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.LabDetail;

public class LabReportTestAdapter extends BaseRecyclerAdapter<LabDetail, LabReportTestAdapter.ViewHolder> {
    /**
     * bindItem compares this with "0" and "1", ignoring case.
     */
    private String mode = "0";

    public LabReportTestAdapter(BaseRecyclerAdapter.ItemClickListener<LabDetail> itemClickListener, String mode) {
        super(itemClickListener);
        this.mode = mode;
    }

    @Override
    protected void onBindViewHolder(LabReportTestAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position), mode);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int position) {
        return new ViewHolder(v, itemClickListener, mode);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.layout_list_lab_request_test;
    }

    /**
     * Non-static, so the row click can call the adapter's getItem with the holder's current
     * position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.tv_test_name)
        TextView tvTestName;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.iv_comment)
        ImageView ivComment;

        @BindView(R.id.iv_update_comment)
        ImageView ivUpdateComment;

        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;

        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;

        @BindView(R.id.rl_download)
        RelativeLayout rlDownload;

        @BindView(R.id.iv_download)
        ImageView ivDownload;

        @BindView(R.id.iv_red_dot)
        ImageView ivRedDot;

        private final ItemClickListener<LabDetail> listener;

        public ViewHolder(View rowView, ItemClickListener<LabDetail> listener, String mode) {
            super(rowView);
            ButterKnife.bind(this, rowView);
            this.listener = listener;

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up by position at tap time, and rowView is passed as the
                    // tapped view.
                    listener.onItemClick(getItem(getAdapterPosition()), rowView, "");
                }
            });
        }

        /**
         * Not every view is reset on each call, so in some branches a recycled row keeps state
         * from its previous item.
         */
        public void bindItem(LabDetail labDetail, String mode) {

            //bind Test Name
            tvTestName.setText(labDetail.getTestName());

            // && binds tighter than ||, so this reads as (mode "1" and doctor notes) or lab notes
            // or notes for the patient. Example: mode "0" with only doctor notes hides the
            // comment, while mode "0" with lab notes shows it.
            if (mode.equalsIgnoreCase("1") && !TextUtils.isEmpty(labDetail.getDoctorNotes())
                    || !TextUtils.isEmpty(labDetail.getLabNotes())
                    || !TextUtils.isEmpty(labDetail.getDoctorNotesForPatient())) {
                rlComment.setVisibility(View.VISIBLE);
                ivComment.setVisibility(View.VISIBLE);
            } else {
                rlComment.setVisibility(View.GONE);
                ivComment.setVisibility(View.GONE);
            }

            //bind status
            if (Defaults.USER_ROLE == 8) {
                // With USER_ROLE equal to 8 the red dot follows getIsDoctorViewed, otherwise
                // getIsPatientViewed; it shows only when the flag is "0", ignoring case.
                if (!TextUtils.isEmpty(labDetail.getIsDoctorViewed())
                        && labDetail.getIsDoctorViewed().equalsIgnoreCase("0")) {
                    ivRedDot.setVisibility(View.VISIBLE);
                } else {
                    ivRedDot.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(labDetail.getIsPatientViewed()) && labDetail.getIsPatientViewed().equalsIgnoreCase("0")) {
                    ivRedDot.setVisibility(View.VISIBLE);
                } else {
                    ivRedDot.setVisibility(View.GONE);
                }
            }
            // With role 4 and mode "0" the status is only made visible; its text stays whatever
            // the layout or an earlier bind set.
            if (Defaults.USER_ROLE == 4 && mode.equalsIgnoreCase("0")) {
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                // Claim status empty, or neither "2" nor "4", falls through to the test status;
                // "3", for example, goes to the switch, while "2" or "4" goes to the claim texts
                // below.
                if (TextUtils.isEmpty(labDetail.getClaimStatus())
                        || !labDetail.getClaimStatus().equalsIgnoreCase("2") && !labDetail.getClaimStatus().equalsIgnoreCase("4")) {
                    // getStatus() is boxed: null, like values outside 1 to 7, leaves tvStatus as
                    // it was.
                    switch (labDetail.getStatus() != null ? labDetail.getStatus() : 0) {
                        //pending
                        case 1:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                            break;

                        // accepted
                        case 2:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt));
                            break;

                        // declined by lab
                        case 3:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_lab));
                            break;

                        //declined by balance
                        case 4:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_insfisunt_balance));
                            break;

                        //In progress
                        case 5:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.in_progress_txt));
                            break;

                        //Complete
                        case 6:
                            // Status 6 hides the status text either way: GONE for role 8, which
                            // frees its space, and INVISIBLE for the others, which keeps it. The
                            // text is still set.
                            if (Defaults.USER_ROLE == 8) {
                                tvStatus.setVisibility(View.GONE);
                                tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                            } else {
                                tvStatus.setVisibility(View.INVISIBLE);
                                tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));
                            }
                            break;
                        case 7:
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(tvStatus.getContext().getString(R.string.sent_to_patient));
                            break;
                    }
                } else {
                    // Only "2" or "4" reach this branch, so the else covers "4".
                    if (labDetail.getClaimStatus().equalsIgnoreCase("2")) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                    } else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                    }
                }
            }

            //Bind Patient Edit
            if (Defaults.USER_ROLE == 8) {
                // The edit action appears only with USER_ROLE 8, status 6 and no notes for the
                // patient yet.
                if (TextUtils.isEmpty(labDetail.getDoctorNotesForPatient()) && labDetail.getStatus() != null
                        && labDetail.getStatus() == 6) {
                    rlEdit.setVisibility(View.VISIBLE);
                    ivUpdateComment.setVisibility(View.VISIBLE);
                } else {
                    rlEdit.setVisibility(View.GONE);
                    ivUpdateComment.setVisibility(View.GONE);
                }
            } else {
                rlEdit.setVisibility(View.GONE);
                ivUpdateComment.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind and capture this labDetail, so a recycled row
            // reports its current item. Passing v lets the listener tell which control was tapped.
            ivComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(labDetail, v, "");
                }
            });

            llViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(labDetail, v, "");
                }
            });

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(labDetail, v, "");
                }
            });

            ivUpdateComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(labDetail, v, "");
                }
            });

            //bind document download
                if(labDetail.getDocuments()!=null && labDetail.getDocuments().size()>0){
                       rlDownload.setVisibility(View.VISIBLE);
                       ivDownload.setVisibility(View.VISIBLE);
                       tvStatus.setVisibility(View.GONE);
                }else{
                    rlDownload.setVisibility(View.GONE);
                    ivDownload.setVisibility(View.GONE);
                }
        }
    }
}
