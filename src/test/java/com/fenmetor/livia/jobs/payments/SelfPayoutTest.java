package com.fenmetor.livia.jobs.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * D20 self-payout: the insurer settles a claim of 1500 KES; the doctor, with M-Pesa payout details, finds it ready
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
}
