/*
 * Base view that loads a url and can be asked to start an Android Intent.
 */
package com.fenmetor.livia.view.registration;

import android.content.Intent;

import com.fenmetor.livia.contract.BaseView2;

public interface WebPageView extends BaseView2 {

    void startIntent(Intent intent);

    void loadUrl(String url);
}
