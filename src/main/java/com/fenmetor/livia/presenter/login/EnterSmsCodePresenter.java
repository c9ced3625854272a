/*
 * Chooses the screen that follows a confirmed SMS code from the user's status. ACTIVE and
 * MODERATION both open booking, with the first flag true only for ACTIVE; IN_REGISTRATION_PROCESS
 * opens registration with the inherited country, phone and email. A null status or any other
 * status opens nothing, and each route logs its own analytics event first.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.utils.Analytics;

public class EnterSmsCodePresenter extends SmsCodePresenter {
    @Override
    protected void openScreenForStatus(UserStatus userStatus){
        if(userStatus == null){
            return;
        }
        switch (userStatus) {
            case ACTIVE:
                Analytics.logEvent(mContext, "enterSmsScreen_active");
                view.openBooking(true, 0, null, null, null, null, null, null, null);
                break;
            case MODERATION:
                Analytics.logEvent(mContext, "enterSmsScreen_moder");
                view.openBooking(false, 0, null, null, null, null, null, null, null);
                break;
            case IN_REGISTRATION_PROCESS:
                Analytics.logEvent(mContext, "enterSmsScreen_registr");
                view.openRegistration(country, phone, email, 1);
                break;
        }
    }

}
