package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D23: settings from the home screen, then the FAQ with the server's questions. */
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
        Home.await(() -> Screens.top(screen) instanceof SettingsFragment);
        Screens.top(screen).getView().findViewById(R.id.mi_faq).performClick();
        Home.await(() -> Screens.top(screen) instanceof FaqFragment);
        Fragment faq = Screens.top(screen);
        View root = faq.getView();
        Home.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return Screens.texts(root).contains("How do I add a clinic?");
        });
        assertTrue(Screens.texts(faq.getView()).contains("How do patients book an appointment with me?"));
    }
}
