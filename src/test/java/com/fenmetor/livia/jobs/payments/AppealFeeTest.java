/*
 * Starts from a signed-in home screen, finds a declined claim, requests an appeal and chooses to
 * pay its fee by card. It then follows the payment page, which starts as a new activity, and hands
 * that page's result back to the home activity. The checks are that the payment page is
 * PayUWebViewActivity, that the Pay.CARD_REFUSED text appears in a dialog once the result arrives,
 * and that closing the dialog leaves none open.
 */
package com.fenmetor.livia.jobs.payments;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.PayUWebViewActivity;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A declined claim → appeal → card → the payment page. The gateway's stand-in takes no
 * payment, so the page ends "Failed" and the app shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealFeeTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void appealFeeByCardEndsUnpaidAndTheFailureIsShown() throws Exception {
        FragmentActivity main = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        RecyclerView list = Pay.declinedClaim(main, api);
        // The first row of the list holds the declined claim; its appeal button must be visible
        // before it is tapped.
        View appeal = list.getChildAt(0).findViewById(R.id.btn_request_appeal);
        assertEquals(View.VISIBLE, appeal.getVisibility());
        appeal.performClick();
        Launcher.settle();
        Screen.click(Pay.dialogFragmentView(main), R.id.btn_proceed);
        ChoosePaymentMethodForAppeal choose = Pay.find(main, ChoosePaymentMethodForAppeal.class);
        assertNotNull(choose);
        Pay.choosePayment(choose.getView(), main.getString(R.string.debit_credit_card));
        Screen.click(choose.getView(), R.id.btn_pay);

        // Robolectric records started activities instead of launching them, so the next started
        // intent is the one the pay tap produced, and it is used to build the page by hand.
        Intent page = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayUWebViewActivity.class.getName(), page.getComponent().getClassName());
        ActivityController<PayUWebViewActivity> web = Robolectric.buildActivity(PayUWebViewActivity.class, page).setup();
        // the gateway's page refuses the card; its way back leads to the app with the outcome
        Pay.leavePaymentPage(web.get());
        // The page's result code and data are delivered to the home activity against the same
        // intent that started the page, as a returning activity's result would be.
        shadowOf(main).receiveResult(page, shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        Launcher.settle();
        assertTrue(Screen.texts(Pay.awaitDialog().getWindow().getDecorView()).contains(Pay.CARD_REFUSED));
        Screen.click(Pay.awaitDialog().getWindow().getDecorView(), R.id.btn_update); // OK: the user closes the message
        assertNull(Pay.dialog());
    }
}
