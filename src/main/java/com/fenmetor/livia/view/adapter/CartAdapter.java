/*
 * Lists the drugs in a cart, each row adding dose, form, frequency, duration, food instruction and
 * route of administration to what the base cart holder shows. The adapter gives every holder the
 * item, info and cancel listeners and inflates item_cart_with_drug_usage. bind first runs the base
 * bind and then fills these views from this.drug. Tapping a row passes its drug to the item
 * listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.RouteOfAdministration;
import com.fenmetor.livia.presenter.model.Drug;

import java.text.DecimalFormat;

/**
 * Adapter for Drug List
 */
public class CartAdapter extends BaseCartRecyclerAdapter {

    public CartAdapter(ItemClickListener<Drug> itemClickListener, InfoListener infoListener, CancelListener cancelListener) {
        super(infoListener, cancelListener);
        // Set after super because the base constructor takes only the info and cancel listeners;
        // onCreateViewHolder reads this field.
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener, infoListener, cancelListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_cart_with_drug_usage;
    }

    public static class ViewHolder extends BaseCartRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_drug_form)
        TextView tvDrugForm;
        @BindView(R.id.tv_dosage)
        TextView tvDrugDosage;
        @BindView(R.id.tv_drug_frequency)
        TextView tvDrugFrequency;
        @BindView(R.id.tv_drug_duration)
        TextView tvDrugDuration;
        @BindView(R.id.tv_food_instruction)
        TextView tvDrugInstruction;
        @BindView(R.id.ll_food_instruction_container)
        LinearLayout llFoodInstructionContainer;
        @BindView(R.id.tv_route_of_admin)
        TextView tvRouteOfAdmin;

        /**
         * The pattern keeps at most one decimal and drops a trailing zero: 2.0 gives 2, 0.5 gives
         * 0.5, and 1.25 rounds half-even to 1.2.
         */
        private DecimalFormat decimalFormat = new DecimalFormat("0.#");

        ViewHolder(View itemView,
                   ItemClickListener<Drug> listener,
                   InfoListener infoListener,
                   CancelListener cancelListener) {

            super(itemView, infoListener, cancelListener);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        /**
         * A missing dosage shows as 0 rather than empty.
         */
        private String formatDosage(Float dosage) {
            if (dosage == null) {
                return "0";
            } else {
                return decimalFormat.format(dosage);
            }
        }

        private String formatCount(Integer count) {
            if (count == null) {
                return "0";
            } else {
                return String.valueOf(count);
            }
        }

        private void onItemClick(ItemClickListener listener, View v) {

            if (listener != null) {

                // Passes the drug held by the base holder; the other two arguments are null in
                // this call.
                listener.onItemClick(drug, null, null);
            }
        }

        @Override
        void bind(Drug drug) {
            // Runs first; every line below reads this.drug rather than the parameter.
            super.bind(drug);

            tvDrugDosage.setText(formatDosage(this.drug.drugDosage()));

            // A null form clears the text instead of keeping a recycled row's value.
            tvDrugForm.setText((this.drug.drugForm() != null)
                    ? tvDrugForm.getContext()
                    .getString(this.drug.drugForm().getTypeNameResId()) : null);

            // Example: a frequency of 3 is passed as the string 3 into times_per_day; null becomes
            // 0.
            tvDrugFrequency.setText(tvDrugFrequency.getContext()
                    .getString(R.string.times_per_day, formatCount(this.drug.drugFrequency())));

            tvDrugDuration.setText(tvDrugDuration.getContext()
                    .getString(R.string.days, formatCount(this.drug.drugDuration())));

            // Only NO_FOOD_INSTRUCTIONS hides the container; a null instruction shows it with
            // empty text.
            if (this.drug.drugFoodInstruction() == FoodInstruction.NO_FOOD_INSTRUCTIONS) {

                llFoodInstructionContainer.setVisibility(View.GONE);
            } else {

                llFoodInstructionContainer.setVisibility(View.VISIBLE);
                tvDrugInstruction.setText((this.drug.drugFoodInstruction() != null)
                        ? tvDrugForm.getContext().getString(this.drug.drugFoodInstruction().getTypeNameResId()) : null);
            }

            // When there is no route id, the route text is cleared.
            if(this.drug.routeOfAdministration()!=null){

                // The stored route id is mapped to its enum through getTypeById to find the label
                // resource.
                tvRouteOfAdmin.setText(tvRouteOfAdmin.getContext()
                        .getResources().getString(RouteOfAdministration
                                .getTypeById(this.drug.routeOfAdministration())
                                .getTypeNameResId()));
            } else {
                tvRouteOfAdmin.setText(null);
            }


        }
    }
}
