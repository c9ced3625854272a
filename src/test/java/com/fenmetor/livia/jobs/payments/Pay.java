package com.fenmetor.livia.jobs.payments;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the payment jobs' tests: the signed-in doctor's home and what the screen shows. */
final class Pay {

    private Pay() {
    }

    static void click(View root, int id) throws InterruptedException {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        v.performClick();
        Launcher.settle();
    }

    /** The visible fragment of this class, searched through the child managers too. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        return (T) find(a.getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> list, Class<?> cls) {
        Fragment hit = null;
        for (Fragment f : list) {
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) hit = f;
            if (f.isAdded()) {
                Fragment c = find(f.getChildFragmentManager().getFragments(), cls);
                if (c != null) hit = c;
            }
        }
        return hit;
    }

    /** Lays a list out as a screen would, so its rows exist. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1920));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the dialog fragment shown last. */
    static View dialogFragmentView(FragmentActivity a) {
        View hit = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) hit = f.getView();
        }
        return hit;
    }

    /** The dialog shown, waiting a few settles for the stand-ins' answer that opens it. */
    static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 10 && dialog() == null; i++) Launcher.settle();
        return dialog();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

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

    static void dumpView(View v, String indent) {
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("V" + indent + v.getClass().getSimpleName() + " #" + name + text + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpView(g.getChildAt(i), indent + "  ");
        }
    }

    static void dump(FragmentActivity a) {
        System.out.println("SCREEN " + a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " visible=" + f.isVisible());
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
        Dialog d = dialog();
        if (d != null) System.out.println("DIALOG " + texts(d.getWindow().getDecorView()));
    }
}
