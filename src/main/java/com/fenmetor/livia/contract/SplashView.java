package com.fenmetor.livia.contract;

public interface SplashView extends FragmentProviderView {
    /**
     * Takes no arguments: the next screen is not named in the call.
     */
    public void openNextScreen();
    public void showNoInternet();

    void hideContentLoading();
}
