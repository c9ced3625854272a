package com.fenmetor.livia.jobs.claims;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.dialogs.AddNotesOnLabTestDialog;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the claim jobs' tests (what a screen shows is read with servers.Screen). */
final class Claims {

    private Claims() {
    }

    /**
     * A push with this data payload reaches the app's messaging service; the user taps the notification it posts.
     * Returns the screen the tap leads to.
     */
    static FragmentActivity tapPush(String... keysAndValues) throws Exception {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.setupService(AppFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        Intent tap = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
        Class<? extends Activity> screen = Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class);
        return (FragmentActivity) Launcher.follow(Robolectric.buildActivity(screen, tap).setup().visible().get());
    }

    static ApiInterface api() throws Exception {
        return Servers.binding("provideRestServiceProvider");
    }

    /** A claim of the signed-in doctor for a patient's cover at a clinic, sent through the app's ApiInterface (POST claim). */
    static ClaimFormSmallDTO newClaim(long patient, long clinic, long insurer, String icd10) throws Exception {
        CreateClaimFormBody body = new Gson().fromJson("{\"user_id\":" + patient + ",\"hospital_id\":" + clinic
                + ",\"insurance_company_id\":" + insurer + ",\"icd10_list\":[\"" + icd10 + "\"],\"claim_type\":\"1\"}",
                CreateClaimFormBody.class);
        return api().createClaimForm(body).toBlocking().single();
    }

    /**
     * From home as the doctor starts a claim: claims, the floating button, the first insurer (Jubilee Health
     * Insurance), next. Leaves the member search on top.
     */
    static void toMemberSearch(FragmentActivity home) throws Exception {
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        fab(home).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof MyInsuranceListFragment);
        RecyclerView insurers = home.findViewById(R.id.rv_insurances);
        assertEquals("Jubilee Health Insurance", ((TextView) insurers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        insurers.getChildAt(0).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_next).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof SearchInsuranceDetailFragment);
    }

    /** On the member search: the card number typed in, search tapped. */
    static void searchCard(FragmentActivity home, String card) throws Exception {
        ((EditText) home.findViewById(R.id.et_search)).setText(card);
        home.findViewById(R.id.tv_search).performClick();
        Launcher.settle();
    }

    /** The floating button the screen on top attached beside its content. */
    static View fab(FragmentActivity a) {
        ViewGroup root = a.findViewById(R.id.cl_root);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof FloatingActionButton && root.getChildAt(i).getVisibility() == View.VISIBLE) return root.getChildAt(i);
        }
        return null;
    }

    /**
     * A lab or imaging request as the doctor works it on a new claim of the ready doctor: the claim's request button, the
     * requests (list), the floating button to the search (search), the one study the query finds, the note
     * on it, save. Returns the screen, back on the requests.
     */
    static FragmentActivity request(int button, Class<? extends Fragment> list, Class<? extends Fragment> search,
            String query, String note) throws Exception {
        FragmentActivity home = Session.home();
        newClaim(201, 2, 1, "B54");
        Screen.click(home.getWindow().getDecorView(), R.id.mi_claims);
        Screen.tap(((RecyclerView) home.findViewById(R.id.rv_items)).getChildAt(0));
        Screen.tap(home.getWindow().getDecorView(), button);
        assertTrue(String.valueOf(Screen.top(home)), list.isInstance(Screen.top(home)));
        Screen.tap(fab(home));
        assertTrue(String.valueOf(Screen.top(home)), search.isInstance(Screen.top(home)));
        Screen.editText(home.findViewById(R.id.et_search)).setText(query);
        Launcher.settle();
        RecyclerView found = home.findViewById(R.id.rv_medicines);
        assertEquals(1, found.getAdapter().getItemCount());
        Screen.tap(found.getChildAt(0));
        View notes = home.getSupportFragmentManager().findFragmentByTag(AddNotesOnLabTestDialog.class.getSimpleName()).getView();
        ((EditText) notes.findViewById(R.id.et_message)).setText(note);
        Screen.tap(notes, R.id.btn_continue);
        Screen.tap(home.getWindow().getDecorView(), R.id.btn_save_test);
        return home;
    }

    /** The doctor's own list of requests, from home (menu item, list): the name on its newest row. */
    static String newestRowName(int menuItem, Class<? extends Fragment> list) throws Exception {
        FragmentActivity home = Session.home();
        Screen.tap(home.getWindow().getDecorView(), menuItem);
        assertTrue(String.valueOf(Screen.top(home)), list.isInstance(Screen.top(home)));
        RecyclerView rows = Screen.top(home).getView().findViewById(R.id.rv_items);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_doctor_name)).getText().toString();
    }
}
