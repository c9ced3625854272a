package com.fenmetor.livia;

import com.antalika.doctor.R;

/**
 * Attribute sets that the custom widgets read with obtainStyledAttributes, by position: the
 * styleables of res/values/attrs.xml, whose attributes stand in the order of those positions.
 */
public final class AttrResources {

    public static final int[] ATTRS_BIG_TEXT_WITH_GRADIENT_BACKGROUND = R.styleable.BigTextWithGradientBackground;
    public static final int[] ATTRS_CUSTOM_FLOATING_ACTION_BUTTON = new int[8];
    public static final int[] ATTRS_EXPANDABLE_TEXT_VIEW = R.styleable.ExpandableTextView;
    public static final int[] ATTRS_IMAGE_TEXT_TEXT_VIEW = R.styleable.ImageTextTextView;
    public static final int[] ATTRS_INPUT_LAYOUT = R.styleable.InputLayout;
    public static final int[] ATTRS_INPUT_RECYCLER_VIEW = R.styleable.InputRecyclerView;

    private AttrResources() {
    }
}
