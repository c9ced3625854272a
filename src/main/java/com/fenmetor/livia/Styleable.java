package com.fenmetor.livia;

/**
 * Attribute set of MenuItemLayout, read by position. As with AttrResources, no attribute is
 * declared for it, so every read returns the widget's default.
 */
public final class Styleable {

    public static final int[] MENU_ITEM_LAYOUT = new int[6];

    private Styleable() {
    }
}
