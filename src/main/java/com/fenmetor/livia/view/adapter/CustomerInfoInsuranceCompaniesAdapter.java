/*
 * Lists a customer's insurances, one row each with name, membership number and a circular avatar.
 * The base adapter's hooks are filled in as follows: every view type uses the same layout, new
 * holders bind their views through ButterKnife, and binding hands the item at the index to
 * Holder.bind, which writes it into the views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;

public class CustomerInfoInsuranceCompaniesAdapter extends BaseRecyclerAdapter<CustomerInsurance, CustomerInfoInsuranceCompaniesAdapter.Holder> {

    public CustomerInfoInsuranceCompaniesAdapter(ItemClickListener<CustomerInsurance> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(Holder holder, int i, int i1) {
        if (holder != null) {
            holder.bind(getItem(i));
        }
    }

    @Override
    protected Holder onCreateViewHolder(View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_insurance_from_customer_info;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_name)
        TextView mInsuranceName;
        @BindView(R.id.tv_insurance_number)
        TextView mMembershipNumber;
        @BindView(R.id.iv_insurance_avatar)
        ImageView mAvatar;

        private CustomerInsurance insurance;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null insurance is stored, but the views keep the text and image from the row's earlier
         * use.
         */
        public void bind(CustomerInsurance insurance) {
            this.insurance = insurance;
            if (this.insurance != null) {
                mInsuranceName.setText(this.insurance.name());
                mMembershipNumber.setText(this.insurance.number());
                // The avatar value goes to ImageLoader with the ImageView's own context, so the
                // holder needs no context of its own.
                ImageLoader.loadCircularImage(mAvatar.getContext(), mAvatar, this.insurance.avatar());
            }
        }
    }
}
