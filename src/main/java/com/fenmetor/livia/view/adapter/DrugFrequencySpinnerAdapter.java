/*
 * A spinner adapter that shows daily dosing frequencies as "times per day" text in the shared
 * drug-form row. buildViewHolder wraps each row view in a Holder, and bind maps the Integer to a
 * word and formats it into the times_per_day string.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

import java.util.List;

public class DrugFrequencySpinnerAdapter extends ViewHolderBaseAdapter<Integer, DrugFrequencySpinnerAdapter.Holder> {

    public DrugFrequencySpinnerAdapter(Context context, List<Integer> objects) {
        super(context, objects);
    }

    @Override
    Holder buildViewHolder(View convertView) {
        return new Holder(convertView);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<Integer> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(Integer data) {
            super.bind(data);
            if (data != null) {
                String dataStr;
                // Only 1 to 4 have their own word. Any other value, such as 0 or 5, falls to the
                // default and displays the same as 1, so 3 gives "Thrice" and 6 gives "Once".
                switch (data) {
                    case 1:
                        dataStr = "Once";
                        break;
                    case 2:
                        dataStr = "Twice";
                        break;
                    case 3:
                        dataStr = "Thrice";
                        break;
                    case 4:
                        dataStr = "Four times";
                        break;
                    default:
                        dataStr = "Once";
                        break;
                }
                // The chosen word is the only format argument of R.string.times_per_day, so the
                // final wording depends on that resource's text.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(R.string.times_per_day, dataStr));
            }
        }
    }
}
