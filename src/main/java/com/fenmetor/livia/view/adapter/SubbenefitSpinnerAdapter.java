/*
 * Spinner adapter for Subbenefit items. The closed spinner and its drop-down share one row builder
 * inflating benefit_spinner. The first entry shows only its name, and later entries also show a
 * balance string.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Subbenefit;

import java.util.ArrayList;

public class SubbenefitSpinnerAdapter extends ArrayAdapter<Subbenefit> {
    public SubbenefitSpinnerAdapter(Context context, ArrayList<Subbenefit> subbenefits) {
        super(context, 0, subbenefits);
    }

    private View createItemView(int position, View convertView, ViewGroup parent){
        // A recycled row is reused, and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.benefit_spinner, parent, false);
        }

        TextView tv_name = (TextView) convertView.findViewById(R.id.text_view);

        Subbenefit currentItem = getItem(position);

        if (currentItem != null) {
            // Position 0 gets just the name. Every later position appends the av_bal string, the
            // current balance and a fixed suffix.
            if(position>0) {
                    tv_name.setText(currentItem.getName() + tv_name.getContext().getString(R.string.av_bal) + currentItem.getCurrentBalance() + "/-)");
            } else {
                tv_name.setText(currentItem.getName());

            }
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows and the selected view share createItemView, so both show the same text.
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
