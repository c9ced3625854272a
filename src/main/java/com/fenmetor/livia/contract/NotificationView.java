/*
 * Extends FragmentProviderView with one call that shows a message string.
 */
package com.fenmetor.livia.contract;

public interface NotificationView extends FragmentProviderView {
    void showNotification(String message);
}
