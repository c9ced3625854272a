/*
 * Extends the order callbacks with a page index and a loading message.
 */
package com.fenmetor.livia.view.order;

public interface OrderDetailsView extends OrderView {

    void showPageIndex(int index);

    void showLoadingMessage(String message);
}
