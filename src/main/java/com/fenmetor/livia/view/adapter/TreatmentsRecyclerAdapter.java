/*
 * Lists Treatment records in a RecyclerView, each row with a date, amount, quantity, a procedure,
 * drug or order title, and an optional delete control. The adapter inflates item_treatment for
 * every view type and hands both the item click listener and the delete listener to each new
 * ViewHolder, which wires them once in its constructor. bind stores the current treatment and
 * position in the holder, then chooses what to show: an order layout when the treatment has an
 * order with an id, otherwise a drug layout or a procedure layout. The click handlers read that
 * stored state, so bind must run before taps are meaningful.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DrugBase;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.SpannableUtils;

public class TreatmentsRecyclerAdapter extends BaseRecyclerAdapter<Treatment, TreatmentsRecyclerAdapter.ViewHolder>{

    /**
     * Passed unchanged to every holder; it may be null, in which case delete taps do nothing.
     */
    private OnItemActionListener<Treatment> deleteListener;

    public TreatmentsRecyclerAdapter(ItemClickListener<Treatment> itemClickListener, OnItemActionListener<Treatment> deleteListener) {
        super(itemClickListener);
        this.deleteListener = deleteListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_treatment;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener, deleteListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder!=null) {
            holder.bind(getItem(position), position);
        }
    }

    /**
     * Static, so it holds no adapter reference; both listeners arrive through the constructor and
     * are captured by the click lambdas.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_treatment_date) TextView mTvDate;
        @BindView(R.id.tv_treatment_status) TextView mTvStatus;
        @BindView(R.id.tv_treatment_amount) TextView mTvAmount;
        @BindView(R.id.tv_treatment_procedure) TextView mTvProcedure;
        @BindView(R.id.tv_treatment_quantity) TextView mTvQuantity;
        @BindView(R.id.v_treatment_delete) View mVDelete;



        /**
         * Set by bind; read by the click handlers so a recycled row reports the item it currently
         * shows.
         */
        private Treatment treatment;
        private int position;



        /**
         * Listeners are attached here once, not in bind, because they read the treatment and
         * position fields that bind refreshes.
         */
        public ViewHolder(View itemView, ItemClickListener<Treatment> itemClickListener, OnItemActionListener<Treatment> deleteListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setClickable(true);
            itemView.setOnClickListener(v-> onItemClicked(itemClickListener, v));

            mVDelete.setOnClickListener(v->onDeleteClicked(deleteListener, v));
        }


        /**
         * A tap before any bind, or after binding a null treatment, is ignored; the view and extra
         * arguments are passed as null.
         */
        private void onItemClicked(ItemClickListener itemClickListener, View v) {
            if (itemClickListener!=null && treatment !=null) {
                itemClickListener.onItemClick(treatment, null, null);
            }
        }

        /**
         * Fires whenever a listener exists and passes the stored treatment and position as they
         * are, without checking the treatment.
         */
        private void onDeleteClicked(OnItemActionListener deleteListener, View v) {
            if (deleteListener!=null) {
                deleteListener.onItemAction(treatment, position);
            }
        }

        /**
         * The fields are updated before the null check, so binding null also resets what the click
         * handlers will see.
         */
        public void bind(Treatment treatment, int position) {
            this.treatment = treatment;
            this.position = position;

            // With a null treatment no view is changed, so the row keeps its previous content.
            if (treatment!=null) {

                // The delete control follows the status's editable flag, but the procedure branch
                // below overrides it to hidden, so that later line must stay after this one.
                mVDelete.setVisibility(this.treatment.treatmentStatus().isEditable() ? View.VISIBLE : View.GONE);
                mTvDate.setText(DateUtils.formatLongDate(this.treatment.date()));
                SpannableUtils.setHintedValue(mTvAmount.getContext().getString(R.string.treatment_amount_hint), treatment.amountWithCurrency(mTvAmount.getContext()), mTvAmount);
                // When quantity is present the hinted text is set but visibility is left to the
                // branches below; otherwise the quantity view is hidden here.
                if (this.treatment.quantity() != null) {
                    SpannableUtils.setHintedValue(mTvQuantity.getContext().getString(R.string.treatment_quantity_hint),
                            this.treatment.quantity() != null ? String.valueOf(this.treatment.quantity()) : null,
                            mTvQuantity);
                } else {
                    mTvQuantity.setVisibility(View.GONE);
                }

                // An order counts only when both the order and its id are non-null; in that case
                // the quantity view is reused for the order's drug list and the amount is hidden.
                if (this.treatment.order() != null && this.treatment.order().id()!=null) {
                    // A missing selfCollect yields an empty index, so the formatted order string
                    // is built with an empty second argument.
                    String selfCollectIndex = this.treatment.order().selfCollect()!=null? this.treatment.order().selfCollect().getShortIndex() : "";
                    SpannableUtils.setHintedOrder(mTvProcedure.getContext().getString(R.string.treatment_order_hint),
                            mTvProcedure.getContext().getString(R.string.treatment_order_id_hint),
                            mTvProcedure.getContext().getString(R.string.treatment_order_id_formatted, this.treatment.order().id(), selfCollectIndex),
                            mTvProcedure);

                    // For drugs whose full values are A and B this gives their values joined with
                    // the "," separator; an empty result hides the quantity view on the next
                    // lines.
                    String drugsText = FormatUtils.joinItems(this.treatment.orderDrugs(), ",", DrugBase::getFullValue);
                    mTvQuantity.setText(drugsText);
                    mTvProcedure.setVisibility(View.VISIBLE);
                    mTvQuantity.setVisibility(TextUtils.isEmpty(drugsText)?View.GONE:View.VISIBLE);
                    mTvAmount.setVisibility(View.GONE);
                } else {
                    // When neither drug nor procedure is set, the procedure, amount and quantity
                    // views keep whatever visibility they already had.
                    if (this.treatment.drug() != null) {
                        SpannableUtils.setHintedTitle(mTvProcedure.getContext().getString(R.string.treatment_drugs_hint), this.treatment.drug().brandName(), mTvProcedure);
                        mTvProcedure.setVisibility(View.VISIBLE);
                        mTvAmount.setVisibility(View.VISIBLE);
                        mTvQuantity.setVisibility(this.treatment.quantity() != null ? View.VISIBLE : View.GONE);
                    } else if (this.treatment.procedure() != null) {
                        SpannableUtils.setHintedTitle(mTvProcedure.getContext().getString(R.string.treatment_procedure_hint), this.treatment.procedure().getFullText(), mTvProcedure);
                        mTvProcedure.setVisibility(View.VISIBLE);
                        mTvAmount.setVisibility(View.VISIBLE);
                        mTvQuantity.setVisibility(this.treatment.quantity() != null ? View.VISIBLE : View.GONE);
                        mVDelete.setVisibility(View.GONE);
                    }
                }

            }
        }
    }
}
