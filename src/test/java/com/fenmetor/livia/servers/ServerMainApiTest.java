/*
 * Runs a full SMS sign-in through the app's injected ApiInterface against the backend that Servers
 * starts. It requests a code and reads back the code the backend recorded for that phone. A wrong
 * code must be refused with BAD_REQUEST, and the right one must be exchanged for tokens. The
 * tokens go into the app's TokenManager before getUser is called, and the user read back must
 * carry the same phone.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertEquals;

import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.utils.ErrorMapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/** Sign-in by SMS code against the main API stand-in, through the app's ApiInterface. */
@RunWith(RobolectricTestRunner.class)
public class ServerMainApiTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void smsCodeSignsInAndTheUserIsReadBack() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        // Yields 700000000 to 799999998, because nextInt(99_999_999) returns 0 to 99999998, so
        // each run most likely signs in a phone the backend has not seen.
        String phone = String.valueOf(700_000_000 + new Random().nextInt(99_999_999));
        api.getAuthCode(new GetAuthCodeBody("device-1", "+254", phone)).toBlocking().single();
        String code = Servers.backend.smsCode("+254", phone);

        // The next code modulo 10000, padded to four digits. For example, 0427 becomes 0428 and
        // 9999 wraps to 0000, so it differs from the real code of up to four digits.
        String wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        // map and onErrorReturn turn the expected failure into the emitted value, so single()
        // returns the error instead of throwing it. A success would emit null instead.
        Throwable refused = api.checkAuthCode(new CheckAuthCodeBody("device-1", "+254", phone, wrong, "1.0"))
                .map(token -> (Throwable) null).onErrorReturn(error -> error).toBlocking().single();
        assertEquals(ResponseStatus.BAD_REQUEST, ErrorMapper.getResponseStatus(refused));

        TokenDTO token = api.checkAuthCode(new CheckAuthCodeBody("device-1", "+254", phone, code, "1.0"))
                .toBlocking().single();
        tokens.storeToken(token.getAccessToken(), token.getRefreshToken(), System.currentTimeMillis(), token.getJwtToken());
        UserDTO user = api.getUser().toBlocking().single();
        assertEquals(phone, user.getPhoneNumber());
    }
}
