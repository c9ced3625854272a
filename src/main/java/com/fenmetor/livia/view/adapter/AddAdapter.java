/*
 * Shows a list of BannerList items as clickable banner images. The base adapter inflates
 * layout_drug_susitute_item_add_show for every row and hands the view to onCreateViewHolder, which
 * wraps it in a ViewHolder sharing the adapter's item click listener; onBindViewHolder then passes
 * the item at that position to bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.utils.ImageLoader;

/*
 * Adaptor for Advertisemention Purpose
 */
public class AddAdapter extends BaseRecyclerAdapter<BannerList, AddAdapter.ViewHolder> {

    public AddAdapter(ItemClickListener<BannerList> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(AddAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_drug_susitute_item_add_show;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner) ImageView ivBanner;

        private ItemClickListener<BannerList> clickListener;

        public ViewHolder(View view, ItemClickListener<BannerList> clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.clickListener = clickListener;
        }

        /*
         * display the banner image and
         * Callback the click on it
         * */
        public void bind(final BannerList banner) {
            // Loads the banner's image into ivBanner through ImageLoader's blurred loader, passing
            // color_gray_light as the color resource argument.
            ImageLoader.loadBlurredImage(6, ivBanner.getContext(),
                    ivBanner, banner.getImage(), R.color.color_gray_light);

            // A new listener is set on every bind, so a recycled holder reports only the banner it
            // was last bound to.
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(banner, ivBanner, "");
                }
            });
        }
    }
}
