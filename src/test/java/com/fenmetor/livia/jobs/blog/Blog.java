package com.fenmetor.livia.jobs.blog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.storage.TokenStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.blog.BlogBackend;

/** Signs the blog client in (the token the app's ApiClient sends) and reads what the blog screens show. */
final class Blog {

    static final int DOCTOR = 9101;

    private Blog() {
    }

    /** The stored token names a doctor on the blog stand-in; the app's blog client sends it as its bearer. */
    static void signIn(String token, int id, String name, boolean doctor) {
        BlogBackend.signIn(token, id, name, doctor);
        TokenStore.getInstance().saveCredentials("access", "refresh", System.currentTimeMillis(), token);
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        Launcher.settle();
        return activity;
    }

    /** Texts shown by the bound rows of a list. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Lets the main looper run, and the stand-ins answer, until the condition holds (at most ~10 s). */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Launcher.settle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    static int number(TextView view) {
        String digits = view.getText().toString().replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static String dialogText(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
