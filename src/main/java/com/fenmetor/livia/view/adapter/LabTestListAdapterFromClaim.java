/*
 * Lists the lab tests of a claim in a RecyclerView, one lab_request_row per LabListModel, each
 * showing the test name and a status label. The base adapter creates holders through
 * onCreateViewHolder and fills them through onBindViewHolder, which passes the item at position i
 * to ViewHolder.bind. Row taps go to the adapter's itemClickListener, which each holder receives
 * when it is created.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.LabListModel;

public class LabTestListAdapterFromClaim extends BaseRecyclerAdapter<LabListModel, LabTestListAdapterFromClaim.ViewHolder> {


    public LabTestListAdapterFromClaim(ItemClickListener<LabListModel> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, int i1) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(i));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int i) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.lab_request_row;
    }

    /**
     * The holder is non-static so that its click handler can call the adapter's getItem with the
     * row's adapter position at tap time, not the position it had at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView, ItemClickListener<LabListModel> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reports three things: the item at the row's position when tapped, the row
            // view, and an empty string as the third argument.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getItem(getAdapterPosition()), itemView, "");
                }
            });
        }

        public void bind(LabListModel item) {
            tvName.setText(item.getTestName());
            // A claim status of "2" or "4" takes precedence over the lab status: "2" shows the
            // preauth_txtx string and "4" shows the declined_text_for_lab string. Any other claim
            // status, including empty or null, falls through to the switch on getStatus. For
            // example, claim status "4" with status "2" shows the declined label, while claim
            // status "3" with status "2" shows the accepted_txt label.
            if (!TextUtils.isEmpty(item.getClaimStatus()) && (item.getClaimStatus().equalsIgnoreCase("2") || item.getClaimStatus().equalsIgnoreCase("4"))) {
                if (item.getClaimStatus().equalsIgnoreCase("2")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                }
            }
            else {
                // Status codes "1" through "7" each make the label visible with its own string.
                // Any other value hides the label with GONE, so it takes no space in the row.
                switch (item.getStatus()) {
                    case "1":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                        break;
                    case "2":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt));
                        break;
                    case "3":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_lab));
                        break;
                    case "4":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_insfisunt_balance));
                        break;
                    case "5":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.in_progress_txt));
                        break;
                    case "6":
                        tvStatus.setVisibility(View.VISIBLE);
                        // For status "6" the text depends on Defaults.USER_ROLE. When it is 8
                        // the row shows the completed label, and for any other value it shows the
                        // view-report label.
                        if (Defaults.USER_ROLE == 8) {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        }else{
                            tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));
                        }
                        break;
                    case "7":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.sent_to_patient));
                        break;
                    default:
                        tvStatus.setVisibility(View.GONE);
                        break;
                }
            }

        }
    }
}
