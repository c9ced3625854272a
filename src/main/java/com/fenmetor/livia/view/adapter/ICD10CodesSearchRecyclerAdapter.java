/*
 * Shows ICD-10 search results as one-line rows whose text is highlighted against the current
 * search query, and reports a tap on a row to the click listener. BaseSearchAdapter provides the
 * listener, getItem and the searchQuery field. onBindViewHolder passes the item at the position
 * and the query to ViewHolder.bind, which leaves the highlighting to BaseSearchAdapter.highlight.
 * Rows use the item_medicine layout.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ICD10CodesSearchRecyclerAdapter extends BaseSearchAdapter<ICD10Code, ICD10CodesSearchRecyclerAdapter.ViewHolder> {
    public ICD10CodesSearchRecyclerAdapter(ItemClickListener<ICD10Code> clickListener) {
        super(clickListener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // searchQuery is read at bind time, so rows bound after the query changes are
            // highlighted against the new query.
            holder.bind(getItem(position), searchQuery);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return  R.layout.item_medicine;
    }

    /**
     * Static, so it uses the listener passed to its constructor rather than the adapter's field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        private ICD10Code item;

        ViewHolder(View itemView, ItemClickListener<ICD10Code> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setClickable(true);
            itemView.setOnClickListener(v -> onItemClick(clickListener, v));
        }

        private void onItemClick(ItemClickListener clickListener, View v) {
            if (clickListener != null) {
                // Reports the code from the latest bind; the view and third argument are null.
                clickListener.onItemClick(item, null, null);
            }
        }

        void bind(ICD10Code item, String query) {
            this.item = item;
            // item is dereferenced here without a null check. When its full text is empty the
            // title is not updated and keeps its earlier text.
            if (!TextUtils.isEmpty(item.getFullText())) {
                BaseSearchAdapter.highlight(mTitleTextView, this.item.getFullText(), query);
            }
        }
    }
}
