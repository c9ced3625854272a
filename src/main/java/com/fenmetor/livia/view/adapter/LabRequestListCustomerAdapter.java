package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.LabResponseModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lab requests, laid out and shown as ImageRequestListCustomerAdapter shows imaging requests:
 * patient (the doctor when USER_ROLE is not 8), date, claim id, test, status and unread dot,
 * with view-report and download buttons for the customer app. Row and button taps go to the
 * listener with the tapped view.
 */
public class LabRequestListCustomerAdapter extends BaseRecyclerAdapter<LabResponseModel, LabRequestListCustomerAdapter.ViewHolder> {

    private static final int[] STATUS_TEXTS = {R.string.pending_txt, R.string.accepted_txt, R.string.declined_by_lab,
            R.string.declined_by_insfisunt_balance, R.string.in_progress_txt, R.string.complete, R.string.sent_to_patient};

    /**
     * 1 takes the unread dot from getRequestViewedByPatient, anything else from getIsPatientViewed
     * (outside the doctor app).
     */
    private final int viewMode;

    public LabRequestListCustomerAdapter(int viewMode, ItemClickListener<LabResponseModel> itemClickListener) {
        super(itemClickListener);
        this.viewMode = viewMode;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_list_imaging_request_customer;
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

        private final View ivRedDot;
        private final TextView tvDocName;
        private final TextView tvDateTime;
        private final TextView tvRequestNumber;
        private final TextView tvTestName;
        private final TextView tvStatus;
        private final View buttonViewReport;
        private final View buttonDownload;
        private LabResponseModel item;

        ViewHolder(View view) {
            super(view);
            ivRedDot = view.findViewById(R.id.iv_red_dot);
            tvDocName = view.findViewById(R.id.tv_doctor_name);
            tvDateTime = view.findViewById(R.id.tv_date_time);
            tvRequestNumber = view.findViewById(R.id.tv_request_number);
            tvTestName = view.findViewById(R.id.tv_test_name);
            tvStatus = view.findViewById(R.id.tv_status);
            buttonViewReport = view.findViewById(R.id.button_view_report);
            buttonDownload = view.findViewById(R.id.button_download_test);
            View.OnClickListener click = v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, "");
                }
            };
            view.setOnClickListener(click);
            buttonViewReport.setOnClickListener(click);
            buttonDownload.setOnClickListener(click);
        }

        void bind(LabResponseModel model) {
            this.item = model;
            if (model == null) {
                return;
            }
            Integer status = model.getStatus();
            boolean customerDone = Defaults.USER_ROLE == 4 && status != null && status == 1;
            buttonViewReport.setVisibility(customerDone && !TextUtils.isEmpty(model.getLabListUrl())
                    && "1".equalsIgnoreCase(model.getIs_lab_added()) ? View.VISIBLE : View.GONE);
            buttonDownload.setVisibility(customerDone && buttonViewReport.getVisibility() == View.GONE
                    && "0".equalsIgnoreCase(model.getIs_lab_added()) ? View.VISIBLE : View.GONE);

            tvDocName.setText(Defaults.USER_ROLE == 8 ? model.getPatientName() : model.getDoctorName());
            tvDateTime.setText(model.getClaimDate() != null
                    ? new SimpleDateFormat(tvDateTime.getResources().getString(R.string.date_pattern), Locale.getDefault()).format(model.getClaimDate())
                    : "");
            tvRequestNumber.setText("Claim id : " + model.getClaimId());
            tvTestName.setText(model.getTestName());
            tvTestName.setVisibility(TextUtils.isEmpty(model.getTestName()) ? View.GONE : View.VISIBLE);

            String viewed = Defaults.USER_ROLE == 8 ? model.getIsDoctorViewed()
                    : viewMode == 1 ? model.getRequestViewedByPatient() : model.getIsPatientViewed();
            ivRedDot.setVisibility("0".equalsIgnoreCase(viewed) ? View.VISIBLE : View.GONE);

            if ("2".equalsIgnoreCase(model.getClaimStatus())) {
                tvStatus.setText(R.string.preauth_txtx);
            } else if ("4".equalsIgnoreCase(model.getClaimStatus())) {
                tvStatus.setText(R.string.declined_text_for_lab);
            } else if (status != null && status == 6 && Defaults.USER_ROLE != 8) {
                tvStatus.setText(R.string.view_report);
            } else if (status != null && status >= 1 && status <= STATUS_TEXTS.length) {
                tvStatus.setText(STATUS_TEXTS[status - 1]);
            }
        }
    }
}
