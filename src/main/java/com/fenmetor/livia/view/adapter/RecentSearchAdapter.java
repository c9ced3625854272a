/*
 * Lists recent search strings in layout_drug_item rows, one string per row. The base adapter's
 * ItemClickListener is handed to each holder, and a tap on a row sends that row's string back
 * through it. tvTextApiName is connected but bind never sets it.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

public class RecentSearchAdapter extends BaseRecyclerAdapter<String, RecentSearchAdapter.ViewHolder> {

    public RecentSearchAdapter(ItemClickListener<String> clickListener) {
        super(clickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position,
                                    int itemViewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        // Each holder keeps its own reference to the base adapter's listener from creation time.
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_drug_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.ll_row)
        LinearLayout mLLRow;
        @BindView(R.id.tv_item_name_api)
        TextView tvTextApiName;

        private ItemClickListener<String> listener;


        public ViewHolder(View itemView, ItemClickListener<String> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Sets the name text and replaces the row listener on every bind, so a recycled holder
         * reports its current string.
         */
        public void bind(String item) {
            tvName.setText(item);
            mLLRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Reports the string, the row layout as the clicked view, and an empty string as
                // the third argument.
                listener.onItemClick(item, mLLRow, "");
                }
            });
        }
    }
}
