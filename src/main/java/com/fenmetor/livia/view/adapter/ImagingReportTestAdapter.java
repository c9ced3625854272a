/*
 * Binds one ImagingDetail per row of the lab-request test layout. The item's fields, the mode
 * string given at construction and Defaults.USER_ROLE together decide which of the status text,
 * red dot and comment, edit and download icons appear. Each row keeps its bound item so one shared
 * click handler can forward it. A null item clears that reference and leaves the row's views as
 * they were. The status text comes from the claim status first, then from the numeric status
 * through STATUS_TEXTS.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.ImagingDetail;

/**
 * Tests of an imaging report, in the row layout of LabReportTestAdapter: name, status, a red dot
 * while unseen, and comment, edit-notes and download actions. Row and action taps go to the
 * listener with the tapped view. Mode "1" also lets the doctor's own notes show the comment icon.
 */
public class ImagingReportTestAdapter extends BaseRecyclerAdapter<ImagingDetail, ImagingReportTestAdapter.ViewHolder> {

    /**
     * Indexed by status minus one, so the order must follow statuses 1 to 7; status 3, for
     * example, reads index 2, declined_by_lab.
     */
    private static final int[] STATUS_TEXTS = {R.string.pending_txt, R.string.accepted_txt, R.string.declined_by_lab,
            R.string.declined_by_insfisunt_balance, R.string.in_progress_txt, R.string.complete, R.string.sent_to_patient};

    /**
     * Compared case-insensitively with "1" in bind; any other value, null included, keeps the
     * doctor's own notes from showing the comment icon.
     */
    private final String mode;

    public ImagingReportTestAdapter(ItemClickListener<ImagingDetail> itemClickListener, String mode) {
        super(itemClickListener);
        this.mode = mode;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_list_lab_request_test;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTestName;
        private final TextView tvStatus;
        private final View ivRedDot;
        private final View rlComment;
        private final View ivComment;
        private final View rlEdit;
        private final View ivUpdateComment;
        private final View rlDownload;
        private final View ivDownload;
        private ImagingDetail item;

        ViewHolder(View view) {
            super(view);
            tvTestName = view.findViewById(R.id.tv_test_name);
            tvStatus = view.findViewById(R.id.tv_status);
            ivRedDot = view.findViewById(R.id.iv_red_dot);
            rlComment = view.findViewById(R.id.rl_comment);
            ivComment = view.findViewById(R.id.iv_comment);
            rlEdit = view.findViewById(R.id.rl_edit);
            ivUpdateComment = view.findViewById(R.id.iv_update_comment);
            rlDownload = view.findViewById(R.id.rl_download);
            ivDownload = view.findViewById(R.id.iv_download);
            // One handler serves the row container and all three icons, so the receiver tells them
            // apart only by the view passed; the third argument is always an empty string, and
            // taps on a row whose item is null are dropped.
            View.OnClickListener click = v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, "");
                }
            };
            view.findViewById(R.id.ll_view_holder).setOnClickListener(click);
            ivComment.setOnClickListener(click);
            ivUpdateComment.setOnClickListener(click);
            ivDownload.setOnClickListener(click);
        }

        void bind(ImagingDetail detail) {
            this.item = detail;
            if (detail == null) {
                return;
            }
            tvTestName.setText(detail.getTestName());

            // && binds tighter than ||, so mode "1" gates only the doctor's notes; imaging notes
            // or notes for the patient show the icon in any mode.
            boolean comment = "1".equalsIgnoreCase(mode) && !TextUtils.isEmpty(detail.getDoctorNotes())
                    || !TextUtils.isEmpty(detail.getimagingNotes()) || !TextUtils.isEmpty(detail.getDoctorNotesForPatient());
            rlComment.setVisibility(comment ? View.VISIBLE : View.GONE);
            ivComment.setVisibility(comment ? View.VISIBLE : View.GONE);

            // With USER_ROLE 8 the doctor-viewed flag is read, otherwise the patient-viewed flag;
            // only "0" shows the dot, so a null flag hides it.
            String viewed = Defaults.USER_ROLE == 8 ? detail.getIsDoctorViewed() : detail.getIsPatientViewed();
            ivRedDot.setVisibility("0".equalsIgnoreCase(viewed) ? View.VISIBLE : View.GONE);

            Integer status = detail.getStatus();
            // Claim status "2" or "4" overrides the numeric status; a status outside 1 to 7, or
            // null, leaves the text empty instead of indexing out of range.
            if ("2".equalsIgnoreCase(detail.getClaimStatus())) {
                tvStatus.setText(R.string.preauth_txtx);
            } else if ("4".equalsIgnoreCase(detail.getClaimStatus())) {
                tvStatus.setText(R.string.declined_text_for_lab);
            } else if (status != null && status >= 1 && status <= STATUS_TEXTS.length) {
                tvStatus.setText(STATUS_TEXTS[status - 1]);
            } else {
                tvStatus.setText("");
            }
            // Status 6 with no claim status hides the text even though STATUS_TEXTS has an entry
            // for it, while status 6 with claim status "2" still shows preauth_txtx.
            tvStatus.setVisibility(status != null && status == 6 && TextUtils.isEmpty(detail.getClaimStatus()) ? View.GONE : View.VISIBLE);

            // The edit icon needs USER_ROLE 8, status 6 and no notes for the patient yet, so it
            // disappears once such notes exist.
            boolean edit = Defaults.USER_ROLE == 8 && TextUtils.isEmpty(detail.getDoctorNotesForPatient())
                    && status != null && status == 6;
            rlEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
            ivUpdateComment.setVisibility(edit ? View.VISIBLE : View.GONE);

            boolean documents = detail.getDocuments() != null && detail.getDocuments().size() > 0;
            rlDownload.setVisibility(documents ? View.VISIBLE : View.GONE);
            ivDownload.setVisibility(documents ? View.VISIBLE : View.GONE);
            // Runs after the visibility set above, so any document hides the status text whatever
            // that rule chose; moving it earlier would let the status show beside the download
            // icon.
            if (documents) {
                tvStatus.setVisibility(View.GONE);
            }
        }
    }
}
