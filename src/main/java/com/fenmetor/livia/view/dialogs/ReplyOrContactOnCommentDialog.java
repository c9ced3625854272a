/*
 * A bottom sheet that either shows a comment above a reply box or asks for a message to support,
 * depending on a mode string, and passes the trimmed text to a listener. Callers use showDialog.
 * It reuses a sheet already registered under the class's simple name, or creates one that carries
 * message and comment in its arguments. setupDialog later inflates the layout, binds the views
 * with ButterKnife, reads the arguments back into fields and calls updateViews. The static shown
 * flag and listener are shared by all instances: shown blocks a second show until onDismiss clears
 * it, and onDismiss drops the listener unless isRecreating reports true.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.contract.StringListener;

public class ReplyOrContactOnCommentDialog extends BottomSheetDialogFragment {
    /**
     * Static, so every instance shares it, and it is replaced on each showDialog call, even when
     * the sheet is already on screen.
     */
    private static  StringListener replyListener;
    private  String message;
    private  String comment;
    /**
     * True from a show until onDismiss runs; while it is true, showDialog only swaps the listener.
     */
    private static boolean shown;
    @BindView(R.id.et_reply)
    EditText etReply;
    private static BottomSheetDialogFragment newInstance(FragmentManager manager,String message,String comment) {
        BottomSheetDialogFragment fragment = null;
        try {
            // The lookup and cast sit in a try block, so any exception here, such as a fragment of
            // another type under this tag, leaves fragment null and a new sheet is built.
            fragment = (BottomSheetDialogFragment) manager.findFragmentByTag(ReplyOrContactOnCommentDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        // A new sheet receives message and comment through its arguments. An existing sheet has
        // the fields and its arguments updated as well.
        if(fragment == null) {
            fragment = new ReplyOrContactOnCommentDialog();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_MESSAGE", message);
            bundle.putString("KEY_COMMENT", comment);
            fragment.setArguments(bundle);
        }else {
            ((ReplyOrContactOnCommentDialog)fragment).message = message;
            ((ReplyOrContactOnCommentDialog)fragment).comment = comment;
            // The arguments are updated too because setupDialog copies them back into the fields,
            // which would otherwise put the old values back over the new ones.
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putString("KEY_MESSAGE", message);
                args.putString("KEY_COMMENT", comment);
            }
        }
        return fragment;
    }

    // "1" means replying to the comment, anything else means contacting support
    private void updateViews() {
       // message must be non-null here; comment is only displayed in reply mode.
       if(message.equalsIgnoreCase("1")){
           tvComment.setText(comment);
           tvComment.setVisibility(View.VISIBLE);
           tvHeader.setText("Reply");
           etReply.setHint("Write your Reply");

       }else {
           tvHeader.setText("Write a message to Medora Support to have this review deleted");
           tvComment.setVisibility(View.GONE);
           etReply.setHint("Write a message");
       }
    }


    /**
     * For example, two calls before a dismissal show one sheet, and the text goes to the listener
     * from the second call.
     */
    public static void showDialog(FragmentManager manager,String message,String comment, final StringListener listener) {
        if (!shown) {
            BottomSheetDialogFragment dialog = newInstance(manager,message,comment);
            dialog.show(manager, ReplyOrContactOnCommentDialog.class.getSimpleName());
            shown = true;
        }
        replyListener = listener;
    }

    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @OnClick(R.id.tv_submit)
    public void onClickReply() {

        // The same trimmed text that passed the check is what the listener receives, so "  ok "
        // arrives as "ok"; whitespace-only input shows a toast and keeps the sheet open.
        if(!TextUtils.isEmpty(etReply.getText().toString().trim())){

            replyListener.onStringSelected(etReply.getText().toString().trim());
            dismiss();
        }else {
            Toast.makeText(getContext(),"Please enter reply",Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it is applied in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.MyBottomSheetDialogTheme);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared first so that a later showDialog can display the sheet again.
        shown = false;
        if (!BaseDialogFragment.isRecreating(this)) {
            replyListener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The window background is made transparent, so only the inflated layout draws a
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(getContext(), R.layout.dialog_reply_contact_on_comment,null);
        // Binding has to come before updateViews, which writes to tvComment, tvHeader and etReply;
        // those fields are null until bound.
        ButterKnife.bind(this,contentView);


        // When a key is absent, the field keeps whatever value it already holds.
        if (getArguments() != null && getArguments().containsKey("KEY_MESSAGE")) {

            message = getArguments().getString("KEY_MESSAGE");

        }
        if (getArguments() != null && getArguments().containsKey("KEY_COMMENT")) {

            comment = getArguments().getString("KEY_COMMENT");

        }


        updateViews();
        dialog.setContentView(contentView);

    }


}
