/*
 * A list of text inputs: wraps a RecyclerView whose InputViewRecyclerAdapter is built once from
 * XML attributes such as the item layout, hint, text, input type, line count and maximum item
 * count. The constructor inflates, finds the list and reads the attributes before it creates the
 * adapter, because the adapter takes those fields as constructor arguments. The public methods
 * forward to the adapter, and getAllNotEmptyItems collects the entered values.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.AttrResources;
import com.fenmetor.livia.view.adapter.InputViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputRecyclerView extends FrameLayout {


    public InputRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_input_recycler_view, this);
        initRecyclerView();
        readAttributes(context, attrs);
        setupAdapter();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_input_view);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Positions in AttrResources.ATTRS_INPUT_RECYCLER_VIEW. Defaults are 0 for resources and modes, one line
        // and at most one item.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_INPUT_RECYCLER_VIEW);
        try {
            itemLayoutRes = ta.getResourceId(4, 0);
            itemHintRes = ta.getResourceId(5, 0);
            itemTextRes = ta.getResourceId(6, 0);
            inputType = ta.getInt(3, 0);
            inputMode = ta.getInt(2, 0);
            lineCount = ta.getInt(1, 1);
            emptyViewRes = ta.getResourceId(0, 0);
            // Lists default to at most one item when the attribute is absent.
            maxItemCount = ta.getInt(7, 1);
        } finally {
            ta.recycle();
        }
    }

    private void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InputViewRecyclerAdapter(itemLayoutRes, itemHintRes, itemTextRes, inputType, inputMode, lineCount, emptyViewRes, maxItemCount);
        recyclerView.setAdapter(adapter);
        // The adapter starts with an empty list.
        adapter.setItems(new ArrayList<String>());
    }

    public void setItems(List<String> items) {
        adapter.setItems(items);
    }

    public void clearItems() {
        // The watcher is cleared before the empty list replaces the items.
        adapter.clearTextWatcher();
        adapter.setItems(new ArrayList<String>());
    }

    public ArrayList<String> getAllNotEmptyItems() {
        ArrayList<String> res = new ArrayList<>();
        if (adapter != null) {
            // The loop is bounded by getRealItemCount. Null or empty entries are skipped, so ["a",
            // "", "b"] yields ["a", "b"].
            for (int i = 0; i < adapter.getRealItemCount(); i++) {
                if (!TextUtils.isEmpty(adapter.getItem(i)))
                    res.add(adapter.getItem(i));
            }
        }
        return res;
    }

    public void setDefaultText(String defaultText) {
        adapter.setDefaultText(defaultText);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        adapter.setTextWatcher(textWatcher);
    }


    private RecyclerView recyclerView;

    private InputViewRecyclerAdapter adapter;

    /**
     * These values are passed to the adapter only at construction, so changing them afterwards has
     * no effect on the list.
     */
    private int itemLayoutRes = 0;
    private int itemHintRes = 0;
    private int itemTextRes = 0;
    private int inputType = 0;
    private int inputMode = 0;
    private int lineCount = 1;
    private int emptyViewRes = 0;
    private int maxItemCount = 1;
}
