package com.fenmetor.livia;

/**
 * Attribute sets that the custom widgets read with obtainStyledAttributes, by position. No
 * attributes are declared for them in this app's resources and no layout sets one, so each
 * position holds no attribute and every read returns the default the widget passes.
 */
public final class AttrResources {

    public static final int[] ATTRS_SINGLE = new int[1];
    public static final int[] ATTRS_ROOT = new int[8];
    public static final int[] ATTRS_SECOND = new int[1];
    public static final int[] ATTRS_EXTENDED = new int[18];
    public static final int[] ATTRS_TEXT = new int[10];
    public static final int[] ATTRS_IMAGE = new int[8];

    private AttrResources() {
    }
}
