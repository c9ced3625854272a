package com.fenmetor.livia.contract;

public interface BaseView extends BaseView2 {

    /**
     * The only member added to BaseView2: the view must report its search text back.
     */
    String getSearchText();
}
