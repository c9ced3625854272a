/*
 * Drives the text-question screen under Robolectric against servers started once for the class.
 * Each test signs in a patient, opens TextQuestionActivity with no extras and works its views by
 * clicks. Launcher.settle runs queued work before ShadowDialog's latest dialog is read. The first
 * test shows posting refused without a category and accepted with one. The second picks a category
 * through the search sheet, and the third shows that a tapped but unconfirmed row leaves no
 * category. Within each test the order is fixed: set the text, click Post, settle, then read the
 * dialog.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.TextQuestionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A patient asks a text question; without a category the screen says so, with one it is posted. */
@RunWith(RobolectricTestRunner.class)
public class TextQuestionTest {

    /**
     * Runs once before any test in the class, so all three tests share the same started servers
     * and whatever earlier tests posted to them.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void askQuestionAsText() throws Exception {
        // The last argument is false here, where the doctor sign-ins in the other blog tests pass
        // true.
        Blog.signIn("g3-patient", 9303, "Pat Asker", false);
        // Null extras: the screen opens with nothing handed in, so Post first meets the screen
        // with no category chosen.
        TextQuestionActivity screen = Blog.open(TextQuestionActivity.class, null);
        ((TextView) screen.findViewById(R.id.et_title)).setText("Can I exercise with a cold?");
        screen.findViewById(R.id.tv_post).performClick();
        // Lets posted work run so the alert is the latest dialog when it is read; without it an
        // older dialog, or none, would be read.
        Launcher.settle();
        assertEquals("Please select the category from list", Blog.dialogText(ShadowDialog.getLatestDialog(), R.id.tv_alert_message));

        // Picks the first category row (index 0); the test checks only that some non-empty name
        // ends up shown, not which one.
        Blog.chooseCategory(screen, 0);
        String category = ((TextView) screen.findViewById(R.id.tv_selected_category)).getText().toString();
        assertTrue(category.length() > 0);

        screen.findViewById(R.id.tv_post).performClick();
        Launcher.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog carries both the fixed message and the posted title, so the same
        // dialog is read for both checks.
        assertEquals(screen.getString(R.string.your_question_added_successfully), Blog.dialogText(done, R.id.tv_message));
        assertEquals("Can I exercise with a cold?", Blog.dialogText(done, R.id.tv_data));
    }

    @Test
    public void categoryFoundBySearchIsTheOneChosen() throws Exception {
        Blog.signIn("g3-patient", 9303, "Pat Asker", false);
        TextQuestionActivity screen = Blog.open(TextQuestionActivity.class, null);
        // Opens the category sheet through the search row rather than Blog.chooseCategory, so the
        // sheet's own filter is exercised.
        screen.findViewById(R.id.ll_search).performClick();
        Launcher.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_search)).setText("nutri");
        // Settling after the text change lets the list re-bind to the filter, so row 0 is a match
        // for the typed text.
        Launcher.settle();
        RecyclerView categories = sheet.findViewById(R.id.rv_category);
        // Measures and lays out the list so its rows exist as child views before getChildAt is
        // called.
        Screen.lay(categories);
        categories.getChildAt(0).findViewById(R.id.rl_item).performClick();
        // the tapped row is drawn again as selected before Next is tapped
        Screen.lay(categories);
        sheet.findViewById(R.id.tv_next).performClick();
        // The name shown on the screen is the filtered row's, not that of the first row of the
        // unfiltered list.
        assertEquals("Nutrition", ((TextView) screen.findViewById(R.id.tv_selected_category)).getText().toString());
    }

    @Test
    public void categoryTappedButNotConfirmed() throws Exception {
        Blog.signIn("g3-patient", 9303, "Pat Asker", false);
        TextQuestionActivity screen = Blog.open(TextQuestionActivity.class, null);
        ((TextView) screen.findViewById(R.id.et_title)).setText("Can I exercise with a cold?");
        // a row tapped, then the sheet closed without Next: no category is chosen
        screen.findViewById(R.id.ll_search).performClick();
        Launcher.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView categories = sheet.findViewById(R.id.rv_category);
        Screen.lay(categories);
        categories.getChildAt(0).findViewById(R.id.rl_item).performClick();
        // Closes the sheet with the close icon instead of Next, so the tapped row is not taken
        // over by the screen.
        sheet.findViewById(R.id.iv_close).performClick();
        screen.findViewById(R.id.tv_post).performClick();
        Launcher.settle();
        // The same alert as with no category at all shows that the tapped row left no trace.
        assertEquals("Please select the category from list", Blog.dialogText(ShadowDialog.getLatestDialog(), R.id.tv_alert_message));
    }
}
