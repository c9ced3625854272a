/*
 * Binds each PharmacySmall to a row: a circular photo loaded through ImageLoader, the title as
 * name and the snippet as address. A row tap passes the item, the tapped view and the pharmacy's
 * title to the listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.utils.ImageLoader;

/**
 * Pharmacies with photo, name and address; a tap goes to the listener.
 */
public class PharmacySmallAdapter extends BaseRecyclerAdapter<PharmacySmall, PharmacySmallAdapter.ViewHolder> {

    public PharmacySmallAdapter(ItemClickListener<PharmacySmall> itemClickListener, PharmacyItemCallback callback) {
        super(itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_pharmacy_small;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    /**
     * Marks the screen a pharmacy list belongs to.
     */
    public interface PharmacyItemCallback {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;
        private final TextView tvName;
        private final TextView tvAddress;
        private PharmacySmall item;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            // The title goes as the third argument, so the receiver gets the name without reading
            // the item; taps while no item is bound are ignored.
            view.setOnClickListener(v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, item.getTitle());
                }
            });
        }

        void bind(PharmacySmall item) {
            this.item = item;
            // A null item returns early, leaving the photo, name and address of the previous
            // binding on a recycled row.
            if (item == null) {
                return;
            }
            // The photo is requested on every non-null bind with whatever photoUrl returns, so the
            // image follows the item now bound.
            ImageLoader.loadCircularImage(ivPhoto.getContext(), ivPhoto, item.photoUrl());
            tvName.setText(item.getTitle());
            tvAddress.setText(item.getSnippet());
        }
    }
}
