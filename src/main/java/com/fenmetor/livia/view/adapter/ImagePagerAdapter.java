/*
 * Shows one zoomable-or-not image fragment per URL. The page count comes from imageUrls, and
 * fragments are cached lazily in pagers by position. setImageUrls replaces the URLs, empties the
 * cache and notifies. getItemPosition then reports every page gone, so each page is rebuilt from
 * the new list.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Sparse cache indexed by position. Slots may hold null until getItem creates that page.
     */
    List<FragmentImageForViewPager> pagers = new ArrayList<>();
    List<String> imageUrls = new ArrayList<>();
    /**
     * Passed unchanged to every image fragment this adapter creates.
     */
    private final boolean allowZoom;

    public ImagePagerAdapter(FragmentManager fm, boolean allowZoom) {
        super(fm);
        this.allowZoom = allowZoom;
    }



    private void setPagerAt(int position, FragmentImageForViewPager pager){
        try{
            // Fast path when the slot already exists.
            pagers.set(position, pager);
        } catch (IndexOutOfBoundsException e){

            int s = pagers.size();
            // Pads with nulls up to the position. For example, size 2 and position 4 adds three
            // nulls (indexes 2, 3, 4), then sets index 4.
            for (int i = s; i < position + 1; i++) {
                pagers.add(i, null);
            }

            pagers.set(position, pager);
        }
    }

    // Number of pages
    @Override
    public int getCount() {
        return imageUrls.size();
    }

    // Fragment for the given position, created on first use
    @Override
    public Fragment getItem(int position) {

        FragmentImageForViewPager pager;

        // Reuses a cached fragment only when the slot exists and is non-null; otherwise a new one
        // is built from the URL at that position.
        if(pagers.size() > position && pagers.get(position) != null) {
            pager = pagers.get(position);
        } else {
            pager = FragmentImageForViewPager.newInstance(imageUrls.get(position), allowZoom);

            setPagerAt(position, pager);
        }

        return pager;
    }

    // Pages already shown are rebuilt after setImageUrls, so they show the new URLs
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setImageUrls(List<String> listImages) {
        if(imageUrls == null ){
            imageUrls = new ArrayList<>();
        } else{
            // Cleared in place, so the field keeps the same list object.
            imageUrls.clear();
        }

        if (listImages != null && listImages.size() > 0) {
            imageUrls.addAll(listImages);
        }
        Log.d("listImages", String.valueOf(listImages));
        // Dropping cached fragments makes getItem build fresh ones for the new URLs.
        pagers.clear();

        // notify the pager that the data changed
        notifyDataSetChanged();
    }



}
