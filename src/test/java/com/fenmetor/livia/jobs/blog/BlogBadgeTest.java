package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.storage.TokenStore;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.blog.BlogBackend;

/** The signed-in doctor's home shows on its blog item how many blog items are still unread. */
@RunWith(RobolectricTestRunner.class)
public class BlogBadgeTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void homeShowsUnreadBlogCount() throws Exception {
        Session.signIn();
        // the blog server knows the doctor by the same bearer token as the app's server
        BlogBackend.signIn(TokenStore.getInstance().getToken().getTokenId(), Blog.DOCTOR + 1, "Dr Badge", true);
        // the home screen's blog item bounces without end: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        Activity screen = Launcher.start(SplashActivity.class);
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            settle();
            screen = Launcher.follow(screen);
        }
        assertEquals(MainActivity.class, screen.getClass());
        TextView badge = null;
        for (int i = 0; i < 15 && (badge == null || badge.getVisibility() != View.VISIBLE); i++) {
            settle();
            badge = screen.findViewById(R.id.tv_blog);
        }
        assertEquals(View.VISIBLE, badge.getVisibility());

        // what the blog server counts as unread for this doctor: replies, videos and recommendations
        String token = TokenStore.getInstance().getToken().getTokenId();
        Request count = new Request.Builder().url(BlogBackend.url() + "blog/v1/notification/count")
                .header("Authorization", "Bearer " + token).build();
        JsonObject data;
        try (okhttp3.Response reply = new OkHttpClient().newCall(count).execute()) {
            String body = reply.body().string();
            data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data");
        }
        int total = data.get("NotificationCount").getAsInt() + data.get("VlogCount").getAsInt() + data.get("MessageCount").getAsInt();
        assertTrue(total > 0);
        assertEquals(total > 9 ? "9+" : String.valueOf(total), badge.getText().toString());
    }

    /** Runs the main looper with its clock moving (frames included), giving the stand-ins time to answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }
}
