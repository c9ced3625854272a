/*
 * Lists SubCategory items as rows with a checkbox, a name and a tinted circular icon, and lets a
 * tap toggle the item's selection. A click builds a new SubCategory with the selected flag
 * flipped, hands it to the listener, and then rebinds the holder so the checkbox follows. The
 * holder's stored item is the state that links bind and click.
 */
package com.fenmetor.livia.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.SubCategory;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

public class SubcategoryAdapter extends BaseRecyclerAdapter<SubCategory, SubcategoryAdapter.ViewHolder> {

    public SubcategoryAdapter(ItemClickListener<SubCategory> clicklistener){
        super(clicklistener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, final int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_subcategory;
    }
    
    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {

        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SubCategory subCategory;

        @BindView(R.id.chb_subcategory)
        AppCompatCheckBox mCheckBox;

        @BindView(R.id.tv_subcategory_name)
        TextView mTitleTextView;

        @BindView(R.id.ic_subcategory)
        ImageView mImageView;

        ViewHolder(View view, final ItemClickListener<SubCategory> listener) {
            super(view);

            ButterKnife.bind(this, view);
            view.setClickable(true);
            // view is the row captured at construction, and onItemClick invalidates it after
            // rebinding; clickedView is passed along but not read.
            view.setOnClickListener(clickedView -> onItemClick(listener, view, clickedView));
        }

        private void onItemClick(ItemClickListener listener, View view, View clickedView) {
            DebugLog.logInfoForObject(this, "OnClick");
            if (listener != null) {
                // Toggling happens only when a listener is set. For example, a stored item with
                // selected false becomes a new item with selected true, which replaces the stored
                // one. Nothing here writes it back to the adapter's list, so a later bind from
                // getItem shows what the list holds.
                subCategory = subCategory.withSelected(!subCategory.selected());
                listener.onItemClick(subCategory, null, null);
                // Rebinding refreshes the checkbox, title and icon from the toggled item.
                bind(subCategory);
                view.invalidate();
            }
        }

        void bind(final SubCategory item){
            this.subCategory = item;
            
            DebugLog.logInfoForObject(ViewHolder.this, "item.selected() = " + subCategory.selected());
            DebugLog.logInfoForObject(ViewHolder.this, "drug.image() = " + item.image());

            mCheckBox.setChecked(subCategory.selected());
            mTitleTextView.setText(subCategory.name());
            // color() must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise
            // this throws IllegalArgumentException.
            TintHelper.tintViewBackground(mImageView, Color.parseColor(subCategory.color()));

            ImageLoader.loadCircularImageIcon(mImageView.getContext(), mImageView, subCategory.image());
        }
    }
}
