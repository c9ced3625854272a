/*
 * Shows insurance benefits as rows giving the name and available balance, with white text and a
 * separate background when the balance is 5000 or less. The base adapter inflates
 * item_insurance_benefit, each holder gets the shared item listener, and onBindViewHolder passes
 * the item at that position to bind.
 */
package com.fenmetor.livia.view.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;

import java.math.BigDecimal;

public class BenefitesAdapter extends BaseRecyclerAdapter<BenefitesModelForInsurance, BenefitesAdapter.ViewHolder>{

    private final OnItemActionListener<BenefitesModelForInsurance> itemListener;

    public BenefitesAdapter(OnItemActionListener<BenefitesModelForInsurance> itemListener) {
        super(null);
        this.itemListener = itemListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int flag) {
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_insurance_benefit;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;

        private BenefitesModelForInsurance model;

        private final ColorStateList defaultTextColors;

        public ViewHolder(View itemView, OnItemActionListener<BenefitesModelForInsurance> itemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saved before any bind recolors the text, so the high-balance branch can put back the
            // layout's own colors on a recycled row that was painted white.
            defaultTextColors = mTitleTextView.getTextColors();
            // The lambda reads model at tap time, so it reports the last bound item, or null if
            // bind has not run.
            itemView.setOnClickListener(v -> itemListener.onItemAction(model, getAdapterPosition()));
        }

        void bind(BenefitesModelForInsurance model, int benefitesPosition ) {
            this.model = model;
            if (model != null) {

                // When the name is empty, the row text is cleared.
                if (!TextUtils.isEmpty(model.getName())) {
                    // Example: name Outpatient with amount 1200 gives Outpatient-( Available
                    // balance: KES 1200/-).
                    mTitleTextView.setText(this.model.getName()+
                            "-( Available balance: KES "+this.model.getAmount()+"/-)");
                } else {
                    mTitleTextView.setText("");
                }

                // compareTo returns 1 only for a strictly larger amount, so 5000.01 keeps the
                // default colors while 5000 or 5000.00 takes the other branch.
                if (this.model.getAmount().compareTo(new BigDecimal("5000"))==1){

                    mTitleTextView.setTextColor(defaultTextColors);
                    mTitleTextView.setBackground(mTitleTextView.getContext().getDrawable(R.drawable.spec_bakground));

                }else{

                    // Context.getColor needs API 23; on older devices the text color is not
                    // changed here.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

                        mTitleTextView.setTextColor(mTitleTextView.getContext().getColor(R.color.color_white));

                    }
                    mTitleTextView.setBackground(mTitleTextView.getContext().getDrawable(R.drawable.red_background_for_benefites));

                }


            }
        }
    }
}
