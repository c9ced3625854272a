/*
 * Checks two lists under Payments & status, using data created through the REST binding before the
 * menu is opened so the screens load it. One item is a VDPS subscription whose card payment never
 * arrives, and the other is a 1500 claim the insurer settles. The test opens VDPS revenue and
 * checks the unpaid row. It then binds an appeal-fee item into that same row to check the id field
 * is cleared, removes the item, goes back, and opens Withholding tax to find this year's entry.
 */
package com.fenmetor.livia.jobs.payments;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.adapter.BasePaymentsHistoryAdapter;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Payments & status → VDPS revenue lists the card charge the gateway never took as unpaid;
 * back → Withholding tax lists this month's settled claims with the tax on them.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsHistoryTest {

    /**
     * Once per class, before the test touches the app or the binding.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void paymentsAndWithholdingTax() throws Exception {
        FragmentActivity main = Session.home();
        // A VDPS subscription charged by card whose payment never arrived (the gateway took none).
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        VdpsSubRequestModel vdps = new VdpsSubRequestModel();
        vdps.setIsVdps("1");
        vdps.setPayType("3");
        // toBlocking().single() waits for the call, so the subscription exists before the screen
        // fetches its list.
        api.vdpsSubscribe(vdps).toBlocking().single();
        // and a claim the insurer settled this month, on which withholding tax is due
        stubs.backend.Insurer.pay(Servers.backend, api.createClaimForm(new com.google.gson.Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\"}",
                com.fenmetor.livia.model.dto.request.CreateClaimFormBody.class)).toBlocking().single().getId());

        Screen.click(main.getWindow().getDecorView(), R.id.mi_payment_status);
        HistoryPaymentOptionFragment option = Pay.find(main, HistoryPaymentOptionFragment.class);
        // The label must read exactly with a count of 0, even though the list opened next shows an
        // unpaid row.
        assertTrue(Screen.texts(option.getView()).contains("VDPS revenue (0)"));
        Screen.click(option.getView(), R.id.tv_vdps);
        HistoryPaymentsFragment payments = Pay.find(main, HistoryPaymentsFragment.class);
        assertNotNull(payments);
        RecyclerView list = payments.getView().findViewById(R.id.rv_payments);
        Screen.lay(list);
        // Only the second laid-out child is read; the first is not checked here.
        View row = list.getChildAt(1);
        assertEquals("2500 KSh", Pay.text(row, R.id.tv_amount));
        assertEquals("Unpaid", Pay.text(row, R.id.tv_status));
        // the same row reused for an appeal fee (option 5) shows no id of the VDPS payment before it
        assertTrue(!Pay.text(row, R.id.tv_id).isEmpty());
        BasePaymentsHistoryAdapter adapter = (BasePaymentsHistoryAdapter) list.getAdapter();
        // The added item has no id, so binding it shows whether a reused holder keeps the previous
        // id.
        adapter.getItems().add(PaymentHistoryItem.builder().setDate(new java.util.Date()).setOption(5).setStatusId(0)
                .setStatusName("Unpaid").setPaymentMethod(PaySystemType.PAYU).build());
        // The new last item is bound into the holder of the row just checked, so the same views
        // that showed the VDPS id are rewritten.
        adapter.bindViewHolder((BasePaymentsHistoryAdapter.ViewHolder) list.getChildViewHolder(row), adapter.getItemCount() - 1);
        // An empty string proves the bind cleared the id; a leftover VDPS id would fail here.
        assertEquals("", Pay.text(row, R.id.tv_id));
        // Removing the added item leaves the adapter's list as the screen loaded it before the
        // test moves on.
        adapter.removeItem(adapter.getItemCount() - 1);
        main.onBackPressed();
        // Lets the back navigation finish before the options fragment is looked up again.
        Launcher.settle();
        Screen.click(Pay.find(main, HistoryPaymentOptionFragment.class).getView(), R.id.tv_withholding_tax);
        HistoryPaymentTaxFragment tax = Pay.find(main, HistoryPaymentTaxFragment.class);
        assertNotNull(tax);
        assertTrue(tax.isVisible());
        RecyclerView taxes = tax.getView().findViewById(R.id.rv_taxes);
        Screen.lay(taxes);
        assertTrue(taxes.getChildCount() > 0);
        // The settled claim falls in this month, so the first row's month label ends with the
        // current year.
        assertTrue(Pay.text(taxes.getChildAt(0), R.id.tv_month_year).endsWith(" " + java.time.Year.now()));
        assertEquals(View.VISIBLE, taxes.getChildAt(0).findViewById(R.id.ll_total_amount).getVisibility());
    }
}
