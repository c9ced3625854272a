package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses supply the row layout, the holder and the
 * binding; clicks are reported through the ItemClickListener given to the constructor.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    protected List<T> items = new ArrayList<>();

    protected ItemClickListener<T> itemClickListener;

    protected List<T> selectedItems = new ArrayList<>();

    private View header;

    public BaseRecyclerAdapter(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract VH onCreateViewHolder(View view, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position, int viewType);

    /**
     * The header row is wrapped in a plain holder; only this class ever binds it, so the cast to VH
     * is never used by a subclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return (VH) new RecyclerView.ViewHolder(header) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return onCreateViewHolder(view, viewType);
    }

    /**
     * Item rows are bound with their index in items, that is the adapter position less the header.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (position >= getHeaderCount()) {
            onBindViewHolder(holder, position - getHeaderCount(), getItemViewType(position));
        }
    }

    /**
     * Subclasses choose the type of item rows in getViewType, which gets the adapter position.
     */
    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : getViewType(position);
    }

    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + (items != null ? items.size() : 0);
    }

    /**
     * Shows view as a first row above the items, or removes the header row when view is null.
     */
    public void setHeader(View view) {
        header = view;
        notifyDataSetChanged();
    }

    protected int getHeaderCount() {
        return header != null ? 1 : 0;
    }

    /**
     * Number of data items, for paging; subclasses leave out rows that are not data.
     */
    public int getRealItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Null for a position outside the list.
     */
    public T getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<? extends T> items) {
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the item at position and redraws its row.
     */
    public void updateItem(int position, T item) {
        if (items != null && position >= 0 && position < items.size()) {
            items.set(position, item);
            notifyItemChanged(position + getHeaderCount());
        }
    }

    public void removeItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        setItems(null);
    }

    public int indexOf(T item) {
        return items != null ? items.indexOf(item) : -1;
    }

    /**
     * Adds the item at position to the selection, or drops it when already selected.
     */
    public void toggleSelection(int position) {
        T item = getItem(position);
        if (item != null && !selectedItems.remove(item)) {
            selectedItems.add(item);
        }
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    public void resetSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item, View view, String extra);
    }

    public interface OnItemActionListener<T> {
        void onItemAction(T item, int position);
    }
}
