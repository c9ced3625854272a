package com.fenmetor.livia.jobs.practice;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * As far as this build offers it: the insurers the doctor accepts are listed on the My account profile, Done there
 * saves that list, and the profile shows the saved list when opened again. (Nothing on the profile changes the list.)
 */
@RunWith(RobolectricTestRunner.class)
public class InsurersTest {

    static final List<String> ACCEPTED = Arrays.asList("Jubilee Health Insurance", "AAR Insurance Kenya", "Britam General Insurance", "Social Health Authority");

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    static List<String> saved(ApiInterface api) {
        List<String> out = new ArrayList<>();
        for (InsuranceCompanyDTO d : api.getUser().toBlocking().single().getInsuranceCompanyDTOList()) out.add(d.getName());
        return out;
    }

    @Test(timeout = 240000)
    public void myAcceptedInsurersAreSavedAndShownAgain() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        FragmentActivity a = Practice.myAccount(0);
        assertTrue(Screen.texts(Screen.top(a).getView()).containsAll(ACCEPTED));

        ViewGroup actions = a.findViewById(R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        Launcher.settle();
        assertTrue(saved(api).toString(), saved(api).containsAll(ACCEPTED));
        assertEquals(ACCEPTED.size(), saved(api).size());

        // Back to the home screen, then My account again: the profile shows the saved list.
        a.onBackPressed();
        Launcher.settle();
        assertTrue(String.valueOf(Screen.top(a)), Screen.top(a) instanceof MainFragment);
        Screen.click(Screen.top(a).getView(), R.id.tv_edit_profile);
        assertTrue(String.valueOf(Screen.top(a)), Screen.top(a) instanceof MyAccountFragment);
        assertTrue(Screen.texts(Screen.top(a).getView()).toString(), Screen.texts(Screen.top(a).getView()).containsAll(ACCEPTED));
    }
}
