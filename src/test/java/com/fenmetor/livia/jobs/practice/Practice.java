package com.fenmetor.livia.jobs.practice;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;

import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;

import static org.junit.Assert.assertTrue;

/** Shared steps of the practice jobs' tests (what a screen shows is read with servers.Screen). */
final class Practice {

    private Practice() {
    }

    /** The ready doctor's own clinic (Westlands Family Clinic) as the app reads it. */
    static com.fenmetor.livia.presenter.model.Clinic westlands(com.fenmetor.livia.model.api.ApiInterface api) {
        return com.fenmetor.livia.model.dto.ClinicDTO.MAP.call(api.getClinic(13, "").toBlocking().single()).toBlocking().single();
    }

    /** Puts back what the clinic tests change on Westlands Family Clinic (a PATCH sends every speciality). */
    static void restoreWestlands(com.fenmetor.livia.model.api.ApiInterface api, com.fenmetor.livia.presenter.model.Clinic before) {
        com.fenmetor.livia.model.dto.request.RegistrationClinicBody back = new com.fenmetor.livia.model.dto.request.RegistrationClinicBody();
        back.setClinicDescription(before.description());
        back.setTaxComplianceExpiry(before.taxComplianceExpiry());
        back.setRegulatorLicensesOneExpiry(before.regulatorLicensesOneExpiry());
        back.setDoctorSpecialityList(before.specializations());
        api.editMyClinic(13, back).toBlocking().single();
    }

    /** The signed-in doctor's My account screen, on the tab at this position. */
    static FragmentActivity myAccount(int tab) throws Exception {
        FragmentActivity a = Session.home();
        Screen.click(Screen.top(a).getView(), R.id.tv_edit_profile);
        ViewPager pager = a.findViewById(R.id.vp_root);
        pager.setCurrentItem(tab);
        Launcher.settle();
        return a;
    }

    /** On the specialities chooser now on top: ticks this speciality and taps Done; returns the chooser. */
    static Fragment chooseSpeciality(FragmentActivity a, String name) throws Exception {
        Fragment chooser = Screen.top(a);
        assertTrue(String.valueOf(chooser), chooser instanceof ChooseSpecyalitiesFragment);
        Screen.tapRow(chooser.getView(), name);
        java.lang.reflect.Field done = ChooseSpecyalitiesFragment.class.getDeclaredField("doneButton");
        done.setAccessible(true);
        ((TextView) done.get(chooser)).performClick();
        Launcher.settle();
        return chooser;
    }
}
