/*
 * Shows a bottom sheet of actions for a rating entry: reply, contact, or cancel. showDialog shows
 * a new sheet only while the static dialogShown flag is false, and it always replaces the static
 * replyListener. onDismiss resets both. setupDialog reads the entry from the arguments and hides
 * the rows that do not apply. Reply sends "1" through the listener and contact sends "2", then the
 * dialog dismisses.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.RatingListItemModel;

public class ReplyAndContactDialog extends BottomSheetDialogFragment{
    /**
     * Static, so it is shared by every instance. It is set after show and cleared in onDismiss.
     * While it is true, showDialog only swaps the listener.
     */
    private static boolean dialogShown =false;
    private RatingListItemModel ratingItem;
    /**
     * Static and shared. When it is null, the action buttons only dismiss.
     */
    private static StringListener replyListener;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.view_reply)
    View mViewReply;
    @BindView(R.id.tv_contact_livia)
    TextView tvContact;
    @BindView(R.id.view_contact)
    View mViewContact;

    private static BottomSheetDialogFragment getOrCreateDialog(FragmentManager fragmentManager, RatingListItemModel ratingItem) {
        BottomSheetDialogFragment  dialog=null;
        try{
            // Any exception here, such as a ClassCastException for a fragment of another type, is
            // swallowed and leaves dialog null, so a new one is created.
            dialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(ReplyAndContactDialog.class.getSimpleName());

        }catch (Exception e){

        }
        if (dialog == null) {
            dialog = new ReplyAndContactDialog();
            Bundle args = new Bundle();
            // Stored as a Serializable under this key, which setupDialog reads back.
            args.putSerializable("KEY_INSURANCE_LIST", ratingItem);
            dialog.setArguments(args);
        } else {
            ((ReplyAndContactDialog) dialog).ratingItem = ratingItem;
        }
        return dialog;
    }


    private void updateViewVisibility(){
       // A status of "2", in any case, hides the contact row and its companion view.
       if(ratingItem.getStatusChild().equalsIgnoreCase("2")){
           tvContact.setVisibility(View.GONE);
           mViewContact.setVisibility(View.GONE);
       }
       // A non-empty doctor reply hides the reply row.
       if(!TextUtils.isEmpty(ratingItem.getDoctorReply())){
           tvReply.setVisibility(View.GONE);
           mViewReply.setVisibility(View.GONE);
       }
    }

    public static void showDialog(FragmentManager fragmentManager, RatingListItemModel ratingItem, StringListener listener) {
        if (!dialogShown) {
            // While the flag is true, no second sheet is shown. The call below still replaces the
            // listener.
            BottomSheetDialogFragment dialog = getOrCreateDialog(fragmentManager, ratingItem);
            dialog.show(fragmentManager, ReplyAndContactDialog.class.getSimpleName());
            dialogShown = true;
        }
        replyListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag and listener are reset before the superclass handles the dismissal.
        dialogShown = false;
        replyListener = null;
        super.onDismiss(dialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // A color of 0 is fully transparent, so only the areas the layout itself draws are
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View contentView = View.inflate(getContext(), R.layout.dialog_reply_contact, null);
        ButterKnife.bind(this, contentView);
        // When arguments are present, they take precedence over a value assigned directly to the
        // field in getOrCreateDialog.
        if (getArguments() != null && getArguments().containsKey("KEY_INSURANCE_LIST")) {
            ratingItem = (RatingListItemModel) getArguments().getSerializable("KEY_INSURANCE_LIST");
        }
        // Needs ratingItem to be set, either from the arguments or from the field.
        updateViewVisibility();
        dialog.setContentView(contentView);
    }


    @OnClick(R.id.tv_reply)
    public void onClickReply() {
        if (replyListener != null) {
            // "1" tells the listener the user chose reply. onClickContact sends "2" for contact.
            replyListener.onStringSelected("1");
        }
        dismiss();
    }

    @OnClick(R.id.tv_contact_livia)
    public void onClickContact() {
        if (replyListener != null) {
            replyListener.onStringSelected("2");
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onClickCancel() {
        dismiss();

    }
}
