// Stand-in for the library header-decor (ca.barrenechea.header-decor), which no registry serves.
// What a RecyclerView adapter gives StickyHeaderDecoration: a header id per item (items with the
// same id share one header) and the header's view holder.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** The header the item at this adapter position sits under, or StickyHeaderDecoration.NO_HEADER_ID. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewHolder, int position);
}
