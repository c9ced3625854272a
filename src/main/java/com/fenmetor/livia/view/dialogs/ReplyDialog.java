/*
 * Shows a dialog for typing a reply message, with the avatar and name from a FavModel. As in the
 * other dialogs, a static flag stops a second dialog while one is showing, and a static listener
 * receives the result. Here onDismiss resets only the flag. onCreateDialog builds a plain untitled
 * dialog that keeps the keyboard open. onCreateView inflates and binds the layout, reads the model
 * from the arguments and fills the views. Continue passes the trimmed message to the listener, or
 * shows an error when it is blank.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;

public class ReplyDialog extends BaseDialogFragment {
    private static boolean dialogShown = false;
    /**
     * Not cleared on dismiss. It stays until the next showDialog call replaces it.
     */
    private static StringListener replyListener;
    private FavModel favModel;

    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    private static BaseDialogFragment getOrCreateDialog(FragmentManager fragmentManager, FavModel favModel) {
        BaseDialogFragment dialog = null;
        try {
            // Any exception from the lookup or the cast is swallowed and leaves dialog null, which
            // leads to a new instance.
            dialog = (BaseDialogFragment) fragmentManager.findFragmentByTag(ReplyDialog.class.getSimpleName());

        } catch (Exception e) {

        }
        if (dialog == null) {
            dialog = new ReplyDialog();
            Bundle args = new Bundle();
            args.putSerializable("KEY_FAV_MODEL", favModel);
            dialog.setArguments(args);
        } else {
            ((ReplyDialog) dialog).favModel = favModel;
        }
        return dialog;
    }

    private void populateViews() {
        // Null fields are skipped. The avatar uses the launcher mipmap as its placeholder.
        if (favModel.getUserAvatar() != null) {
            ImageLoader.loadCircularImageRes(ivAvatar.getContext(), ivAvatar, favModel.getUserAvatar(), R.mipmap.ic_launcher_accent);
        }
        if (favModel.getUserName() != null) {
            tvName.setText(favModel.getUserName());
        }
    }

    public static void showDialog(FavModel favModel, FragmentManager fragmentManager, StringListener listener) {
        if (!dialogShown) {
            BaseDialogFragment dialog = getOrCreateDialog(fragmentManager, favModel);
            dialog.show(fragmentManager, ReplyDialog.class.getSimpleName());
            dialogShown = true;
        }
        // The listener is replaced even when no new dialog is shown.
        replyListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog is used instead of the base class's default, so the window is set up
        // entirely here.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog are ignored, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Allow the window to take focus so the keyboard can be shown
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Asks for the keyboard to be shown whenever this window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout parameters of the root element in the XML are not
        // applied.
        View contentView = inflater.inflate(R.layout.dialog_reply, null);
        ButterKnife.bind(this, contentView);
        if (getArguments() != null && getArguments().containsKey("KEY_FAV_MODEL")) {
            favModel = (FavModel) getArguments().getSerializable("KEY_FAV_MODEL");
        }
        if (favModel != null) {
            populateViews();
        }
        // Focuses the message field, so the keyboard opened by the soft input mode types into it.
        etMessage.requestFocus();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogShown = false;
        super.onDismiss(dialog);
    }

    /**
     * This dialog uses no presenter.
     */
    @Override
    protected AddContactView getPresenter() {
        return null;
    }


    @OnClick(R.id.btn_continue)
    public void onViewClicked() {

        // The text is trimmed, so whitespace-only input counts as empty. "  hi " is sent as "hi".
        if (TextUtils.isEmpty(etMessage.getText().toString().trim())) {
            etMessage.setError(getString(R.string.please_enter_message_here));
        } else {
            if (replyListener != null) {
                replyListener.onStringSelected(etMessage.getText().toString().trim());
            }
            dismiss();
        }
    }
}
