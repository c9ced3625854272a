/*
 * Adds hiding the screen, enabling it and signalling that login is required.
 */
package com.fenmetor.livia.contract;

public interface ToggleScreenView extends FragmentProviderView {
    void hideScreen();

    void setScreenEnabled(boolean enable);

    void showLoginRequired();
}
