package com.fenmetor.livia.jobs.blog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.antalika.doctor.R;

import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.storage.TokenStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.blog.BlogBackend;

/** Signs the blog client in (the token the app's ApiClient sends) and reads what the blog screens show. */
final class Blog {

    static final int DOCTOR = 9101;

    /** The intent each screen run by forResult was started with. */
    private static final java.util.Map<Activity, Intent> REQUESTS = new java.util.WeakHashMap<>();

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

    /** On a post screen: the category search, the category at this position of the sheet, Next. */
    static void chooseCategory(Activity screen, int position) throws InterruptedException {
        screen.findViewById(R.id.ll_search).performClick();
        Launcher.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView categories = sheet.findViewById(R.id.rv_category);
        Screen.lay(categories);
        categories.getChildAt(position).findViewById(R.id.rl_item).performClick();
        sheet.findViewById(R.id.tv_next).performClick();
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

    /**
     * The app's process as on a phone (Robolectric leaves its name empty, and WorkManager then runs no
     * work), with a WorkManager of this test's own (see jobs/calls/Calls.java), on a working network:
     * WorkManager's CONNECTED constraint wants the network validated, which Robolectric's is not.
     */
    static void device() {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = net.getNetworkCapabilities(net.getActiveNetwork());
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** Taps the FAQ row showing the text and returns the question's details screen. */
    static Activity openQuestion(Activity home, String text) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rv_faq_questions);
        Screen.lay(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screen.texts(row).contains(text)) {
                // screens started for a result were run by forResult; forget them
                org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
                while (app.getNextStartedActivity() != null) {
                    continue;
                }
                row.findViewById(R.id.ll_text_question_holder).performClick();
                return Launcher.follow(home);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + Screen.texts(list));
    }

    /** The screen the parent started for a result, run as the system would. */
    static <T extends Activity> T forResult(Activity parent, Class<T> screen) throws InterruptedException {
        ShadowActivity.IntentForResult request = org.robolectric.Shadows.shadowOf(parent).getNextStartedActivityForResult();
        if (request == null || request.intent.getComponent() == null
                || !request.intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getName() + ", got " + (request == null ? null : request.intent));
        }
        T child = Robolectric.buildActivity(screen, request.intent).setup().visible().get();
        REQUESTS.put(child, request.intent);
        Launcher.settle();
        return child;
    }

    /** Hands the finished child's result back to the parent that started it. */
    static void returnResult(Activity parent, Activity child) throws InterruptedException {
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(child);
        if (!child.isFinishing()) throw new AssertionError(child + " has not finished");
        org.robolectric.Shadows.shadowOf(parent).receiveResult(REQUESTS.remove(child), shadow.getResultCode(), shadow.getResultIntent());
        Launcher.settle();
    }

    /** The file the blog stand-in keeps for the named doctor's answer to a question (field VideoURL or AudioURL). */
    static byte[] answerMedia(int questionId, String doctor, String field) throws java.io.IOException {
        java.net.URL url = new java.net.URL(BlogBackend.url() + "blog/v1/question/" + questionId);
        com.google.gson.JsonObject question;
        try (java.io.InputStream in = url.openStream()) {
            question = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8"))
                    .getAsJsonObject().getAsJsonObject("Data");
        }
        for (com.google.gson.JsonElement e : question.getAsJsonArray("Answers")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if (doctor.equals(a.get("PostedBy").getAsString()) && !a.get(field).isJsonNull()) {
                try (java.io.InputStream in = new java.net.URL(BlogBackend.url() + "upload/" + a.get(field).getAsString()).openStream()) {
                    return in.readAllBytes();
                }
            }
        }
        throw new AssertionError("no answer by " + doctor + " with " + field + " in " + question);
    }

    /**
     * What the camera app does with the content URI it is given (the app's FileProvider,
     * res/xml/provider_paths.xml): writes the clip to the file behind it. (Writing through the
     * ContentResolver fails under Robolectric on this JDK: closing the descriptor needs java.io opened.)
     */
    static java.io.File cameraWrites(android.net.Uri output, byte[] clip) throws java.io.IOException {
        Application app = RuntimeEnvironment.getApplication();
        if (!"com.antalika.doctor.provider".equals(output.getAuthority())
                || !"external_files".equals(output.getPathSegments().get(0))) {
            throw new AssertionError("not a file the camera can write: " + output);
        }
        java.io.File dir = app.getExternalFilesDir(null);
        java.io.File file = new java.io.File(dir != null ? dir : app.getFilesDir(), output.getLastPathSegment());
        java.nio.file.Files.write(file.toPath(), clip);
        return file;
    }

    /**
     * On a question's details the doctor taps "answer with a video"; the camera app records the clip
     * (as long as the file's metadata says) into the file it is given and answers RESULT_OK.
     */
    static com.fenmetor.livia.view.activities.CameraActivityForRecord recordAnswer(Activity detail, byte[] clip, long millis)
            throws Exception {
        return record(detail, detail.findViewById(R.id.iv_video_answer), clip, millis);
    }

    /** The record button tapped on the screen; the camera app records the clip, as recordAnswer. */
    static com.fenmetor.livia.view.activities.CameraActivityForRecord record(Activity screen, View button, byte[] clip, long millis)
            throws Exception {
        Launcher.forgetFileProviderRoots();
        button.performClick();
        com.fenmetor.livia.view.activities.CameraActivityForRecord camera =
                forResult(screen, com.fenmetor.livia.view.activities.CameraActivityForRecord.class);
        ShadowActivity.IntentForResult capture = org.robolectric.Shadows.shadowOf(camera).getNextStartedActivityForResult();
        if (!android.provider.MediaStore.ACTION_VIDEO_CAPTURE.equals(capture.intent.getAction())) {
            throw new AssertionError("not a recording: " + capture.intent);
        }
        java.io.File file = cameraWrites(capture.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT), clip);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
                org.robolectric.shadows.util.DataSource.toDataSource(camera, android.net.Uri.parse(file.getPath())),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        org.robolectric.Shadows.shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Launcher.settle();
        return camera;
    }

    /** The video file the blog stand-in keeps for the question with this description. */
    static byte[] questionVideo(String description) throws java.io.IOException {
        return video(serverList("blog/v1/question?Page=1&Limit=100", "Questions"), description);
    }

    /** The video file the blog stand-in keeps for the treatment video with this description. */
    static byte[] treatmentVideo(String description) throws java.io.IOException {
        return video(serverList("blog/v1/recommendation?Page=1&Limit=100&RecommendationType=2", "Recommendations"), description);
    }

    private static byte[] video(com.google.gson.JsonArray items, String description) throws java.io.IOException {
        for (com.google.gson.JsonElement e : items) {
            com.google.gson.JsonObject x = e.getAsJsonObject();
            if (x.get("Description").isJsonPrimitive() && description.equals(x.get("Description").getAsString())) {
                try (java.io.InputStream in = new java.net.URL(BlogBackend.url() + "upload/" + x.get("VideoURL").getAsString()).openStream()) {
                    return in.readAllBytes();
                }
            }
        }
        throw new AssertionError("nothing listed with " + description);
    }

    /** A list as the blog stand-in answers it now (no token: as anybody sees it). */
    static com.google.gson.JsonArray serverList(String pathAndQuery, String key) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(BlogBackend.url() + pathAndQuery).openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8"))
                    .getAsJsonObject().getAsJsonObject("Data").getAsJsonArray(key);
        }
    }
}
