/*
 * Feeds a payment history list in which each item becomes either a payment row or a month divider
 * row, depending on whether the item carries a payment method. The ViewHolder fills the payment
 * rows with the date, an id line, the amount with currency, a coloured status, an icon and
 * optional extra lines, and fills the divider rows with a short month name. Pending items (status
 * 7) can be picked in a selection mode. It is entered by a long press for user roles 3 and 8, or
 * through setSelectionMode. While it is on, taps and the checkbox toggle each item's selected flag
 * and report changes to the SelectionListener. The mode flag is static, so every adapter instance
 * and holder reads and writes the same value, and a listener must be set before any long press or
 * checkbox change happens.
 */
package com.fenmetor.livia.view.adapter;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.interfaces.SelectionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BasePaymentsHistoryAdapter extends BaseRecyclerAdapter<PaymentHistoryItem, BasePaymentsHistoryAdapter.ViewHolder> {

    /**
     * Read only when a holder is created, because each holder copies it in its constructor;
     * holders made before setCurrency is called keep showing "KES".
     */
    private String currency = "KES";
    /**
     * Static, so switching it here or in a long-press handler switches it for every instance of
     * this adapter, including the instance-style writes in setSelectionMode.
     */
    public static boolean selectionMode=false;
    private boolean blankRowEnabled;
    private SelectionListener selectionListener;


    public boolean isSelectionMode(){
        return selectionMode;
    }

    /**
     * Rebinds every row after the change, so bindPaymentItem can show or hide each checkbox for
     * the new mode.
     */
    public void setSelectionMode(boolean selectionMode){
        this.selectionMode=selectionMode;
        notifyDataSetChanged();
    }


    public BasePaymentsHistoryAdapter(ItemClickListener<PaymentHistoryItem> itemClickListener, boolean blankRowEnabled) {
        super(itemClickListener);
        this.blankRowEnabled = blankRowEnabled;

    }

    // 8898: payment row, 8899: month divider row (items without a payment method)
    @Override
    protected int getViewType(int position) {
        // The item is looked up at position minus the header count; an item whose paymentMethod()
        // is null is treated as a month divider.
        if (getItem(position - getHeaderCount()).paymentMethod() != null) {
            return 8898;
        } else {
            return 8899;
        }
    }

    @Override
    protected int getLayoutId(int viewType) {

        // Only the divider type gets its own layout; any other view type, including 8898, falls
        // back to the payment row layout.
        switch (viewType) {
            case 8899:
                return R.layout.item_history_payment_divider;
            default:
                return R.layout.item_history_payment;
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {
        // Each holder receives the currency value current at creation time and keeps it, so a
        // later setCurrency does not reach holders that already exist.
        return new ViewHolder(itemView, itemClickListener, currency, blankRowEnabled);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        // A null holder is skipped rather than bound; otherwise the item at this position is
        // handed over together with the view type chosen earlier.
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), viewType);
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSelectionListener(SelectionListener listener){
        this.selectionListener=listener;
    }


    /**
     * Non-static inner class, so its handlers can use the enclosing adapter's selectionListener,
     * selectionMode, notifyDataSetChanged and getItemCount.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on every bind; it stays null until the first bind, which the click handler
         * checks for.
         */
        private PaymentHistoryItem item;
        private String currency;

        @BindView(R.id.tv_date)
        TextView mDateTextView;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_online_consultation)
        TextView tvOnlineCons;
        @BindView(R.id.tv_business_pay_type)
        TextView mBusinessPayTypeTextView;
        @BindView(R.id.tv_mpesa_number)
        TextView mMpesaNumber;
        @BindView(R.id.tv_amount)
        TextView mAmountTextView;
        @BindView(R.id.tv_status)
        TextView mStatusTextView;
        @BindView(R.id.ic_payment)
        ImageView mIconImageView;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;

        @BindView(R.id.iv_dollar_sign_payment)
        public ImageView ivDollar;

        @BindView(R.id.tv_id_payment)
        TextView tvPaymentId;
        @BindView(R.id.cb_selected)
        CheckBox cb_selected;
        @BindView(R.id.tv_blank_view)
        View tvBlankView;

        ViewHolder(View view, ItemClickListener<PaymentHistoryItem> itemClickListener, String currency, boolean blankRowEnabled) {
            super(view);

            // Fills the annotated fields through the matching ViewBinding class; fields whose id
            // is missing from this row's layout stay null.
            ButterKnife.bind(this, view);

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before the first bind, or when no listener was supplied, do nothing at
                    // all.
                    if (itemClickListener != null && item != null) {
                        // In selection mode a tap never opens the item; it can only toggle
                        // selection, and only for pending rows.
                        if(selectionMode){
                            // only pending payments (status 7) can be selected
                            if(item.statusId()!=null&&item.statusId()==7) {
                                // The model flag is flipped before setChecked, so the checkbox
                                // listener installed in bindPaymentItem writes the same value and
                                // reports it to selectionListener.
                                if (item.isSetSelected()){
                                    item.setSetSelected(false);
                                    cb_selected.setChecked(false);
                                }else{
                                    item.setSetSelected(true);
                                    cb_selected.setChecked(true);
                                }
                            }
                        }else {
                            // Outside selection mode the whole row opens the item; the other two
                            // arguments are always passed as null here.
                            itemClickListener.onItemClick(item, null, null);
                        }
                    }
                }
            });

            // Long-press selection exists only when USER_ROLE is 3 or 8; for other values no
            // long-click listener is attached. With 3, a row also needs isBranchPharmacy equal to
            // "0".
            if(Defaults.USER_ROLE == 3) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The item null check comes first, so an unbound holder ignores the long
                        // press; the row must be pending and not from a branch pharmacy.
                        if(item!=null&&item.statusId()!=null&&item.statusId()==7 && item.isBranchPharmacy().equalsIgnoreCase("0")) {
                            // The order is set the static mode, mark and report the pressed item,
                            // rebind every row so checkboxes appear, and finally announce the mode
                            // change.
                            selectionMode=true;
                            item.setSetSelected(true);
                            selectionListener.onItemSelectionChanged(item,true);
                            notifyDataSetChanged();
                            selectionListener.onSelectionModeChanged(true);

                        }
                        // Returning true consumes the long press even when nothing was selected,
                        // so the ordinary click listener does not also fire.
                        return true;
                    }
                });
            }else if(Defaults.USER_ROLE == 8){
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // For role 8 any pending item qualifies; there is no branch-pharmacy
                        // check, and unlike the role-3 handler the item is not null-checked first.
                        if(item.statusId()!=null&&item.statusId()==7) {
                            selectionMode=true;
                            item.setSetSelected(true);
                            selectionListener.onItemSelectionChanged(item,true);
                            notifyDataSetChanged();
                            selectionListener.onSelectionModeChanged(true);

                        }
                        return true;
                    }
                });
            }

            this.currency = currency;

        }

        /**
         * The item is stored before dispatching, because both helper methods read this.item rather
         * than taking it as a parameter.
         */
        void bind(PaymentHistoryItem item, int viewType) {
            DebugLog.logInfoForObject(this, "method = " + item);
            this.item = item;
            switch (viewType) {
                case 8899:
                    bindDate();
                    break;
                default:
                    bindPaymentItem();
            }
        }

        private void bindPaymentItem() {
            // Rows that cannot be selected get GONE. With USER_ROLE 3, status-7 rows from a
            // branch pharmacy get INVISIBLE, which keeps their column aligned with checkbox rows.
            // The checked state is reapplied from the model because holders are recycled.
            if(selectionMode){
                if(item.statusId()!=null&&item.statusId()==7) {
                    if(Defaults.USER_ROLE == 3) {
                        if(item.isBranchPharmacy().equalsIgnoreCase("0")) {
                            cb_selected.setVisibility(View.VISIBLE);
                        }else{
                            cb_selected.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        cb_selected.setVisibility(View.VISIBLE);
                    }

                    // The previous listener is removed first, so that restoring the checked state
                    // on a recycled holder does not report a change for the item it showed
                    // earlier.
                    cb_selected.setOnCheckedChangeListener(null);
                    if(item.isSetSelected()){
                        cb_selected.setChecked(true);
                    }else{
                        cb_selected.setChecked(false);
                    }
                }else {
                    cb_selected.setVisibility(View.GONE);
                }
            }else {
                cb_selected.setVisibility(View.GONE);
            }

            // Formats as two-digit day and month and four-digit year separated by dots, and is
            // used for both the row date and the payment-done date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

            // Hidden by default on every bind; only option 1 with an online consultation shows it
            // again.
            if (tvOnlineCons != null) {
                tvOnlineCons.setVisibility(View.GONE);
            }

            // Only with USER_ROLE 4 does a row with no option still get an order id line. In
            // that branch insurance payments pass "i" as the marker, while the switch cases pass
            // an empty string either way.
            if(Defaults.USER_ROLE == 4) {
                if (item.option() != null) {
                    // Options outside 1 to 4 clear tvId.
                    switch (item.option()) {
                        case 1:
                            // Only an online-consultation value of exactly 1 shows the extra
                            // message; both branches then write the same claim id line.
                            if (item.isOnlineConsultation() != null && item.isOnlineConsultation().intValue() == 1) {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setText(tvId.getContext().getString(R.string.extra_message_online));
                                    tvOnlineCons.setVisibility(View.VISIBLE);
                                }
                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                        tvId.getResources().getString(R.string.claim_id_txt),
                                        item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                        item.claimId() != null ? item.claimId().toString() : ""));
                            } else {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setVisibility(View.GONE);
                                }
                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                        tvId.getResources().getString(R.string.claim_id_txt),
                                        item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                        item.claimId() != null ? item.claimId().toString() : ""));
                            }
                            break;
                        case 2:
                            tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                    tvId.getResources().getString(R.string.event_id_txt),
                                    item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                    item.eventId() != null ? item.eventId().toString() : ""));
                            break;
                        // Option 3 has no body and falls through, so options 3 and 4 both show the
                        // order id line.
                        case 3:

                        case 4:
                            // Null order id or self-collect type become empty strings, so the line
                            // still renders with those parts blank.
                            tvId.setText(tvId.getResources().getString(R.string.order_id_payments,
                                    tvId.getResources().getString(R.string.order_id_txt),
                                    item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                    item.orderId() != null ? item.orderId().toString() : "",
                                    item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                            break;
                        default:
                            tvId.setText("");
                            break;
                    }
                } else {
                    // For role 4 an item without an option still gets an order id line, built like
                    // the option 3 and 4 line.
                    tvId.setText(tvId.getResources().getString(R.string.order_id_payments,
                            tvId.getResources().getString(R.string.order_id_txt),
                            item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "i" : "",
                            item.orderId() != null ? item.orderId().toString() : "",
                            item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                }
            }else {
                // Every role other than 4 uses the same option mapping, but clears the id line
                // when there is no option.
                if (item.option() != null) {
                    switch (item.option()) {
                        case 1:
                            if (item.isOnlineConsultation() != null && item.isOnlineConsultation().intValue() == 1) {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setText(tvId.getContext().getString(R.string.extra_message_online));
                                    tvOnlineCons.setVisibility(View.VISIBLE);
                                }
                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                        tvId.getResources().getString(R.string.claim_id_txt),
                                        item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                        item.claimId() != null ? item.claimId().toString() : ""));
                            } else {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setVisibility(View.GONE);
                                }
                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                        tvId.getResources().getString(R.string.claim_id_txt),
                                        item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                        item.claimId() != null ? item.claimId().toString() : ""));
                            }
                            break;
                        case 2:
                            tvId.setText(tvId.getResources().getString(R.string.claim_id_payment,
                                    tvId.getResources().getString(R.string.event_id_txt),
                                    item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                    item.eventId() != null ? item.eventId().toString() : ""));
                            break;
                        case 3:

                        case 4:
                            tvId.setText(tvId.getResources().getString(R.string.order_id_payments,
                                    tvId.getResources().getString(R.string.order_id_txt),
                                    item.paymentMethod() != null && item.paymentMethod() == PaySystemType.INSURANCE ? "" : "",
                                    item.orderId() != null ? item.orderId().toString() : "",
                                    item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                            break;
                        default:
                            tvId.setText("");
                            break;
                    }
                } else {
                    tvId.setText("");
                }
            }

            // Without a date the text is left as it was, so a recycled view keeps the date of the
            // item it showed before.
            if (mDateTextView != null && item.date() != null) {
                mDateTextView.setText(simpleDateFormat.format(item.date()));
            }

            // Replaced on every bind so the listener updates the holder's current item. It also
            // fires when a tap calls setChecked.
            cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setSetSelected(isChecked);
                    selectionListener.onItemSelectionChanged(item,isChecked);
                }
            });

            if (mMpesaNumber != null) {
                mMpesaNumber.setText(String.valueOf(item.transactionId()));
            }

            if (mAmountTextView != null) {
                // Amount and currency are filled into the order_item_total_cost format string,
                // with the currency taken from the holder's copy.
                String price = mAmountTextView.getContext().getString(R.string.order_item_total_cost, item.transactionAmount(), currency);
                mAmountTextView.setText(price);
            }

            if (mStatusTextView != null) {
                // An empty or null status name hides the status; otherwise its colour follows
                // statusId: 7 uses the pending colour, 10 the primary colour, and anything else
                // the header colour.
                if (!StringUtils.isNullOrEmpty(item.statusName())) {
                    if (item.statusId()!=null&&item.statusId()==7) {
                        // Context.getColor exists from API 23 (M); older devices go through
                        // Resources.getColor instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.pending_color));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.pending_color));
                        }

                    }else if(item.statusId()!=null&&item.statusId()==10){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.color_primary));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.color_primary));
                        }
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.create_profile_header_color));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.create_profile_header_color));
                        }
                    }

                    mStatusTextView.setText(item.statusName());
                    mStatusTextView.setVisibility(View.VISIBLE);
                } else {
                    mStatusTextView.setVisibility(View.GONE);
                }
            }

            // Insurance payments show the cash drawable; every other method supplies its own image
            // resource through getImageResId.
            if (mIconImageView != null) {
                ImageLoader.loadResourceIdImage(mIconImageView.getContext(), mIconImageView,
                        item.paymentMethod() == PaySystemType.INSURANCE ? R.drawable.ic_cash : item.paymentMethod().getImageResId());
            }

            // Only these two pay systems get the debit/credit card label; every other row hides
            // it.
            if (item.paymentMethod() == PaySystemType.FLUTTER_WAVE || item.paymentMethod() == PaySystemType.PAYU) {
                tvPayType.setText(tvPayType.getContext().getString(R.string.debit_credit_card));
                tvPayType.setVisibility(View.VISIBLE);
            } else {
                tvPayType.setVisibility(View.GONE);
            }

            // The business pay line is handled only for role 3; for other roles its visibility is
            // not touched here.
            if (Defaults.USER_ROLE == 3) {
                if (mBusinessPayTypeTextView != null && item.businessPayType() != null && item.businessPayIdentifier() != null) {
                    mBusinessPayTypeTextView.setText(mBusinessPayTypeTextView.getContext().getString(
                            R.string.business_pay_type_string,
                            mBusinessPayTypeTextView.getContext().getString(item.businessPayType().getmNameResId()),
                            item.businessPayIdentifier()));
                    mBusinessPayTypeTextView.setVisibility(View.VISIBLE);
                } else if (mBusinessPayTypeTextView != null) {
                    mBusinessPayTypeTextView.setVisibility(View.GONE);
                }
            }

            // The transaction line needs status 10 plus both a done id and a done date; the
            // formatted id is then followed by the date in parentheses in the same dd.MM.yyyy
            // format.
            if(item.statusId()!=null&&item.statusId()==10){
                if(tvPaymentId!=null&&item.payemntDoneId()!=null&&item.payemntDoneDate()!=null){
                    if(item.payemntDoneDate()!=null){
                        tvPaymentId.setText(String.format(tvPaymentId.getContext().getString(R.string.transaction_id_txt), item.payemntDoneId())+
                                " ("+simpleDateFormat.format(item.payemntDoneDate())+")");
                        tvPaymentId.setVisibility(View.VISIBLE);
                    }else{
                        tvPaymentId.setText(String.format(tvPaymentId.getContext().getString(R.string.transaction_id_txt), item.payemntDoneId()));
                        tvPaymentId.setVisibility(View.VISIBLE);
                    }
                }else{
                    tvPaymentId.setVisibility(View.GONE);
                }
            }else{
                tvPaymentId.setVisibility(View.GONE);
            }

            // The spacer shows only under the row at the last adapter position, for example
            // position 9 when getItemCount returns 10.
            if(getAdapterPosition() == getItemCount() - 1) {
                tvBlankView.setVisibility(View.VISIBLE);
            }else{
                tvBlankView.setVisibility(View.GONE);
            }

            // Pending rows show the dollar image loaded from a raw resource; other rows hide it
            // whenever the view exists.
            if(item.statusId()!=null&&item.statusId()==7&&ivDollar!=null){
                ivDollar.setVisibility(View.VISIBLE);
                ImageLoader.loadResourceImage(ivDollar.getContext(), R.raw.dollor_icon, ivDollar);

            }else{
                if(ivDollar!=null) {
                    ivDollar.setVisibility(View.GONE);
                }
            }

            if(getAdapterPosition() == getItemCount() - 1) {
                tvBlankView.setVisibility(View.VISIBLE);
            }else{
                tvBlankView.setVisibility(View.GONE);
            }
        }

        /**
         * Divider rows show only the short month name of the item's date in the default locale;
         * Calendar.setTime needs a non-null date, so divider items must carry one.
         */
        private void bindDate() {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.item.date());

            if (mDateTextView != null) {
                mDateTextView.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
            }
        }
    }

}
