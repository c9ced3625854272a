/*
 * Lists insurance companies as rows with an avatar, a name and a check box that toggles whether
 * the company is enabled. Tapping the row flips the check box, and the check box's change listener
 * compares the new state with the bound company. When they differ, it replaces the holder's
 * company with the withEnabled result and reports that company with the row position to the
 * OnItemActionListener. bind must run before any change is reported, since it sets the company and
 * installs the check box listener.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.ImageLoader;

public class AllInsuranceCompanyRecyclerAdapter extends BaseRecyclerAdapter<MyInsuranceCompany, AllInsuranceCompanyRecyclerAdapter.ViewHolder> {

    private OnItemActionListener<MyInsuranceCompany> listener;

    public AllInsuranceCompanyRecyclerAdapter(OnItemActionListener<MyInsuranceCompany> itemActionListener) {
        // The base click listener is null; all row actions go through the OnItemActionListener
        // held here.
        super(null);
        listener = itemActionListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position),position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_all_insurance_company;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private MyInsuranceCompany company;

        @BindView(R.id.iv_incurance_company_avatar) ImageView ivIcon;
        @BindView(R.id.tv_incurance_company_name) TextView tvName;
        @BindView(R.id.cb_incurance_company) AppCompatCheckBox appCompatCheckBox;

        private OnItemActionListener<MyInsuranceCompany> checkedListener;

        public ViewHolder(View view, OnItemActionListener<MyInsuranceCompany> checkedListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.checkedListener = checkedListener;

            if (appCompatCheckBox != null) {
                view.setOnClickListener(this::onRootClick);
            }
        }

        private void onCheckedChanged(final int position, CompoundButton compoundButton, boolean isChecked) {
            if (checkedListener != null && company != null) {
                // Only a real change is reported: with enabled false, a tap gives isChecked true,
                // so withEnabled(true) is stored and sent; a state matching the model sends
                // nothing.
                if (company.isEnabled() != isChecked) {
                    company = company.withEnabled(isChecked);
                    checkedListener.onItemAction(company,position);
                }
            }
        }

        private void onRootClick(View view) {
            appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
        }

        public void bind(MyInsuranceCompany insuranceCompany,int position) {
            company = insuranceCompany;
            if (company != null) {
                // An empty name clears tvName's text.
                if (!TextUtils.isEmpty(company.name())) {
                    tvName.setText(company.name());
                } else {
                    tvName.setText("");
                }

                ImageLoader.loadCircularImageTinted(ivIcon.getContext(), ivIcon, company.avatar(),R.color.color_gray_light);

                // The listener is removed before setChecked so that a recycled row does not report
                // the old row's position for the new company's state.
                appCompatCheckBox.setOnCheckedChangeListener(null);
                appCompatCheckBox.setChecked(company.isEnabled());
                // position is captured at bind time; if rows shift without a rebind, the old
                // position is reported.
                appCompatCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged(position,compoundButton, isChecked));
                appCompatCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }
}
