/*
 * Goes from the home screen's settings item into the FAQ and checks that two questions from the
 * server appear. The first question is polled for, with a layout pass each time, because the FAQ
 * loads and draws its rows after it opens. Once that question is found, the second is read from
 * the already loaded view without waiting.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings from the home screen, then the FAQ with the server's questions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFaqTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void settingsOpensTheFaq() throws Exception {
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_settings).performClick();
        Home.await(() -> Screen.top(screen) instanceof SettingsFragment);
        Screen.top(screen).getView().findViewById(R.id.mi_faq).performClick();
        Home.await(() -> Screen.top(screen) instanceof FaqFragment);
        Fragment faq = Screen.top(screen);
        View root = faq.getView();
        Home.await(() -> {
            // Laying out the root on each poll makes newly loaded rows produce views whose texts
            // can be read.
            Screen.lay(root);
            return Screen.texts(root).contains("How do I add a clinic?");
        });
        assertTrue(Screen.texts(faq.getView()).contains("How do patients book an appointment with me?"));
    }
}
