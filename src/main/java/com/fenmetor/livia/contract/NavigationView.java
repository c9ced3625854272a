/*
 * Receives call outcomes: accepted, or rejected in the foreground or in the background.
 */
package com.fenmetor.livia.contract;

public interface NavigationView extends BaseView2 {


    void onCallAccepted();

    void onCallRejectedForeground();

    void onCallRejectedBackground();

    void onActionCompleted();
}
