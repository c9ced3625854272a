/*
 * Binds compact claim forms to item_claim rows through BaseRecyclerAdapter. The inner holder
 * caches its views once, stores the bound claim for its click handlers, and reads the adapter's
 * showStatus flag and both listeners. One shared click listener serves the row, the payment status
 * and the appeal button, so the receiver must tell them apart by the view it is given.
 */
package com.fenmetor.livia.view.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Claim forms: id, patient, date, status and payment status. Taps on the payment status, the
 * appeal button or the row go to the click listener with the tapped view; the delete icon (shown
 * for deletable statuses) goes to the delete listener with the row position.
 */
public class ClaimsRecyclerAdapter extends BaseRecyclerAdapter<ClaimFormSmall, ClaimsRecyclerAdapter.ViewHolder> {

    private final OnItemActionListener<ClaimFormSmall> deleteListener;
    /**
     * When false, the status label stays hidden even for claims that have a status.
     */
    private final boolean showStatus;
    /**
     * Number of claims on the server, which may be more than the ones loaded so far.
     */
    private int totalCount;

    public ClaimsRecyclerAdapter(ItemClickListener<ClaimFormSmall> listener, OnItemActionListener<ClaimFormSmall> deleteListener,
                                 boolean showStatus) {
        super(listener);
        this.deleteListener = deleteListener;
        this.showStatus = showStatus;
    }

    public void setTotalCount(int totalCount) {
        // Only stores the value and redraws no rows.
        this.totalCount = totalCount;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_claim;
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

        private final TextView tvId;
        private final TextView tvPatient;
        private final TextView tvDate;
        private final TextView tvStatus;
        private final TextView tvPaymentStatus;
        private final ColorStateList defaultPaymentStatusColors;
        private final View btnAppeal;
        private final View ivDelete;
        private ClaimFormSmall item;

        ViewHolder(View view) {
            super(view);
            tvId = view.findViewById(R.id.tv_claim_id);
            tvPatient = view.findViewById(R.id.tv_patient_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvStatus = view.findViewById(R.id.tv_status);
            tvPaymentStatus = view.findViewById(R.id.tv_payment_status_value);
            // Captured before any bind changes it. A recycled row that was tinted for one claim
            // can then go back to the layout's original colours for a claim without a payment
            // status colour.
            defaultPaymentStatusColors = tvPaymentStatus.getTextColors();
            btnAppeal = view.findViewById(R.id.btn_request_appeal);
            ivDelete = view.findViewById(R.id.iv_delete);
            // One listener serves three views, and the receiver learns which was tapped from v.
            View.OnClickListener click = v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            };
            view.setOnClickListener(click);
            tvPaymentStatus.setOnClickListener(click);
            btnAppeal.setOnClickListener(click);
            ivDelete.setOnClickListener(v -> {
                if (deleteListener != null && item != null) {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    deleteListener.onItemAction(item, getAdapterPosition());
                }
            });
        }

        void bind(ClaimFormSmall item) {
            this.item = item;
            // A null claim only clears the stored item, so taps are ignored. The texts of a
            // recycled row stay as they were.
            if (item == null) {
                return;
            }
            // Example: id 42 shows as "#42", and a null id shows an empty string.
            tvId.setText(item.id() != null ? "#" + item.id() : "");
            tvPatient.setText(item.patient() != null ? item.patient().name() : "");
            // The pattern comes from the date_pattern string resource and is used with the device
            // locale. Each bind builds a new formatter.
            tvDate.setText(item.claimDate() != null
                    ? new SimpleDateFormat(tvDate.getResources().getString(R.string.date_pattern), Locale.getDefault()).format(item.claimDate())
                    : "");
            tvStatus.setVisibility(showStatus && item.claimStatus() != null ? View.VISIBLE : View.GONE);
            // Text is set only when there is a status. Without one, the line above has already
            // hidden the view.
            if (item.claimStatus() != null) {
                tvStatus.setText(item.claimStatus().getStatusNameResId());
            }
            // Hidden when the payment status is null or empty, but the text is set either way.
            tvPaymentStatus.setVisibility(TextUtils.isEmpty(item.paymentStatus()) ? View.GONE : View.VISIBLE);
            tvPaymentStatus.setText(item.paymentStatus());
            // A non-empty colour string is parsed by TintHelper. An empty one restores the cached
            // default colours, so a recycled row does not keep another claim's colour.
            if (!TextUtils.isEmpty(item.paymentStatusColor())) {
                tvPaymentStatus.setTextColor(TintHelper.parseColorOrDefault(tvPaymentStatus.getContext(), item.paymentStatusColor()));
            } else {
                tvPaymentStatus.setTextColor(defaultPaymentStatusColors);
            }
            // showAppealButton is a boxed number. Only the value 1 shows the button, and null or
            // any other value hides it.
            btnAppeal.setVisibility(item.showAppealButton() != null && item.showAppealButton() == 1 ? View.VISIBLE : View.GONE);
            // The status's own isDeletable decides the delete icon, and a claim with no status
            // shows none.
            ivDelete.setVisibility(item.claimStatus() != null && item.claimStatus().isDeletable() ? View.VISIBLE : View.GONE);
        }
    }
}
