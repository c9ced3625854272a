/*
 * Lists cities in a RecyclerView and gives StickyHeaderDecoration its header data. Neighbouring
 * cities with the same country id share one header, whose text is the country name of the city at
 * the header's position. BaseRecyclerAdapter handles inflation and item access, and this class
 * supplies the layout, the binding and the header callbacks. Each holder keeps its bound city so
 * the click listener reports the one it currently shows.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.City;

/**
 * Cities grouped under a sticky header with their country's name (cities of one country are
 * expected next to each other). A tap on a city goes to the listener.
 */
public class CitiesStickyRecyclerAdapter extends BaseRecyclerAdapter<City, CitiesStickyRecyclerAdapter.ViewHolder>
        implements StickyHeaderAdapter<CitiesStickyRecyclerAdapter.HeaderHolder> {

    public CitiesStickyRecyclerAdapter(ItemClickListener<City> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_city;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        // Hands the base class's itemClickListener, as it is when the holder is created, to the
        // holder.
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    @Override
    public long getHeaderId(int position) {
        // The country id becomes the header id, so a change of country between neighbouring rows
        // starts a new header. A null city or a null country id returns NO_HEADER_ID, and that row
        // gets no header.
        City city = getItem(position);
        return city != null && city.countryId() != null ? city.countryId() : StickyHeaderDecoration.NO_HEADER_ID;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView header = new TextView(parent.getContext());
        // 8dp converted to pixels, used as padding on every side.
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setBackgroundResource(R.color.color_gray_light);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderHolder(header);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewHolder, int position) {
        // The header text comes from the city at the given position. A null city clears the text.
        City city = getItem(position);
        ((TextView) viewHolder.itemView).setText(city != null ? city.countryName() : null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        /**
         * Set by bind and read by the click listener, so a recycled holder reports the city it
         * shows now.
         */
        private City city;

        ViewHolder(View view, ItemClickListener<City> listener) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            view.setOnClickListener(v -> {
                // Clicks before any bind, or on a row bound with null, are ignored.
                if (listener != null && city != null) {
                    listener.onItemClick(city, v, null);
                }
            });
        }

        void bind(City city) {
            this.city = city;
            tvName.setText(city != null ? city.name() : null);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View view) {
            super(view);
        }
    }
}
