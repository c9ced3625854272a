package com.fenmetor.livia.jobs.practice;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the doctor profile: My account, edit specialities, pick one in the chooser (added over the profile, which hears
 * its result), Done there and Done on My account, which saves the profile with its specialities.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSpecialitiesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    static List<DoctorSpeciality> mine(ApiInterface api) {
        List<DoctorSpeciality> out = new ArrayList<>();
        for (DoctorSpecialityDTO d : api.getUser().toBlocking().single().getSpecializations()) out.add(DoctorSpecialityDTO.MAP.call(d));
        return out;
    }

    static List<String> names(List<DoctorSpeciality> list) {
        List<String> out = new ArrayList<>();
        for (DoctorSpeciality s : list) out.add(s.name());
        return out;
    }

    @Test(timeout = 240000)
    public void addsASpecialityToMyProfile() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        FragmentActivity a = Practice.myAccount(0);
        List<DoctorSpeciality> before = mine(api);
        try {
            PersonalInfoFragment profile = null;
            for (Fragment f : Screen.top(a).getChildFragmentManager().getFragments()) if (f instanceof PersonalInfoFragment) profile = (PersonalInfoFragment) f;
            assertNotNull(profile);
            View v = profile.getView();
            Screen.click(v, R.id.btn_edit_specialities);
            Fragment chooser = Practice.chooseSpeciality(a, "Cardiology");

            // Back on the profile, which lists the new speciality beside the old ones.
            assertTrue(!chooser.isVisible() && profile.isVisible());
            Screen.lay(v.getRootView());
            assertNotNull(Screen.texts(v).toString(), Screen.find(v.findViewById(R.id.recycler_view_specs), "Cardiology"));
            assertNotNull(Screen.find(v.findViewById(R.id.recycler_view_specs), "Paediatrics"));

            // My account's Done saves the profile.
            ViewGroup actions = a.findViewById(R.id.ll_action_buttons);
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            Launcher.settle();
            for (int i = 0; i < 20 && !names(mine(api)).contains("Cardiology"); i++) Launcher.settle();
            assertTrue(Screen.texts(v).toString(), Screen.texts(v).contains("Cardiology"));
            // The rest of the profile goes back as it was (the contact e-mail, not the KMPDB number, as e-mail).
            assertEquals("amina.wanjiru@example.com", api.getUser().toBlocking().single().getEmail());
            assertTrue(names(mine(api)).toString(), names(mine(api)).contains("Cardiology"));
        } finally {
            api.saveDoctorSpecialities(new SaveDoctorSpecializationsByClinicBody(before)).toBlocking().single();
        }
    }
}
