package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "invite patient" on the home screen; the doctor adds a number nobody uses yet, the server (PUT doctor/3) sends
 * the invitation and the app shows the server's message in its "message sent" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitePatientTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorInvitesAPatientByNumber() throws Exception {
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_invite_patient).performClick();
        Home.await(() -> Screen.top(screen) instanceof InviteFriendsFragment);
        View page = Screen.top(screen).getView();
        page.findViewById(R.id.tv_add_fav).performClick();
        Home.await(() -> Screen.dialog(screen, "AddNumberDialog") != null);
        View ask = Screen.dialog(screen, "AddNumberDialog");
        ((EditText) ask.findViewById(R.id.et_message)).setText("254722333444");
        ask.findViewById(R.id.btn_continue).performClick();
        Home.await(() -> Screen.dialog(screen, "ShowMessageSentDialog") != null);
        assertEquals(true, Screen.texts(Screen.dialog(screen, "ShowMessageSentDialog")).contains("An invitation has been sent to +254722333444"));
    }
}
