/*
 * FragmentProviderView with checkout, guideline, camera, gallery and login-required callbacks.
 */
package com.fenmetor.livia.contract;

public interface SplashView extends FragmentProviderView {
    public void proceedToCheckout();
    public void onGuidelineConfirmed();

    void openCameraScreen();
    void showGallery();
    void showLoginRequired();
}
