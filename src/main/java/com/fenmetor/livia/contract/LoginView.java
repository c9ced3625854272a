package com.fenmetor.livia.contract;

import java.util.List;

public interface LoginView extends FragmentProviderView {

    void showLoginError();

    void openLoginScreen();

    void showLoginForm();

    void clearFields();

    /**
     * Network entries arrive as plain strings, not typed values.
     */
    void showSocialNetworks(List<String> networkList);
}
