/*
 * Shows a list of image paths as rounded thumbnails, each with a delete icon. A tap on the icon
 * goes to a separate delete listener together with the row's position. The click listener is
 * passed to BaseRecyclerAdapter, while deleteListener stays in this adapter and the inner
 * ViewHolder reaches it directly. bind attaches the delete handler and loads the image for each
 * path.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.ImageLoader;

public class ImageListAdapter extends BaseRecyclerAdapter<String, ImageListAdapter.ViewHolder> {
    /**
     * Receives delete taps from every row; it is final and set only by the constructor.
     */
    private final OnItemActionListener<String> deleteListener;

    public ImageListAdapter(ItemClickListener<String> clickListener, OnItemActionListener<String> deleteListener) {
        super(clickListener);
        this.deleteListener = deleteListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return  R.layout.item_image_view_add_remove;
    }

    /**
     * An inner, non-static class, so onDeleteClicked can reach the adapter's deleteListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_added_image)
        ImageView ivAddedImage;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View itemView, ItemClickListener<String> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onDeleteClicked(View v) {
            // The position is read when the icon is tapped, not when the row is bound, so it still
            // matches after rows above are removed. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) when the holder has no known position. The item
            // argument is an empty string, so only the index identifies the image.
            deleteListener.onItemAction("", getAdapterPosition());
        }

        public void bind(String imagePath) {
            // The handler is reattached on every bind, so a recycled row always reports through
            // this holder.
            ivDelete.setOnClickListener(this::onDeleteClicked);
            ImageLoader.loadRoundedImage(ivAddedImage.getContext(), ivAddedImage, imagePath);
        }
    }
}
