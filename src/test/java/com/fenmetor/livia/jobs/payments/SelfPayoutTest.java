package com.fenmetor.livia.jobs.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.google.gson.Gson;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.Insurer;

/**
 * Self-payout: the insurer settles a claim of 1500 KES; the doctor, with M-Pesa payout details, finds it ready
 * for payout under Claims, selects it (long press), sees the payout sheet with what is left after the platform fee
 * (2%) and the withholding tax (5%), and initiates the self payment; the payment then shows as paid out.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfPayoutTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void settledClaimIsWithdrawn() throws Exception {
        FragmentActivity main = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        api.savePaymentDetails(new PaymentTypeDetailsBody("mpesa", "phone_number", "254700000101", "1")).toBlocking().single();
        RecyclerView list = Pay.selfPayout(main, api);
        assertTrue(Screen.texts(Pay.dialogFragmentView(main)).contains(main.getString(R.string.thank_you_txt)));
        Screen.lay(list);
        assertEquals("Paid out", Pay.text(list.getChildAt(1), R.id.tv_status));
    }

    /** A payment picked and then cancelled on the sheet (its close button) is not in the next payout. */
    @Test
    public void cancelledPickIsLeftOut() throws Exception {
        FragmentActivity main = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        for (int i = 0; i < 2; i++) {
            Insurer.pay(Servers.backend, api.createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,\"insurance_company_id\":1,"
                    + "\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\"}", CreateClaimFormBody.class)).toBlocking().single().getId());
        }
        Screen.click(main.getWindow().getDecorView(), R.id.mi_payment_status);
        Screen.click(Pay.find(main, HistoryPaymentOptionFragment.class).getView(), R.id.tv_claims);
        RecyclerView list = Pay.find(main, HistoryPaymentsFragment.class).getView().findViewById(R.id.rv_payments);
        Screen.lay(list);
        assertEquals("Ready for payout", Pay.text(list.getChildAt(2), R.id.tv_status));
        list.getChildAt(2).performLongClick();
        Launcher.settle();
        View sheet = main.findViewById(R.id.bottom_sheet);
        List<String> first = Screen.texts(sheet);
        assertTrue(first.toString(), first.stream().anyMatch(t -> t.startsWith("Claim ID")));
        Screen.click(sheet, R.id.iv_cancel);
        Screen.lay(list);
        list.getChildAt(1).performLongClick();
        Launcher.settle();
        List<String> second = Screen.texts(sheet);
        assertTrue(second.toString(), second.contains("1395.00 KES"));
        for (String t : first) assertFalse(second.toString(), t.startsWith("Claim ID") && second.contains(t));
        Screen.click(sheet, R.id.iv_cancel);
    }

    /** A payment picked for payout, tapped on the sheet, explains the withholding tax at its rate (5%). */
    @Test
    public void sheetExplainsTheTaxRate() throws Exception {
        FragmentActivity main = Session.home();
        Pay.pickSettledClaim(main, Servers.binding("provideRestServiceProvider"));
        View sheet = main.findViewById(R.id.bottom_sheet);
        RecyclerView fees = sheet.findViewById(R.id.rv_payout);
        Screen.lay(fees);
        fees.getChildAt(0).performClick();
        Launcher.settle();
        View notice = Pay.dialogFragmentView(main);
        String message = Pay.text(notice, R.id.tv_message);
        assertTrue(message, message.startsWith("A 5.0% withholding tax"));
        Screen.click(notice, R.id.btn_cancel);
        Screen.click(sheet, R.id.iv_cancel);
    }
}
