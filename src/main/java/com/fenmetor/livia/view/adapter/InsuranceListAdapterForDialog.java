/*
 * Lists customer insurances for a dialog, each row with a name and a circular avatar. The base
 * adapter gets a null ItemClickListener, so row taps go instead through the OnItemActionListener
 * kept in this adapter, which every holder receives when onCreateViewHolder builds it. The
 * listener is told the insurance last bound to the tapped row and the row's adapter position.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;

public class InsuranceListAdapterForDialog extends BaseRecyclerAdapter<CustomerInsurance, InsuranceListAdapterForDialog.ViewHolder> {

    private OnItemActionListener<CustomerInsurance> listener;

    public InsuranceListAdapterForDialog(OnItemActionListener<CustomerInsurance> listener) {
        // Clicks are routed through listener below, not through the base class's
        // ItemClickListener.
        super(null);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int position) {
        return new ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_insurance_company_list;
    }

    /**
     * An inner class, unlike the grid holder, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;

        @BindView(R.id.iv_insurance_avatar)
        ImageView ivInsuranceImage;

        private CustomerInsurance insurance;

        public ViewHolder(View view, final OnItemActionListener<CustomerInsurance> listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The insurance field is read at tap time, and getAdapterPosition() returns
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            view.setOnClickListener(v -> listener.onItemAction(insurance, getAdapterPosition()));
        }

        void bindItem(CustomerInsurance insurance, int position) {
            this.insurance = insurance;

            if (insurance != null) {
                // An empty name keeps the text the recycled row showed before.
                if (!TextUtils.isEmpty(insurance.name())) {
                    mTitleTextView.setText(this.insurance.name());
                }

                // This runs even when the name is empty, so every non-null insurance refreshes the
                // avatar.
                ImageLoader.loadCircularImageRes(ivInsuranceImage.getContext(), ivInsuranceImage, this.insurance.avatar(), R.mipmap.ic_launcher_accent);
            }
        }
    }
}
