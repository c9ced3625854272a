/*
 * Follows the thank-you flow for a patient who favourited the doctor. It goes from the home menu
 * to the patients list, then the row's thanks link, the favourite notice and the reply dialog.
 * After sending, it waits for the patients list to come back. It then asks the API for customer
 * 201 to confirm that isThankYouPending is now "0".
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A patient who made the doctor a favourite shows "say thanks" in "my patients"; it opens the favourite notice,
 * the doctor writes a thank-you there and sends it, and the server no longer has thanks pending for that patient.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteThanksTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorThanksAPatientWhoFavouritedHer() throws Exception {
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_my_patients).performClick();
        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        RecyclerView list = Screen.top(screen).getView().findViewById(R.id.rv_items);
        // Rows are bound only after layout, so the list is laid out again on each poll before the
        // patient's row is searched for.
        Home.await(() -> { Screen.lay(list); return Home.row(list, "Grace Achieng") != null; });
        View thanks = Home.row(list, "Grace Achieng").findViewById(R.id.tv_say_thanks);
        // performClick works on a hidden view too, so visibility is asserted first to make showing
        // the link part of the test.
        assertEquals(View.VISIBLE, thanks.getVisibility());
        thanks.performClick();

        Home.await(() -> Screen.top(screen) instanceof FavoriteAddedFragment);
        View notice = Screen.top(screen).getView();
        // The notice's message must begin with the patient's full name followed by a space.
        assertEquals(true, ((TextView) notice.findViewById(R.id.tv_message)).getText().toString().startsWith("Grace Achieng "));
        notice.findViewById(R.id.button_thanks).performClick();
        // The reply dialog opens after a further step of the app, so the test waits for it before
        // using it.
        Home.await(() -> Screen.dialog(screen, "ReplyDialog") != null);
        View reply = Screen.dialog(screen, "ReplyDialog");
        ((EditText) reply.findViewById(R.id.et_message)).setText("Thank you, Grace! See you at your next check-up.");
        reply.findViewById(R.id.btn_continue).performClick();

        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Reads customer 201 from the server, not the screen, so the check proves the sent reply
        // was stored; the string "0" means no thanks pending.
        assertEquals("0", CustomerDTO.MAP.call(api.getCustomer(201, 0, 0).toBlocking().single()).isThankYouPending());
    }
}
