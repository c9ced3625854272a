/*
 * Builds and shows a pick list of quantities for a drug, each row reading as a count plus a unit
 * word. createQuantityItems produces the items, and the adapter itself starts with a null value
 * list. The base adapter inflates the quantity row, wraps it in a Holder through buildViewHolder
 * and calls bind, which formats the text.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuantityAdapter extends ViewHolderBaseAdapter<QuantityItem, QuantityAdapter.Holder> {

    public QuantityAdapter(Context context) {
        super(context, null);
    }

    /**
     * Create item for every counting unit 1,2,3..
     */
    public static List<QuantityItem> createQuantityItems(Drug drug) {
        List<QuantityItem> quantityItems = new ArrayList<>();
        // This always makes exactly 1000 items, with quantities 1 to 1000 and step 1, each
        // carrying the drug's measuring unit.
        for (int quantity = 1; quantity <= 1000; quantity++) {
            QuantityItem.QuantityItemBuilder builder = QuantityItem.builder();
            builder.setQuantity(quantity);
            builder.setQuantityStep(1);
            builder.setQuantityMeasuring(drug.quantityMeasuring());
            quantityItems.add(builder.build());
        }
        return quantityItems;
    }

    @Override
    int getLayoutId() {
        return R.layout.item_quantity;
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    public static class Holder extends ViewHolder<QuantityItem> {

        @BindView(R.id.tv_quantity)
        TextView mQuantityTextView;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(QuantityItem data) {
            // The shown number is quantity times step, so quantity 3 with step 1 shows 3.
            int quantity = data.quantity() * data.quantityStep();
            String quantityString;
            // With no measuring unit, the word is the packs string when quantity is above 1 and
            // the pack string otherwise. With a unit, FormatUtils pluralizes it for the quantity.
            if (StringUtils.isBlank(data.quantityMeasuring())) {
                if (data.quantity() > 1) {
                    quantityString = mQuantityTextView.getContext().getString(R.string.packs);
                } else {
                    quantityString = mQuantityTextView.getContext().getString(R.string.pack);
                }
            } else {
                quantityString = FormatUtils.pluralizeUnit(data.quantityMeasuring(), data.quantity().floatValue());
            }
            // The quantity_string resource receives the product and the unit word as its two
            // arguments.
            mQuantityTextView.setText(mQuantityTextView.getResources().getString(R.string.quantity_string, String.valueOf(quantity), quantityString));
            // The text color is set on every bind, so a row always shows the primary text color
            // whatever it showed before.
            mQuantityTextView.setTextColor(mQuantityTextView.getResources().getColor(R.color.color_primary_text));
        }
    }

}
