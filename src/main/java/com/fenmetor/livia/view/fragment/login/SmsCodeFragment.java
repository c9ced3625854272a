/*
 * Concrete SMS-code screen: it reports its class name as its tag, and right after super.onCreate
 * the app component injects its fields.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;

import com.fenmetor.livia.BaseApplication;

public class SmsCodeFragment extends BaseSmsCodeFragment {

    @Override
    public String getFragmentTag() {
        return SmsCodeFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }
}
