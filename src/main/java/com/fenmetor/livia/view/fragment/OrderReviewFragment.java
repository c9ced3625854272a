/*
 * Shows the review screen for a prescription order and lets the doctor send or print it. The
 * screen holds clinic and patient cards, a map pin, an order description, an optional paid amount
 * and a list of ICD-10 codes. The injected PrescriptionOrderPresenter drives it through the
 * OrderReviewView methods. Its public icd10Codes list is the list that both the presenter and
 * icd10Adapter read and edit. Sending starts in the presenter. openOrderPdf may record a pending
 * URL and flag, and then onResume or the request-123 result calls sendOrder. sendOrder can ask the
 * SMS-to-patient question and report the answer back, or go straight to the main screen.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.SendOrderType;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.OrderReviewView;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.ClaimDetailIcd10CodeAdapter;
import com.fenmetor.livia.view.adapter.ICD10CodesSearchRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.OrderSubmittedDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class OrderReviewFragment extends BaseOrderReviewFragment implements OrderReviewView {

    @BindView(R.id.tv_clinic_small_name)
    TextView tvClinicName;

    @BindView(R.id.v_clinic_divider)
    View vClinicDivider;

    @BindView(R.id.tv_clinic_small_address)
    TextView tvClinicAddress;

    @BindView(R.id.iv_clinic_small_avatar)
    ImageView ivClinicImage;

    @BindView(R.id.cv_clinic_info)
    CardView cardViewClinic;

    @BindView(R.id.tv_name)
    TextView tvPatientName;

    @BindView(R.id.tv_phone)
    TextView tvPatientPhone;

    @BindView(R.id.tv_status)
    TextView tvPatientStatus;

    @BindView(R.id.v_patient_divider)
    View vPatientDivider;

    @BindView(R.id.ic_photo)
    ImageView ivPatientImage;

    @BindView(R.id.cv_patient_info)
    CardView cardViewPatient;

    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    @Inject
    PrescriptionOrderPresenter mPresenter;

    @BindView(R.id.cv_map)
    View mMapContainer;

    @BindView(R.id.accbtv_charged)
    AppCompatCheckedTextView mACCBPaySumm;

    @BindView(R.id.btn_make_and_view_order)
    Button mMakeAndViewOrder;
    @BindView(R.id.btn_view_order)
    Button viewOder;

    @BindView(R.id.il_order_description)
    InputLayout mInputLayoutOrderDescription;

    @BindView(R.id.il_order_pay_summ)
    InputLayout mInputLayoutOrderPaySum;

    @BindView(R.id.rv_selected_icd_10_code)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.v_root_amount_prescription)
    View mViewRootAmountPrescription;

    /**
     * Lists the chosen ICD-10 codes. Its items come from mPresenter.icd10Codes, and a close tap
     * removes a code from both lists.
     */
    private ClaimDetailIcd10CodeAdapter icd10Adapter;
    /**
     * Receives the query and results passed to showIcd10Codes.
     */
    private ICD10CodesSearchRecyclerAdapter searchAdapter;
    /**
     * pendingUrl and pendingExtra keep the link and extra info from openOrderPdf so that a resumed
     * send can reuse them after the viewer activity returns.
     */
    private String pendingUrl;
    private String pendingExtra;
    /**
     * Set only by openOrderPdf with sendMode 1. Cleared by either SMS answer or by the request-123
     * result.
     */
    private boolean pendingSend = false;
    /**
     * Passes typed text to searchIcd10Codes once onViewCreated sets its listener. onDestroyView
     * clears that listener again.
     */
    ListenerTextWatcher mInputTextWatcher;

    /**
     * A fragment already registered under this class's simple name is reused: its orderReview and
     * isOnline fields are overwritten directly and its argument bundle stays unchanged. A new
     * fragment receives both values through the bundle. isOnline must not be null when a new
     * fragment is created, because putInt unboxes it.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fm, OrderReviewDTO orderReviewDTO, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderReviewFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            OrderReviewFragment fragm = (OrderReviewFragment) fragment;
            fragm.orderReview = orderReviewDTO;
            fragm.isOnline = isOnline;
        }

        return fragment;
    }

    private void searchIcd10Codes(String query) {
        // The query goes to the presenter unchanged, once for each text change the watcher
        // reports.
        mPresenter.searchIcd10(query);
    }

    private void onDescriptionFocusChanged(View view, boolean hasFocus) {
        // Losing focus is ignored. Gaining focus calls onFocusGained, whose body in this class is
        // empty.
        if (hasFocus) {
            onFocusGained();
        }
    }

    private void onPaySumClicked(View view) {
        // A CheckedTextView does not toggle itself on click, so the checkbox and the amount field
        // change only when setPaySumChecked is called.
        mPresenter.toggleAmountPrescription();
    }

    /**
     * On "yes", reports the send with flag 1 and does not navigate from here. Any exception from
     * dismissing the dialog is ignored.
     */
    private void onPositiveSmsChoice(SendOrderType orderType, String url, String extra, DialogInterface dialog, int which) {
        pendingSend = false;
        mPresenter.notifyOrderSent(orderType, url, 1, extra);
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * On "no", returns to the main screen first and then reports the send with flag 0. An
     * exception from the report or from the dismissal is swallowed after the screen has already
     * changed.
     */
    private void onNegativeSmsChoice(SendOrderType orderType, String url, String extra, DialogInterface dialog, int which) {
        pendingSend = false;
        showMainFragment();
        try {
            mPresenter.notifyOrderSent(orderType, url, 0, extra);
            dialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void setupEmptyHandlers() {
    }

    private void setupPaySumListener() {
        mACCBPaySumm.setOnClickListener(this::onPaySumClicked);
    }

    private void setupRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        icd10Adapter = new ClaimDetailIcd10CodeAdapter(new BaseRecyclerAdapter.ItemClickListener<ICD10Code>() {

            @Override

            public void onItemClick(ICD10Code o, View v, String bundle) {
                switch (v.getId()
                ) {
                    case R.id.iv_close:
                        // The loop matches codes case-insensitively and stops with break right
                        // after removing, because iterating a list that was just changed would
                        // throw ConcurrentModificationException.
                        for (ICD10Code i : mPresenter.icd10Codes) {
                            if (i.code().equalsIgnoreCase(o.code())) {
                                icd10Adapter.getItems().remove(o);
                                mPresenter.icd10Codes.remove(o);
                                icd10Adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(icd10Adapter);
        searchAdapter = new ICD10CodesSearchRecyclerAdapter(null);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This toggles the keyboard, so a call while the keyboard is already open would close
            // it. SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
            imm.toggleSoftInputFromWindow(
                    getRootView().getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED, 0);
        }
    }

    @Override
    protected BaseOrderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must happen before setupRecycler and setupPaySumListener, because both use the
        // bound mRecyclerView and mACCBPaySumm.
        ButterKnife.bind(this, view);
        setupRecycler();
        setupEmptyHandlers();
        setupPaySumListener();
    }

    @Override
    public void showClinicInfo(ClinicSmall clinicSmall) {
        // An empty name or address leaves whatever text the view already shows, rather than
        // clearing it. A null clinic hides the whole card, and the divider is hidden in both
        // cases.
        vClinicDivider.setVisibility(View.GONE);
        if (clinicSmall != null) {
            if (!TextUtils.isEmpty(clinicSmall.clinicName())) {
                tvClinicName.setText(clinicSmall.clinicName());
            }
            if (!TextUtils.isEmpty(clinicSmall.address())) {
                tvClinicAddress.setText(clinicSmall.address());
            }

            ImageLoader.loadCircularImage(ivClinicImage.getContext(), ivClinicImage, clinicSmall.clinicPhoto());
            cardViewClinic.setVisibility(View.VISIBLE);
        } else {
            cardViewClinic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPhone(String phoneNumber) {
        tvPatientPhone.setText(phoneNumber);
    }

    @Override
    public void showCustomerInfo(Customer customer) {
        // Works the same way as showClinicInfo. The status text is looked up from the status's
        // string resource id, and a null status leaves the old text.
        vPatientDivider.setVisibility(View.GONE);

        if (customer != null) {
            if (!TextUtils.isEmpty(customer.name())) {
                tvPatientName.setText(customer.name());
            }
            if (!TextUtils.isEmpty(customer.phone())) {
                tvPatientPhone.setText(customer.phone());
            }
            if (customer.status() != null) {
                tvPatientStatus.setText(getString(customer.status().getNameResId()));
            }

            ImageLoader.loadCircularImage(ivPatientImage.getContext(), ivPatientImage, customer.photoUrl());
            cardViewPatient.setVisibility(View.VISIBLE);
        } else {
            cardViewPatient.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpdateVisible(boolean isVisible) {
        // The edit icon and the delete buttons on listed codes share one flag. This needs
        // icd10Adapter, so it can only run after onViewBound.
        ivUpdate.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        icd10Adapter.setDeletable(isVisible);
    }

    @Override
    public void showIcd10Codes(List<ICD10Code> codes, String query) {
        searchAdapter.setSearchQuery(query);
        searchAdapter.setItems(codes);
    }

    @Override
    public void setPaySumHint(String hint) {
        mInputLayoutOrderPaySum.setAdditionalHint(hint);
    }

    @Override
    public void showAmountPrescriptionError() {
        showErrorSnackbar(getString(R.string.amount_prescription_error));
    }

    @Override
    public String getOrderDescription() {
        return mInputLayoutOrderDescription.getText().toString();
    }

    @Override
    public void setOrderDescription(String description) {
        mInputLayoutOrderDescription.setText(description);
    }

    @Override
    public String getPaySum() {
        return mInputLayoutOrderPaySum.getText().toString();
    }

    @Override
    public String getFragmentTag() {
        return OrderReviewFragment.class.getSimpleName();
    }

    @Override
    public void onFocusGained() {
    }

    @Override
    public void onPlaceholder() {
    }

    @Override
    public void showMainFragment() {
        replaceFragment(MainFragment.newInstance(getFragmentManager(), false,
                true, 0, null), false, true);
    }

    @Override
    public void setPaySumVisible(boolean isVisible) {
        mACCBPaySumm.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mACCBPaySumm.setTextColor(ContextCompat.getColor(getContext(),
                isVisible ? R.color.color_primary_text : R.color.color_secondary_text));
    }

    @Override
    public void showOrderSentDialog(String title, String message, Long id, SendOrderType orderType, String url, String extra, int result) {
        // Any string chosen in the submitted dialog leads to sendOrder with the same type, url,
        // extra and result, and the chosen value itself is not used.
        OrderSubmittedDialogFragment.showDialog(title, getFragmentManager(), message, id, new StringListener() {
            @Override
            public void onStringSelected(String value) {
                OrderReviewFragment.this.sendOrder(orderType, url, extra, result);
            }
        });
    }

    @Override
    public void openClaimForm(String description) {
        // Builds the claim from the current orderReview plus the given description. orderReview
        // must therefore be non-null, since each builder step reads from it.
        ClaimFormSmall.Builder builder = ClaimFormSmall.builder();
        builder.setClinicSmall(orderReview.getClinicSmall());
        builder.setPatient(orderReview.getCustomer());
        builder.setNatureOfGivenRecommendation(description);
        builder.setId(orderReview.getClaimId());
        builder.setEventId(orderReview.getEventId());
        builder.setCustomerInsurance(orderReview.getCustomerInsurance());
        ClaimFormSmall claim = builder.build();
        OrderReviewFragment.this.replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claim, isOnline, claim.eventId()), true, true);
    }

    @Override
    protected void onMapLoaded() {
        super.onMapLoaded();
        // The pin is added only when a location exists. Passing null to setInfoWindowAdapter
        // restores the map's default info window.
        if (orderReview != null && orderReview.getLatLng() != null) {
            showLocation(orderReview.getLatLng());
            googleMap.addMarker(new MarkerOptions().position(orderReview.getLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)));
            googleMap.setInfoWindowAdapter(null);
        }
    }

    @Override
    public void printPdf(String url) {
        MainFragment fragment = (MainFragment) MainFragment.newInstance(getFragmentManager(), false,
                true, 0, null);
        replaceFragment(fragment, false, true);
        // The link goes to the MainFragment instance that was just passed to replaceFragment.
        fragment.openLink(url);
    }

    @OnClick(R.id.btn_make_and_view_order)
    public void makeAndViewOrder() {
        DebugLog.logInfoForObject(this, "makeOrder()");
        Analytics.logEvent(getActivity(), "make_order", this);
        // Because getPresenter returns mPresenter, the instanceof check also skips the call when
        // mPresenter is null. This button sends with SEND_PRINT, and the view-only button below
        // sends with PRINT_ONLY. Both log the same make_order event.
        if (getPresenter() instanceof PrescriptionOrderPresenter) {
            ((PrescriptionOrderPresenter) getPresenter()).sendOrder(SendOrderType.SEND_PRINT);
        }
    }

    @OnClick(R.id.btn_view_order)
    public void makeOrderViewReceipte() {
        DebugLog.logInfoForObject(this, "makeOrder()");
        Analytics.logEvent(getActivity(), "make_order", this);
        if (getPresenter() instanceof PrescriptionOrderPresenter) {
            ((PrescriptionOrderPresenter) getPresenter()).sendOrder(SendOrderType.PRINT_ONLY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 resumes a pending send as SEND_ONLY with result 0, which can lead to the SMS
        // question. Any other request is treated as an ICD-10 selection and must carry
        // KEY_LIST_ICD_10_CODE in data.
        if (requestCode == 123) {
            Log.d("onActivityResult", "onActivityResult");
            pendingSend = false;
            boolean success = true;
            if (success)
                sendOrder(SendOrderType.SEND_ONLY, pendingUrl, pendingExtra, 0);
        } else {
            Log.d("onActivityResult", SelectICD10CodeFragment.class.getSimpleName());
            List<ICD10Code> selectedCodes = new ArrayList<>();
            selectedCodes.addAll((List<ICD10Code>) data.getSerializableExtra("KEY_LIST_ICD_10_CODE"));
            // The returned codes are copied into the presenter's existing list instead of
            // replacing it, so the adapter and any other holder of that list keep seeing the same
            // object.
            mPresenter.icd10Codes.clear();
            mPresenter.icd10Codes.addAll(selectedCodes);
            icd10Adapter.setItems(mPresenter.icd10Codes);
            icd10Adapter.notifyDataSetChanged();
        }
        refreshView();
    }

    @OnClick(R.id.iv_update)
    public void onClickUpdate() {
        // Passes the insurance id, or 0 when the order has no insurance, together with the
        // presenter's live icd10Codes list.
        this.replaceFragmentAnimated(ChooseIcd10CodeFragment.newInstance(this, getFragmentManager(),
                orderReview.getCustomerInsurance() != null ? orderReview.getCustomerInsurance().id().longValue() : 0L, isOnline, mPresenter.icd10Codes), true, false, TransOperation.REPLACE, FrAnimation.FADE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so that mPresenter exists before the view callbacks use
        // it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Both listeners are detached before the view is torn down.
        mInputLayoutOrderDescription.setCustomOnFocusChangeListener(null);
        mInputTextWatcher.clearListener();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A send left pending by openOrderPdf continues here when the viewer activity returns. The
        // flag stays true until an SMS answer or the request-123 result clears it, so every resume
        // before then calls sendOrder again.
        if (pendingSend) {
            sendOrder(SendOrderType.SEND_ONLY, pendingUrl, pendingExtra, 0);
        }
        refreshView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInputTextWatcher.setListener(this::searchIcd10Codes);

        mInputLayoutOrderDescription.setCustomOnFocusChangeListener(this::onDescriptionFocusChanged);
        // The presenter is attached only after binding and after the watcher and focus listeners
        // are in place.
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_order_review;
    }

    @Override
    public void openDoctorEvent(DoctorEvent event) {
        replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), event, 0), true, true);
    }

    @Override
    public void setPaySumChecked(boolean isChecked) {
        mACCBPaySumm.setChecked(isChecked);
        mViewRootAmountPrescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked) {
            mInputLayoutOrderPaySum.requestFocus();
            showKeyboard();
        } else {
            hideSoftInput(getContext(), mInputLayoutOrderPaySum);
        }
    }

    @Override
    public void setOrderButtonsVisible(boolean isVisible) {
        if (isVisible) {
            // For example, isOnline 1 shows only the send-and-print button, while null or any
            // other value shows both buttons.
            if (isOnline != null && isOnline == 1) {
                mMakeAndViewOrder.setVisibility(View.VISIBLE);
                viewOder.setVisibility(View.GONE);
            } else {
                mMakeAndViewOrder.setVisibility(View.VISIBLE);
                viewOder.setVisibility(View.VISIBLE);
            }
        } else {
            mMakeAndViewOrder.setVisibility(View.GONE);
            viewOder.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the ICD-10 list from the presenter's codes. Called on resume, when the fragment
     * becomes visible and after an ICD-10 selection result; does nothing before the view exists.
     */
    private void refreshView() {
        if (icd10Adapter != null) {
            refreshIcd10Codes(mPresenter.icd10Codes);
        }
    }

    @Override
    public void refreshIcd10Codes(List<ICD10Code> icd10Codes) {
        // The adapter is always reloaded from mPresenter.icd10Codes and the whole list is redrawn.
        icd10Adapter.setItems(mPresenter.icd10Codes);
        icd10Adapter.notifyDataSetChanged();
    }

    @Override
    public void setMapVisible(boolean isVisible) {
        mMapContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIcdError() {
        showErrorSnackbar(getString(R.string.error_icd));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshView();
        }
    }

    @Override
    public void openOrderPdf(String url, int sendMode, String addInfo) {
        // An empty url does nothing. A non-empty addInfo replaces pendingExtra, while an empty one
        // keeps the previous value.
        if (!TextUtils.isEmpty(url)) {
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!TextUtils.isEmpty(addInfo))
                pendingExtra = addInfo;
            // With sendMode 1, the URL and the pending flag are stored before the viewer starts,
            // so onResume can continue the send. Any other mode just opens the link.
            if (sendMode == 1) {
                pendingUrl = url;
                pendingSend = true;
                startActivity(in);
            } else {
                startActivity(in);
            }
        }
    }

    @Override
    public void sendOrder(SendOrderType orderType, String url, String extra, int result) {
        // Nothing happens unless the presenter reports the order ready. The SMS question appears
        // only for result 0 with a customer and an amount-prescription flag that is explicitly
        // false. A null or true flag, a missing customer or a nonzero result goes straight to the
        // main screen. If the activity is detached in the question case, nothing happens at all.
        if (!mPresenter.isOrderReady())
            return;
        if (result == 0) {
            if (orderReview != null && orderReview.getCustomer() != null
                    && orderReview.getIsOrderWithAmountPrescription() != null && !orderReview.getIsOrderWithAmountPrescription()) {
                if (getActivity() != null) {
                    // With setCancelable(false) the question can only be closed through its yes or
                    // no button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()), R.style.AlertDialogStyleSimple);
                    builder
                            .setMessage(getString(R.string.send_sms_to_patient_question_prescription))
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                onPositiveSmsChoice(orderType, url, extra, dialog, which);
                            })
                            .setNegativeButton(R.string.no, (dialog, which) -> {
                                onNegativeSmsChoice(orderType, url, extra, dialog, which);
                            })
                            .setCancelable(false)
                            .show();
                }
            } else {
                showMainFragment();
            }
        } else {
            showMainFragment();
        }
    }
}
