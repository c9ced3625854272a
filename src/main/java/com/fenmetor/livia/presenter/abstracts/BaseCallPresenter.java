/*
 * Abstract presenter for a profile view that starts an email or a phone call from the view's
 * fragment, using the address and number each subclass supplies. Every action returns early on an
 * empty value. Permission results are passed to ClipboardHelper along with the current phone
 * number.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.utils.ClipboardHelper;
import com.fenmetor.livia.utils.IntentUtils;
import com.fenmetor.livia.utils.StringUtils;

public abstract class BaseCallPresenter extends BaseDataPresenter {

    {
        // Runs during construction, before the subclass constructor body, so injected fields are
        // set before any action method can be called.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract DoctorProfileView getBaseView();

    protected abstract String getPhoneNumber();

    protected abstract String getWebsite();

    /**
     * Starts an email to the address getWebsite() returns (each profile returns its email there,
     * or null). getWebsite() is read twice, so it must return the same value both times.
     */
    public void openWebsite() {
        if (StringUtils.isEmpty(getWebsite())) {
            return;
        }

        IntentUtils.sendEmail(getBaseView().getFragment(), getWebsite());
    }

    public void dialPhone() {
        if (StringUtils.isEmpty(getPhoneNumber())) {
            return;
        }

        ClipboardHelper.callPhone(getBaseView().getFragment(), getPhoneNumber());
    }

    /**
     * Dials the number it is given instead of getPhoneNumber(), with the same empty check.
     */
    public void dialNumber(String numberToDial) {
        if (StringUtils.isEmpty(numberToDial)) {
            return;
        }

        ClipboardHelper.callPhone(getBaseView().getFragment(), numberToDial);
    }

    public abstract void onCallCompleted();

    /**
     * getPhoneNumber() is read again here rather than kept from dialPhone, so the number passed on
     * is whatever the subclass returns when the result arrives.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (StringUtils.isEmpty(getPhoneNumber())) {
            return;
        }

        ClipboardHelper.onRequestPermissionsResult(getBaseView().getFragment(), getPhoneNumber(), requestCode, grantResults);
    }
}
