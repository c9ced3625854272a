/*
 * Shows one pharmacy from an order review in an alert dialog and, on the positive button, opens
 * the order review screen. showChoosePharmacy reuses the fragment registered under the class's
 * simple name or creates one, and stores the review under KEY_ORDER_REVIEW in the arguments.
 * onCreate reads the review back into orderReview, and onCreateDialog builds the content view from
 * it. The cancel image only dismisses. The positive button calls chooseSelectedPharmacy, which
 * adds the review fragment and then dismisses.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.utils.ImageLoader;

public class ChoosePharmacyDialog extends BaseDialogFragment {
    /**
     * Read from the arguments in onCreate, and set directly when an existing fragment is reused.
     * When null, the layout keeps its own texts and no image is loaded.
     */
    private OrderReviewDTO orderReview;

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_choose_pharmacy, null, false);
        TextView tv_pharmacy_name = contentView.findViewById(R.id.tv_pharmacy_name);
        TextView tv_pharmacy_address = contentView.findViewById(R.id.tv_pharmacy_address);
        ImageView iv_pharmacy_avatar = contentView.findViewById(R.id.iv_pharmacy_avatar);
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);

        // Title and snippet are each set only when non-null, so a missing value keeps the layout's
        // text. The avatar is loaded whenever pharmacySmall exists, tinted light gray.
        if(orderReview != null && orderReview.getPharmacySmall() != null) {
            if(orderReview.getPharmacySmall().getTitle() != null)
                tv_pharmacy_name.setText(orderReview.getPharmacySmall().getTitle());
            if(orderReview.getPharmacySmall().getSnippet() != null)
                tv_pharmacy_address.setText(orderReview.getPharmacySmall().getSnippet());
            ImageLoader.loadCircularImageTinted(getContext(), iv_pharmacy_avatar, orderReview.getPharmacySmall().photoUrl(), R.color.color_gray_light);
        }

        iv_cancel.setOnClickListener(this::onCancelClick);
        return contentView;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onChooseClick(DialogInterface dialogInterface, int which) {
        chooseSelectedPharmacy();
    }


    @Override
    protected com.fenmetor.livia.presenter.base.AddContactView getPresenter() {
        // This dialog has no presenter, so it returns null.
        return null;
    }

    private static BaseDialogFragment obtainFragment(FragmentManager manager, OrderReviewDTO orderReviewDTO) {
        // Uses the same tag that show uses, so a dialog that is already added gets updated instead
        // of a second one being created.
        BaseDialogFragment dialogFragment =  (BaseDialogFragment)manager.findFragmentByTag(ChoosePharmacyDialog.class.getSimpleName());

        // obtainFragment sets arguments on every fragment it creates, which onCreate relies on
        // when it calls getArguments().
        if (dialogFragment == null) {
            dialogFragment = new ChoosePharmacyDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            dialogFragment.setArguments(arguments);
        } else {
            ((ChoosePharmacyDialog) dialogFragment).orderReview = orderReviewDTO;
            // A reused fragment gets both the field and its existing arguments updated, so the new
            // review also survives re-creation through onCreate. Without arguments, only the field
            // changes.
            if (dialogFragment.getArguments() != null) {
                dialogFragment.getArguments().putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            }
        }
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation and replaces orderReview with the bundled value, so after
        // re-creation the arguments are the only source.
        this.orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
    }

    private void chooseSelectedPharmacy(){
        // With no review, the click adds no fragment and does not call dismiss here.
        if(orderReview != null) {
            // The review fragment is built with this dialog's fragment manager. The dialog is
            // dismissed only after it has been added.
            addFragment(ScreenFragments.createOrderReviewFragment(getFragmentManager(), orderReview, 0), true, false);
            dismiss();
        }
    }


    public static void showChoosePharmacy(FragmentManager manager, OrderReviewDTO orderReviewDTO) {
        BaseDialogFragment dialog = obtainFragment(manager, orderReviewDTO);

        dialog.show(manager, ChoosePharmacyDialog.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        // Only a positive button is set. Closing is handled by the cancel image inside the custom
        // view.
        builder.setPositiveButton(R.string.choose_phrarmacy, this::onChooseClick);
        builder.setView(createContentView());
        return builder.create();
    }
}
