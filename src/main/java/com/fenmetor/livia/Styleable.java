package com.fenmetor.livia;

import com.antalika.doctor.R;

/**
 * Attribute set of MenuItemLayout, read by position (res/values/attrs.xml).
 */
public final class Styleable {

    public static final int[] MENU_ITEM_LAYOUT = R.styleable.MenuItemLayout;

    private Styleable() {
    }
}
