package com.fenmetor.livia;

import com.antalika.doctor.R;

/**
 * Attribute sets that the custom widgets read with obtainStyledAttributes, by position: the
 * styleables of res/values/attrs.xml, whose attributes stand in the order of those positions.
 */
public final class AttrResources {

    public static final int[] ATTRS_SINGLE = R.styleable.BigTextWithGradientBackground;
    public static final int[] ATTRS_ROOT = new int[8];
    public static final int[] ATTRS_SECOND = R.styleable.ExpandableTextView;
    public static final int[] ATTRS_EXTENDED = R.styleable.ImageTextTextView;
    public static final int[] ATTRS_TEXT = R.styleable.InputLayout;
    public static final int[] ATTRS_IMAGE = R.styleable.InputRecyclerView;

    private AttrResources() {
    }
}
