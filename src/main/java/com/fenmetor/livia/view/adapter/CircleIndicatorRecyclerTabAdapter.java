/*
 * Draws a page indicator for a ViewPager inside a RecyclerTabLayout, with one plain dot view per
 * page. Each dot is coloured by whether its position equals the layout's current indicator
 * position. The dot count follows the pager's adapter, and tapping a dot moves the pager to that
 * page.
 */
package com.fenmetor.livia.view.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

/**
 * One small circle per page of the ViewPager; the current page's circle is filled with the accent
 * colour. Tapping a circle opens its page.
 */
public class CircleIndicatorRecyclerTabAdapter extends RecyclerTabLayout.Adapter<CircleIndicatorRecyclerTabAdapter.ViewHolder> {

    public CircleIndicatorRecyclerTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 8dp to pixels. At density 2.0 this gives 16px dots with 8px margins on every
        // side.
        int size = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        View circle = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 2, size / 2, size / 2, size / 2);
        circle.setLayoutParams(params);
        return new ViewHolder(circle);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind builds a new oval drawable, so changing one dot's colour never affects
        // another.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == getCurrentIndicatorPosition() ? R.color.color_accent : R.color.color_gray_light));
        holder.itemView.setBackground(dot);
        // Reads getAdapterPosition at tap time instead of capturing position, so the target page
        // stays right if items shift after binding.
        holder.itemView.setOnClickListener(v -> getViewPager().setCurrentItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Gives zero dots while the pager has no adapter.
        return getViewPager().getAdapter() != null ? getViewPager().getAdapter().getCount() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
