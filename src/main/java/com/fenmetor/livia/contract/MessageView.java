/*
 * FragmentProviderView with photo, checkout and action-completed callbacks.
 */
package com.fenmetor.livia.contract;

public interface MessageView extends FragmentProviderView {
    public void showPhoto(String message);

    void proceedToCheckout();

    void onActionCompleted();
}
