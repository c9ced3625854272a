package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From "my patients" the doctor adds a registered patient by phone: the app finds the name for the number, and
 * on "add" the server lists the patient as the doctor's and the new patient heads the list on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPatientTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorAddsAPatientByPhone() throws Exception {
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_my_patients).performClick();
        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        View patients = Screen.top(screen).getView();
        patients.findViewById(R.id.btn_add).performClick();
        Home.await(() -> Screen.top(screen) instanceof AttachPatientToOrderFragment);
        View form = Screen.top(screen).getView();
        // the country codes come from the server's settings; the doctor's country (Kenya) is chosen
        Home.await(() -> { Screen.lay(form); return ((Spinner) form.findViewById(R.id.sp_codes)).getSelectedItem() != null; });

        ((EditText) form.findViewById(R.id.et_phone)).setText("711000206");
        Home.await(() -> { Screen.lay(form); return Screen.texts(form).contains("Kiprop"); });
        assertEquals(true, Screen.texts(form).contains("Joseph"));
        form.findViewById(R.id.btn_send_invite).performClick();

        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        RecyclerView list = patients.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(list); return !Screen.texts(list).isEmpty() && "Joseph Kiprop".equals(Screen.texts(list).get(0)); });
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        try {
            assertEquals(1, api.getMyPatients(0, 20, "Kiprop", null).toBlocking().single().getItems().size());
        } finally {
            api.removeMyPatient(206).toBlocking().single();
        }
    }
}
