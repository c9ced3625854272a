/*
 * Taps "my patients" on the home screen and checks the list that opens against the patients the
 * servers hold. Each wait covers one asynchronous step: first the fragment replacing the home
 * screen, then the adapter getting items, then the rows carrying their texts.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "my patients" on the home screen lists the doctor's patients from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void homeOpensTheDoctorsPatients() throws Exception {
        MainActivity screen = Home.open();
        MainFragment home = Home.home(screen);
        home.getView().findViewById(R.id.mi_my_patients).performClick();
        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        Fragment patients = Screen.top(screen);
        RecyclerView list = patients.getView().findViewById(R.id.rv_items);
        Home.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates row views only when it is laid out, so the list is laid out
        // before its texts are read.
        Screen.lay(list);
        Home.await(() -> Screen.texts(list).toString().contains("Kamau"));
        List<String> shown = Screen.texts(list);
        // sorted by name: Grace Achieng, Kevin Mutua, Mary Njeri, Peter Kamau
        assertEquals("Grace Achieng", shown.get(0));
        // The second text is the first row's phone number, so the first row shows the name and
        // then the number.
        assertEquals("+254711000201", shown.get(1));
        assertTrue(shown.contains("Peter Kamau"));
    }
}
