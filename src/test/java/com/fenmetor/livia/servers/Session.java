package com.fenmetor.livia.servers;

import android.app.Activity;

import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

/**
 * Signs the ready-made active doctor (+254 700000101) in as the SMS-code screen does: POST auth,
 * PUT auth with the code the stand-in "sent", tokens into the app's TokenManager and the user into
 * the AppPreferences the app reads at start. The next SplashActivity start then lands on MainActivity.
 */
public final class Session {

    public static final String PHONE_CODE = "+254";
    public static final String PHONE = "700000101";

    private Session() {
    }

    /**
     * The ready doctor signed in as one who has seen the blog and the home tips (else the home screen's blog item
     * bounces without end and never lets the looper go idle), and the app run from its launcher to MainActivity.
     */
    public static MainActivity home() throws Exception {
        signIn();
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setVisitBlogScreen("1");
        prefs.setTutorialHomeScreen("1");
        Activity screen = Launcher.start(SplashActivity.class);
        long end = System.currentTimeMillis() + 60_000;
        while (!(screen instanceof MainActivity) && System.currentTimeMillis() < end) screen = Launcher.follow(screen);
        Launcher.settle();
        return (MainActivity) screen;
    }

    public static void signIn() throws Exception {
        signIn(PHONE_CODE, PHONE);
    }

    public static void signIn(String phoneCode, String phone) throws Exception {
        Servers.start();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        AppPreferences users = Servers.binding("provideAccountManagerProvider2");
        api.getAuthCode(new GetAuthCodeBody("session-device", phoneCode, phone)).toBlocking().single();
        String code = Servers.backend.smsCode(phoneCode, phone);
        TokenDTO token = api.checkAuthCode(new CheckAuthCodeBody("session-device", phoneCode, phone, code, "1.0"))
                .toBlocking().single();
        tokens.storeToken(token.getAccessToken(), token.getRefreshToken(), System.currentTimeMillis(), token.getJwtToken());
        users.setUser(BaseUserDTO.MAP.call(api.getUser().toBlocking().single()));
        users.setFirstApplicationOpening(false);
    }
}
