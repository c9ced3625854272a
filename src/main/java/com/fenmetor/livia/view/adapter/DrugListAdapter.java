/*
 * Shows SearchItem results as clickable rows, each with a name and, for some items, a second line
 * with an API name. The base adapter inflates layout_drug_item and creates a ViewHolder that
 * receives the adapter's click listener. It then calls bindItem for each position, and a tap on
 * the row is reported with the bound item.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.SearchItem;

public class DrugListAdapter extends BaseRecyclerAdapter<SearchItem, DrugListAdapter.ViewHolder> {

    public DrugListAdapter(ItemClickListener<SearchItem> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View layout, int viewType) {
        return new ViewHolder(layout, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_drug_item;
    }

    @Override
    protected void onBindViewHolder(DrugListAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.ll_row)
        LinearLayout mLLRow;
        @BindView(R.id.tv_item_name_api)
        TextView tvTextApiName;
        private BaseRecyclerAdapter.ItemClickListener<SearchItem> clickListener;

        public ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<SearchItem> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        public void bindItem(SearchItem item) {
            tvName.setText(item.name());
            // apiType is compared only after the null check, because unboxing a null value would
            // throw. An item with apiType 0 shows its API name; any other value, or null, hides
            // the line and empties it.
            if(item.apiType() != null && item.apiType() == 0) {
                tvTextApiName.setVisibility(View.VISIBLE);
                tvTextApiName.setText(item.apiName());
            } else {
                tvTextApiName.setVisibility(View.GONE);
                tvTextApiName.setText("");
            }

            // The listener is replaced on every bind and captures this item, so a recycled row
            // reports the item it shows now. It passes mLLRow as the view and an empty string as
            // the extra.
            mLLRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(item, mLLRow, "");
                }
            });
        }

    }

}
