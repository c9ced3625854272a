package com.fenmetor.livia.jobs.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        RecyclerView list = Pay.selfPayout(main, api);
        assertTrue(Screen.texts(main.getWindow().getDecorView()).contains("Add your payout details first"));
        Screen.lay(list);
        assertEquals("Ready for payout", Pay.text(list.getChildAt(1), R.id.tv_status));
        assertFalse(main.findViewById(R.id.bottom_sheet).isShown()); // the sheet has closed with the message
    }
}
