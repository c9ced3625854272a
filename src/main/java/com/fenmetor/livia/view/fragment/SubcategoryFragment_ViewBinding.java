/*
 * Looks up the subcategory screen's recycler view, which must exist, and its swipe refresh layout,
 * which may be absent, and stores both in the fragment. unbind clears them and throws on a second
 * call.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SubcategoryFragment_ViewBinding implements Unbinder {
    private SubcategoryFragment target;

    public SubcategoryFragment_ViewBinding(SubcategoryFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
        // The optional lookup leaves the field null when the layout has no srl_items, which is why
        // the fragment checks it before use.
        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SubcategoryFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
