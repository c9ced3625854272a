/*
 * Renders insurance benefits for a spinner, using one row builder for both the closed field and
 * the drop-down list so both look the same. The ArrayAdapter holds the list, and each row inflates
 * benefit_spinner only when no view is handed back for reuse.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;

import java.util.List;

/**
 * Spinner of insurance benefits in benefit_spinner rows, as SubbenefitSpinnerAdapter shows
 * sub-benefits: the first entry (the placeholder) shows its name alone, later entries add the
 * available amount.
 */
public class BenefitSpinnerAdapter extends ArrayAdapter<BenefitesModelForInsurance> {

    public BenefitSpinnerAdapter(Context context, List<BenefitesModelForInsurance> benefits) {
        // Resource id 0 is passed because createItemView inflates the rows, not the base class.
        super(context, 0, benefits);
    }

    /**
     * Reuses convertView when one is given and inflates only when it is null.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.benefit_spinner, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.text_view);
        BenefitesModelForInsurance item = getItem(position);
        // A null item sets no text, so a recycled view keeps its old text.
        if (item != null) {
            // Position 0 shows the name alone even when it has an amount, and later rows without
            // an amount do the same. Otherwise the text is the name, then the av_bal string, then
            // the amount, then "/-)"; an amount of 500 ends the row with "500/-)".
            if (position > 0 && item.getAmount() != null) {
                tvName.setText(item.getName() + tvName.getContext().getString(R.string.av_bal) + item.getAmount() + "/-)");
            } else {
                tvName.setText(item.getName());
            }
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
