/*
 * Lists orders as two row kinds, a detail row for an order with a status and a divider row for one
 * without. getViewType returns 8898 or 8899, getLayoutId maps that code to a layout, and bind
 * branches on the same code, so the three must agree. On a detail row, both the detail and reorder
 * links send the order, the tapped view and an empty string to the base adapter's
 * itemClickListener.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.DebugLog;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecentOrderAdapter extends BaseRecyclerAdapter<Order, RecentOrderAdapter.ViewHolder> {

    public RecentOrderAdapter(ItemClickListener<Order> clickListener) {
        // The base class keeps the listener; holders reach it through getAdapter() when tapped.
        super(clickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position,
                                    int itemViewType) {
        if (viewHolder != null) {
            // The view type goes along so bind takes the same branch the layout was chosen by.
            viewHolder.bind(getItem(position), itemViewType);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        Context context = view.getContext();
        // The holder reads the listener from the adapter at tap time, not from this argument.
        return new ViewHolder(view, itemClickListener);
    }

    // 8898: order row, 8899: divider row
    @Override
    protected int getViewType(int position) {
        // The position is shifted by the header count, e.g. position 3 with one header reads item
        // 2; a null order or a null status both give the divider code.
        Order order = getItem(position- getHeaderCount());
        if (order != null && order.status() != null) {
            return 8898;
        } else {
            return 8899;
        }
    }

    // Every order is counted; orders without a status show as divider rows
    @Override
    public int getItemCount() {
        // For example, five orders of which two have a null status give 5. A null items list gives
        // 0.
        int temp = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).status() != null) {
                    temp++;
                }
            }
            return items.size();
        } else
            return 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        int layoutId = 0;
        // Only 8899 picks the divider layout; 8898 and any other code fall to the order layout.
        switch (viewType) {

            case 8899:
                layoutId = R.layout.item_history_payment_divider;
                break;

            default:
                layoutId = R.layout.item_history_orders_new_recent;
                break;
        }

        return layoutId;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by bind, then read by bindDetails and by both click handlers at tap time.
         */
        private Order order;

        @BindView(R.id.tv_order_id_label)
        TextView tvOrderIdLabel;
        @BindView(R.id.tv_order_id_value)
        TextView tvOrderIdValue;
        @BindView(R.id.tv_medicine_label)
        TextView tvMedicineLabel;
        @BindView(R.id.tv_medicine_value)
        TextView tvMedicineValue;

        @BindView(R.id.tv_view_detail)
        TextView tvViewDetail;
        @BindView(R.id.tv_reorder)
        TextView tvReorder;

        ViewHolder(View itemView, final ItemClickListener<Order> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The holder is an inner class, so this returns the adapter instance that created it.
         */
        final RecentOrderAdapter getAdapter() {
            return RecentOrderAdapter.this;
        }

        /**
         * Divider rows set nothing, so they show the layout as it was inflated.
         */
        private void bindDivider() {
        }


        /**
         * Builds the order line from one of four string resources, dated with the resource pattern
         * in the default locale. A short index from selfCollect picks the "status" variant, with
         * id, index and date as arguments. A non-null claimFormSmall picks the insured variant.
         * For example, a short index with no claim form uses order_date_status_with_date_new.
         * Without a short index the date comes before the id.
         */
        private void bindDetails() {

            SimpleDateFormat sdf = new SimpleDateFormat(tvOrderIdValue.getResources().getString(R.string.date_pattern), Locale.getDefault());
            if (order.selfCollect() != null && order.selfCollect().getShortIndex() != null) {
                tvOrderIdValue.setText(order.claimFormSmall() != null ?
                        tvOrderIdValue.getResources().getString(R.string.order_date_status_with_date_insured_new,
                                order.id(), order.selfCollect().getShortIndex(), sdf.format(order.date())) :
                        tvOrderIdValue.getResources().getString(R.string.order_date_status_with_date_new,
                                order.id(), order.selfCollect().getShortIndex(), sdf.format(order.date())));
            } else {
                tvOrderIdValue.setText(order.claimFormSmall() != null ?
                        tvOrderIdValue.getResources().getString(R.string.order_date_insured,
                                sdf.format(order.date()), order.id()) :
                        tvOrderIdValue.getResources().getString(R.string.order_date,
                                sdf.format(order.date()), order.id()));
            }


            // tvMedicineValue is cleared when medicines() is empty.
            if (!TextUtils.isEmpty(order.medicines())) {
                tvMedicineValue.setText(order.medicines());
            } else {
                tvMedicineValue.setText("");
            }

            // Both links send the same order and empty string, so the receiver can tell them apart
            // only by the view passed.
            tvViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter().itemClickListener.onItemClick(order, v, "");
                }
            });
            tvReorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter().itemClickListener.onItemClick(order, v, "");
                }
            });
        }

        void bind(Order order, int viewType) {
            // status() is called on the order before anything else, so order must be non-null
            // here.
            DebugLog.logInfo(RecentOrderAdapter.class.getSimpleName(),"item.status = " + order.status());
            this.order = order;
            switch (viewType) {
                case 8899:
                    bindDivider();
                    break;
                default:
                    bindDetails();
            }
        }
    }
}
