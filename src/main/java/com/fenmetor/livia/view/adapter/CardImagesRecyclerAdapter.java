/*
 * Shows a list of image URLs, one per card. The base adapter inflates item_card_image,
 * onCreateViewHolder hands each holder the click listener kept by the base class, and bind passes
 * the URL to ImageLoader.loadCircularImageUrl. Tapping a card reports the URL last bound to that
 * holder.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.ImageLoader;

public class CardImagesRecyclerAdapter extends BaseRecyclerAdapter<String,
        CardImagesRecyclerAdapter.ViewHolder> {

    public CardImagesRecyclerAdapter(ItemClickListener<String> clickListener) {
        super(clickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int flag) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_card_image;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_card_image)
        ImageView mCardImage;
        @BindView(R.id.cv_card_for_image)
        CardView mCard;

        private String url;

        public ViewHolder(View itemView, ItemClickListener<String> clickListener) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // Only the card is clickable, not the whole row view.
            mCard.setOnClickListener(v -> onItemClick(clickListener, v));
        }

        private void onItemClick(ItemClickListener clickListener, View v) {

            // A null listener makes taps do nothing.
            if (clickListener != null) {

                // Only the third argument carries data: the URL read at tap time, null if bind has
                // not run.
                clickListener.onItemClick(null, null, url);
            }
        }

        public void bind(String url) {

            this.url = url;

            ImageLoader.loadCircularImageUrl(mCardImage.getContext(), mCardImage, url);
        }
    }
}
