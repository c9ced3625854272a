package com.fenmetor.livia.jobs.account;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

/** Shared steps of the account jobs' tests. */
final class Account {

    private Account() {
    }

    static AppPreferences users() throws Exception {
        return Servers.binding("provideAccountManagerProvider2");
    }

    /**
     * The ready doctor's home screen on a device where the app showed its login screen before the
     * sign-in, as it does for everyone: that start stores the countries (a signed-in start does not).
     */
    static FragmentActivity home() throws Exception {
        users().setFirstApplicationOpening(false);
        start();
        ShadowChoreographer.setPaused(false);
        return Session.home();
    }

    /** The signed-in ready doctor's app started by this intent (a link or a notification tap), followed to where it settles. */
    static FragmentActivity open(android.content.Intent intent) throws Exception {
        Session.signIn();
        users().setVisitBlogScreen("1");
        users().setTutorialHomeScreen("1");
        ShadowChoreographer.setPaused(true);
        return (FragmentActivity) follow(org.robolectric.Robolectric.buildActivity(SplashActivity.class, intent).setup().visible().get());
    }

    /** Runs the app from its launcher; see follow. */
    static Activity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        return follow(Launcher.start(SplashActivity.class));
    }

    /**
     * Follows the screens opened from here on. The home screen's blog item bounces without end
     * (MainFragment.showBannerEmpty); with frames on the looper's clock (paused choreographer) the
     * looper still runs out of due work, and the bounce is stopped once the screen is up.
     */
    static Activity follow(Activity from) throws Exception {
        ShadowChoreographer.setPaused(true);
        settle();
        Activity screen = Launcher.follow(from);
        settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            screen = Launcher.follow(screen);
            settle();
        }
        return calm(screen);
    }

    private static Activity calm(Activity screen) throws Exception {
        settle();
        View blog = screen.findViewById(R.id.mi_blog);
        if (blog != null && blog.getAnimation() != null) {
            blog.getAnimation().setAnimationListener(null);
            blog.clearAnimation();
        }
        settle();
        return screen;
    }

    /** Runs the main looper for a while, frames included, giving the stand-ins' answers time to arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** From the home screen: Settings, then change number. */
    static void openChangePhone(FragmentActivity home) throws Exception {
        home.findViewById(R.id.mi_settings).performClick();
        settle();
        home.findViewById(R.id.mi_change_number).performClick();
        settle();
    }

    /** On the change-number screen: Kenya and the new number, Done (a code is "sent" to it). */
    static void askToChangePhone(FragmentActivity home, String number) throws Exception {
        androidx.appcompat.widget.AppCompatSpinner codes = home.findViewById(R.id.sp_new_codes);
        for (int i = 0; i < codes.getAdapter().getCount(); i++) {
            if ("KE".equalsIgnoreCase(((com.fenmetor.livia.presenter.model.Country) codes.getAdapter().getItem(i)).countryCode())) codes.setSelection(i);
        }
        settle();
        ((android.widget.EditText) home.findViewById(R.id.et_new_phone)).setText(number);
        done(home);
    }

    /** Taps the toolbar's Done (the last action button). */
    static void done(Activity screen) throws Exception {
        ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        settle();
    }

    /** A new phone number through the login screen and the SMS code: the registration screen opens. */
    static FragmentActivity signUp(String phone) throws Exception {
        users().setFirstApplicationOpening(false);
        FragmentActivity login = (FragmentActivity) start();
        org.junit.Assert.assertEquals(com.fenmetor.livia.view.activity.LoginActivity.class, login.getClass());
        androidx.appcompat.widget.AppCompatSpinner codes = login.findViewById(R.id.sp_codes);
        for (int i = 0; i < codes.getAdapter().getCount(); i++) {
            if ("KE".equalsIgnoreCase(((com.fenmetor.livia.presenter.model.Country) codes.getAdapter().getItem(i)).countryCode())) codes.setSelection(i);
        }
        settle();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        settle();
        String code = Servers.backend.smsCode("+254", phone);
        int[] ids = {R.id.et_code, R.id.et_code_one, R.id.et_code_two, R.id.et_code_3};
        for (int i = 0; i < 4; i++) ((android.widget.EditText) login.findViewById(ids[i])).setText(code.substring(i, i + 1));
        FragmentActivity reg = (FragmentActivity) follow(login);
        org.junit.Assert.assertEquals(com.fenmetor.livia.view.activity.RegistrationActivity.class, reg.getClass());
        return reg;
    }

    /** Gives the signed-in ready doctor the usual number (+254 700000101) back through the app's API. */
    static void changePhoneBack() throws Exception {
        com.fenmetor.livia.model.api.ApiInterface api = Servers.binding("provideRestServiceProvider");
        api.makeNewPhoneRequest(new com.fenmetor.livia.model.dto.request.NewPhoneBody("test", Session.PHONE_CODE, Session.PHONE)).toBlocking().single();
        String code = Servers.backend.phoneChangeCode(Session.PHONE_CODE, Session.PHONE);
        api.makeNewPhoneRequest(new com.fenmetor.livia.model.dto.request.NewPhoneBody("test", Session.PHONE_CODE, Session.PHONE, code)).toBlocking().single();
    }

    /** The intent as another activity gets it from the system: a copy through a parcel, not the sender's objects. */
    static android.content.Intent delivered(android.content.Intent sent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return android.content.Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
