/*
 * Lists CategorySmall items as rows with one name label, and uses item_new_subcategory for every
 * view type. The base adapter asks for the layout, creates holders with the shared
 * itemClickListener and binds each one by position. The holder keeps its current item so the row
 * click can report it.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.CategorySmall;

public class SubcategoriesRecyclerAdapter extends BaseRecyclerAdapter<CategorySmall, SubcategoriesRecyclerAdapter.ViewHolder> {

    public SubcategoriesRecyclerAdapter(ItemClickListener<CategorySmall> clicklistener){
        super(clicklistener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, final int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_new_subcategory;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {

        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CategorySmall category;

        @BindView(R.id.tv_subcategory_name)
        TextView mTvName;

        ViewHolder(View view, final ItemClickListener<CategorySmall> listener) {
            super(view);

            ButterKnife.bind(this, view);
            // The lambda reads category at click time, so it reports the item bound last, not the
            // one present when the holder was built.
            view.setOnClickListener(clickedView -> onItemClick(listener, clickedView));
        }

        private void onItemClick(ItemClickListener listener, View clickedView) {
            if (listener != null) {
                // Only the item is passed; the other two arguments are null.
                listener.onItemClick(category, null, null);
            }
        }

        void bind(final CategorySmall category){
            this.category = category;

            // With a null item the name keeps its earlier text, yet the stored item becomes null.
            if (category != null) {
                mTvName.setText(category.name());
            }
        }
    }
}
