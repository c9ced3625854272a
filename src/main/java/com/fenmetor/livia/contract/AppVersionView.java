/*
 * Screen contract for checking and showing the app version name, on top of FragmentProviderView.
 */
package com.fenmetor.livia.contract;

public interface AppVersionView extends FragmentProviderView {

    public void onVersionCheck();

    public void showAppVersion(String name);
}
