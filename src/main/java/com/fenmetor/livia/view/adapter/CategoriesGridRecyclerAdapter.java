/*
 * Shows category items as grid cells with a name and a tinted image, and reports taps on a cell to
 * a listener. The adapter builds each holder with the listener it was given. Each bind stores the
 * item on the holder, so a later tap reports whichever item that recycled cell last showed.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.utils.ImageLoader;

public class CategoriesGridRecyclerAdapter extends BaseRecyclerAdapter<CategorySmall, CategoriesGridRecyclerAdapter.ViewHolder> {

    public CategoriesGridRecyclerAdapter(ItemClickListener<CategorySmall> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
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
        // Every view type uses the same grid cell layout, since viewType is ignored.
        return R.layout.item_grid_category;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView mTvName;

        @BindView(R.id.iv_category)
        ImageView mIvCategoryImage;

        private CategorySmall category;

        ViewHolder(View itemView, ItemClickListener<CategorySmall> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClicked(listener,view));
        }

        private void onItemClicked(ItemClickListener listener, View view){
            if(listener != null){
                // The category is read at tap time, not when the holder is created, so it is null
                // if the last bind got null; the other two arguments are always null here.
                listener.onItemClick(category,null,null);
            }
        }

        void bind(CategorySmall category) {
            this.category = category;
            if (category != null) {
                mTvName.setText(category.name());
                ImageLoader.loadTintedImageColor(mIvCategoryImage.getContext(), mIvCategoryImage,
                        this.category.image(), R.mipmap.ic_launcher_accent);
            }
        }
    }

}
