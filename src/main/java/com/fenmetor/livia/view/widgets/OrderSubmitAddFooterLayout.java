/*
 * Footer with a name, a hint and an empty-state hint. setEmptyHintVisibility switches between
 * showing the empty-state hint alone and showing the name with its hint, and the other setters
 * change only the texts.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class OrderSubmitAddFooterLayout extends FrameLayout {


    @BindView(R.id.tv_hint)
    TextView mHintTextView;
    @BindView(R.id.tv_name)
    TextView mNameTextView;
    @BindView(R.id.tv_empty_hint)
    TextView mEmptyHintTextView;


    /**
     * Changes only the text; visibility is left to setEmptyHintVisibility.
     */
    public void setEmptyHint(String text){
        mEmptyHintTextView.setText(text);
    }
    /**
     * true shows only the empty hint; false hides it and shows the name and hint. Hidden views use
     * GONE, so they take no space.
     */
    public void setEmptyHintVisibility(boolean visibility){
        mEmptyHintTextView.setVisibility(visibility?VISIBLE:GONE);
        mNameTextView.setVisibility(visibility?GONE:VISIBLE);
        mHintTextView.setVisibility(visibility?GONE:VISIBLE);
    }

    public void setHint(String text){
        mHintTextView.setText(text);
    }
    /**
     * Writes the name text, which is visible only while the empty hint is off.
     */
    public void setText(String txt){
        mNameTextView.setText(txt);
    }

    protected OrderSubmitAddFooterLayout() {
        super(null);
    }

    public OrderSubmitAddFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
