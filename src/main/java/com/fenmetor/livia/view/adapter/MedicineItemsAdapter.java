/*
 * Shows medicine search results, one item_medicine_update row per SearchItem, with each title
 * drawn against the adapter's current searchQuery. onBindViewHolder passes each item and the query
 * to ViewHolder.bind, which stores the item and draws the title. Taps on either the row or the
 * title report the bound item to the listener given when the holder was created.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.SpannableUtils;

public class MedicineItemsAdapter extends BaseSearchAdapter<SearchItem, MedicineItemsAdapter.ViewHolder> {

    public MedicineItemsAdapter(ItemClickListener<SearchItem> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, int i1) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(i), searchQuery);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int i) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_medicine_update;
    }

    /**
     * The holder is static, so it cannot reach adapter members and keeps its own item and
     * listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;
        private SearchItem item;
        private ItemClickListener<SearchItem> clickListener;

        ViewHolder(View itemView, ItemClickListener<SearchItem> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setClickable(true);
            clickListener = listener;
            // The root click reads the item field at tap time, so it always reports the item
            // stored by the most recent bind.
            itemView.setOnClickListener(v -> onRootClicked(listener, v));
        }

        /**
         * Unlike the root handler, this uses the stored clickListener and the item captured when
         * the title listener was set. For the latest bind, that captured item is the same as the
         * item field.
         */
        private void onTitleClicked(SearchItem item, View view) {
            if (clickListener != null)
                clickListener.onItemClick(item, null, null);
        }

        private void onRootClicked(ItemClickListener listener, View v) {
            if (listener != null) listener.onItemClick(item, null, null);
        }

        void bind(SearchItem item, String searchTerm) {
            this.item = item;
            // When USER_ROLE is 8 and apiName is non-empty, the title is drawn with apiName
            // formatted. In every other case the plain name is highlighted against the search
            // term.
            if (Defaults.USER_ROLE == 8) {
                if (TextUtils.isEmpty(item.apiName())) {
                    highlight(mTitleTextView, item.name(), searchTerm);
                } else {
                    setFormattedTitle(mTitleTextView, item);
                }
            }else{
                highlight(mTitleTextView, item.name(), searchTerm);
            }
            // A new title listener is set on every bind, so it captures the item just bound rather
            // than an item left over from a recycled row.
            mTitleTextView.setOnClickListener(view -> onTitleClicked(item, view));

        }

        /**
         * The text is the name, two spaces, then apiName, and apiName is passed as the part to
         * style, along with the font_pop_regular string. For example, name "A" and apiName "B"
         * give the text "A  B".
         */
        private static void setFormattedTitle(TextView textView, SearchItem searchItem) {
            SpannableUtils.setSpannedText(searchItem.name() + "  " + searchItem.apiName(), searchItem.apiName(), textView, textView.getContext().getString(R.string.font_pop_regular));
        }

    }
}
