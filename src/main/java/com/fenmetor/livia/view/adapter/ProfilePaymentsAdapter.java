/*
 * Shows payment methods and routes three row actions to separate callbacks: a tap on the row,
 * checking the priority box, and tapping the delete icon. The adapter stores the priority and
 * delete listeners and hands them, with the inherited click listener, to every holder it creates.
 * Each bind records the PaymentTypeDetails and fills in the name, number, check state and icon. It
 * then reattaches the listeners so they report that record.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.ImageLoader;

public class ProfilePaymentsAdapter extends BaseRecyclerAdapter<PaymentTypeDetails, ProfilePaymentsAdapter.ViewHolder> {

    /**
     * Either listener may be null, and the holder then ignores the matching action.
     */
    private PriorityListener priorityListener;
    private DeleteListener deleteListener;

    public interface PriorityListener {
        void onPriorityChanged(PaymentTypeDetails details, boolean isChecked);
    }

    public interface DeleteListener {
        void onDelete(PaymentTypeDetails details);
    }

    public ProfilePaymentsAdapter(ItemClickListener<PaymentTypeDetails> itemClickListener,
                                  PriorityListener priorityListener,
                                  DeleteListener deleteListener) {
        super(itemClickListener);
        this.priorityListener = priorityListener;
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int relativePosition) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener, priorityListener, deleteListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_profile_payment;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private PaymentTypeDetails payment;
        private PriorityListener priorityListener;
        private DeleteListener deleteListener;

        @BindView(R.id.tv_payment_name) TextView mTitleTextView;
        @BindView(R.id.tv_payment_number) TextView mNumberTextView;
        @BindView(R.id.cb_payment_priority) AppCompatCheckBox appCompatCheckBox;
        @BindView(R.id.ic_payment) ImageView mIconImageView;
        @BindView(R.id.iv_delete) ImageView ivDelete;

        ViewHolder(View view, ItemClickListener<PaymentTypeDetails> itemClickListener,
                   PriorityListener priorityListener,
                   DeleteListener deleteListener) {
            super(view);
            this.priorityListener = priorityListener;
            this.deleteListener = deleteListener;
            ButterKnife.bind(this, view);
            view.setClickable(true);
            view.setOnClickListener(v ->
                    onItemClicked(itemClickListener, v)
            );
        }

        private void onPriorityChanged(CompoundButton button, boolean isChecked) {
            // Only a change to checked is reported, so unchecking the box never reaches
            // priorityListener and the second argument is always true.
            if (priorityListener != null && isChecked) {
                priorityListener.onPriorityChanged(payment, isChecked);
            }
        }

        private void onDeleteClicked(View v) {
            if (deleteListener != null) {
                deleteListener.onDelete(payment);
            }
        }

        private void onItemClicked(ItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(payment, null, null);
            }
        }

        void bind(PaymentTypeDetails payment) {
            this.payment = payment;
            // The name label uses the name of the pay type's payment system. The number label
            // below uses the pay type's own name.
            mTitleTextView.setText(payment.payType().getPaySystemType()
                    .getNameResId());
            boolean checked;
            if (payment.priority() != null) {
                // Priority is a string, and only exactly "1" checks the box; null, "0" or any
                // other text leave it unchecked.
                checked = payment.priority().equals("1");
            } else {
                checked = false;
            }
            // The listener is removed before setChecked so that restoring the state for a reused
            // row does not report a priority change the user never made.
            appCompatCheckBox.setOnCheckedChangeListener(null);
            appCompatCheckBox.setChecked(checked);

            switch (this.payment.payType()) {
                // A bank account shows only the type's name. The three number-based types append
                // ": " and the stored number, so a number 12345 gives the type's name followed by
                // ": 12345".
                case BANK_ACCOUNT: {
                    mNumberTextView.setText(this.payment.payType().getNameResId());
                    break;
                }
                case PAY_BILL:
                case PHONE_NUMBER:
                case TILL_NUMBERS: {
                    mNumberTextView.setText(mNumberTextView.getResources().getString(
                            this.payment.payType().getNameResId()) + ": " + this.payment.number());
                    break;
                }
            }

            ImageLoader.loadResourceIdImage(
                    mIconImageView.getContext(),
                    mIconImageView,
                    this.payment.payType().getPaySystemType().getImageResId()
            );

            // Reattached only after the checked state is set, so only later taps report a change.
            appCompatCheckBox.setOnCheckedChangeListener((button, isChecked) ->
                    onPriorityChanged(button, isChecked)
            );

            // A new click lambda is set on each bind. It reads the payment field when tapped, so
            // it deletes whatever record the row shows at that moment.
            ivDelete.setOnClickListener(v -> onDeleteClicked(v));
        }
    }
}
