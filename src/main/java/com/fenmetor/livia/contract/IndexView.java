/*
 * Adds one call that passes an int position to the view.
 */
package com.fenmetor.livia.contract;

public interface IndexView extends BaseView2 {

    void setIndex(int position);
}
