/*
 * Opens the blog home, taps the last FAQ row, follows to the question's details and checks its
 * text, the number of answers and the first answer's vote count. It then posts a typed answer and
 * polls until the new row shows and the adapter holds one more item. The answers list is laid out
 * again on each poll because rows for data that arrives later are not there until a layout pass.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.FAQDetailActivity;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A question opened from the FAQ tab shows its answers; a doctor sees their votes and answers it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswersTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void openQuestionLikeAnswerAndAnswerIt() throws Exception {
        Blog.signIn("g2-doctor", Blog.DOCTOR + 2, "Dr Answer", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        RecyclerView list = home.findViewById(R.id.rv_faq_questions);
        Screen.lay(list);
        // the oldest question (last row) has two answers
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_text_question_holder).performClick();
        // The details screen is the one the home started on the tap; the class check below fails
        // if another screen came up.
        Activity screen = Launcher.follow(home);
        assertEquals(FAQDetailActivity.class, screen.getClass());
        assertEquals("How often should I check my blood pressure at home?",
                ((TextView) screen.findViewById(R.id.tv_question)).getText().toString());

        RecyclerView answers = screen.findViewById(R.id.rv_answers);
        Screen.lay(answers);
        // Counts laid-out rows, so the list must be laid out first; the oldest question has
        // exactly two answers.
        assertEquals(2, answers.getChildCount());
        // the doctor app shows the answers' votes; voting is the patients'
        assertEquals(2, Blog.number(answers.getChildAt(0).findViewById(R.id.tv_like_count)));

        ((TextView) screen.findViewById(R.id.et_answer)).setText("Twice a day, at the same times.");
        screen.findViewById(R.id.tv_post).performClick();
        // Returns false after 20 rounds of settling without the text, which fails the assertion
        // rather than hanging.
        assertTrue(Blog.await(() -> {
            Screen.lay(answers);
            return Screen.texts(answers).contains("Twice a day, at the same times.");
        }));
        // Counted on the adapter, not on laid-out rows: the two seeded answers plus the one just
        // posted give 3.
        assertEquals(3, answers.getAdapter().getItemCount());
    }
}
