package com.fenmetor.livia.jobs.payments;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.Insurer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shared steps of the payment jobs' tests: fragments, dialogs and texts the screen shows (the rest in servers.Screen), and the self-payout steps. */
final class Pay {

    /** What the gateway's page says when it refuses the card, and the app then shows. */
    static final String CARD_REFUSED = "The card payment was refused: card payments can't be taken here. Nothing was charged.";

    private Pay() {
    }

    /** The visible fragment of this class, searched through the child managers too. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        return (T) find(a.getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> list, Class<?> cls) {
        Fragment hit = null;
        for (Fragment f : list) {
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) hit = f;
            if (f.isAdded()) {
                Fragment c = find(f.getChildFragmentManager().getFragments(), cls);
                if (c != null) hit = c;
            }
        }
        return hit;
    }

    /** On a payment's options: Pay waits for a choice; the person taps the option showing this label, and Pay is ready. */
    static void choosePayment(View options, String label) throws InterruptedException {
        assertTrue(!options.findViewById(R.id.btn_pay).isEnabled());
        Screen.tapRow(options, label);
        assertTrue(options.findViewById(R.id.btn_pay).isEnabled());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the dialog fragment shown last. */
    static View dialogFragmentView(FragmentActivity a) {
        View hit = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) hit = f.getView();
        }
        return hit;
    }

    /** The dialog shown, waiting a few settles for the stand-ins' answer that opens it. */
    static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 10 && dialog() == null; i++) Launcher.settle();
        return dialog();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The insurer declines a new claim; the doctor opens My claims, where it comes first. Returns the claims' list. */
    static RecyclerView declinedClaim(FragmentActivity main, ApiInterface api) throws InterruptedException {
        ClaimFormSmallDTO claim = api.createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\"}", CreateClaimFormBody.class))
                .toBlocking().single();
        Insurer.decline(Servers.backend, claim.getId());

        Screen.click(main.getWindow().getDecorView(), R.id.mi_claims);
        RecyclerView list = main.findViewById(R.id.rv_items);
        Screen.lay(list);
        return list;
    }

    /**
     * The insurer settles a new claim of 1500 KES; under Claims the doctor finds it ready for payout, selects it (long
     * press), sees on the payout sheet what is left after the platform fee and tax, and initiates the self payment.
     * Returns the claims' payment list.
     */
    static RecyclerView selfPayout(FragmentActivity main, ApiInterface api) throws InterruptedException {
        RecyclerView list = pickSettledClaim(main, api);
        Screen.click(main.findViewById(R.id.bottom_sheet), R.id.id_initiate_self_payment);
        Launcher.settle();
        return list;
    }

    /** A claim of 1500 KES settled by the insurer, picked (long press) under Claims: the payout sheet shows it. */
    static RecyclerView pickSettledClaim(FragmentActivity main, ApiInterface api) throws InterruptedException {
        ClaimFormSmallDTO claim = api.createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\"}",
                CreateClaimFormBody.class)).toBlocking().single();
        Insurer.pay(Servers.backend, claim.getId());

        Screen.click(main.getWindow().getDecorView(), R.id.mi_payment_status);
        HistoryPaymentOptionFragment option = find(main, HistoryPaymentOptionFragment.class);
        assertTrue(Screen.texts(option.getView()).toString().contains("Claims ("));
        Screen.click(option.getView(), R.id.tv_claims);
        HistoryPaymentsFragment payments = find(main, HistoryPaymentsFragment.class);
        RecyclerView list = payments.getView().findViewById(R.id.rv_payments);
        Screen.lay(list);
        View row = list.getChildAt(1);
        assertEquals("1500 KSh", text(row, R.id.tv_amount));
        assertEquals("Ready for payout", text(row, R.id.tv_status));

        row.performLongClick();
        Launcher.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_sheet).getVisibility());
        assertTrue(Screen.texts(main.findViewById(R.id.bottom_sheet)).containsAll(java.util.Arrays.asList(
                "Claim ID " + claim.getId(), "Amount: 1500 KES", "Withholding tax: 75.00 KES", "1395.00 KES")));
        return list;
    }

    /**
     * On the card payment page the app's web view loaded (a web view here draws no page): the page is read as the web
     * view reads it and its way back is tapped, which the web view hands to the app's client. Returns the page's text.
     */
    static String leavePaymentPage(android.app.Activity web) throws Exception {
        android.webkit.WebView view = web.findViewById(R.id.wb);
        String html;
        try (java.io.InputStream in = new java.net.URL(org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a [^>]*href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        org.robolectric.Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.group(1).replace("&amp;", "&"));
        return html;
    }
}
