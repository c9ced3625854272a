/*
 * Fills a drug row or a divider row of an order list from an OrderItem, skipping each view the
 * inflated layout lacks, so one holder serves both layouts. Two listeners are kept: one for taps
 * on the whole row and one for taps on the usage text, which also receives the drug's image. bind
 * stores the item first, so both handlers forward the item the row currently shows. It also reads
 * getAdapterPosition for the activated highlight and for the header.
 */
package com.fenmetor.livia.view.adapter.view_holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseSearchAdapter;
import com.fenmetor.livia.view.adapter.OrderItemsAdapter;

/**
 * One row of OrderItemsAdapter: a drug line (item_order) or, for an item without a drug id, a
 * status divider (item_order_status_divider). Views missing from the inflated layout stay null.
 */
public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvHeader;
    private final TextView tvDrugName;
    private final TextView tvQuantity;
    private final TextView tvPrice;
    private final TextView tvDrugUsage;
    private final TextView tvStatus;

    /**
     * Row tap; the third argument is always null.
     */
    private final BaseRecyclerAdapter.ItemClickListener<OrderItem> listener;
    /**
     * Usage-text tap; receives the drug's image, or null when the item has no drug.
     */
    private final BaseRecyclerAdapter.ItemClickListener<OrderItem> clickListener;
    /**
     * The price shows only when this is true and the drug has a non-empty price.
     */
    private final boolean showPrice;
    /**
     * When true, the header shows on the row at adapter position 0 only.
     */
    private final boolean showHeader;
    private OrderItem item;

    public OrderItemViewHolder(View view, BaseRecyclerAdapter.ItemClickListener<OrderItem> listener,
                               OrderItemsAdapter.OrderActionListener actions,
                               BaseRecyclerAdapter.ItemClickListener<OrderItem> clickListener,
                               boolean showPrice, boolean showDate, boolean showHeader) {
        super(view);
        this.listener = listener;
        this.clickListener = clickListener;
        this.showPrice = showPrice;
        this.showHeader = showHeader;
        tvHeader = view.findViewById(R.id.tv_header);
        tvDrugName = view.findViewById(R.id.tv_drug_name);
        tvQuantity = view.findViewById(R.id.tv_quantity);
        tvPrice = view.findViewById(R.id.tv_price);
        tvDrugUsage = view.findViewById(R.id.tv_drug_usage);
        tvStatus = view.findViewById(R.id.tv_status);

        view.setOnClickListener(v -> {
            if (this.listener != null && item != null) {
                this.listener.onItemClick(item, v, null);
            }
        });
        // Guarded because a layout without tv_drug_usage leaves the field null.
        if (tvDrugUsage != null) {
            tvDrugUsage.setOnClickListener(v -> {
                if (this.clickListener != null && item != null) {
                    this.clickListener.onItemClick(item, v, item.drug() != null ? item.drug().image() : null);
                }
            });
        }
    }

    /**
     * note is highlighted in the drug name; the row at highlightIndex is marked activated.
     */
    public void bind(OrderItem item, String note, int highlightIndex) {
        this.item = item;
        // Set before the null check, so even a null item clears an old highlight; a highlightIndex
        // that matches no position leaves the row unactivated.
        itemView.setActivated(getAdapterPosition() == highlightIndex);
        if (item == null) {
            return;
        }
        if (tvStatus != null) {
            // NOT_AVAILABLE shows the localized hint, any other status its enum constant name as
            // is, and a null status an empty text.
            tvStatus.setText(item.orderItemStatus() == OrderItemStatus.NOT_AVAILABLE
                    ? tvStatus.getContext().getString(R.string.not_available_hint)
                    : item.orderItemStatus() != null ? item.orderItemStatus().name() : "");
        }
        if (tvHeader != null) {
            tvHeader.setVisibility(showHeader && getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        }
        Drug drug = item.drug();
        if (tvDrugName != null) {
            // The drug name goes with note so the matching text can be marked; with no drug, the
            // name passed is null.
            BaseSearchAdapter.highlight(tvDrugName, drug != null ? drug.name() : null, note);
        }
        if (tvQuantity != null) {
            // Example: quantity 2 with measuring "ml" formats quantity_string with "2" and "ml"; a
            // null measuring becomes "", and a null quantity or drug empties the text.
            tvQuantity.setText(drug != null && drug.quantity() != null
                    ? tvQuantity.getContext().getString(R.string.quantity_string, String.valueOf(drug.quantity()),
                    drug.quantityMeasuring() != null ? drug.quantityMeasuring() : "")
                    : "");
        }
        if (tvPrice != null) {
            // Visibility and text are set separately, so the price text is written even while
            // hidden, for example when showPrice is false.
            tvPrice.setVisibility(showPrice && drug != null && !TextUtils.isEmpty(drug.price()) ? View.VISIBLE : View.GONE);
            tvPrice.setText(drug != null ? drug.price() : null);
        }
        if (tvDrugUsage != null) {
            // The usage comes from the item using the view's context, and an empty result hides
            // the view.
            String usage = item.getDrugUsage(tvDrugUsage.getContext());
            tvDrugUsage.setText(usage);
            tvDrugUsage.setVisibility(TextUtils.isEmpty(usage) ? View.GONE : View.VISIBLE);
        }
    }
}
