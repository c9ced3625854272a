package com.fenmetor.livia.contract;

public interface MessageView extends FragmentProviderView {
    /**
     * A plain string, with no severity or type passed.
     */
    public void showInfoMessage(String message);

    void hideContentLoading();
}
