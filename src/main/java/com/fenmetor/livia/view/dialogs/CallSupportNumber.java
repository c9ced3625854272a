/*
 * Bottom sheet that lists support phone numbers and hands the one tapped to a static TextListener
 * before dismissing. showDialog opens at most one sheet at a time through the static shown flag
 * and always replaces the listener. setupDialog inflates and binds the layout, attaches the
 * injected presenter and fills the list with a fixed set of numbers through ChooseCallPhoneNumber.
 * On dismiss the shown flag is cleared, and the listener is dropped unless the activity is being
 * recreated. The ConsultationView callbacks are all empty.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.contract.ConsultationView;
import com.fenmetor.livia.contract.TextListener;
import com.fenmetor.livia.presenter.CallSupportNumberPresenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CallSupportNumber extends BottomSheetDialogFragment implements ConsultationView {

    private static boolean shown;

    private static TextListener listener;

    @Inject
    CallSupportNumberPresenter mPresenter;

    @BindView(R.id.rv_insurances)
    RecyclerView rvNumbers;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * The adapter forwards a tapped row's number to onNumberSelected; the view and type arguments
     * arrive as null from ChooseCallPhoneNumber.
     */
    private void populateList() {
        List<String> dataList = new ArrayList<>();
        dataList.add("+254 700000001");
        dataList.add("+254 700000002");
        dataList.add("+254 700000003");

        BaseRecyclerAdapter adapter = new ChooseCallPhoneNumber((item, view, options) -> onNumberSelected(item, view, options));
        adapter.setItems((List) dataList);
        rvNumbers.setAdapter(adapter);

    }

    /**
     * Only the number is used, and it goes to the listener most recently passed to showDialog.
     */
    private void onNumberSelected(String number, View mView, String type) {
        listener.onTextSelected(number);
        dismiss();
    }

    /**
     * Ignores the manager and always returns a new sheet.
     */
    private static BottomSheetDialogFragment createInstance(FragmentManager fragmentManager) {
        return new CallSupportNumber();
    }

    /**
     * For example, with two calls in a row before the first sheet closes, the first opens the
     * sheet and sets shown, and the second opens nothing but its listener replaces the first.
     */
    public static void showDialog(FragmentManager fragmentManager, TextListener listener) {

        if (!shown) {
            BottomSheetDialogFragment dialog = createInstance(fragmentManager);
            dialog.show(fragmentManager, CallSupportNumber.class.getSimpleName());
            shown = true;
        }
        CallSupportNumber.listener = listener;
    }

    @OnClick(R.id.tv_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before setupDialog calls mPresenter.attachView.
        BaseApplication.getAppComponent().inject(this);
        // Set before the dialog is built so the bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        shown = false;
        // During a configuration change the listener is kept, so the sheet restored afterwards can
        // still report a number.
        if (!BaseDialogFragment.isRecreating(this)) {
            listener = null;
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(getContext(), R.layout.dialog_call_options, null);
        ButterKnife.bind(this, view);

        // Attached after binding, so the view fields are already set when the presenter receives
        // this sheet.
        mPresenter.attachView(this);

        populateList();

        // The bound view becomes the sheet's content only after the list has been filled.
        dialog.setContentView(view);
    }

    @Override
    public void onDataLoaded(BaseDTO dto) {

    }

    @Override
    public void showSnackbar(String mMessageResource) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void onDataSaved(BaseDTO dto) {

    }

    @Override
    public void showCustomMessage(String mFormattedMessage, int mResourceId, int mDtoId) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void dismissSnackbar() {

    }

    @Override
    public void onDataUpdated(BaseDTO dto) {

    }

    @Override
    public void openSplash() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showAlert(String mMessageResource) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showErrorSnackbar(String mErrorMessage) {

    }

    @Override
    public void openModeration(boolean isLoading) {

    }

    @Override
    public void goBack() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook, DoctorEvent event,
                            Customer customer, String bookDate, Doctor doctor, Clinic clinic, List<String> symptoms) {

    }

    @Override
    public void showSnackbarAction(String s, String s1, int i, View.OnClickListener onClickListener) {

    }

    @Override
    public void onDataDeleted(BaseDTO dto) {

    }

    @Override
    public void showNotRegisteredDialog() {

    }
}
