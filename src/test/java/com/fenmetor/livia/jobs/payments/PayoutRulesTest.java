package com.fenmetor.livia.jobs.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.google.gson.Gson;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.Insurer;

/** A self-payout without payout details is refused with the server's message; the payment stays ready for payout. */
@RunWith(RobolectricTestRunner.class)
public class PayoutRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void noPayoutWithoutPayoutDetails() throws Exception {
        FragmentActivity main = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // The doctor has no payout details left (other jobs may have added some): each kind is removed if present.
        for (String type : new String[]{"phone_number", "tillnumbers", "paybill", "bankaccount"}) {
            api.deletePaymentDetails(new DeletePaymentDetailsBody("mpesa", type)).onErrorReturn(e -> null).toBlocking().single();
        }
        ClaimFormSmallDTO claim = api.createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\"}",
                CreateClaimFormBody.class)).toBlocking().single();
        Insurer.pay(Servers.backend, claim.getId());

        Screen.click(main.getWindow().getDecorView(), R.id.mi_payment_status);
        HistoryPaymentOptionFragment option = Pay.find(main, HistoryPaymentOptionFragment.class);
        Screen.click(option.getView(), R.id.tv_claims);
        HistoryPaymentsFragment payments = Pay.find(main, HistoryPaymentsFragment.class);
        RecyclerView list = payments.getView().findViewById(R.id.rv_payments);
        Screen.lay(list);
        View row = list.getChildAt(1);
        assertEquals("1500 KSh", Pay.text(row, R.id.tv_amount));
        assertEquals("Ready for payout", Pay.text(row, R.id.tv_status));

        row.performLongClick();
        Launcher.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_sheet).getVisibility());
        assertTrue(Screen.texts(main.findViewById(R.id.bottom_sheet)).contains("1395.00 KES"));
        Screen.click(main.findViewById(R.id.bottom_sheet), R.id.id_initiate_self_payment);
        Launcher.settle();
        assertTrue(Screen.texts(main.getWindow().getDecorView()).contains("Add your payout details first"));
        Screen.lay(list);
        assertEquals("Ready for payout", Pay.text(list.getChildAt(1), R.id.tv_status));
        Screen.click(main.findViewById(R.id.bottom_sheet), R.id.iv_cancel); // the user closes the sheet
    }
}
