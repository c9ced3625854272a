/*
 * Lists ListOfInsuranceUser entries as tappable rows that show the beneficiary name. The base
 * adapter gets null as its item click listener. Taps go instead to the OnItemActionListener kept
 * here, which each holder receives when it is created. Binding passes the item at the index to
 * ViewHolder.bind, which sets the title and a click handler on the row container.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;

public class CustomerInsuranceAdapter extends BaseRecyclerAdapter<ListOfInsuranceUser, CustomerInsuranceAdapter.ViewHolder> {

    private OnItemActionListener<ListOfInsuranceUser> listener;

    public CustomerInsuranceAdapter(OnItemActionListener<ListOfInsuranceUser> listener) {
        super(null);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int i, int i1) {
        if (holder != null) {
            holder.bind(getItem(i), i);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_insurance_company_list;
    }

    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_insurance_avatar)
        ImageView ivInsuranceImage;

        private OnItemActionListener<ListOfInsuranceUser> listener;
        private ListOfInsuranceUser insurance;

        public ViewHolder(View itemView, OnItemActionListener<ListOfInsuranceUser> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * The click handler reads getAdapterPosition at tap time rather than the position given
         * here, so it reports the row's current place in the adapter.
         */
        void bind(final ListOfInsuranceUser insurance, final int position) {
            this.insurance = insurance;
            // A null item changes nothing on screen. A click handler from an earlier bind stays in
            // place and will then report null, because it reads the insurance field when tapped.
            if (this.insurance != null) {
                // An empty name clears the title, so a recycled row does not show an earlier name.
                if (!TextUtils.isEmpty(this.insurance.getBeneficiaryName())) {
                    mTitleTextView.setText(this.insurance.getBeneficiaryName());
                } else {
                    mTitleTextView.setText("");
                }

                // Each bind replaces the container's previous click listener with a new one.
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemAction(ViewHolder.this.insurance, getAdapterPosition());
                    }
                });
            }
        }
    }
}
