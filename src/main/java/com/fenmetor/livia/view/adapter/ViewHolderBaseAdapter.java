/*
 * Generic BaseAdapter for list and spinner views that caches a view holder in each row view's tag.
 * Subclasses give a layout id and build holders. getView and getDropDownView inflate once per row,
 * then bind the item at that position through the holder. Holders that extend IndexedViewHolder
 * are also given the position.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public  abstract class ViewHolderBaseAdapter<T, VH extends ViewHolderBaseAdapter.ViewHolder<T>> extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The constructor's list is stored as is, not copied, so setItems clears and refills that same
     * list object.
     */
    private List<T> items;

    public ViewHolderBaseAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setItems(List<T> newItems) {

        // A null list from the constructor is replaced here so the copy below has a target.
        if(items == null )
            items = new ArrayList<>();

        // If newItems is this same list (for example, from getItems()), it is kept as it
        // is and only the change is notified.
        if (newItems != items) {
            // Clears the held list in place before copying; a null newItems leaves it empty.
            items.clear();

            if (newItems != null) {
                items.addAll(newItems);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Drop-down rows use the main layout unless a subclass overrides this.
     */
    protected int getDropDownLayoutId(){
        return getLayoutId();
    }

    @Override
    public int getCount() {
        return items != null ?  items.size(): 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        VH viewHolder;
        if (convertView != null) {
            // Recycled views already carry their holder in the tag set at inflation.
            viewHolder = (VH) convertView.getTag();
        } else {
            convertView = inflater.inflate(getDropDownLayoutId(), parent, false);
            // Drop-down rows call buildViewHolder directly and so bypass any createViewHolder
            // override.
            viewHolder = buildViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // IndexedViewHolder gets the position as well; plain holders get only the item.
        if(viewHolder instanceof IndexedViewHolder){
            IndexedViewHolder<T> indexedViewHolder = (IndexedViewHolder<T>) viewHolder;
            indexedViewHolder.bindWithPosition(getItem(position), position);
        } else {
            viewHolder.bind(getItem(position));
        }

        return convertView;
    }

    /**
     * Hook for getView's holders, which defaults to buildViewHolder.
     */
    protected VH createViewHolder(View convertView){
        return buildViewHolder(convertView);
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end, or a null list, gives null.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH viewHolder;
        if (convertView != null) {
            viewHolder = (VH) convertView.getTag();
        } else {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        if(viewHolder instanceof IndexedViewHolder){
            IndexedViewHolder<T> indexedViewHolder = (IndexedViewHolder<T>) viewHolder;
            indexedViewHolder.bindWithPosition(getItem(position), position);
        } else {
            viewHolder.bind(getItem(position));
        }

        return convertView;
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract int getLayoutId();

    abstract VH buildViewHolder(View convertView);

    public List<T> getItems() {
        return items;
    }

    /**
     * Default holder whose constructor and bind do nothing; subclasses override bind to fill their
     * views.
     */
    public static class ViewHolder<T>
    {
        public ViewHolder(View view)
        {

        }
        public void bind(T entity)
        {

        }
    }

    public static  class IndexedViewHolder<T> extends ViewHolder<T> {
        /**
         * Passes a null view to the parent, which ignores it.
         */
        protected IndexedViewHolder() {
            super(null);
        }

        /**
         * Called instead of bind when the holder is an IndexedViewHolder. Does nothing unless
         * overridden.
         */
        public void bindWithPosition(T item, int position) {

        }
    }

}
