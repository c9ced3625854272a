/*
 * Shows a list of countries as phone-code rows, each with the country name, its formatted dialling
 * code and a circular flag image. The context and list go to ViewHolderBaseAdapter, and this class
 * tells it which row layout to use and which Holder to build for each row view. Holder.bind then
 * writes one Country into its row.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.List;

public class FlagsAdapter extends ViewHolderBaseAdapter<Country, FlagsAdapter.Holder> {
    public FlagsAdapter(Context context, List<Country> listPhoneCodes) {
        super(context, listPhoneCodes);
    }

    public static class Holder extends ViewHolder<Country> {
        @BindView(R.id.tv_country_name)
        TextView mCountyNameTextView;
        @BindView(R.id.tv_phone_code)
        TextView mCodeTextView;
        @BindView(R.id.iv_flag)
        ImageView mFlagImageView;

        public Holder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the three annotated views once per holder, so they
            // are set before bind uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Country item) {
            super.bind(item);
            mCountyNameTextView.setText(item.name());
            // The dialling code is the format argument of the phone_code string resource, so that
            // resource decides how the code is shown, for example with a leading plus.
            mCodeTextView.setText(mCodeTextView.getContext().getString(R.string.phone_code, item.phoneCountryCode()));
            // flag is loaded as an image URL and drawn cropped to a circle.
            ImageLoader.loadCircularImageUrl(mFlagImageView.getContext(), mFlagImageView, item.flag());
        }
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_phone_code;
    }
}
