/*
 * Signs a doctor into BlogBackend and saves matching credentials in TokenStore for the app's
 * ApiService. It then lists the questions, answers the first one, and reads that question back to
 * find the new answer at the end of its answers.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmetor.livia.storage.TokenStore;
import com.fenmetor.livia.view.api.ApiClient;
import com.fenmetor.livia.view.api.ApiService;
import com.fenmetor.livia.view.models.AddAnswerRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.blog.BlogBackend;

/** A doctor answers a blog question through the app's ApiService; the question then carries it. */
@RunWith(RobolectricTestRunner.class)
public class ServerBlogTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void anAnswerIsReadBackWithItsQuestion() throws Exception {
        BlogBackend.signIn("blog-doctor", 9001, "Dr Blog", true);
        TokenStore.getInstance().saveCredentials("access", "refresh", System.currentTimeMillis(), "blog-doctor");
        ApiService blog = ApiClient.INSTANCE.getApiService();

        // The body can be read only once, so it is taken as a string and unwrapped right away.
        JsonObject list = data(blog.getQuestionList(1, "1", null, null).execute().body().string());
        int id = list.getAsJsonArray("Questions").get(0).getAsJsonObject().get("QuestionId").getAsInt();
        assertTrue(blog.addAnswer(new AddAnswerRequest(id, "Rest and drink water.", null, null)).execute().isSuccessful());

        JsonArray answers = data(blog.getQuestionDetail(id).execute().body().string()).getAsJsonArray("Answers");
        // The new answer is expected to be the last entry in Answers.
        JsonObject last = answers.get(answers.size() - 1).getAsJsonObject();
        assertEquals("Rest and drink water.", last.get("AnswerText").getAsString());
        // PostedBy must be the name given to signIn, which ties the answer to the signed-in
        // doctor.
        assertEquals("Dr Blog", last.get("PostedBy").getAsString());
    }

    /**
     * Returns the object under "Data" in the response envelope, or null if there is no such key.
     */
    private static JsonObject data(String envelope) {
        return JsonParser.parseString(envelope).getAsJsonObject().getAsJsonObject("Data");
    }
}
