package com.fenmetor.livia.mvp.view;

/**
 * Marker for screens that keep the soft keyboard open when paused (see BaseFragment.onPause).
 */
public interface KeepKeyboardView {
}
