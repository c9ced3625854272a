/*
 * Robolectric test of the own-profile screen. It opens the screen from the home screen's
 * edit-profile view, collects every text under the fragment's view to find the tab titles and
 * profile values, and checks that no field shows an error. It then changes the saved insurers
 * behind the screen's back through the bound REST interface, taps Done, and checks that no error
 * message appeared and that the server ends up with the screen's list.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.UpdateMyInsuranceCompanyBody;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The doctor opens My account from the home screen's "edit profile", sees the own profile (and the clinics and
 * payments tabs) and saves it with Done (the insurers the profile lists, then the profile is read again).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /** The error texts the fields under this view show. */
    static List<CharSequence> errors(View v) {
        List<CharSequence> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getError() != null) out.add(((TextView) v).getError());
        // Depth-first walk: a view's own error comes before its children's, and children are
        // visited in index order, so the list follows layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(errors(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void myAccountShowsAndSavesTheProfile() throws Exception {
        FragmentActivity home = Account.home();
        home.findViewById(R.id.tv_edit_profile).performClick();
        Account.settle();
        assertTrue(Screen.top(home) instanceof MyAccountFragment);
        View page = Screen.top(home).getView();
        List<String> shown = Screen.texts(page);
        for (String s : new String[]{"Profile", "My clinics", "Payments", "Amina", "Wanjiru", "amina.wanjiru@example.com",
                "700 00 01 01", "MBChB, University of Nairobi", "Nairobi,Kenya", "Jubilee Health Insurance", "Westlands Family Clinic"}) {
            assertTrue(s + " not in " + shown, shown.contains(s));
        }

        // An empty list means the loaded profile passes the screen's field checks before anything
        // is changed.
        assertEquals(Collections.emptyList(), errors(page));

        // meanwhile another device of hers kept only one insurer; Done saves the list this screen shows
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Writes a single insurer with id 1 straight to the backend and blocks until the call
        // returns, so the server now differs from what the screen shows.
        api.updateMyInsuranceCompanies(Collections.singletonList(new UpdateMyInsuranceCompanyBody(1L))).toBlocking().single();
        ViewGroup actions = home.findViewById(R.id.ll_action_buttons);
        // Done is taken to be the last child of the action-button row, so this lookup depends on
        // that row's child order.
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        Account.settle();
        assertTrue(Screen.top(home) instanceof MyAccountFragment);
        List<String> after = Screen.texts(home.getWindow().getDecorView());
        assertFalse(after.toString(), after.contains(home.getString(R.string.unknown_error)));
        assertFalse(after.toString(), after.contains(home.getString(R.string.error_internet_connection)));
        assertTrue(after.contains("Jubilee Health Insurance"));
        // The page reference taken before Done is reused, which is valid only because the same
        // fragment is still on top, as asserted above.
        assertEquals(Collections.emptyList(), errors(page));
        // Four insurers on the server after Done, against the one written above, show that the
        // screen sent its own list rather than keeping the server's.
        assertEquals(4, api.getUser().toBlocking().single().getInsuranceCompanyDTOList().size());
    }
}
