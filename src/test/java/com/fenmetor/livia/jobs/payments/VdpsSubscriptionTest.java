package com.fenmetor.livia.jobs.payments;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.PayUWebViewActivity;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.VdpsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * C6: Payments → VDPS → subscribe → card → the payment page. The gateway's stand-in takes no
 * payment, so its page ends "Failed" and the app shows the failure; the subscription stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class VdpsSubscriptionTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void cardPaymentEndsUnpaidAndTheFailureIsShown() throws Exception {
        FragmentActivity main = Session.home();
        Screen.click(main.getWindow().getDecorView(), R.id.tv_name);
        ProfilePaymentFragment payments = Pay.find(main, ProfilePaymentFragment.class);
        assertEquals(main.getString(R.string.subscribe_to),
                Pay.text(payments.getView(), R.id.tv_vdps_status));
        Screen.tapRow(payments.getView(), main.getString(R.string.title_vdps));
        VdpsFragment vdps = Pay.find(main, VdpsFragment.class);
        Screen.click(vdps.getView(), R.id.btn_subscribe);
        ChoosePaymentOptionForVdpsFragment choose = Pay.find(main, ChoosePaymentOptionForVdpsFragment.class);
        assertNotNull(choose);
        Pay.choosePayment(choose.getView(), main.getString(R.string.debit_credit_card));
        Screen.click(choose.getView(), R.id.btn_pay);

        Intent page = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayUWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL_PATH").startsWith(Servers.backend.serverUrl() + "payments/"));
        ActivityController<PayUWebViewActivity> web = Robolectric.buildActivity(PayUWebViewActivity.class, page).setup();
        WebView view = web.get().findViewById(R.id.wb);
        // What the gateway's page does when it is done: it redirects with its outcome.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "https://www.google.com/?status=Failed&description=Card%20payments%20are%20not%20taken");
        assertTrue(web.get().isFinishing());
        assertEquals(222, shadowOf(web.get()).getResultCode());
        shadowOf(main).receiveResult(page, shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        Launcher.settle();
        assertTrue(Screen.texts(Pay.awaitDialog().getWindow().getDecorView()).contains("Card payments are not taken"));
        Screen.click(Pay.awaitDialog().getWindow().getDecorView(), R.id.btn_update); // OK: the user closes the message
        assertNull(Pay.dialog());
    }
}
