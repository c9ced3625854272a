/*
 * Presents Drug entries as grid cells with a name, an image, a current price, a struck-through old
 * price, a quantity, and buttons to add to cart or change the quantity. The adapter keeps three
 * listeners and hands them to every ViewHolder it creates. The holder sets its click handlers once
 * in its constructor, and each handler reads the drug from the latest bindDrug call when the click
 * arrives. The quantity buttons never change the shown number themselves; they report a step with
 * the position, and the text changes only when the data is rebound.
 */
package com.fenmetor.livia.view.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.ImageLoader;

public class DrugsGridRecyclerAdapter extends
        BaseRecyclerAdapter<Drug, DrugsGridRecyclerAdapter.ViewHolder> {

    /**
     * Receives add-to-cart taps with the drug and its adapter position; when null, those taps do
     * nothing.
     */
    BaseRecyclerAdapter.OnItemActionListener<Drug> addToCartListener;

    private QuantityListener quantityListener;

    public DrugsGridRecyclerAdapter(
            ItemClickListener<Drug> itemClickListener,
            OnItemActionListener<Drug> addToCartListener,
            QuantityListener quantityListener) {

        super(itemClickListener);
        this.addToCartListener = addToCartListener;
        this.quantityListener = quantityListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View layout, int viewType) {
        // Listeners are copied into each holder at creation, so holders already built keep the
        // listeners they were given.
        return new ViewHolder(layout, itemClickListener, addToCartListener, quantityListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_grid_drug;
    }

    @Override
    protected void onBindViewHolder(DrugsGridRecyclerAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindDrug(getItem(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Drug drug;
        @BindView(R.id.tv_drug_name)
        TextView mTvName;
        @BindView(R.id.tv_drug_price)
        TextView mTvPrice;
        @BindView(R.id.tv_drug_old_price)
        TextView mTvOldPrice;
        @BindView(R.id.tv_drug_count)
        TextView mTvDrugQuantity;
        @BindView(R.id.iv_drug_image)
        ImageView mIvDrugImage;
        @BindView(R.id.btn_plus)
        View mBtnPlus;
        @BindView(R.id.btn_minus)
        View mBtnMinus;
        @BindView(R.id.btn_add_to_cart)
        View mBtnAddToCart;

        ViewHolder(View itemView,
                   BaseRecyclerAdapter.ItemClickListener<Drug> itemClickListener,
                   BaseRecyclerAdapter.OnItemActionListener<Drug> addToCartListener,
                   final QuantityListener quantityListener) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            // The strike-through flag is OR-ed into the existing paint flags once per holder.
            // bindDrug never resets the flags, so a reused cell keeps the old price struck
            // through.
            mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Handlers are set once and read the drug field at click time, so a recycled cell
            // reports the drug it currently shows.
            itemView.setOnClickListener((v) -> onItemClick(itemClickListener, v));
            mBtnAddToCart.setOnClickListener((v) -> onAddToCartClick(addToCartListener, v));

            mBtnPlus.setOnClickListener((v) -> onPlusClick(quantityListener, v));
            mBtnMinus.setOnClickListener((v) -> onMinusClick(quantityListener, v));
        }

        private void onItemClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                // The item click passes null for both the view and the extra argument.
                itemClickListener.onItemClick(drug, null, null);
            }
        }

        private void onAddToCartClick(BaseRecyclerAdapter.OnItemActionListener addToCartListener, View view) {
            if (addToCartListener != null) {
                addToCartListener.onItemAction(drug, this.getAdapterPosition());
            }
        }

        private void onPlusClick(DrugsGridRecyclerAdapter.QuantityListener quantityListener, View view) {
            if (quantityListener != null) {
                quantityListener.onQuantityChanged(drug, 1, this.getAdapterPosition());
            }
        }

        private void onMinusClick(DrugsGridRecyclerAdapter.QuantityListener quantityListener, View view) {
            if (quantityListener != null) {
                quantityListener.onQuantityChanged(drug, -1, this.getAdapterPosition());
            }
        }

        void bindDrug(Drug drug) {
            this.drug = drug;
            // A null drug is stored, but every view keeps what it showed before.
            if (this.drug != null) {
                mTvName.setText(this.drug.brandName());
                ImageLoader.loadTintedImageColor(mIvDrugImage.getContext(), mIvDrugImage, drug.image(), R.mipmap.ic_launcher_accent);
                // A missing quantity shows as 1.0; otherwise the number is shown as a float, so a
                // quantity of 2 displays as "2.0".
                mTvDrugQuantity.setText(String.valueOf((this.drug.quantity()!=null)?this.drug.quantity().floatValue():1.0f));
                mTvPrice.setText(this.drug.price());
                mTvOldPrice.setText(this.drug.oldPrice());
            }

        }
    }
    /**
     * step is +1 or -1. position is the adapter position at the time of the click and may
     * be -1.
     */
    public interface QuantityListener {

        void onQuantityChanged(Drug drug, int step, int position);
    }
}
