/*
 * Keeps a list of checkable FilterItems, which may include a select-all item, and keeps their
 * checked flags consistent as rows are tapped. Each ViewHolder forwards a tap to the adapter's
 * onItemClicked. That method changes the flags in the shared items list and refreshes every row;
 * bindItem then draws each check from the checked or preselected flag. The single-choice mode is
 * read on every click, so setSingleChoice affects only later taps.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.FilterItem;

public class FilterAdapter<T> extends BaseRecyclerAdapter<FilterItem<T>, FilterAdapter.ViewHolder> {

    private boolean singleChoice = false;
    /**
     * Stays -1 until a tap in single-choice mode; multi-choice taps leave it unchanged.
     */
    public int selectedPosition = -1;

    public FilterAdapter() {
        super(null);
    }

    /**
     * The select-all item itself is skipped, so an empty list, or one holding only that item,
     * counts as all checked.
     */
    private boolean areAllChecked() {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isSelectAll() && !items.get(i).isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void onItemClicked(FilterItem<T> item) {

        // Every single-choice pick, preselected ones included, is unchecked before the new position is recorded.
        if (singleChoice) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setPreselected(false);
            }
            setAllChecked(false);
        }

        if (singleChoice) {
            selectedPosition = indexOf(item);
        }

        // the "select all" item toggles every item at once
        if (item.isSelectAll()) {
            // The select-all item's new state is the opposite of its own flag and is applied to
            // all items. In single-choice mode every flag was just cleared, so a tap on select-all
            // there checks everything.
            setAllChecked(!item.isChecked());
        } else {
            // Example: with items All, A and B and only A checked, tapping B checks B;
            // areAllChecked is then true, so All is checked too. Tapping A again unchecks A and
            // then All.
            item.setChecked(!item.isChecked());
            if (!item.isChecked()) {
                setExclusiveChecked(false);
            } else if (areAllChecked()) {
                setAllChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first select-all item, or null when the list has none.
     */
    private FilterItem<T> findExclusiveItem() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelectAll()) {
                return items.get(i);
            }
        }
        return null;
    }

    private void setAllChecked(boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(checked);
        }
    }

    private void setExclusiveChecked(boolean checked) {
        FilterItem<T> exclusiveItem = findExclusiveItem();
        if (exclusiveItem != null) {
            exclusiveItem.setChecked(checked);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View layout, int viewType) {
        // Every holder gets a fresh listener that routes the tap into this adapter's
        // onItemClicked.
        return new ViewHolder(layout, new ItemClickListener<FilterItem<T>>() {
            @Override
            public void onItemClick(FilterItem<T> item, View view, String extra) {
                onItemClicked(item);
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_filter;
    }

    @Override
    protected void onBindViewHolder(FilterAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position));
        }
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }


    public static class ViewHolder<T> extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tv)
        AppCompatCheckedTextView appCompatCheckedTextView;
        @BindView(R.id.tv_attention)
        TextView attention;

        ItemClickListener<FilterItem<T>> listener;

        ViewHolder(View itemView, ItemClickListener<FilterItem<T>> listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);

        }

        private void onClick(final FilterItem item, View view) {
            if (listener != null) {
              // Preselection is dropped before the adapter sees the tap, so the toggle starts from
              // the real checked flag.
              if(item.isPreselected())
                  item.setPreselected(false);
                listener.onItemClick(item, null, null);
            }
        }

        void bindItem(final FilterItem<T> item) {

            if(appCompatCheckedTextView != null) {
                // A preselected item is drawn as checked, and its checked flag is set to match, so
                // later toggles start from the shown state.
                appCompatCheckedTextView.setChecked(item.isChecked() || item.isPreselected());

                if(item.isPreselected())
                    item.setChecked(item.isPreselected());

                // Without a title, the text and the click listener are cleared on this bind.
                if (item != null && item.getTitle() != null) {
                    appCompatCheckedTextView.setText(item.getTitle());
                    appCompatCheckedTextView.setOnClickListener(v -> onClick(item, v));
                } else {
                    appCompatCheckedTextView.setText(null);
                    appCompatCheckedTextView.setOnClickListener(null);
                }
                attention.setVisibility(item.hasAttention() ? View.VISIBLE : View.GONE);
            }

        }
    }
}
