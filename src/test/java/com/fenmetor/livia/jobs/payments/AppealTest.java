/*
 * Runs one appeal from start to finish under Robolectric. A claim is created through the REST
 * binding and declined. The test then taps through the claim's details, the appeal prompt, the
 * payment-method chooser and the thank-you dialog, and finally reads the claim's appeal fields
 * again. Pay supplies the fragment lookups, dialog lookups and text reads, and Launcher.settle
 * follows each step whose result is read next.
 */
package com.fenmetor.livia.jobs.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The insurer declines a claim; the doctor opens it, requests an appeal and pays the fee by M-Pesa; the app
 * thanks and returns to the claim, which now shows its appeal status.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    /**
     * Runs once before the single test, so the servers are up before Session.home opens the app.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void declinedClaimIsAppealed() throws Exception {
        FragmentActivity main = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // The claim is created and declined before My claims is opened, so the list laid out here
        // already holds it.
        RecyclerView list = Pay.declinedClaim(main, api);
        // Row 0 is the new declined claim, which Pay.declinedClaim expects to come first.
        list.getChildAt(0).performClick();
        Launcher.settle();
        DetailClaimFormFragment details = Pay.find(main, DetailClaimFormFragment.class);
        assertEquals("Declined", Pay.text(details.getView(), R.id.tv_claim_status));
        Screen.click(details.getView(), R.id.btn_request_appeal);
        // dialogFragmentView returns the last DialogFragment with a view in the activity's own
        // manager, which here is the appeal prompt.
        Screen.click(Pay.dialogFragmentView(main), R.id.btn_proceed);
        ChoosePaymentMethodForAppeal choose = Pay.find(main, ChoosePaymentMethodForAppeal.class);
        // choosePayment also checks that Pay is disabled before the tap and enabled after it.
        Pay.choosePayment(choose.getView(), main.getString(R.string.pay_type_mpesa));
        Screen.click(choose.getView(), R.id.btn_pay);
        View thanks = Pay.dialogFragmentView(main);
        assertTrue(Screen.texts(thanks).contains(main.getString(R.string.thank_you_txt)));
        Screen.click(thanks, R.id.tv_ok);
        Launcher.settle();
        // The details fragment is looked up again so the checks read the instance on screen now,
        // not the earlier one.
        details = Pay.find(main, DetailClaimFormFragment.class);
        assertEquals("Waiting for the appeal fee", Pay.text(details.getView(), R.id.tv_appeal_status_value));
        // Passes whether the button is GONE or INVISIBLE.
        assertTrue(details.getView().findViewById(R.id.btn_request_appeal).getVisibility() != View.VISIBLE);
    }
}
