/*
 * Shows a customer's insurances, each row with its name, avatar and order status. The base adapter
 * gets the row layout from getLayoutId and creates and fills the Holders. bindItem takes the
 * status text and its colour from the insurance's InsuranceForOrderStatus and uses the same value
 * to decide whether the spinner and the arrow are visible. A tap forwards the insurance last bound
 * to the holder to the ItemClickListener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;

public class InsurenceListAdapter extends BaseRecyclerAdapter<CustomerInsurance, InsurenceListAdapter.Holder> {
    public InsurenceListAdapter(ItemClickListener<CustomerInsurance> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(Holder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position));
        }
    }

    @Override
    protected Holder onCreateViewHolder(View v, int position) {
        return new Holder(v, itemClickListener);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_insurance_for_appointment;
    }

    /**
     * Static, so the click listener reaches it only through the constructor.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mInsuranceName;

        @BindView(R.id.iv_avatar)
        ImageView mAvatar;

        @BindView(R.id.tv_status)
        TextView mStatusTv;

        @BindView(R.id.spin_kit)
        SpinKitView mSpinKitView;

        @BindView(R.id.iv_arrow)
        ImageView ivArrowForward;

        private CustomerInsurance insurance;

        public Holder(View view, final ItemClickListener<CustomerInsurance> listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The lambda reads the insurance field at tap time, so a recycled row reports the item
            // it currently shows.
            view.setOnClickListener(clickedView -> notifyClick(listener, clickedView));
        }

        private void notifyClick(ItemClickListener listener, View clickedView) {
            if (null != listener) {
                // Only the insurance is passed; the other two arguments are always null.
                listener.onItemClick(insurance, null, null);
            }
        }

        public void bindItem(CustomerInsurance insurance) {
            this.insurance = insurance;

            // A null insurance leaves every view as the previous item bound to this recycled row
            // left it.
            if (insurance != null) {
                mInsuranceName.setText(insurance.name());

                // getStatusTitle gives a string resource id, which is resolved and then coloured
                // with getTitleColor through SpannableUtils.
                mStatusTv.setText(SpannableUtils.applyTextColor(mStatusTv.getContext().getString(this.insurance.insuranceForOrderStatus().getStatusTitle()), this.insurance.insuranceForOrderStatus().getTitleColor(), mStatusTv.getContext()));
                ImageLoader.loadCircularImageWithDefault(mAvatar.getContext(), mAvatar, this.insurance.avatar());
                mStatusTv.setText(SpannableUtils.applyTextColor(mStatusTv.getContext().getString(this.insurance.insuranceForOrderStatus().getStatusTitle()), this.insurance.insuranceForOrderStatus().getTitleColor(), mStatusTv.getContext()));

                // The spinner appears only while benefits are updating; INVISIBLE keeps its space,
                // so the row layout does not shift between states.
                if (this.insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.BENEFITS_UPDATING) {
                    mSpinKitView.setVisibility(View.VISIBLE);
                } else {
                    mSpinKitView.setVisibility(View.INVISIBLE);
                }

                // Only an ACTIVE insurance shows the arrow; GONE also frees the arrow's space for
                // the other views.
                if (this.insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.ACTIVE) {
                    ivArrowForward.setVisibility(View.VISIBLE);
                } else {
                    ivArrowForward.setVisibility(View.GONE);
                }
            }
        }
    }
}
