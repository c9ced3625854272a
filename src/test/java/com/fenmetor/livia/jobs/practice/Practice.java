package com.fenmetor.livia.jobs.practice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the practice jobs' tests: the signed-in doctor's home screen and what is on the screen. */
final class Practice {

    private Practice() {
    }

    /** The last visible fragment with a view (the one on top). */
    static Fragment top(FragmentActivity a) {
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) top = f;
        return top;
    }

    static void click(View root, int id) throws InterruptedException {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        v.performClick();
        Launcher.settle();
    }

    /** The shown TextView with this text, or null. */
    static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    static void tapRow(View root, String text) throws InterruptedException {
        View v = text(root, text);
        if (v == null) throw new AssertionError("no row " + text + " in " + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // A person takes a moment before the tap (the lists drop taps within a second of another).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        v.performClick();
        Launcher.settle();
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
        click(top(a).getView(), R.id.tv_edit_profile);
        ViewPager pager = a.findViewById(R.id.vp_root);
        pager.setCurrentItem(tab);
        Launcher.settle();
        return a;
    }

    /** All texts shown under this view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static void dump(FragmentActivity a) {
        System.out.println("SCREEN " + a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " visible=" + f.isVisible());
        dump(a.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = "";
        if (v.getId() > 0) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "?";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
