/*
 * Turns a list of Order objects into history rows. An order with a status becomes a full order
 * row, and one without a status becomes a month divider. getViewType maps each position to a type
 * code, getLayoutId maps that code to a layout, onCreateViewHolder builds a ViewHolder, and
 * onBindViewHolder fills it for the item. Selection mode is a static flag shared by every
 * instance. A long press turns it on and rebinds all rows; clicks then toggle selectable orders,
 * and the checkbox listener reports each change to the OrderActionListener. Many branches depend
 * on Defaults.USER_ROLE, in particular the values 4 and 8.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.daimajia.swipe.SwipeLayout;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.interfaces.OrderActionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrdersHistoryAdapter extends BaseRecyclerAdapter<Order, OrdersHistoryAdapter.ViewHolder> {

    /**
     * Row type codes, compared in getLayoutId and bind. A position whose order has a status gets
     * 8898, and any other position gets 8899.
     */
    private static final int ITEM_HISTORY_DATE_DIVIDER_REPRESENT = 8899;
    private static final int ITEM_HISTORY_PAYMENT_REPRESENT = 8898;
    private static final int ITEM_HISTORY_PAYMENT_LAYOUT = R.layout.item_history_orders;
    private static final int ITEM_HISTORY_PAYMENT_DIVIDER_LAYOUT = R.layout.item_history_payment_divider;
    /**
     * Static, so its value is shared by every adapter and holder. Each new adapter resets it to
     * false, which also ends selection for any adapter created earlier.
     */
    public static boolean selectionMode = false;

    private OrderActionListener actionListener;

    public OrdersHistoryAdapter(BaseRecyclerAdapter.ItemClickListener<Order> itemClickListener) {
        super(itemClickListener);
        selectionMode = false;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Can only leave selection mode. true clears the flag and rebinds every row so the checkboxes
     * hide; false does nothing. Entering selection happens only through a long press in a holder.
     */
    public void setSelectionMode(boolean exitSelection) {
        if (exitSelection) {
            selectionMode = false;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            // The position is used as given here, while getViewType subtracts getHeaderCount
            // before it looks up the item.
            Order item = getItem(position);
            viewHolder.bind(item, viewType);
        }
    }

    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        view.getContext();
        return new ViewHolder(view, itemClickListener);
    }

    /**
     * A null item, or an order whose status is null, is treated as a divider. For example, an
     * order with a status at list index 2 and no headers gives 8898.
     */
    @Override
    protected int getViewType(int position) {
        Order o = getItem(position - getHeaderCount());
        return o != null && o.status() != null ? ITEM_HISTORY_PAYMENT_REPRESENT : ITEM_HISTORY_DATE_DIVIDER_REPRESENT;
    }

    /**
     * Counts only orders with a non-null status, so divider entries are left out. For example,
     * [divider, order, order, divider, order] gives 3. A null items list gives 0.
     */
    @Override
    public int getRealItemCount() {
        int count = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Order order = items.get(i);
                if (order.status() != null) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Only the divider code picks the divider layout. 8898, and any other code, falls through
        // to the order-row layout.
        switch (viewType) {
            case ITEM_HISTORY_DATE_DIVIDER_REPRESENT:
                return ITEM_HISTORY_PAYMENT_DIVIDER_LAYOUT;
            default:
                return ITEM_HISTORY_PAYMENT_LAYOUT;
        }
    }

    /**
     * Inner rather than static, so its listeners can reach the enclosing adapter's actionListener,
     * notifyDataSetChanged and itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView mDateTextView;
        @BindView(R.id.tv_attention)
        TextView attentionTextView;
        @BindView(R.id.tv_status_name)
        TextView mStatusNameTextView;
        @BindView(R.id.tv_user_name)
        TextView mUserNameTextView;
        @BindView(R.id.ic_status)
        ImageView mIconImageView;

        @BindView(R.id.rl_row)
        RelativeLayout rl_row;
        @BindView(R.id.cb_selected)
        CheckBox mSelectionCheckBox;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_reorder)
        TextView tvReOrder;
        @BindView(R.id.sl_delete)
        SwipeLayout mSlDelete;


        /**
         * Order from the most recent bind, read later by the click, long-click and reorder
         * handlers. It is null until the first bind.
         */
        private Order order;

        ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<Order> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(view -> onItemClick(itemClickListener, view));
            // Long-press selection is wired up only when Defaults.USER_ROLE is 4.
            if (Defaults.USER_ROLE == 4) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The flag is set and every row is rebound, so each row's checkbox shows
                        // or hides according to its order's status.
                        selectionMode = true;
                        notifyDataSetChanged();
                        // Told before a selectable row is checked, so the host's answer to
                        // that selection comes last. actionListener must have been set with
                        // setActionListener before a long press reaches this line.
                        actionListener.onSelectionModeChanged(true);
                        if (order != null && order.status() != null) {
                            OrderStatusType type = order.status();
                            // only orders with status 6 or 7 can be selected
                            switch (type.getStatusId()) {
                                case 6:
                                case 7:
                                    order.setSetSelected(true);
                                    // When the box was unchecked, this fires the checked listener
                                    // installed in bindOrderDetails, which also reports the order
                                    // through onOrderSelected.
                                    mSelectionCheckBox.setChecked(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Returning true consumes the long press, so the plain click handler does
                        // not also run for it.
                        return true;
                    }
                });
            }
        }

        /**
         * With no listener, or before any bind, a click does nothing. In selection mode a click
         * never reaches itemClickListener. It only flips the selection of orders with status 6 or
         * 7 and is ignored for every other status.
         */
        private void onItemClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener == null || order == null) {
                return;
            }
            if (selectionMode) {
                OrderStatusType type = order.status();
                if (type == null) {
                    return;
                }
                switch (type.getStatusId()) {
                    case 6:
                    case 7:
                        if (order.isSetSelected()) {
                            order.setSetSelected(false);
                            // setChecked fires the checked listener from bindOrderDetails when the
                            // state changes, so onOrderSelected is called for each toggle.
                            mSelectionCheckBox.setChecked(false);
                        } else {
                            order.setSetSelected(true);
                            mSelectionCheckBox.setChecked(true);
                        }
                        break;
                }
            } else {
                // A normal row click passes the order with a null view and a null tag.
                itemClickListener.onItemClick(order, null, null);
            }
        }

        void bind(Order order, int viewType) {
            DebugLog.logInfo(OrdersHistoryAdapter.class.getSimpleName(), "item.status = " + order.status());
            // The order is stored before either branch runs, so the click handlers always see the
            // item that was last bound.
            this.order = order;
            switch (viewType) {
                case ITEM_HISTORY_DATE_DIVIDER_REPRESENT:
                    bindDateOnly();
                    break;
                default:
                    bindOrderDetails();
            }
        }

        /**
         * Shows only the short month name of the order date in the default locale. For example, a
         * date in March gives "Mar" under an English locale.
         */
        private void bindDateOnly() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(order.date());
            if (mDateTextView != null) {
                mDateTextView.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
            }
        }

        /**
         * The date line uses one of four strings. Without a selfCollect short index it is
         * order_date, with arguments (date, id). With an index it is order_date_status_with_date,
         * with arguments (id, shortIndex, date). Each has an insured variant, chosen when
         * claimFormSmall is non-null. The argument order differs between the two pairs.
         */
        private void bindOrderDetails() {
            if (mDateTextView != null) {
                // The pattern is read from resources and a new formatter is built on every bind,
                // using the default locale.
                String pattern = mDateTextView.getResources().getString(R.string.date_pattern);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                if (order.selfCollect() == null || order.selfCollect().getShortIndex() == null) {
                    if (order.claimFormSmall() != null) {
                        mDateTextView.setText(
                                mDateTextView
                                        .getResources()
                                        .getString(R.string.order_date_insured, simpleDateFormat.format(order.date()), order.id()));
                    }else
                    {
                        mDateTextView.setText(
                                mDateTextView
                                        .getResources()
                                        .getString(R.string.order_date, simpleDateFormat.format(order.date()), order.id()));
                    }
                } else {

                    if (order.claimFormSmall() != null) {//Insured order
                        mDateTextView.setText(
                                mDateTextView
                                        .getResources()
                                        .getString(R.string.order_date_status_with_date_insured,
                                                order.id(),
                                                order.selfCollect().getShortIndex(),
                                                simpleDateFormat.format(order.date())));
                    } else {
                        mDateTextView
                                .setText(mDateTextView
                                        .getResources()
                                        .getString(R.string.order_date_status_with_date,
                                                order.id(),
                                                order.selfCollect().getShortIndex(),
                                                simpleDateFormat.format(order.date())));
                    }
                }
            }
            if (Defaults.USER_ROLE == 4) {
                // The reorder link shows only when canReorder equals "1", ignoring case. When
                // USER_ROLE is not 4, its visibility is left as inflated.
                if (order.canReorder() != null && order.canReorder().equalsIgnoreCase("1")) {
                    tvReOrder.setVisibility(View.VISIBLE);
                    tvReOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // reorder on click ..
                            getOuterAdapter().itemClickListener.onItemClick(order, v, "");

                        }
                    });
                } else
                    tvReOrder.setVisibility(View.GONE);
            }


            // The old listener is removed first, so the setChecked calls below only restore a
            // recycled row's state from its order. Without this they would report a false
            // selection change to actionListener.
            mSelectionCheckBox.setOnCheckedChangeListener(null);
            if (selectionMode) {
                // Swiping is disabled in both branches. In selection mode, statuses 6 and 7 show a
                // checkbox that mirrors isSetSelected. Other statuses use INVISIBLE, which keeps
                // the space, and a null status leaves the visibility from the previous bind.
                mSlDelete.setSwipeEnabled(false);
                if (order.status() != null) {
                    switch (order.status().getStatusId()) {
                        case 6:
                        case 7:
                            mSelectionCheckBox.setVisibility(View.VISIBLE);
                            if (order.isSetSelected())
                                mSelectionCheckBox.setChecked(true);
                            else
                                mSelectionCheckBox.setChecked(false);
                            break;
                        default:
                            mSelectionCheckBox.setVisibility(View.INVISIBLE);
                            break;
                    }
                }


            } else {
                // Outside selection mode the checkbox is GONE for every row.
                mSelectionCheckBox.setVisibility(View.GONE);
                mSlDelete.setSwipeEnabled(false);
            }


            if (mStatusNameTextView != null && order.status() != null) {
                int typeNameRes = OrderStatusType.getTypeNameResForClaimOrderId(order.status());
                String statusText = mStatusNameTextView.getContext().getString(typeNameRes);
                if(Defaults.USER_ROLE == 4) {
                    if (order.claimFormSmall() != null) {
                        // The insurance marker is appended only when USER_ROLE is 4 and the
                        // order has a claimFormSmall.
                        statusText += " " + mStatusNameTextView.getContext().getString(R.string.orders_history_insurance_marker);
                    }
                }
                mStatusNameTextView.setText(statusText);
            }

            if (mIconImageView != null) {
                // The icon comes from the order's status, with the launcher icon used when there
                // is no status.
                ImageLoader.loadResourceIdImage(mIconImageView.getContext(), mIconImageView, order.status() != null ? order.status().getIconResId() : R.mipmap.ic_launcher);
            }

            // Installed last, so only later user or code toggles update the order and notify
            // actionListener, which must be set by then.
            mSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    order.setSetSelected(isChecked);
                    actionListener.onOrderSelected(order, isChecked);
                }
            });

            if (attentionTextView != null) {
                boolean visibleAttention;
                if(Defaults.USER_ROLE == 4) {
                    // When USER_ROLE is 4 the marker also needs a non-null status other than
                    // 5. Otherwise redCircle == 1 alone is enough.
                    visibleAttention = order.redCircle() != null && order.redCircle() == 1 && order.status() != null && order.status().getStatusId() != 5;
                }else {
                    visibleAttention = order.redCircle() != null && order.redCircle() == 1;
                }
                // For example, when redCircle is 1 and the status id is 5, the marker is hidden
                // for USER_ROLE 4 and shown for any other role.
                attentionTextView.setVisibility(visibleAttention ? View.VISIBLE : View.GONE);
            }


            if (mUserNameTextView != null) {
                // USER_ROLE 8 shows the customer name and 4 shows the doctor name. Any other
                // value, or an empty name, hides the view.
                if (Defaults.USER_ROLE == 8 && order.customer() != null
                        && !TextUtils.isEmpty(order.customer().name())
                ) {
                    mUserNameTextView.setText(order.customer().name());
                    mUserNameTextView.setVisibility(View.VISIBLE);
                } else if (Defaults.USER_ROLE == 4 && order.doctorSmall() != null && !TextUtils.isEmpty(order.doctorSmall().doctorName())) {
                    mUserNameTextView.setText(order.doctorSmall().doctorName());
                    mUserNameTextView.setVisibility(View.VISIBLE);
                } else {
                    mUserNameTextView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Returns the enclosing adapter instance. It is used from the anonymous reorder listener,
         * where this refers to the listener.
         */
        final OrdersHistoryAdapter getOuterAdapter() {
            return OrdersHistoryAdapter.this;

        }

    }
}
