/*
 * A title-less dialog with a single continue button, which sends "1" to a static listener and
 * dismisses. showDialog reuses a fragment found under the class's simple name or creates one,
 * shows it and sets the listener. The static shown flag stops a second show until onDismiss resets
 * it. onCreateView only inflates the layout and binds the click; no arguments are read.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ReviewFirstTimeDialog extends BaseDialogFragment {
    private static boolean shown;

    private static  StringListener resultListener;

    /**
     * Lookup exceptions are swallowed and a new dialog is returned. No arguments are attached,
     * because this dialog reads none.
     */
    private static BaseDialogFragment findOrCreate(FragmentManager manager) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) manager.findFragmentByTag(ReviewFirstTimeDialog.class.getSimpleName());
        } catch (Exception e) {

        }
        return fragment == null?new ReviewFirstTimeDialog():fragment;
    }


    public static void showDialog(FragmentManager manager, final StringListener listener) {
        if (!shown) {
            BaseDialogFragment dialog = findOrCreate(manager);
            dialog.show(manager, ReviewFirstTimeDialog.class.getSimpleName());
            shown = true;
        }
        // The listener is replaced on every call, even when shown blocks a new display.
        resultListener = listener;
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // The null check lets the button still dismiss when no listener is set.
        if (resultListener != null) {
            resultListener.onStringSelected("1");
        }

        dismiss();
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog, but back does, since setCancelable is true.
        d.setCanceledOnTouchOutside(false);
        setCancelable(true);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The soft input state is set to always visible for this window.
        d.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        d.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return d;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_rating_first, null);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared here only when isRecreating reports true; otherwise it stays set
        // until the next showDialog replaces it.
        if (isRecreating(this)) {
            resultListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resetting shown lets the next showDialog display the dialog again; the listener is left
        // in place.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }



}
