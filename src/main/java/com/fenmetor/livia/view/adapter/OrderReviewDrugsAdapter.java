/*
 * Lists drugs for order review, one text row per Drug. Each row reads "brand name plus quantity",
 * formatted through the order_review_item string. The quantity text depends on the user role and
 * on the drug form: role 8 with a known form uses dose recalculation, a fixed quantity of 1 or the
 * form's plural name; other roles use the raw quantity with a measuring unit or pack/packs.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.StringUtils;

public class OrderReviewDrugsAdapter extends BaseRecyclerAdapter<Drug, OrderReviewDrugsAdapter.ViewHolder> {

    public OrderReviewDrugsAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_drug_review;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        Drug drug = getItem(position);
        // Uses the drug's id when it has one, and otherwise the position itself.
        return drug != null && drug.id() != null ? drug.id() : position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_drug)
        TextView mTitleTextView;
        private Drug drug;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * drugForm() must be non-null here. Form type ids 14 and 15, and 6 through 10, give the
         * tube label; any other form gives pack or packs.
         */
        private String getUnitLabel(Drug drug) {
            switch(drug.drugForm().getTypeId()) {
                case 14:
                case 15:
                    return mTitleTextView.getContext().getString(R.string.tube);
                case 8:
                case 7:
                case 6:
                case 9:
                case 10:
                    return mTitleTextView.getContext().getString(R.string.tube);
                default:
                    // Unboxes quantity to compare it with 1, so quantity must be non-null for
                    // forms that reach this branch.
                    if (drug.quantity() > 1) {
                        return mTitleTextView.getContext().getString(R.string.packs);
                    }
                    return mTitleTextView.getContext().getString(R.string.pack);
            }
        }

        void bind(Drug drug) {
            // drug must be non-null, because toString() is called on it before anything else.
            DebugLog.logInfoForObject(this, "drug = " + drug.toString());

            this.drug = drug;

            StringBuilder quantity = new StringBuilder();

            // The form-based wording is used only for role 8 with a known drug form; every other
            // case takes the generic path below.
            if (Defaults.USER_ROLE == 8 && this.drug.drugForm() != null) {

                if (DrugForm.isDrugFormRecalculating(drug.drugForm()) && this.drug.quantity() != null) {
                    // The amount shown is quantity times the form's dose. For example, quantity 2
                    // with dose 5 shows "10", followed by the unit name chosen for 10.
                    quantity.append(FormatUtils.decimalFormat.format(this.drug.quantity() * this.drug.drugForm().getDose()));
                    quantity.append(" ").append(mTitleTextView.getContext().getString(this.drug.drugForm().getPluralTypeNameForRecalculatingML(this.drug.quantity() * this.drug.drugForm().getDose())));

                } else if (DrugForm.isDrugFormHasNoQuantity(drug.drugForm())) {
                    // Forms without a quantity always show "1", followed by the pluralized
                    // measuring unit if one is set, or else the label from getUnitLabel.
                    quantity.append("1").append(" ").append(!TextUtils.isEmpty(this.drug.quantityMeasuring()) ?
                            FormatUtils.pluralizeUnit(this.drug.quantityMeasuring(), this.drug.quantity()) : getUnitLabel(this.drug));
                } else {

                    quantity.append(FormatUtils.decimalFormat.format(this.drug.quantity()))
                            .append(" ")
                            .append(mTitleTextView.getContext().getString(this.drug.drugForm().getPluralTypeName(this.drug.quantity())));
                }
            } else {

                // With no quantity the number is left out, but a space and a unit are still
                // appended below.
                if (this.drug.quantity() != null) {
                    quantity.append(FormatUtils.decimalFormat.format(this.drug.quantity()));
                }

                if (!StringUtils.isNullOrEmpty(this.drug.quantityMeasuring())) {
                    quantity.append(" ").append(FormatUtils.pluralizeUnit(this.drug.quantityMeasuring(), this.drug.quantity()));
                } else {
                    // With no measuring unit, the pack/packs choice unboxes quantity, so this path
                    // needs a non-null quantity.
                    quantity.append(" ").append(this.drug.quantity() > 1 ?
                            mTitleTextView.getContext().getString(R.string.packs) :
                            mTitleTextView.getContext().getString(R.string.pack));
                }
            }

            // The brand name and the built quantity text fill the two arguments of the
            // order_review_item string.
            mTitleTextView.setText(mTitleTextView.getContext().getString(
                    R.string.order_review_item, this.drug.brandName(), quantity.toString()));
        }
    }
}
