/*
 * Shows a list of Place items as a primary and a secondary name, and forwards row taps to the item
 * click listener. The base adapter inflates the single row layout and asks onCreateViewHolder for
 * a holder, which binds its views and installs one click handler. On each bind the holder gets the
 * item at the adapter position and keeps that Place, so a tap reports the item the row last
 * showed.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Place;

public class PlacesAdapter extends BaseRecyclerAdapter<Place, PlacesAdapter.ViewHolder> {

    public PlacesAdapter(ItemClickListener<Place> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int relativePosition) {
        if (viewHolder != null) {
            // The absolute position indexes the item list; relativePosition is not used.
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_place;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Place place;

        @BindView(R.id.tv_primary_name) TextView mPrimaryNameTv;
        @BindView(R.id.tv_secondary_name) TextView mSecondaryNameTv;

        ViewHolder(View view, ItemClickListener<Place> itemClickListener) {
            super(view);

            ButterKnife.bind(this, view);
            view.setClickable(true);
            view.setOnClickListener(v ->
                    onItemClicked(itemClickListener, v)
            );
        }

        private void onItemClicked(ItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                // Only the Place is passed, and the other two arguments are always null here.
                // Before the first bind, place is still null.
                itemClickListener.onItemClick(place, null, null);
            }
        }

        void bind(Place place) {
            this.place = place;
            mPrimaryNameTv.setText(place.primaryName());
            // When the secondary name is null the view's text is cleared.
            if (place.secondaryName() != null) {
                mSecondaryNameTv.setText(place.secondaryName());
            } else {
                mSecondaryNameTv.setText(null);
            }
        }

    }
}
