package com.fenmetor.livia.jobs.prescriptions;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.RecipeTemplateSmallDTO;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The doctor saves the cart as a template ("Malaria kit"), finds it on the prescription screen and uses
 * it (the cart is filled from it), renames it from the cart (edit), then deletes it from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeTemplatesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void saveUseEditAndDeleteATemplate() throws Exception {
        FragmentActivity home = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        Rx.cartWith(home, "Amox");
        assertTrue(Screen.top(home) instanceof CartFragment);
        saveAs(home, "Malaria kit");
        assertTrue(Rx.shows(home.getWindow().getDecorView(), home.getString(R.string.success)));
        assertEquals(List.of("Malaria kit"), names(api));

        // Use: back on the prescription screen the template is listed; a tap fills the cart from it.
        while (!(Screen.top(home) instanceof MakeOrderFragment)) {
            home.onBackPressed();
            Rx.settle();
        }
        RecyclerView templates = Screen.top(home).getView().findViewById(R.id.rv_recipe_templates);
        assertEquals("Malaria kit", ((TextView) templates.getChildAt(0).findViewById(R.id.tv_recipe_template_name)).getText().toString());
        templates.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof CartFragment);
        assertEquals(1, ((RecyclerView) Screen.top(home).getView().findViewById(R.id.rv_items)).getAdapter().getItemCount());

        // Edit: saving the cart of a template again renames that template, no new one.
        saveAs(home, "Malaria kit, adult");
        assertEquals(List.of("Malaria kit, adult"), names(api));

        // Delete from the list.
        while (!(Screen.top(home) instanceof MakeOrderFragment)) {
            home.onBackPressed();
            Rx.settle();
        }
        templates = Screen.top(home).getView().findViewById(R.id.rv_recipe_templates);
        templates.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Rx.settle();
        assertEquals(0, templates.getAdapter().getItemCount());
        assertTrue(names(api).isEmpty());
    }

    /** The cart's "save template" action, the name typed into its dialog, Save. */
    private static void saveAs(FragmentActivity home, String name) throws InterruptedException {
        ViewGroup actions = home.findViewById(R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        Rx.settle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment")).getDialog();
        Screen.editText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rx.settle();
    }

    private static List<String> names(ApiInterface api) {
        List<String> out = new ArrayList<>();
        for (RecipeTemplateSmallDTO t : api.getMyRecipeTemplatesList(0).toBlocking().single().getItems()) out.add(RecipeTemplateSmallDTO.MAP.call(t).name());
        return out;
    }
}
