/*
 * Lists order items in a RecyclerView, with two row kinds: items that carry a drug id use
 * item_order, and rows without one use a status-divider layout. Stable ids come from drugId where
 * present. Display flags and listeners are fixed at construction and passed to each new holder.
 * The note and highlight index are read on every bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.view.adapter.view_holders.OrderItemViewHolder;

public class OrderItemsAdapter extends BaseRecyclerAdapter<OrderItem, OrderItemViewHolder> {

    private OrderActionListener actions;
    private BaseRecyclerAdapter.ItemClickListener<OrderItem> clickListener;
    private boolean showPrice = false;
    /**
     * Passed to each holder at creation, so changing it requires new holders.
     */
    private boolean showDate;
    private String note;
    private boolean showHeader = false;
    /**
     * Passed to every bind. Setting it rebinds all rows.
     */
    private int highlightIndex = 0;

    public OrderItemsAdapter(BaseRecyclerAdapter.ItemClickListener<OrderItem> listener, OrderActionListener actions,
                             BaseRecyclerAdapter.ItemClickListener<OrderItem> clickListener, boolean showPrice, boolean showDate,
                             boolean showHeader) {
        super(listener);
        this.actions = actions;
        this.clickListener = clickListener;
        this.showPrice = showPrice;
        this.showDate = showDate;
        this.showHeader = showHeader;
    }

    @Override
    protected void onBindViewHolder(OrderItemViewHolder viewHolder, int position, int type) {
        if (viewHolder != null) {
            // Note and highlight index are read here on each bind rather than stored in the
            // holder.
            viewHolder.bind(getItem(position), note, highlightIndex);
        }
    }

    public void setNote(String note) {
        // No refresh is triggered, so the note shows up only on rows bound after this call.
        this.note = note;
    }

    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
        // Rebinds every visible row so the new highlight appears.
        notifyDataSetChanged();
    }

    @Override
    protected OrderItemViewHolder onCreateViewHolder(View view, int viewType) {
        return new OrderItemViewHolder(view, itemClickListener, actions, clickListener, showPrice, showDate, showHeader);
    }

    @Override
    public long getItemId(int position) {

        // Shifts past header rows. For example, with one header, position 3 maps to item 2.
        int actualPosition = position - getHeaderCount();
        if (actualPosition < 0 ||
                actualPosition >= items.size()) {
            // Header rows and positions past the data use the base adapter's id.
            return super.getItemId(position);
        }

        OrderItem orderItem = getItem(actualPosition);

        if (orderItem == null) {
            return super.getItemId(position);
        }

        if (orderItem.drugId() != null) {
            // Using drugId as the id keeps a drug row's identity across list changes.
            return orderItem.drugId();
        }

        return super.getItemId(position);

    }

    // 8898: order item, 8899: status divider
    @Override
    protected int getViewType(int position) {

        int actualPosition = position - getHeaderCount();

        OrderItem orderItem = getItem(actualPosition);

        if (orderItem.drugId() != null) {
            return 8898;
        }
        return 8899;
    }

    @Override
    protected int getLayoutId(int viewType) {

        int layoutId;
        switch (viewType) {
            case 8898:
                layoutId = R.layout.item_order;
                break;

            case 8899:
                layoutId = R.layout.item_order_status_divider;
                break;

            // Unknown view types fall back to the order row layout.
            default:
                layoutId = R.layout.item_order;
                break;
        }

        return layoutId;
    }

    public interface OrderActionListener {
    }
}
