/*
 * Shows an alert dialog with a title and an EditText limited to 50 characters, pre-filled with
 * text, and passes the entered text to an OnTextSavedListener when Save is pressed. showEditText
 * reuses an instance registered under the class's simple name or creates one with the title and
 * text in its arguments. In both cases the listener is set on the instance field. onCreateDialog
 * loads the title and text, taking the fields first and the arguments as a fallback, then builds
 * the dialog.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;

public class EditTextDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title) TextView mTitleTextView;

    private String title;
    private String text;

    /**
     * Only getOrCreateFragment sets this; while it is null, onSaveClicked does nothing.
     */
    private OnTextSavedListener listener;



    /* Arguments */

    private void loadArguments() {
        // Values already set on a reused instance take priority. This reads getArguments() without
        // a null check; instances created by getOrCreateFragment always have arguments.
        if (title == null) {
            title = getArguments().getString("KEY_TITLE");
        }
        if (text == null) {
            text = getArguments().getString("KEY_TEXT");
        }
    }



    /**
     * Called when the user clicks « Save » button.
     */
    private void onSaveClicked(EditText inputEditText, DialogInterface di, int w) {
        String text = inputEditText.getText().toString();

        // Empty input is ignored with no callback. Because of the length filter, any text passed
        // on is at most 50 characters.
        if (!TextUtils.isEmpty(text)) {
            if (listener != null) {
                listener.onTextSaved(text);
                hideSoftKeyboard();
                // Exceptions from dismiss are caught and discarded, so the listener call already
                // made stands.
                try {
                    this.dismiss();
                } catch (Exception e){
                    e.getMessage();
                }
            }
        }
    }



    /* Static */

    private static BaseDialogFragment getOrCreateFragment(FragmentManager fragmentManager
            , String title
            , String text
            , OnTextSavedListener listener)
    {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) fragmentManager
                    .findFragmentByTag(EditTextDialogFragment.class.getSimpleName());
        } catch (Exception e){}
        if (dialog == null) {
            dialog = new EditTextDialogFragment();
            // The initial capacity of 2 matches the two keys stored below.
            Bundle args = new Bundle(2);
            args.putString("KEY_TITLE", title);
            args.putString("KEY_TEXT", text);
            dialog.setArguments(args);
        }else{
            EditTextDialogFragment existing = (EditTextDialogFragment) dialog;
            existing.title = title;
            existing.text = text;
        }

        ((EditTextDialogFragment) dialog).listener = listener;

        return dialog;
    }

    public static void showEditText(FragmentManager fragmentManager
            , String title
            , String text
            , OnTextSavedListener listener)
    {
        // A dialog that is already added is only updated, not shown again.
        BaseDialogFragment dialog = getOrCreateFragment(fragmentManager, title, text, listener);
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, EditTextDialogFragment.class.getSimpleName());
        }
    }



    /* Dialog */

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);

        // Title
        builder.setTitle(title);

        // EditText
        if (getActivity() != null) {
            // The input field is built only when an activity is attached; without one the dialog
            // has a title but no field and no Save button.
            final EditText inputEditText = new EditText(getActivity());
            inputEditText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(50)
            });
            inputEditText.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            inputEditText.setText(text);
            builder.setView(inputEditText);

            // Button
            builder.setPositiveButton(R.string.button_save, (di, w) -> onSaveClicked(inputEditText, di, w));
        }

        return builder.create();
    }



    /* Interface */

    public interface OnTextSavedListener {
        void onTextSaved(String inputText);
    }


    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
