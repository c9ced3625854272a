/*
 * Shows a modal network message dialog that has one end-call button, and hands that button's click
 * to a caller's handler as the view id. The isShowing flag and the listener are static, so every
 * instance shares them. showWithListener sets the flag after showing, and both the click and
 * onDestroy clear it. While the flag is set, further calls only swap the listener. The fragment
 * tag is the class's simple name, so a fragment already registered under it is reused instead of
 * being created again.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.interfaces.ClickHandler;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class NetworkMessageDialog extends BaseDialogFragment {

    private Dialog dialog;
    private static boolean isShowing;

    private static ClickHandler listener;

    public static void showWithListener(FragmentManager fm, ClickHandler listener) {

        if (!isShowing) {
            // The isAdded check stops a reused fragment that is already attached from being shown
            // a second time.
            BaseDialogFragment dialog = findOrCreateDialog(fm);
            if (!dialog.isAdded()) {
                dialog.show(fm, NetworkMessageDialog.class.getSimpleName());
            }
            isShowing = true;
        }


        // This runs on every call, including when the dialog is already up, so the most recent
        // caller receives the click.
        NetworkMessageDialog.listener = listener;
    }

    private static BaseDialogFragment findOrCreateDialog(FragmentManager fm) {
        BaseDialogFragment dialog = null;
        try {
            // Any exception from the lookup or the cast is swallowed and treated as no match,
            // which leads to a fresh instance.
            dialog = (BaseDialogFragment) fm.findFragmentByTag(NetworkMessageDialog.class.getSimpleName());
        } catch (Exception e) {
        }

        if (dialog == null) {
            dialog = new NetworkMessageDialog();
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Lets the dialog window take focus and interact with the input method
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // setCancelable on the fragment blocks back-press dismissal, and setCanceledOnTouchOutside
        // above blocks outside taps, so the button is the only way out.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_network_message, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The flag is reset here only if onCreateDialog ran, because otherwise dialog is still
        // null.
        if (dialog != null) {
            isShowing = false;
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_end_call)
    public void onViewClicked(View view) {
        // The flag is cleared before the listener runs, so a handler that calls showWithListener
        // again is not blocked. If no listener was set, as after a restore, the click only dismisses.
        isShowing = false;
        if (listener != null) {
            listener.onClick(view.getId());
        }
        dismiss();
    }
}
