/*
 * Lists a patient's insurance benefits, each row showing the benefit name next to a circle that
 * marks its balance status. The base adapter inflates item_benefits, onCreateViewHolder builds a
 * holder per row and onBindViewHolder passes that position's item to bind; no listener is given to
 * the base constructor.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;

public class BenefitsAdapter extends BaseRecyclerAdapter<PatientInsuranceBenefit, BenefitsAdapter.ViewHolder> {

    public BenefitsAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, int flag) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_benefits;
    }

    /**
     * Static, so a holder keeps no reference to its adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_view)
        ConstraintLayout vRoot;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.tv_name)
        TextView tvName;

        private PatientInsuranceBenefit benefit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PatientInsuranceBenefit benefit) {
            this.benefit = benefit;
            // When the benefit or its balance status is null, the name is shown without a circle.
            if (benefit != null && benefit.balanceStatus() != null) {

                // POSITIVE shows the plain name with the positive circle; MIDDLE and NEGATIVE
                // share one case, formatting the name into benefit_name_negative_balance and
                // showing the negative circle.
                switch (this.benefit.balanceStatus()) {
                    case POSITIVE:
                        tvName.setText(this.benefit.name());
                        ivCircle.setImageDrawable(ivCircle.getResources()
                                .getDrawable(R.drawable.circle_benefit_positive));
                        break;
                    case MIDDLE:
                    case NEGATIVE:
                        tvName.setText(tvName.getContext().getString(R.string.benefit_name_negative_balance,
                                this.benefit.name()));
                        ivCircle.setImageDrawable(ivCircle.getResources()
                                .getDrawable(R.drawable.circle_benefit_negative));
                        break;
                }
            } else {
                // The circle is cleared so a recycled row does not keep the image from an earlier
                // item; a null benefit also clears the name.
                tvName.setText(benefit != null ? benefit.name() : null);
                ivCircle.setImageDrawable(null);
            }
        }
    }
}
