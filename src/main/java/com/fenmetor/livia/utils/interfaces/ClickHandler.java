package com.fenmetor.livia.utils.interfaces;

/**
 * Told which view of a dialog was clicked.
 */
public interface ClickHandler {
    void onClick(int viewId);
}
