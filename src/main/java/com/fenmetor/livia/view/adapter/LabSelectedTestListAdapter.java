/*
 * Shows each SearchItem's name and, when non-empty, its notes. Taps on the row and on its edit and
 * delete icons go through one handler, which passes the bound item, the tapped view and null. The
 * item is stored on the holder at bind time, so the handler forwards whatever the row currently
 * shows.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.SearchItem;

/**
 * Tests picked for a lab or imaging request, with their notes. The edit and delete icons and the
 * row itself report to the listener with the tapped view.
 */
public class LabSelectedTestListAdapter extends BaseRecyclerAdapter<SearchItem, LabSelectedTestListAdapter.ViewHolder> {

    public LabSelectedTestListAdapter(ItemClickListener<SearchItem> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_selected_test;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvNotes;
        private SearchItem item;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNotes = view.findViewById(R.id.tv_notes);
            // The listener can tell edit, delete and row taps apart only by the id of v; taps
            // while the bound item is null are ignored.
            View.OnClickListener click = v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            };
            view.setOnClickListener(click);
            view.findViewById(R.id.iv_edit).setOnClickListener(click);
            view.findViewById(R.id.iv_delete).setOnClickListener(click);
        }

        void bind(SearchItem item) {
            this.item = item;
            // A null item blanks both texts and hides the notes, so a recycled row shows nothing
            // stale.
            tvName.setText(item != null ? item.name() : null);
            tvNotes.setText(item != null ? item.notes() : null);
            tvNotes.setVisibility(item == null || TextUtils.isEmpty(item.notes()) ? View.GONE : View.VISIBLE);
        }
    }
}
