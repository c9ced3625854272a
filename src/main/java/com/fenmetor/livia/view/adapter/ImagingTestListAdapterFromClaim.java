/*
 * Lists imaging tests with a status label for each, using the lab_request_row layout for every
 * row. The adapter hands each position's ImagingListModel to its ViewHolder, which sets the test
 * name and picks a status text. A claim status of "2" or "4" decides the label; any other claim
 * status falls back to the test's own status. Row clicks go to the item click listener given to
 * the constructor.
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
import com.fenmetor.livia.model.dto.ImagingListModel;

public class ImagingTestListAdapterFromClaim extends BaseRecyclerAdapter<ImagingListModel, ImagingTestListAdapterFromClaim.ViewHolder> {


    public ImagingTestListAdapterFromClaim(ItemClickListener<ImagingListModel> itemClickListener) {
        super(itemClickListener);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped, so no row is bound.
        if (holder != null) {
            holder.bindModel(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int viewType) {
        // Every holder shares the adapter's single item click listener, whatever the viewType.
        return new ViewHolder(v, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.lab_request_row;
    }


    /**
     * Kept as an inner (non-static) class so the click handler can read items through the
     * enclosing adapter's getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        public ViewHolder(View itemView, ItemClickListener<ImagingListModel> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item at the holder's current adapter position when the click
                    // happens, not the one it was bound with, and passes an empty string as the
                    // third argument.
                    listener.onItemClick(getItem(getAdapterPosition()), itemView,"");
                }
            });
        }

        public void bindModel(ImagingListModel model) {
            tvName.setText(model.getTestName());

            // Claim status wins over test status. For example, claimStatus "2" with status "5"
            // shows the pre-auth label, while claimStatus "3" goes to the status switch below. An
            // empty or null claim status also falls through to that switch.
            if (!TextUtils.isEmpty(model.getClaimStatus()) && (model.getClaimStatus().equalsIgnoreCase("2")
                    || model.getClaimStatus().equalsIgnoreCase("4"))) {

                if (model.getClaimStatus().equalsIgnoreCase("2")) {
                    // Visibility is set on every branch because a recycled holder may still have
                    // tvStatus hidden from a row that took the default case.
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));

                }

            } else {

                // Status values outside "1" to "7" clear and hide tvStatus.
                switch (model.getStatus()) {

                    case "1":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                        break;
                    case "2":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt_imaging));
                        break;
                    case "3":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_imaging));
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
                        // For status "6" the label depends on Defaults.USER_ROLE. When it is 8
                        // the label is "complete", otherwise "view report".
                        if (Defaults.USER_ROLE == 8) {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        }
                        else
                            tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));


                        break;
                    case "7":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.sent_to_patient));
                        break;
                    default:
                        tvStatus.setText("");
                        tvStatus.setVisibility(View.GONE);
                        break;
                }

            }


        }
    }

}
