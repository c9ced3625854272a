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
 * Payments → VDPS → subscribe → card → the payment page. The gateway's stand-in takes no
 * payment, so its page ends "Failed" and the app shows the failure; the subscription stays open.
 * By M-Pesa the request is made and the app thanks for it.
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
        payBy(main, R.string.debit_credit_card);

        Intent page = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayUWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL_PATH").startsWith(Servers.backend.serverUrl() + "payments/"));
        ActivityController<PayUWebViewActivity> web = Robolectric.buildActivity(PayUWebViewActivity.class, page).setup();
        // the gateway's page refuses the card; its way back leads to the app with the outcome
        Pay.leavePaymentPage(web.get());
        assertTrue(web.get().isFinishing());
        assertEquals(222, shadowOf(web.get()).getResultCode());
        shadowOf(main).receiveResult(page, shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        Launcher.settle();
        assertTrue(Screen.texts(Pay.awaitDialog().getWindow().getDecorView()).contains(Pay.CARD_REFUSED));
        Screen.click(Pay.awaitDialog().getWindow().getDecorView(), R.id.btn_update); // OK: the user closes the message
        assertNull(Pay.dialog());
    }

    @Test
    public void anMpesaRequestIsThanked() throws Exception {
        FragmentActivity main = Session.home();
        payBy(main, R.string.pay_type_mpesa);
        android.view.View thanks = Pay.awaitDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.thank_you_txt), Pay.text(thanks, R.id.tv_message));
        Screen.click(thanks, R.id.tv_ok);
        assertNull(Pay.dialog());
    }

    /** Payments → VDPS (not subscribed yet) → subscribe: the payment options; the method with this label, then Pay. */
    private static void payBy(FragmentActivity main, int label) throws Exception {
        Screen.click(main.getWindow().getDecorView(), R.id.tv_name);
        ProfilePaymentFragment payments = Pay.find(main, ProfilePaymentFragment.class);
        assertEquals(main.getString(R.string.subscribe_to),
                Pay.text(payments.getView(), R.id.tv_vdps_status));
        Screen.tapRow(payments.getView(), main.getString(R.string.title_vdps));
        VdpsFragment vdps = Pay.find(main, VdpsFragment.class);
        Screen.click(vdps.getView(), R.id.btn_subscribe);
        ChoosePaymentOptionForVdpsFragment choose = Pay.find(main, ChoosePaymentOptionForVdpsFragment.class);
        assertNotNull(choose);
        Pay.choosePayment(choose.getView(), main.getString(label));
        Screen.click(choose.getView(), R.id.btn_pay);
    }
}
