/*
 * Shows a list of insurance companies as rows with a name, a round tinted avatar and a delete
 * icon. Beside the inherited item-click listener, the adapter keeps a second listener for deletes
 * and hands both to each holder it creates. It then binds the item at each position into that
 * holder. Both the row and its delete icon report the company the holder last bound, so the
 * listener that fires tells the caller which company was tapped and which action was taken.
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
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.ImageLoader;

public class MyInsuranceCompanyRecyclerAdapter extends
        BaseRecyclerAdapter<MyInsuranceCompany, MyInsuranceCompanyRecyclerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_incurance_company_name)
        TextView tvName;

        @BindView(R.id.iv_incurance_company_avatar)
        ImageView ivIcon;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        /**
         * Set by bind and read by both click handlers. It stays null until the first bind, so a
         * tap before then reports null.
         */
        private MyInsuranceCompany company;

        public ViewHolder(View view, ItemClickListener<MyInsuranceCompany> listener, ItemClickListener<MyInsuranceCompany> deleteListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> onItemClick(listener, v));
            if (ivDelete != null) ivDelete.setOnClickListener(v -> onDeleteClick(deleteListener, v));
        }

        /**
         * Row taps and delete taps call onItemClick with the same arguments (the company, a null
         * view and a null tag), so only the listener passed in tells them apart. A null listener
         * makes the tap do nothing.
         */
        private void onItemClick(ItemClickListener<MyInsuranceCompany> listener, View view) {
            if (listener != null) listener.onItemClick(company, null, null);
        }

        private void onDeleteClick(ItemClickListener<MyInsuranceCompany> listener, View view) {
            if (listener != null) listener.onItemClick(company, null, null);
        }

        public void bind(MyInsuranceCompany company) {
            this.company = company;
            if (company != null) {
                // A null or empty name leaves the text view unchanged, but the avatar is still
                // loaded, tinted light gray.
                if (!TextUtils.isEmpty(company.name())) {
                    tvName.setText(this.company.name());
                }
                ImageLoader.loadCircularImageTinted(ivIcon.getContext(), ivIcon, this.company.avatar(), R.color.color_gray_light);
            }
        }


    }

    private ItemClickListener<MyInsuranceCompany> deleteListener;

    public MyInsuranceCompanyRecyclerAdapter(ItemClickListener<MyInsuranceCompany> itemClickListener, ItemClickListener<MyInsuranceCompany> deleteListener)  {
        super(itemClickListener);
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int type) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int type) {
        return new ViewHolder(view, itemClickListener, deleteListener);
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.item_my_insurance_company;
    }

}
