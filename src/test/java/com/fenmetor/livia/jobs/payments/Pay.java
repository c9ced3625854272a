package com.fenmetor.livia.jobs.payments;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.servers.Launcher;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shared steps of the payment jobs' tests: fragments, dialogs and texts the screen shows (the rest in servers.Screen). */
final class Pay {

    private Pay() {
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
}
