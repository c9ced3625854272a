/*
 * Holds one filter row: a fixed title, value, attention flag and "select all" flag, plus the
 * checked and preselected flags that the list and its owner change later. Both flags start false.
 */
package com.fenmetor.livia.view.widgets;

/**
 * One row of a filter list: a title with the value it stands for. A "select all" row has no value.
 */
public class FilterItem<T> {

    private final String title;
    private final T value;
    private final boolean attention;
    private final boolean selectAll;
    private boolean checked;
    private boolean preselected;

    public FilterItem(String title, T value) {
        this(title, value, false);
    }

    public FilterItem(String title, T value, boolean attention) {
        this(title, value, attention, false);
    }

    /**
     * Package-private, so only code in this package can make a "select all" row; the public
     * constructors always pass false for it.
     */
    FilterItem(String title, T value, boolean attention, boolean selectAll) {
        this.title = title;
        this.value = value;
        this.attention = attention;
        this.selectAll = selectAll;
    }

    public String getTitle() {
        return title;
    }

    public T getValue() {
        return value;
    }

    public boolean hasAttention() {
        return attention;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isPreselected() {
        return preselected;
    }

    public void setPreselected(boolean preselected) {
        this.preselected = preselected;
    }
}
