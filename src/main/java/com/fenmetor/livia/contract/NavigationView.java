package com.fenmetor.livia.contract;

public interface NavigationView extends BaseView2 {


    /**
     * openDrawer and closeDrawer are separate calls, not a toggle.
     */
    void openDrawer();

    void closeDrawer();

    void showMenu();
}
