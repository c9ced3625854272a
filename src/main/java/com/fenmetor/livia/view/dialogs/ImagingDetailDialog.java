/*
 * Displays an imaging provider's name, avatar and phone in a dialog with no title and a
 * transparent window background. showDetails opens it at most once at a time using a static
 * isShowing flag. obtainDialog either creates the fragment with the ImagingDetail in its arguments
 * or gives the new detail to the instance already registered under the class's simple name.
 * onCreateView binds the views, reads the detail back from the arguments, and fills the views in
 * bindDetail. Dismissal clears the flag.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;

public class ImagingDetailDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message) TextView tvMessage;
    @BindView(R.id.tv_lab_name) TextView tvLabName;
    @BindView(R.id.iv_lab_image) ImageView ivLabImage;
    @BindView(R.id.tv_lab_phone) TextView tvLabPhone;

    /**
     * Static, so it guards across instances; it is true from showDetails until onDismiss.
     */
    private static boolean isShowing = false;
    private ImagingDetail detail;

    private static BaseDialogFragment obtainDialog(FragmentManager fragmentManager, ImagingDetail detail) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ImagingDetailDialog.class.getSimpleName());
        } catch (Exception e) {
        }

        if (fragment == null) {
            fragment = new ImagingDetailDialog();
            final Bundle args = new Bundle();
            // Stored under the same key that onCreateView reads, so a re-created fragment gets the
            // detail back from its arguments.
            args.putSerializable("KEY_INSURANCE_LIST", detail);
            fragment.setArguments(args);
        } else {
            final ImagingDetailDialog messageDialog = (ImagingDetailDialog) fragment;
            // A reused instance receives the new detail through the field and its arguments.
            messageDialog.detail = detail;
            // The arguments must be updated as well, because onCreateView takes detail from them
            // and would otherwise overwrite the field with the older value.
            if (messageDialog.getArguments() != null) {
                messageDialog.getArguments().putSerializable("KEY_INSURANCE_LIST", detail);
            }
        }
        return fragment;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    public static void showDetails(ImagingDetail detail, FragmentManager fragmentManager, PairListener callback) {
        if (!isShowing) {
            obtainDialog(fragmentManager, detail).show(fragmentManager, ImagingDetailDialog.class.getSimpleName());
            isShowing = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside closes the dialog, and back also cancels it because of
        // setCancelable(true).
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Clearing these two window flags lets the dialog take focus and interact with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_imaging_details, null);

        ButterKnife.bind(this, view);

        // Views are bound before this, so they exist by the time bindDetail writes to them.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_INSURANCE_LIST")) {
                detail = (ImagingDetail) getArguments().getSerializable("KEY_INSURANCE_LIST");
            }
        }

        bindDetail();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    private void bindDetail() {
        // A null or empty name or phone leaves the layout's own text in place instead of blanking
        // it.
        if (!TextUtils.isEmpty(detail.getimagingName())) {
            tvLabName.setText(detail.getimagingName());
        }
        ImageLoader.loadCircularImageLight(getContext(), ivLabImage, detail.getimagingAvatar());

        if (!TextUtils.isEmpty(detail.getimaging_phone())) {
            tvLabPhone.setText(detail.getimaging_phone());
        }
    }
}
