/*
 * Lists small recipe templates by name, each row with its own delete icon. A tap on the row goes
 * to the ItemClickListener held by the base class, and a tap on the icon goes to the
 * OnItemActionListener with the row position. Both handlers read the item stored by the latest
 * bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.RecipeTemplateSmall;

public class RecipeTemplateSmallRecyclerAdapter extends BaseRecyclerAdapter<RecipeTemplateSmall, RecipeTemplateSmallRecyclerAdapter.ViewHolder> {

    private OnItemActionListener<RecipeTemplateSmall> listener;

    /**
     * The first listener handles row taps and the second handles delete taps; either may be null,
     * since each handler checks before calling.
     */
    public RecipeTemplateSmallRecyclerAdapter(ItemClickListener<RecipeTemplateSmall> clickListener, OnItemActionListener<RecipeTemplateSmall> listener) {
        super(clickListener);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(RecipeTemplateSmallRecyclerAdapter.ViewHolder viewHolder, int position, int itemViewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position),position);
        }
    }

    @Override
    protected RecipeTemplateSmallRecyclerAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new RecipeTemplateSmallRecyclerAdapter.ViewHolder(view, itemClickListener,listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_recipe_template_small;
    }

    /**
     * A static holder cannot reach the adapter, so both listeners come in through the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recipe_template_name)
        TextView mTitleTextView;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        private RecipeTemplateSmall item;
        private OnItemActionListener<RecipeTemplateSmall> listener;
        public ViewHolder(final View itemView, ItemClickListener<RecipeTemplateSmall> clickListener, OnItemActionListener<RecipeTemplateSmall> deleteListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = deleteListener;
            // Set once per holder; the handler reads item when tapped, so it follows later binds.
            itemView.setOnClickListener(view -> onItemClick(clickListener,view));
        }

        /**
         * The position is fixed at bind time, because bind sets a fresh icon listener each time.
         */
        private void onDeleteClick(int position, View view) {
            if (listener != null){
                listener.onItemAction(item,position);
            }
        }

        private void onItemClick(ItemClickListener<RecipeTemplateSmall> listener, View view) {
            if (listener != null){
                // The row tap passes only the item, with null for the view and the third argument.
                listener.onItemClick(item,null,null);
            }
        }

        public void bind(RecipeTemplateSmall item, int position) {
            this.item = item;
            // A null item is still stored and reported on tap, but the title keeps its earlier
            // text.
            if (item != null) {
                mTitleTextView.setText(item.name());
            }
            ivDelete.setOnClickListener(view -> onDeleteClick(position,view));
        }
    }
}
