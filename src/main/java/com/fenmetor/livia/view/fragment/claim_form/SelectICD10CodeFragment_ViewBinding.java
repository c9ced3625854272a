/*
 * Binds SelectICD10CodeFragment's fields to the views of its layout and routes taps on the search
 * field and the Done button to onClickSearch and onClickDone. The constructor looks up each view
 * by id and fails if a view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind clears the fragment's fields and may run only
 * once.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SelectICD10CodeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private SelectICD10CodeFragment target;

    private View viewSearch;
    private View viewDone;

    public SelectICD10CodeFragment_ViewBinding(final SelectICD10CodeFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'tvSearch' and method 'onClickSearch'");
        target.tvSearch = Utils.castView(view, R.id.et_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // first, so a double tap opens the chooser once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_city_done, "field 'mBtnNext' and method 'onClickDone'");
        target.mBtnNext = Utils.castView(view, R.id.btn_city_done, "field 'mBtnNext'", Button.class);
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDone();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectICD10CodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so a repeated call fails at the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.tvSearch = null;
        target.mBtnNext = null;
        target.tvMessage = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
