/*
 * Keeps the caller's filter values in filterItems and shows them, optionally below a new "select
 * all" row, through a FilterAdapter on a vertical list. setFilterItems, setShowAll and applyFilter
 * rebuild the rows, while setDefaultState only redraws them. The stored FilterItem objects
 * themselves go into the rows, so checks made in the list change the objects that getSelectedItems
 * reads.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist of filter values, optionally headed by a "select all" row.
 */
public class BaseFilterLayout<T> extends RecyclerView {

    private final FilterAdapter<T> adapter = new FilterAdapter<>();
    private final List<FilterItem<T>> filterItems = new ArrayList<>();
    private boolean showAll;

    public BaseFilterLayout(Context context, AttributeSet attrs, boolean showAll) {
        super(context, attrs);
        this.showAll = showAll;
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * The raw FilterItem elements are cast unchecked to FilterItem<T>. The rebuild that follows
     * starts any "select all" row unchecked.
     */
    public void setFilterItems(List<? extends FilterItem> items) {
        filterItems.clear();
        if (items != null) {
            for (FilterItem item : items) {
                filterItems.add((FilterItem<T>) item);
            }
        }
        applyFilter(false);
    }

    /**
     * Checks or unchecks every value row.
     */
    public void setDefaultState(boolean checked) {
        // Only the stored value rows change; the "select all" row is not in filterItems and keeps
        // its state.
        for (FilterItem<T> item : filterItems) {
            item.setChecked(checked);
        }
        adapter.notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        applyFilter(false);
    }

    public void setMultiChoice(boolean multiChoice) {
        adapter.setSingleChoice(!multiChoice);
    }

    /**
     * Shows the rows again; the "select all" row, when shown, starts in the given state.
     */
    public void applyFilter(boolean allChecked) {
        List<FilterItem<T>> rows = new ArrayList<>();
        if (showAll) {
            // A new "select all" row is made on each rebuild, with a null value and selectAll set.
            FilterItem<T> all = new FilterItem<>(getContext().getString(R.string.all_txt), null, false, true);
            all.setChecked(allChecked);
            rows.add(all);
        }
        rows.addAll(filterItems);
        // The adapter's selectedPosition is set to -1 before the new rows arrive, so no position
        // from the old rows carries over.
        adapter.selectedPosition = -1;
        adapter.setItems(rows);
    }

    /**
     * Values of the checked (or preselected) rows, in list order.
     */
    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        // Only filterItems is read, so the null-valued "select all" row never adds a value. For
        // example, with A checked, B preselected and C neither, the result is [A, B].
        for (FilterItem<T> item : filterItems) {
            if (item.isChecked() || item.isPreselected()) {
                selected.add(item.getValue());
            }
        }
        return selected;
    }
}
