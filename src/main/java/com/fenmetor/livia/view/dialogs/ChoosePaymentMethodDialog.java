/*
 * A bottom sheet where the user chooses self-pay or one of their insurances, which are listed in a
 * RecyclerView. setupDialog inflates the layout, binds the views and builds the adapter around the
 * injected presenter. It then hands the presenter the doctor id from the arguments and attaches
 * itself as the presenter's view. The presenter answers through showInsurances, onInsuranceEdited
 * and onInsuranceSelected. A final choice goes to the static paymentListener as code 0 with null
 * for self-pay, or code 1 with the insurance, and then the sheet closes. Any dismissal stops the
 * presenter's polling. The other view callbacks here have empty bodies.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.Dismissible;
import com.fenmetor.livia.contract.InsuranceSelectionListener;
import com.fenmetor.livia.contract.InsuranceView2;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.InsurenceListAdapter;
import com.fenmetor.livia.view.fragment.ConfirmProceedDialogFragment;
import com.fenmetor.livia.view.fragment.InvalidInsuranceOrderDialogFragment;

import java.util.List;

public class ChoosePaymentMethodDialog extends BottomSheetDialogFragment implements InsuranceView2 {
    /**
     * Filled by the app component in onCreate, which runs before setupDialog, onDismiss and the
     * adapter use it.
     */
    @Inject
    ChoosePaymentMethod mPresenter;

    /**
     * Null until ButterKnife.bind runs in setupDialog, so setupInsuranceList must come after the
     * bind.
     */
    @BindView(R.id.rv_insurances)
    RecyclerView rvInsurances;

    /**
     * Built in setupInsuranceList before attachView, so it is already set when the presenter calls
     * showInsurances.
     */
    private InsurenceListAdapter insuranceAdapter;
    /**
     * This is static, so every instance of this dialog shares it. The caller sets it through
     * setPaymentListener; each use checks it for null.
     */
    private static InsuranceSelectionListener paymentListener;
    /**
     * Stays null when the arguments lack KEY_DOCTOR_ID, and that null is still passed to the
     * presenter.
     */
    private Long doctorId;

    /**
     * Replaces the listener for every instance. With no listener set, a choice is not reported,
     * but the sheet still closes.
     */
    public static void setPaymentListener(InsuranceSelectionListener listener) {
        paymentListener = listener;
    }

    @Override
    public void onDataLoaded(BaseDTO depDtos) {

    }

    @Override
    public void showErrorSnackbar(String message) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * The adapter is given the presenter, so actions on list items go to the presenter rather than
     * to this dialog.
     */
    private void setupInsuranceList() {
        rvInsurances.setLayoutManager(new LinearLayoutManager(getContext()));
        insuranceAdapter = new InsurenceListAdapter(mPresenter);
        rvInsurances.setAdapter(insuranceAdapter);
    }

    @Override
    public void onDataUpdated(BaseDTO orDTO) {

    }

    @Override
    public void showCustomMessage(String message, int totalWidth, int progressWidth) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void showNotRegisteredDialog() {

    }

    @Override
    public void onDataSaved(BaseDTO infoDTO) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void openModeration(boolean isEnabled) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void dismissSnackbar() {

    }

    @Override
    public void goBack() {

    }

    @Override
    public void showSnackbarAction(String title, String message, int actionId, View.OnClickListener onCloseClickListener) {

    }

    @Override
    public void onDataDeleted(BaseDTO usDTO) {

    }

    @Override
    public void openSplash() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook, DoctorEvent event,
                            Customer customer, String bookDate, Doctor doctor, Clinic clinic, List<String> symptoms) {

    }

    /**
     * Reporting waits until the confirm dialog is dismissed. paymentListener is read at that
     * moment, not when the confirm dialog is shown.
     */
    private void showConfirmDialog(CustomerInsurance insurance){
        ConfirmProceedDialogFragment.showDialog(getFragmentManager(),insurance, new Dismissible() {
            @Override
            public void onDismiss() {
                if (paymentListener != null)
                    paymentListener.onInsuranceSelected(1,insurance);
                ChoosePaymentMethodDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onInsuranceEdited(CustomerInsurance insurance) {
        // An edited insurance passes through the confirm dialog before it is reported with code 1.
        showConfirmDialog(insurance);
    }

    @Override
    public void onInsuranceSelected(CustomerInsurance insurance) {
        // Only shows the invalid-insurance dialog, passing 2. Nothing is reported and this sheet
        // stays open.
        InvalidInsuranceOrderDialogFragment.showIfNotShown(getFragmentManager(), insurance, 2);
    }

    @Override
    public void showInsurances(List<CustomerInsurance> insurances) {
        insuranceAdapter.setItems(insurances);
    }

    /**
     * Self-pay is reported as code 0 with a null insurance, and the sheet closes even when no
     * listener is set.
     */
    @OnClick(R.id.rl_self_paid_order)
    protected void onClickSelfPay(){
        if (paymentListener != null)
            paymentListener.onInsuranceSelected(0,null);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before setupDialog builds the content and calls the
        // presenter.
        BaseApplication.getAppComponent().inject(this);
        // setStyle only takes effect if it is called before the dialog is created, so it belongs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the self-pay and confirm paths. Polling is stopped
        // before the framework finishes the dismissal.
        mPresenter.stopPolling();
        super.onDismiss(dialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(getContext(), R.layout.dialog_book_appointment_payment_option, null);
        ButterKnife.bind(this, view);
        // Builds the list before the arguments are read and before the presenter is attached.
        setupInsuranceList();
        if (getArguments()!= null && getArguments().containsKey("KEY_DOCTOR_ID"))
            doctorId =  getArguments().getLong("KEY_DOCTOR_ID");

        // setInsuranceId is called before attachView, so the id is in place once the presenter
        // holds the view.
        mPresenter.setInsuranceId(doctorId);
        mPresenter.attachView(ChoosePaymentMethodDialog.this);
        // The content view is set last, after all bindings and presenter setup are done.
        dialog.setContentView(view);
    }
}
