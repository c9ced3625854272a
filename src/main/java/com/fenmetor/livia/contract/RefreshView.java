/*
 * Adds one no-argument call asking the view to refresh.
 */
package com.fenmetor.livia.contract;

public interface RefreshView extends BaseView2 {
    void refreshView();
}
