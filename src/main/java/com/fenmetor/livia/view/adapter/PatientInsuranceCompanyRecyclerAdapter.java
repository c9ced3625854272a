/*
 * Shows a list of CustomerInsurance entries, one fixed row layout each. Every row carries the
 * company name, the optional number and maximum benefit, a coloured status, an avatar, and a
 * nested list of benefits. onCreateViewHolder builds a static ViewHolder with the shared click
 * listener, and onBindViewHolder passes each item to its bind.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

public class PatientInsuranceCompanyRecyclerAdapter extends BaseRecyclerAdapter<CustomerInsurance,
        PatientInsuranceCompanyRecyclerAdapter.ViewHolder> {


    public PatientInsuranceCompanyRecyclerAdapter(ItemClickListener<CustomerInsurance> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            CustomerInsurance item = getItem(position);
            viewHolder.bind(item);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }


    @Override
    protected int getLayoutId(int viewType) {
        // The view type is ignored, so every row uses the same layout.
        return R.layout.item_patient_insurance_company;
    }

    /**
     * Static, so it cannot reach the adapter. The click listener is passed in through the
     * constructor instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_patient_insurance_company_avatar)
        ImageView ivIcon;
        @BindView(R.id.tv_patient_insurance_company_name)
        TextView tvName;
        @BindView(R.id.tv_patient_insurance_company_number)
        TextView tvNumber;
        @BindView(R.id.tv_patient_insurance_company_max_sum)
        TextView tvMaxSum;
        @BindView(R.id.rl_patient_insurance_company)
        View mRootPatientInsurance;
        @BindView(R.id.tv_benefits_label)
        TextView tvBenefitsLabel;
        @BindView(R.id.tv_status)
        TextView mStatusTv;
        @BindView(R.id.tv_benefits)
        RecyclerView rvBenefits;

        /**
         * Insurance from the last bind, handed to the click listener. It may be null if bind
         * received null.
         */
        private CustomerInsurance insurance;
        private BenefitsAdapter benefitsAdapter;

        public ViewHolder(View view, BaseRecyclerAdapter.ItemClickListener<CustomerInsurance> itemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> onItemClick(itemClickListener, v));
        }

        /**
         * The click is forwarded with a null view and a null tag. No listener means the click is
         * ignored.
         */
        private void onItemClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(insurance, null, null);
            }
        }

        public void bind(CustomerInsurance insurance) {
            this.insurance = insurance;
            // A null insurance still replaces the stored item, but it leaves every view as the
            // previous bind left it.
            if (insurance != null) {
                tvName.setText(insurance.name());
                // The number and the maximum benefit are each hidden when empty or null, and shown
                // with their text otherwise.
                if (!TextUtils.isEmpty(insurance.number())) {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText(insurance.number());
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(insurance.maxBenefit())) {
                    tvMaxSum.setVisibility(View.VISIBLE);
                    tvMaxSum.setText(insurance.maxBenefit());
                } else {
                    tvMaxSum.setVisibility(View.GONE);
                }
               // The status title and its colour both come from insuranceForOrderStatus, which
               // must be non-null here.
               mStatusTv.setText(SpannableUtils.getColoredText(mStatusTv.getContext().getString(insurance.insuranceForOrderStatus().getStatusTitle()),
                       insurance.insuranceForOrderStatus().getTitleColor(),mStatusTv.getContext()));
                // The avatar is loaded as a circular image tinted light gray.
                ImageLoader.loadCircularImageTinted(ivIcon.getContext(), ivIcon, insurance.avatar(), R.color.color_gray_light);
                if (insurance.benefits()!=null && insurance.benefits().size()>0) {
                    // A new BenefitsAdapter and layout manager are set on every bind with
                    // benefits, replacing those from any earlier bind of this recycled row.
                    benefitsAdapter = new BenefitsAdapter();
                    benefitsAdapter.setItems(insurance.benefits());
                    rvBenefits.setLayoutManager(new LinearLayoutManager(rvBenefits.getContext()));
                    // The divider decoration is added only once to the same RecyclerView.
                    if (rvBenefits.getItemDecorationCount() == 0) {
                        rvBenefits.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(rvBenefits.getContext(), R.drawable.divider_vertical_light)));
                    }
                    rvBenefits.setAdapter(benefitsAdapter);
                    tvBenefitsLabel.setVisibility(View.VISIBLE);
                    rvBenefits.setVisibility(View.VISIBLE);
                } else {
                    // With null or empty benefits, both the label and the nested list are hidden.
                    tvBenefitsLabel.setVisibility(View.GONE);
                    rvBenefits.setVisibility(View.GONE);
                }

            }
        }
    }
}
