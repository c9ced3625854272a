package com.fenmetor.livia.utils.interfaces;

/**
 * Delete and clear-selection buttons of the history screen (BaseHistoryFragment), handled by the
 * orders list below it.
 */
public interface RefreshCallback {

    void onDeleteConfirmed();

    void onSelectionCleared();
}
