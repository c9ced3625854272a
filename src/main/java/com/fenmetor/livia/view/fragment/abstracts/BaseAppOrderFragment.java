/*
 * Renders the detail screen for one order and acts as the OrderView that an order presenter
 * drives: the presenter calls its show/set methods to fill titled text rows, toggle sections, swap
 * in other screens and open dialogs. Startup runs in two steps: onViewBound reads the fragment
 * arguments, binds views and builds the pharmacy and diagnosis-code adapters, then onViewCreated
 * hands orderId to the presenter and builds the app bar and the image pager. For the payout
 * breakdown, setLoadingState fills the order's fee object from its transaction data, and
 * showFeeses renders each fee row, with calculateNetAvailable deducting the fees from the cost.
 * Dialog fields are shared across methods and dismissed again in onPause and onDestroyView.
 * Subclasses supply the status colour, the top app bar view and whether pharmacy rows collapse.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.flexbox.FlexboxLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.contract.ListView;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.view.order.OrderView;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.abstracts.AbstractOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseAppOrderPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.utils.ClipboardHelper;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ExpandableHelper;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CircleIndicatorRecyclerTabAdapter;
import com.fenmetor.livia.view.adapter.ClaimDetailIcd10CodeAdapter;
import com.fenmetor.livia.view.adapter.ImagePagerAdapter;
import com.fenmetor.livia.view.adapter.OrderPharmaciesAdapter;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.RateUsDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Base fragment for order screens, implementing {@link OrderView}.
 */

public abstract class BaseAppOrderFragment extends BaseFragment implements OrderView {
    /**
     * Written by readArguments on every bind that has arguments, from the KEY_PAYMENT_SUCCESS
     * entry, and also by setPromoCode. getPromoCode returns whichever write came last, so a code
     * set before the view is bound is replaced by the argument value, which may be null.
     */
    public String promoCode;
    /**
     * Read from the arguments only while it is still null, so a value assigned before binding is
     * kept. When there are no arguments it stays null.
     */
    public Boolean isOrderForClaim;
    /**
     * Filled from the KEY_ORDER_ID argument only while still null. Bundle.getLong returns 0 when
     * the key is absent, so a bundle without the key gives 0, not null. The value is handed to the
     * presenter in onViewCreated and passed to removeOrder when a delete is confirmed.
     */
    public Long orderId;
    /**
     * Created by setupAppBarView from the subclass's inflateTopView and detached again in
     * onDestroyView; setPriceDetailsVisible checks it for null before dismissing the rating
     * dialog.
     */
    public View appBarView;

    /**
     * Beneficiary login phone row; showClaimForm makes it visible only when that phone is
     * non-empty and never hides it again.
     */
    @BindView(R.id.tv_phone_number)
    protected TextView tvPhoneNumber;

    @BindView(R.id.rl_withholding_commision)
    RelativeLayout rlWithHoldingCommission;

    @BindView(R.id.rl_appeal_commision)
    RelativeLayout rlAppealCommission;

    @BindView(R.id.rl_livia_commision)
    RelativeLayout rlLiviaCOMMISON;

    @BindView(R.id.rl_icd_10_code)
    RelativeLayout rlIcd10Code;

    @BindView(R.id.tv_total_discount)
    TextView totalDiscountValue;

    @BindView(R.id.tv_date_value)
    TextView tvDateValue;

    @BindView(R.id.tv_total_price_with_livia_commission)
    TextView tvTotalPriceWithLiviaCommission;

    @BindView(R.id.tv_livia_commission)
    TextView tvLiviaCommission;

    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;

    @BindView(R.id.tv_heading_payment)
    TextView tvHeading;

    @BindView(R.id.tv_payment_transaction_id)
    TextView tvPaymentTransactionId;

    @BindView(R.id.tv_payment_transaction_status)
    TextView tvPaymentTransactionStatus;

    @BindView(R.id.tv_livia_commission_value)
    TextView tvLiviaCommissionValue;

    @BindView(R.id.tv_net_available_value)
    TextView tvNetAvailableValue;

    @BindView(R.id.tv_net_available)
    TextView tvNetAvailable;

    @BindView(R.id.tv_transaction_cost_percent)
    TextView tvTransactionCostPercent;

    @BindView(R.id.tv_transaction_cost_value)
    TextView tvTransactionCostValue;

    @BindView(R.id.tv_transaction_cost_text)
    TextView tvTransactionCostText;

    @BindView(R.id.tv_platform_fees_percent)
    TextView tvPlatformFeesPercent;

    @BindView(R.id.tv_platform_fees_value)
    TextView tvPlatformFeesValue;

    @BindView(R.id.tv_platform_fees_text)
    TextView tvPlatformFeesText;

    @BindView(R.id.tv_withholding_commission_percent)
    TextView tvWithholdingCommissionPercent;

    @BindView(R.id.tv_withholding_commission_value)
    TextView tvWithholdingCommissionValue;

    @BindView(R.id.tv_withholding_commission)
    TextView tvWithHoldingCommision;

    @BindView(R.id.tv_claim_amount)
    TextView tvClaimAmount;

    @BindView(R.id.tv_standard_appeal_commission)
    TextView tvStandardAppealCommission;

    @BindView(R.id.tv_appeal_commission)
    TextView tvAppealCommission;

    @BindView(R.id.tv_appeal_commission_percent)
    TextView tvAppealCommissionPercent;

    @BindView(R.id.tv_appeal_commission_value)
    TextView tvAppealCommissionValue;

    @BindView(R.id.tv_claim_amount_value)
    TextView tvClaimAmountValue;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_standard_appeal_commission_value)
    TextView tvStandardAppealCommissionValue;

    @BindView(R.id.rl_standard_appeal_commision)
    RelativeLayout rlStandardAppealCommission;

    @BindView(R.id.tv_order_diagnosis)
    TextView tvOrderDiagnosis;

    @BindView(R.id.ll_order_details_expandable)
    protected FlexboxLayout llOrderDetailsExpandable;

    @BindView(R.id.iv_arrow_down_order_details)
    protected ImageView ivArrowDownOrderDetails;

    @BindView(R.id.tv_claim_date)
    TextView mTVClaimDate;

    @BindView(R.id.tv_claim_status)
    TextView mTVClaimStatus;

    /**
     * Made visible by showClaimForm only when the claim's insurance has a beneficiary.
     */
    @BindView(R.id.cv_order_info)
    CardView cardViewOrderFor;

    @BindView(R.id.tv_reorder)
    Button tvReorder;

    @BindView(R.id.ib_zoom)
    View mZoomView;

    @BindView(R.id.iv_insurance_avatar)
    ImageView mIVInsuranceAvatar;

    @BindView(R.id.tv_cash_val)
    TextView mCashValTextView;

    @BindView(R.id.iv_info_icon)
    ImageView ivInfoIcon;

    @BindView(R.id.cv_office_phone_number)
    CardView mCvPhoneNumber;

    @BindView(R.id.iv_user)
    ImageView ivUser;

    @BindView(R.id.recycler_tab_layout)
    protected RecyclerTabLayout recyclerTabLayout;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_info)
    ImageView ivInfo;

    @BindView(R.id.tv_relationship)
    TextView tvRelationShipName;

    @BindView(R.id.tv_pharmacy_message)
    TextView mTvPharmacyMessage;

    @BindView(R.id.cv_saving_amount)
    CardView cvSavingAmount;

    @BindView(R.id.tv_order_pai_number)
    TextView mTvPaiNumber;

    @BindView(R.id.iv_arrow_down)
    protected ImageView mArrowDownView;

    @BindView(R.id.rl_hint)
    RelativeLayout mRlHInt;

    @BindView(R.id.v_prescription_divider)
    View mPrescriptionDividerView;

    @BindView(R.id.cv_date)
    CardView cvDate;

    @BindView(R.id.tv_total_price)
    TextView mTotalPriceTextView;

    @BindView(R.id.tv_profile_info_phone)
    TextView mTvPhoneNumber;

    /**
     * Holds the ICD-10 code list; setupIcd10Codes gives it a linear layout and the read-only code
     * adapter.
     */
    @BindView(R.id.rv_selected_icd_10_code)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.iv_prescription_preview)
    protected ImageView mPrescriptionPhotoPreView;

    @BindView(R.id.cv_order_doctor_details)
    CardView cvDoctorDetails;

    @BindView(R.id.cv_order_details)
    protected View mOrderDetailsView;

    @BindView(R.id.cv_prescription_details)
    View mPrescriptionView;

    /**
     * Pharmacy list; setupRecyclerView configures it on every bind with the adapter kept in
     * pharmaciesAdapter.
     */
    @BindView(R.id.rv_pharmacies)
    protected RecyclerView mPharmaciesRecyclerView;

    @BindView(R.id.acb_view_receipt)
    AppCompatButton acbViewReceipt;

    /**
     * Can be absent from the layout, which is why showOrderStatus and setupPhotoViewAttacher check
     * it for null before use.
     */
    @BindView(R.id.iv_photo)
    protected PhotoView mPrescriptionPhotoView;

    @BindView(R.id.btn_payout)
    Button mButtonPayout;

    @BindView(R.id.rl_coupon_layout)
    public LinearLayout couponLayout;

    @BindView(R.id.tv_coupon_used)
    public TextView couponUsed;

    @BindView(R.id.tv_coupon_discount)
    public TextView couponDiscount;

    /**
     * Prescription image pager. Its visibility is the state hidePrescription toggles, and the
     * preview thumbnail, divider, arrow rotation and page indicator are all derived from it.
     */
    @BindView(R.id.rv_images)
    ViewPager rvImages;

    /**
     * Built from rvImages in setupImages so the dot indicator follows the pager's pages.
     */
    private CircleIndicatorRecyclerTabAdapter indicatorAdapter;

    /**
     * Created once in setupPharmaciesAdapter and kept when the view is rebuilt. setPharmacyFilter,
     * showCollectStatus and showPharmacyList use it without a null check, so they rely on
     * onViewBound having run.
     */
    private OrderPharmaciesAdapter pharmaciesAdapter;

    /**
     * Created in setupImages during onViewCreated; showItems writes image URLs into it, so it has
     * to run after that point.
     */
    private ImagePagerAdapter pagerAdapter;

    /**
     * Last text handed to the clipboard helper, kept so onRequestPermissionsResult can pass the
     * same text again once the permission answer arrives.
     */
    private String copyText;

    /**
     * Attached to the full prescription photo so image loading can refresh it; stays null when
     * that view is absent.
     */
    private PhotoViewAttacher photoViewAttacher;

    /**
     * Info dialog from showInfoDialog; its own OK view is the only way the user can close it, and
     * onPause, setPriceDetailsVisible and a second showInfoDialog dismiss it.
     */
    private AlertDialog infoDialog;

    private ImageButton deleteButton;

    /**
     * Delete confirmation dialog; both of its buttons call dismiss on this field, and
     * onDestroyView dismisses it when it exists.
     */
    private AlertDialog deleteDialog;

    /**
     * Rating dialog; any new one replaces the old after a dismiss, and pause, view creation and
     * view destruction dismiss it.
     */
    private BaseDialogFragment rateUsDialog;

    /**
     * The payment-type list, payment-number and bank-account dialogs all store themselves here
     * after calling dismissDialog, so at most one of them stays open. dismissDialog does not clear
     * the field, so it can still point to a closed dialog.
     */
    private AlertDialog currentDialog; // current alert dialog

    /**
     * Diagnosis-code adapter; showDiagnosisCodes replaces its items and decides the row visibility
     * from them.
     */
    private ClaimDetailIcd10CodeAdapter icd10Adapter;

    AppPreferences userManager;

    /**
     * Last list passed to showItems; zoom indexes it with the pager's current page, and
     * updateImageVisibility uses its size.
     */
    private List<String> imageUrls;

    /**
     * Receipt address stored by setReceipt and opened by openReceipt.
     */
    private String receiptUrl;

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onViewBound(View view) {
        // Arguments are read first, before the base class and ButterKnife binding run, so orderId,
        // promoCode and isOrderForClaim are filled by the time any later step uses them.
        readArguments();
        super.onViewBound(view);
        // Binding has to happen before the setup calls below, because each of them works on bound
        // views such as the pharmacy list, the code list and the info icon.
        ButterKnife.bind(this, view);

        setupPharmaciesAdapter();
        setupIcd10Codes();
        // The delete button is created only when USER_ROLE is 4. With any other value,
        // deleteButton stays null.
        if (Defaults.USER_ROLE == 4) {
            setupDeleteButton();
        }

        // Runs after binding so the optional photo view is known; with no photo view the attacher
        // stays null.
        setupPhotoViewAttacher();
        setupInfoIcon();
    }

    @Override
    public void onDestroyView() {
        // Detaches the app bar view and delete button and restores the action bar colour before
        // the base teardown; the delete button may be null here when it was never created.
        detachAppBarView(appBarView);
        detachActionButton(deleteButton);
        restoreActionBarColor();
        super.onDestroyView();
        // The shared payment dialog, the delete confirmation and the rating dialog are dismissed
        // so they do not outlive the view.
        dismissDialog();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }
    }

    @Override
    public void showClinicOrder(ClinicSmall clinicSmall, Long customerLat, Long customerLng) {
        // Copies the clinic through its builder to add the current order's hospital-portal flag,
        // so the clinic screen receives that flag along with the clinic data.
        ClinicSmall.ClinicSmallBuilder builder = clinicSmall.toBuilder();
        builder.setFromHospitalPortal(getOrderPresenter().getOrder().fromHospitalPortal());
        ClinicSmall clinic = builder.build();
        replaceFragment(ScreenFragments.createClinicFragment(getFragmentManager(), clinic,
                customerLat, customerLng, null), true, false);
    }

    @Override
    public void showPaymentError(String error) {
        // Puts the error under the transaction status title, on a new line after it.
        SpannableUtils.setTitledText(getString(R.string.payment_transaction_status), "\n" + error, tvPaymentTransactionStatus, 0);
    }

    @Override
    public void showPaySystem(PaySystemType paySystemType) {
        SpannableUtils.setTitledText(getString(R.string.payment_by), "\n" + getString(paySystemType.getNameResId()), tvPaymentMethod, 0);
    }

    @Override
    public void showPharmacyName(String diagnosis) {
        SpannableUtils.setTitledTextSimple(getString(R.string.diagnosis_hint), diagnosis, tvOrderDiagnosis);
    }

    @Override
    public void setPriceDetailsVisible(boolean visible) {
        // One flag shows or hides all ten price and payment rows together; rows that other methods
        // made visible, such as the customer delivery cost, are hidden again when the flag is
        // false.
        mOrderTypeTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTotalItemsPriceWithoutDeliveryTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mDeliveryCostTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mDeliveryCostCustomerTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvPrescriptionAmount.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTotalPriceTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvTotalPriceWithLiviaCommission.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvPaymentMethod.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvPaymentTransactionStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvPaymentTransactionId.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Open rating and info dialogs are also closed whenever the price rows are toggled.
        if (appBarView != null) {
            if (rateUsDialog != null) {
                rateUsDialog.dismiss();
            }
        }
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
    }

    @Override
    public void showPaiNumber(String paiNumber) {
        // The PAI row starts hidden and is revealed only once a number arrives.
        mTvPaiNumber.setVisibility(View.VISIBLE);
        SpannableUtils.setTitledText(getString(R.string.pai_number), "\n" + paiNumber, mTvPaiNumber, 0);
    }

    @Override
    public void showSavingPercent(Float savingPercent, boolean visible) {
        cvSavingAmount.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The text is only written when the card is shown; for 12.5 the format "%s%%" gives
        // "12.5%", and a null value gives "null%".
        if (visible) tvSavingValue.setText(String.format(Locale.getDefault(), "%s%%", savingPercent));
    }

    @Override
    public void showCurrency(String currencyTitle) {
        // Empty text is ignored; otherwise the text is kept in copyText before copying, so a
        // permission answer that comes later can reuse it.
        if (StringUtils.isEmpty(currencyTitle)) return;
        copyText = currencyTitle;
        getFragment();
        ClipboardHelper.copyToClipboard(this, currencyTitle);
    }

    @BindView(R.id.tv_total_value)
    TextView tvSavingValue;

    @BindView(R.id.tv_order_type)
    TextView mOrderTypeTextView;

    @BindView(R.id.ll_payout_data)
    View mPayoutData;

    @BindView(R.id.tv_delivery_cost_customer)
    TextView mDeliveryCostCustomerTextView;

    @BindView(R.id.tv_convenience_fee)
    TextView mConvenienceFeeTextView;

    @BindView(R.id.tv_livia_commission_order)
    TextView mLiviaCommissionTextView;

    @BindView(R.id.tv_drugs_cost_without_delivery)
    TextView mTotalItemsPriceWithoutDeliveryTextView;

    @BindView(R.id.tv_prescription_amount_price)
    TextView mTvPrescriptionAmount;

    @BindView(R.id.tv_delivery_cost)
    TextView mDeliveryCostTextView;

    @BindView(R.id.cv_order_cash_payment)
    View mOrderCashView;

    @BindView(R.id.tv_cash_hint)
    TextView mCashHintTextView;

    @BindView(R.id.tv_comment)
    TextView mCommentText;

    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;

    @BindView(R.id.tv_net_amount_due)
    TextView mNetAmountDueTextView;

    @BindView(R.id.tv_order_bottom_text)
    TextView mTVBottomText;

    @BindView(R.id.cv_order_bottom_text)
    View mCVBottomText;
    @BindView(R.id.cv_order_claim)
    CardView mCvClaim;

    @BindView(R.id.tv_insurance_name)
    TextView mTvInsuranceName;

    /**
     * Casts the base presenter; several other methods cast the same presenter to
     * BaseAppOrderPresenter instead, so the concrete presenter must satisfy both types.
     */
    protected AbstractOrderPresenter getOrderPresenter() {
        return (AbstractOrderPresenter) getPresenter();
    }

    @Override
    public void setPaymentEnabled(boolean paymentEnabled) {
        mOrderDetailsView.setVisibility(paymentEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPharmacyFilter(String filterText) {
        pharmaciesAdapter.setFilterText(filterText);
    }

    @Override
    public void showDeliveryCost(String deliveryCostText) {
        SpannableUtils.setTitledText(getString(R.string.delivery_cost_hint_details), "\n" + deliveryCostText, mDeliveryCostTextView, 0);
    }

    @Override
    public void openDoctorInfo(DoctorSmall doctorSmall, Long orderId, boolean isSignUp) {

        // The hospital-portal argument is "1" only when the order's flag is non-null and equal to
        // 1; a null, 0 or any other value sends "0".
        replaceFragment(DoctorInfoFragment.newInstance(
                getFragmentManager(),
                doctorSmall,
                orderId,
                null,
                isSignUp,
                false,
                false,
                false,
                null,
                "",
                "",
                Boolean.TRUE, Boolean.FALSE, Boolean.FALSE,
                        getOrderPresenter().getOrder().fromHospitalPortal() != null && getOrderPresenter().getOrder().fromHospitalPortal().intValue() == 1 ? "1" : "0",
                null,0),
                true, false);
    }

    @Override
    public void setPharmacyDisplayMode(Integer displayMode) {
        // Unlike the other adapter setters in this class, this one tolerates a call before the
        // adapter exists.
        if (pharmaciesAdapter != null) {
            pharmaciesAdapter.setDisplayMode(displayMode);
        }
    }

    @Override
    public void showDiagnosisCodes(List<ICD10Code> codes) {
        // Items are replaced and the whole list refreshed; the code row is then shown only when at
        // least one code remains, so an empty list hides it.
        icd10Adapter.setItems(codes);
        icd10Adapter.notifyDataSetChanged();

        if (icd10Adapter.getItems().size() > 0) {
            rlIcd10Code.setVisibility(View.VISIBLE);
        } else {
            rlIcd10Code.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderComment(String comment) {
        mCommentText.setText(comment);
        Log.d("comment", comment);
        // The comment block starts hidden and is revealed only once comment text arrives.
        mLlComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderCustomer(Customer customer, Long latitude, RoutePreviewDTO routePreviewDTO) {
        // Opens the customer screen in place of this one with the route preview data.
        replaceFragment(ScreenFragments.createCustomerFragment(getFragmentManager(), customer, latitude, routePreviewDTO), true, false);
    }

    @Override
    public void showCashLabel(int labelRes) {
        mCashHintTextView.setText(labelRes);
    }

    @Override
    public void showRoute(Long deliveryManId, RoutePreviewDTO routePreviewDTO) {
        // Opens the delivery person screen for that id and route.
        replaceFragment(DeliveryManInfoFragment.newInstance(getFragmentManager(), deliveryManId, routePreviewDTO), true, false);
    }

    @Override
    public void showCollectStatus(OrderStatusType orderStatusType) {
        // Forwards the status so the pharmacy rows can render the current collect state.
        pharmaciesAdapter.setOrderStatusType(orderStatusType);
    }


    @Override
    public void showOrderStatus(String orderImagePath) {
        // Nothing loads when the photo view is not bound or the path is empty. Otherwise the full
        // image goes into the photo view through the attacher and a circular, uncached thumbnail
        // into the preview.
        if (mPrescriptionPhotoView == null || StringUtils.isEmpty(orderImagePath)) return;
        ImageLoader.loadImageWithCallback(getContext(), mPrescriptionPhotoView, orderImagePath, photoViewAttacher);
        ImageLoader.loadCircularImageNoCache(getContext(), mPrescriptionPhotoPreView, orderImagePath);
    }

    @Override
    public void showItems(List<String> items) {
        // The pager is hidden first, so the check two lines down always finds it not visible and
        // shows the thumbnail preview for the first URL.
        rvImages.setVisibility(View.GONE);
        pagerAdapter.setImageUrls(items);
        imageUrls = items;
        Log.d("listImages", items.toString());
        // With an empty list only the pager state changes; no thumbnail is loaded.
        if(imageUrls.size() > 0) {
            mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            ImageLoader.loadCircularImageNoCache(getContext(), mPrescriptionPhotoPreView, imageUrls.get(0));
        }
    }

    @Override
    public void showPayTypes(List<PayType> payTypes) {
        // Closes any earlier payment dialog, then shows the list of payment types; tapping one
        // calls setPaymentType on the presenter through onPayTypeClicked.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
        builder.setView(createPaymentTypeView(payTypes));
        currentDialog = builder.show();
    }

    @Override
    public void showCouponDiscount(String couponCode, String discount) {
        totalDiscountValue.setVisibility(View.VISIBLE);
        // The coupon code is inserted into the title string as a format argument, and the discount
        // text follows without a line break.
        SpannableUtils.setTitledText(getString(R.string.discount_on_order, couponCode), "" + discount, totalDiscountValue, 0);
    }

    @Override
    public void onDataSaved(BaseDTO dto) {
        // The dialog is not cancelable, so the user must choose. Proceed re-enables self payment
        // on MainActivity and asks the presenter to load payment types; cancel goes through
        // onPaymentDialogCancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.payment__message);
        builder.setPositiveButton("proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSelfPaymentClickable(true);
                }
                ((BaseAppOrderPresenter) getPresenter()).loadPaymentTypes();
                dialog.cancel();
            }
        });
        // The cancel path also resets the payout state on MainActivity, with argument 1.
        builder.setNegativeButton("cancel", (dialog, which) -> onPaymentDialogCancel(dialog, which));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void setLoadingState(boolean loading, boolean paid) {
        // paid shows the payout button and hides the heading; loading shows the payout data block
        // and, when transaction data exists, fills the fee breakdown.
        mButtonPayout.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvHeading.setVisibility(paid ? View.GONE : View.VISIBLE);
        mPayoutData.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {

            // Both the order and its transaction data must exist before the fee object is touched;
            // without them only the visibility changes above apply.
            if (((BaseAppOrderPresenter) getPresenter()).getOrder() != null && ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData() != null) {
                // The pharmacy message replaces the heading only when USER_ROLE is 3 and the
                // message text is non-empty. A status id of "10" reverses this: the message is
                // hidden and the heading shown again.
                if (Defaults.USER_ROLE == 3 && !TextUtils.isEmpty(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getTextMessageForPharmacy())) {
                    mTvPharmacyMessage.setText(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getTextMessageForPharmacy());
                    mTvPharmacyMessage.setVisibility(View.VISIBLE);
                    tvHeading.setVisibility(View.GONE);
                    if (Objects.equals(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getStatusId(), "10")) {
                        mTvPharmacyMessage.setVisibility(View.GONE);
                        tvHeading.setVisibility(View.VISIBLE);
                    }else{
                        mTvPharmacyMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any role other than 3, or an empty message, keeps the pharmacy message
                    // hidden.
                    mTvPharmacyMessage.setVisibility(View.GONE);
                }
                ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmOrderId(((BaseAppOrderPresenter) getPresenter()).getOrder().id());
                ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setOption(3);
                ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmTransactionId(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getTransactionUserId());
                ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmCost(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFullAmount());
                // The fee object was just stamped with the order id, option 3 (rendered as an
                // order-id label), the transaction user id and the full amount as cost;
                // openBootomSheet does the same stamping before handing it to MainActivity.
                showFeeses(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses());
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        mPrescriptionView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPharmaciesVisible(boolean visible) {
        mPharmaciesRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        mRlHInt.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReorderVisible(boolean visible) {
        tvReorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderStatusAndDate(String statusText, String dateText) {
        // The status becomes the screen title and the date is passed to showCustomMessage.
        setTitle(statusText);
        showCustomMessage(dateText, 19, 0);
    }

    @Override
    public void showPaymentResult(String name, boolean pay, boolean isPayClick) {
        // The total price row is written only when both flags are false; otherwise it keeps its
        // previous text.
        if (!pay && !isPayClick) {
            SpannableUtils.setTitledText(getString(R.string.total_price_hint_details), "\n" + name, mTotalPriceTextView, 0);
        }
    }

    @Override
    public void showContactInfo(String phoneNumberCall, String phoneNumberMessage) {

    }

    @Override
    public void showPharmacyList(List<PharmacyListItem> items, Long ownPharmacy, boolean isPharmacyDone, SelfCollectType selfCollectType, OrderStatusType orderStatusType) {
        // The own-pharmacy id is set before the items so the adapter has it when the new rows
        // bind.
        pharmaciesAdapter.setOwnPharmacyId(ownPharmacy);
        pharmaciesAdapter.setItems(items);
        Log.d("makePrice", "" + isPharmacyDone);
        // The same flag makes the rows editable and turns on the pharmacy-done display.
        pharmaciesAdapter.setEditable(isPharmacyDone);
        pharmaciesAdapter.setShowPharmacyDone(isPharmacyDone);
        pharmaciesAdapter.setSelfCollectType(selfCollectType);
        pharmaciesAdapter.setOrderStatusType(orderStatusType);
    }

    @Override
    public void showLiviaCommission(String commissionText) {
        // Commission text goes under its title on a new line, like the other titled rows.
        SpannableUtils.setTitledText(getString(R.string.livia_commission), "\n" + commissionText, mLiviaCommissionTextView, 0);
    }

    @Override
    public void showPrescriptionAmount(String prescriptionAmount) {
        SpannableUtils.setTitledText(getString(R.string.prescription_amount_hint), "\n" + prescriptionAmount, mTvPrescriptionAmount, 0);
    }

    /**
     * The prescription cost; the same line showPrescriptionAmount fills.
     */
    @Override
    public void showPrescriptionCost(String prescriptionCost) {
        showPrescriptionAmount(prescriptionCost);
    }

    @Override
    public void showTotalPrice(String totalItemPriceWithoutDeliveryCostText) {
        SpannableUtils.setTitledText(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + totalItemPriceWithoutDeliveryCostText, mTotalItemsPriceWithoutDeliveryTextView, 0);
    }

    @Override
    public void showDateRange(String totalItemPriceText, String comment) {
        // Same row as showTotalPrice, with the comment passed as extra text after the price.
        SpannableUtils.setTitledTextWithExtra(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + totalItemPriceText, comment, mTotalItemsPriceWithoutDeliveryTextView, 0);
    }

    @Override
    public void showNotes(String colll) {
        // Same items-cost row, labelled as paid by insurance.
        SpannableUtils.setTitledTextWithPayer(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + colll, getString(R.string.paid_by_insurance), mTotalItemsPriceWithoutDeliveryTextView, 0);
    }

    @Override
    public void showInsuranceDeliveryCost(String deliveryCostText) {
        // Delivery cost row labelled as paid by insurance.
        SpannableUtils.setTitledTextWithPayer(getString(R.string.delivery_cost_hint_details), "\n" + deliveryCostText, getString(R.string.paid_by_insurance), mDeliveryCostTextView, 0);
    }

    @Override
    public void showMessage(String deliveryCostCustomerText) {
        // The customer delivery row is made visible here; setPriceDetailsVisible(false) hides it
        // again.
        mDeliveryCostCustomerTextView.setVisibility(View.VISIBLE);
        SpannableUtils.setTitledTextWithPayer(getString(R.string.delivery_cost_hint_details), "\n" + deliveryCostCustomerText, getString(R.string.paid_by_customer), mDeliveryCostCustomerTextView, 0);
    }

    @Override
    public void showConvenienceFee(String convenienceFeeText) {
        // The fee is written only while the fragment is resumed; a call that arrives earlier is
        // dropped and not replayed.
        if (isResumed()) {
            SpannableUtils.setTitledText(getString(R.string.delivery_convenience_fee), "\n" + convenienceFeeText, mConvenienceFeeTextView, 0);
        }
    }

    @Override
    public void showDescription(String description) { // payment transaction id
        SpannableUtils.setTitledText(getString(R.string.payment_transaction_id), "\n" + description, tvPaymentTransactionId, 0);
    }

    @Override
    public void showClaimForm(ClaimFormSmall claimFormSmall) {
        // A null claim form changes nothing. With a beneficiary, the card is filled; the insurance
        // name and avatar are set whenever the insurance exists; the claim id, date and card
        // visibility are set for any non-null form.
        if (claimFormSmall != null) {
            if (claimFormSmall.customerInsurance() != null) {
                if (claimFormSmall.customerInsurance().myBeneficiary() != null) {
                    cardViewOrderFor.setVisibility(View.VISIBLE);
                    BaseUser user = userManager.getUser();
                    // When the beneficiary's entity id equals the signed-in user's id, the user's
                    // full name with prefix is shown; otherwise the beneficiary's first and last
                    // name.
                    if (claimFormSmall.customerInsurance().myBeneficiary().getEntityId().equals(user.id())) {
                        tvUserName.setText(String.format("%s", user.getFullNameWithPrefix(tvUserName.getContext())));
                    } else {
                        tvUserName.setText(String.format("%s %s", claimFormSmall.customerInsurance().myBeneficiary().getBeneficiaryFirstName(), claimFormSmall.customerInsurance().myBeneficiary().getBeneficiaryLastName()));
                    }

                    tvRelationShipName.setText(claimFormSmall.customerInsurance().myBeneficiary().getRelationship());
                    if (!TextUtils.isEmpty(claimFormSmall.customerInsurance().myBeneficiary().getLoginPhone())) {
                        tvPhoneNumber.setVisibility(View.VISIBLE);
                        tvPhoneNumber.setText(claimFormSmall.customerInsurance().myBeneficiary().getLoginPhone());
                    }
                    // Prefers the beneficiary avatar and falls back to the user avatar when it is
                    // empty, with a light gray overlay colour.
                    ImageLoader.loadCircularImageOverlay(ivUser.getContext(),
                            ivUser, (!TextUtils.isEmpty(claimFormSmall.customerInsurance().myBeneficiary().getAvatar())) ? claimFormSmall.customerInsurance().myBeneficiary().getAvatar() : claimFormSmall.customerInsurance().myBeneficiary().getUser_avatar(), R.color.color_gray_light);
                }
                mTvInsuranceName.setText(claimFormSmall.customerInsurance().name());

                ImageLoader.loadCircularImageRes(mIVInsuranceAvatar.getContext(), mIVInsuranceAvatar, claimFormSmall.customerInsurance().avatar(), R.mipmap.ic_launcher_accent);
            }
            // The claim id is placed into the claim_id string as a format argument.
            mTVClaimStatus.setText(mTVClaimStatus.getContext().getString(R.string.claim_id, claimFormSmall.id()));

            mTVClaimDate.setText(DateUtils.formatDate(claimFormSmall.claimDate()));

            mCvClaim.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCollectType(SelfCollectType selfCollectType, String comment) {

        // An empty comment hides the order type row. Otherwise the row shows the title, a space
        // and line break, then the comment, with only the title range coloured; with no context
        // attached, the row is left as it was.
        if (StringUtils.isEmpty(comment)) {
            mOrderTypeTextView.setVisibility(View.GONE);
        } else {
            if (getContext() != null) {
                mOrderTypeTextView.setVisibility(View.VISIBLE);
                String title = getString(R.string.order_type_hint_details);
                CharSequence currencyTitle = SpannableUtils.createColoredSpannable(title + " \n" + comment, ContextCompat.getColor(getContext(), R.color.color_primary_text), 0, title.length());
                mOrderTypeTextView.setText(currencyTitle);
            }
        }

    }


    @Override
    public void openReceipt(String pdfUrl) {
        // Opens the address kept by setReceipt in whatever app handles ACTION_VIEW; an empty
        // stored address does nothing.
        if (!TextUtils.isEmpty(receiptUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(receiptUrl));
            startActivity(intent);
        }
    }

    @Override
    public void showPharmacyItem(PharmacyItem pharmacyItem, RoutePreviewDTO routePreviewDTO) {
        // Opens the pharmacy screen in place of this one with its route preview.
        replaceFragment(PharmacyInfoFragment.newInstance(getFragmentManager(), pharmacyItem, routePreviewDTO), true, false);
    }

    /**
     * Net amount: cost minus transaction and platform fees, minus the part of the appeal fee above
     * the standard fee (never below zero), minus a positive withholding tax, minus a positive
     * fixed fee, then the currency text. Example: cost 1000, fees 20 and 30 give 950; appeal 80
     * over standard 50 removes 30 to 920; tax 10 gives 910; fixed fee 5 gives "905" plus the
     * currency.
     */
    private String calculateNetAvailable(Feeses fees) {
        // The cost is turned into a BigDecimal through its string form, so its text must be a
        // plain decimal number; the transaction and platform fees are used without null checks.
        BigDecimal availableBalance = new BigDecimal(fees.getmCost() + "");
        BigDecimal amountAfterSubtractingPlatformAndTransactionFees = availableBalance.subtract(fees.getTransactionFee()).subtract(fees.getPlatformAccessFee());
        BigDecimal netAmountAfterAppealFee = amountAfterSubtractingPlatformAndTransactionFees;
        // The appeal deduction applies only when both appeal values exist; with appeal 40 and
        // standard 50 the difference is negative and becomes 0, so nothing is taken off.
        if (fees.getAppealFee() != null && fees.getStandard_appeal_fee() != null) {
            BigDecimal standardAppealFeeCalculation = fees.getAppealFee().subtract(fees.getStandard_appeal_fee());
            if (standardAppealFeeCalculation.signum() <= 0) {
                standardAppealFeeCalculation = BigDecimal.valueOf(0);
            }
            netAmountAfterAppealFee = netAmountAfterAppealFee.subtract(standardAppealFeeCalculation);
        }
        // Zero, negative or missing withholding tax is not deducted.
        if (fees.getWithholdingTaxFee() != null && fees.getWithholdingTaxFee().signum() > 0) {
            netAmountAfterAppealFee = netAmountAfterAppealFee.subtract(fees.getWithholdingTaxFee());
        }
        // The fixed fee follows the same rule as the tax: only a positive value is deducted,
        // matching the row that showFeeses shows for it.
        if (fees.getLiviaFixedFee() != null && fees.getLiviaFixedFee().signum() > 0) {
            return netAmountAfterAppealFee.subtract(fees.getLiviaFixedFee()) + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
        } else {
            return netAmountAfterAppealFee + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
        }
    }

    /**
     * Any earlier info dialog is closed first. The new one cannot be cancelled by back or outside
     * touch, so the OK view built in createInfoView is the way out. Clearing the two window flags
     * lets the dialog window take focus and input.
     */
    private void showInfoDialog() {
        if (infoDialog != null)
            infoDialog.dismiss();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        alertDialogBuilder.setCustomTitle(createInfoView());
        infoDialog = alertDialogBuilder.create();
        infoDialog.setCancelable(false);
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        infoDialog.show();
    }

    /**
     * The option picks the id label: 1 claim, 2 event, 3 or 4 order; any other option leaves the
     * id text as it was. The id is formatted with %d, so it must be an integer type.
     */
    private void showFeeses(Feeses fees) {
        switch (fees.getOption()) {
            case 2:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.event_id_txt), fees.getmOrderId()));
                break;
            case 3:
            case 4:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.order_id_txt), fees.getmOrderId()));
                break;
            case 1:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.claim_id_txt), fees.getmOrderId()));
                break;
        }
        /**
         * Claim Amount starts
         */
        tvClaimAmountValue.setText(String.format("%s %s", fees.getmCost(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        /**
         * Claim Amount ends
         */

        /*
         *platform fees starts
         */
        tvPlatformFeesPercent.setText(String.format("(%s%%)", fees.getPlatformAccessFeePercent()));

        // Percent rows use "(%s%%)", so 2.5 shows as "(2.5%)"; value rows append the currency
        // text, for example "25.00" plus the currency.
        tvPlatformFeesValue.setText(String.format("%s %s", fees.getPlatformAccessFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        /*
         *platform fees ends
         */

        /*
         *transaction fees starts
         */
        tvTransactionCostPercent.setText(String.format("(%s%%)", fees.getTransactionFeePercent()));
        // The net available row below is filled from calculateNetAvailable, which deducts the same
        // fees shown in these rows.
        tvTransactionCostValue.setText(String.format("%s %s", fees.getTransactionFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        /*
         *transaction fees ends
         */
        /*
         *net available value starts
         */
        tvNetAvailableValue.setText(calculateNetAvailable(fees));
        /*
         *net available value ends
         */

        /**
         * Livia's Fixed Fee starts here
         */

        //for fixed livia fee for particular orders
        if (fees.getLiviaFixedFee() != null && fees.getLiviaFixedFee().signum() > 0) {
            // The fixed-fee row appears only for a positive fee, the same condition under which
            // calculateNetAvailable subtracts it.
            rlLiviaCOMMISON.setVisibility(View.VISIBLE);
            tvLiviaCommissionValue.setText(String.format("%s %s", fees.getLiviaFixedFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        } else {
            rlLiviaCOMMISON.setVisibility(View.GONE);
        }

        /**
         * Livia's Fixed Fee ends here
         */

        /**
         * withholding tax fees starts
         * */
        if (fees.getWithholdingTaxFee() != null && fees.getWithholdingTaxFee().signum() > 0) {
            // Both the label and the info icon open the withholding tax dialog; the listeners are
            // assigned again on each render.
            rlWithHoldingCommission.setVisibility(View.VISIBLE);
            tvWithHoldingCommision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWithholdingTaxInfo();
                }
            });
            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWithholdingTaxInfo();
                }
            });
            tvWithholdingCommissionValue.setText(String.format("%s %s", fees.getWithholdingTaxFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvWithholdingCommissionPercent.setText(String.format("(%s%%)", fees.getWithholdingTaxFeePercent()));
        } else {
            rlWithHoldingCommission.setVisibility(View.GONE);
        }
        /**
         * withholding tax fees ends
         * */
        /* Appeal fees starts
         * */
        if (fees.getAppealFee() != null && fees.getAppealFee().signum() > 0 && fees.getStandard_appeal_fee() != null && fees.getAppealFee().compareTo(fees.getStandard_appeal_fee()) == 1) {
            // The appeal row appears only when the appeal fee is positive and strictly greater
            // than the standard fee. The standard row is then labelled as the fee being
            // subtracted; otherwise it gets the plain standard label and the appeal row is hidden.
            rlAppealCommission.setVisibility(View.VISIBLE);
            tvAppealCommissionValue.setText(String.format("%s %s", fees.getAppealFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvAppealCommissionPercent.setText(String.format("(%s%%)", fees.getAppealFeePercent()));
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.less_standard_appeal_fee));
        } else {
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.standard_appeal_fee));
            rlAppealCommission.setVisibility(View.GONE);
        }

        /*  Appeal fees End
         * */


        /* standard Appeal fees starts
         * */
        if (fees.getStandard_appeal_fee() != null && fees.getStandard_appeal_fee().signum() > 0) {
            // The standard fee row depends only on its own value being positive, independent of
            // whether the appeal row is shown.
            rlStandardAppealCommission.setVisibility(View.VISIBLE);
            tvStandardAppealCommissionValue.setText(String.format("%s %s", fees.getStandard_appeal_fee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        } else {
            rlStandardAppealCommission.setVisibility(View.GONE);
        }
        /*  standard Appeal fees End
         * */
    }

    private void showWithholdingTaxInfo() {
        // Opens the tax info dialog with the presenter's user token and name; its result callback
        // does nothing.
        ShowMessageWithHoldingTaxDialog.showDialog(((BaseAppOrderPresenter) getPresenter()).getUserToken(), ((BaseAppOrderPresenter) getPresenter()).getUserName(), getFragmentManager(), reason -> {
        });
    }

    private void showDrugUsage(String drugUsage) {
        FragmentActivity activity = getActivity();
        // Without an attached activity no dialog is shown.
        if (activity == null) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
        builder.setMessage(drugUsage);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void setupPharmaciesAdapter() {

        // The adapter is built only once, so after the view is rebuilt the same adapter and its
        // data are attached to the new list.
        if (pharmaciesAdapter == null) {
            // Callbacks in the order the adapter expects: item, pharmacy, delivery person, clinic,
            // doctor, customer, a reference to this fragment, drug usage, then the collapsible
            // flag from the subclass and 0.
            pharmaciesAdapter = new OrderPharmaciesAdapter(this::onOrderItemClicked,
                    this::onPharmacyClicked,
                    this::onDeliveryManClicked,
                    this::onClinicClicked,
                    this::onDoctorClicked,
                    this::onCustomerClicked,
                    new BaseAppOrderFragmentRef(this),
                    this::onDrugUsageClicked,
                    isCollapsible(), 0);
        }

        setupRecyclerView(mPharmaciesRecyclerView, pharmaciesAdapter);
    }

    private void readArguments() {
        // Only filled while null, so an id set on the field before binding is kept.
        if (orderId == null && getArguments() != null) {
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
        if (getArguments() != null) {
            // Overwritten on every bind that has arguments, even when the entry is missing and the
            // result is null.
            promoCode = getArguments().getString("KEY_PAYMENT_SUCCESS");
        }
        if (isOrderForClaim == null && getArguments() != null) {
            isOrderForClaim = getArguments().getBoolean("KEY_IS_ORDER_FOR_CLAIM");
        }
    }

    /**
     * Linear list with default animations and a light vertical divider. Nested scrolling is off so
     * the list scrolls with its parent, and the size is fixed.
     */
    private void setupRecyclerView(RecyclerView recyclerView, BaseRecyclerAdapter<?, ?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                R.drawable.divider_vertical_light)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inflates the payment-type list for the dialog; each row tap goes to onPayTypeClicked.
     */
    private View createPaymentTypeView(List<PayType> items) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_type_methods, null, false);
        RecyclerView rvRoot = (RecyclerView) view.findViewById(R.id.rv_root);
        rvRoot.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRoot.setItemAnimator(new DefaultItemAnimator());
        rvRoot.setHasFixedSize(true);

        PaymentTypeAdapter adapter = new PaymentTypeAdapter(this::onPayTypeClicked);
        adapter.setItems(items);
        rvRoot.setAdapter(adapter);
        return view;
    }

    private void setupIcd10Codes() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Taps on codes do nothing and deletion is turned off, so the list is display-only.
        icd10Adapter = new ClaimDetailIcd10CodeAdapter(new BaseRecyclerAdapter.ItemClickListener<ICD10Code>() {
            @Override
            public void onItemClick(ICD10Code item, View view, String id) {
                // do nothing
            }
        });


        icd10Adapter.setDeletable(false);

        mRecyclerView.setAdapter(icd10Adapter);
    }

    /**
     * Colour passed to setActionBarColor in onViewCreated.
     */
    protected abstract int getStatusColor();

    private void setupDeleteButton() {
        // The button is inflated hidden and then attached to the action bar. setDeleteVisible uses
        // it directly, so it relies on this setup having run.
        deleteButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_delete, null, false);
        deleteButton.setOnClickListener(this::onDeleteButtonClicked);
        setDeleteVisible(false);
        attachActionButton(deleteButton);
    }


    private void setupImages() {
        // The pager adapter uses the child fragment manager, so its pages belong to this fragment.
        pagerAdapter = new ImagePagerAdapter(getChildFragmentManager(), true);
        rvImages.setAdapter(pagerAdapter);

        indicatorAdapter = new CircleIndicatorRecyclerTabAdapter(rvImages);

        recyclerTabLayout.setUpWithAdapter(indicatorAdapter);
        recyclerTabLayout.setAutoSelectionMode(true);
        // Auto selection keeps the selected dot in step with the pager, and a zero indicator
        // height removes the underline.
        recyclerTabLayout.setIndicatorHeight(0);
    }

    private void setupInfoIcon() {
        // The info icon opens the info dialog.
        ivInfoIcon.setOnClickListener(this::onInfoIconClicked);
    }

    private View createInfoView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_info, null, false);
        View tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK view is the only in-dialog way to close the info dialog, since it cannot
                // be cancelled.
                infoDialog.dismiss();
            }
        });
        return view;
    }

    private void showThankYou() {
        // Both retry and cancel callbacks of the thank-you dialog do nothing.
        ThankYouDialog.showWithCallback(getFragmentManager(), new RetryListener() {
            @Override
            public void onRetry() {
                // nothing to do
            }

            @Override
            public void onCancel() {
                // nothing to do

            }
        });
    }

    private void setupPhotoViewAttacher() {
        if (mPrescriptionPhotoView != null) {
            photoViewAttacher = new PhotoViewAttacher(mPrescriptionPhotoView);
            // Pinch zoom on the inline photo is off; full-screen viewing goes through the zoom
            // button instead.
            photoViewAttacher.setZoomable(false);
        }
    }

    // Callbacks

    @OnClick(R.id.btn_payout)
    void openBootomSheet() {
        ((MainActivity) getActivity()).showPayoutSheet(((BaseAppOrderPresenter) getPresenter()).getUserToken(), ((BaseAppOrderPresenter) getPresenter()).getUserName(),
                1, new ListView() {

                    // The sheet's self-payment action forwards the selected fee list to the
                    // presenter's submitPayout.
                    @Override
                    public void onInitiateSelfPayment(List<Feeses> fees) {
                        ((BaseAppOrderPresenter) getPresenter()).submitPayout(fees);
                    }

                    @Override
                    public void onEditPayout() {
                        // When USER_ROLE is not 3 the value is read and discarded, so this
                        // branch has no effect.
                        if (Defaults.USER_ROLE != 3) {
                            Defaults.USER_ROLE.intValue();
                        }
                        // After editing, MainActivity's payout state is reset with argument 0 when
                        // the host is MainActivity.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).resetAfterPayout(0);
                        }

                        ((BaseActivity) getActivity()).getCurrentFragment();
                    }

                    @Override
                    public void onSheetClosed() {
                    }
                });
        // After the sheet opens, the order's fee object is stamped as in setLoadingState and given
        // to MainActivity as the current selection with TRUE.
        if (((BaseAppOrderPresenter) getPresenter()).getOrder() != null && ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData() != null) {
            ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmOrderId(((BaseAppOrderPresenter) getPresenter()).getOrder().id());
            ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setOption(3);
            ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmTransactionId(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getTransactionUserId());
            ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses().setmCost(((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFullAmount());
            ((MainActivity) getActivity()).onPayoutSelectionChanged(null, ((BaseAppOrderPresenter) getPresenter()).getOrder().transactionData().getFeeses(), Boolean.TRUE);
        }
    }

    @OnClick(R.id.tv_reorder)
    public void onClickReorder() {
        ((BaseAppOrderPresenter) getPresenter()).loadReorderItems(getOrderPresenter().getOrder());
    }

    @OnClick(R.id.acb_view_receipt)
    protected void onClickViewReceipt() {
        ((BaseAppOrderPresenter) getPresenter()).openPdf();
    }

    /**
     * Opens the image at the pager's current page, so imageUrls must already be set by showItems
     * and cover that index.
     */
    @OnClick(R.id.ib_zoom)
    void zoom() {
        ((BaseAppOrderPresenter) getPresenter()).openPrescription(imageUrls.get(rvImages.getCurrentItem()));
    }

    @OnClick(R.id.ll_order_details)
    void expandCollapse() {
        // Toggles the details block by its current visibility and passes no callback either way.
        if (llOrderDetailsExpandable != null) {
            if (llOrderDetailsExpandable.getVisibility() == View.VISIBLE) {
                collapseDetails(null);
            } else {
                expandDetails(null);
            }
        }
    }

    /**
     * The callback, when given, runs right after the block becomes visible.
     */
    protected void expandDetails(ExpandableHelper.Callback callback) {

        llOrderDetailsExpandable.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onDone();
        }
    }

    @OnClick(R.id.rv_images)
    protected void hidePrescription() {
        // The pager is toggled first because every step after it reads its new visibility. Going
        // from visible to gone: indicator hidden, zoom hidden, divider gone, thumbnail shown,
        // arrow at 90; going the other way gives the reverse and 270.
        rvImages.setVisibility(rvImages.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        updateImageVisibility();
        mZoomView.setVisibility(mZoomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mPrescriptionDividerView.setVisibility(rvImages.getVisibility());
        mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        mArrowDownView.setRotation(rvImages.getVisibility() == View.VISIBLE ? 270 : 90);
        // One second later the presenter redraws the order date, but only if the fragment is still
        // visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isVisible()) {
                    getOrderPresenter().showOrderDate();
                }
            }
        }, 1000);

    }

    /**
     * Like expandDetails, the callback runs right after the block is hidden.
     */
    protected void collapseDetails(ExpandableHelper.Callback callback) {

        llOrderDetailsExpandable.setVisibility(View.GONE);
        if (callback != null) {
            callback.onDone();
        }
    }

    @OnClick(R.id.tv_appeal_done_disputes)
    public void openClam() {
        ((BaseAppOrderPresenter) getPresenter()).onViewReady();
    }

    /**
     * Row callbacks ignore the view and id they receive and only route to the presenter.
     */
    private void onDeliveryManClicked(DeliveryMan deliveryMan, View view, String id) {
        getOrderPresenter().openDeliveryManRoute();
    }

    private void onClinicClicked(ClinicSmall clinicSmall, View view, String id) {
        getOrderPresenter().openClinicRoute();
    }

    private void onDoctorClicked(DoctorSmall doctorSmall, View view, String id) {
        getOrderPresenter().openDoctorRoute();
    }

    private void onCustomerClicked(Customer customer, PharmacyItem item) {
        getOrderPresenter().openCustomerRoute(item);
    }

    private void onDrugUsageClicked(OrderItem orderItem, View view, String imageUrl) {
        // Shows the item's usage text in a simple OK dialog.
        showDrugUsage(orderItem.getDrugUsage(getContext()));
    }

    private void onOrderItemClicked(OrderItem item, View view, String priceSymbol) {
        // Item taps are only logged, through logItemClick, which subclasses can override.
        logItemClick(item);
    }

    private void onPharmacyClicked(PharmacyItem pharmacyItem, View view, String url) {
        // Lets the presenter handle the chosen pharmacy.
        getOrderPresenter().onPharmacySelected(pharmacyItem);
    }

    /**
     * Closes the shared dialog but leaves the field set.
     */
    private void dismissDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    private void onPayTypeClicked(PayType payType, View view, String url) {
        ((BaseAppOrderPresenter) getPresenter()).setPaymentType(payType);
    }

    /**
     * Removes the order held in orderId, then closes the confirmation.
     */
    private void onDeleteConfirmed(DialogInterface dialogInterface, int which) {
        ((BaseAppOrderPresenter) getPresenter()).removeOrder(orderId);
        deleteDialog.dismiss();
    }

    private void onDeleteCancelled(DialogInterface dialogInterface, int which) {
        // Cancelling only closes the confirmation.
        deleteDialog.dismiss();
    }

    private void onDeleteButtonClicked(View view) {
        showDeleteConfirmation();
    }

    private void onInfoIconClicked(View view) {
        showInfoDialog();
    }

    /**
     * Re-enables self payment and resets the payout state with argument 1, where the other reset
     * calls in this class pass 0.
     */
    private void onPaymentDialogCancel(DialogInterface dialog, int which) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelfPaymentClickable(true);
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetAfterPayout(1);
        }
        dialog.cancel();
    }

    private void onPhoneClicked(String phone, View view) {
        // Tapping the office phone passes the number to showCurrency, which copies it.
        showCurrency(phone);
    }

    /**
     * The dialog is stored in deleteDialog so both button handlers and onDestroyView can dismiss
     * it.
     */
    private void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_order));
        builder.setPositiveButton(getString(R.string.yes), (dialog, id) -> onDeleteConfirmed(dialog, id));
        builder.setNegativeButton(getString(R.string.no), (dialog, id) -> onDeleteCancelled(dialog, id));
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    private void updateImageVisibility() {
        // Dots appear only while the pager is visible and there are at least two images; with one
        // image or a hidden pager they are hidden.
        if (rvImages.getVisibility() == View.VISIBLE && imageUrls != null && imageUrls.size() > 1) {
            recyclerTabLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerTabLayout.setVisibility(View.GONE);
        }
        // With at least one image, the thumbnail is shown only while the pager is hidden and is
        // reloaded from the first URL.
        if (imageUrls != null && imageUrls.size() > 0) {
            mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            ImageLoader.loadCircularImageNoCache(getContext(), mPrescriptionPhotoPreView, imageUrls.get(0));
        }
    }

    /**
     * Default is non-collapsible; the value is read once, when the pharmacy adapter is first
     * built.
     */
    protected boolean isCollapsible() {
        // to be overriden
        return false;
    }

    /**
     * Supplies the view that setupAppBarView attaches to the app bar.
     */
    protected abstract View inflateTopView();

    protected void logItemClick(OrderItem item) {
        // Default handling for item taps: an info log entry with the item.
        DebugLog.logInfoForObject(this, "onItemClick item = " + item);
    }

    public void setDeleteVisible(boolean visible) {
        // Uses deleteButton directly, so it needs the button created in setupDeleteButton.
        deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupAppBarView() {
        // The inflated view is kept in appBarView so onDestroyView can detach it.
        appBarView = inflateTopView();
        attachAppBarView(appBarView);
    }

    /**
     * typeId 1 means a phone entry: phone hint and title, digits-only keyboard and a 9-character
     * limit; any other type uses the generic hint and a title built from the account name or the
     * default hint.
     */
    public void showPaymentNumberDialog(String accountName, String accountNo, String priority, final int typeId) {
        dismissDialog();

        // An empty account name falls back to the generic number hint as the title text.
        final String title = StringUtils.isEmpty(accountName) ? getString(R.string.hint_number) : accountName;

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_number, null, false);

        final EditText inputEdt = contentView.findViewById(R.id.et_type_numb);

        if (typeId == 1) {
            inputEdt.setHint(getString(R.string.phone_hint_mask));
        } else
            inputEdt.setHint(R.string.hint_number);

        inputEdt.setText(accountNo);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (typeId == 1) {
            builder.setTitle(getString(R.string.phone_number_text));
            inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else
            builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, title));

        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Non-empty input is submitted with the given priority, or "0" when it is null.
                if (!TextUtils.isEmpty(inputEdt.getText().toString())) {
                    ((BaseAppOrderPresenter) getPresenter()).submitPaymentNumber(inputEdt.getText().toString(), (priority != null) ? priority : "0");
                } else {
                    if (typeId == 1) {
                        showErrorSnackbar(getString(R.string.phone_number_text));
                    } else
                        showErrorSnackbar(getString(R.string.fragment_dialog_create_profile_payment_number_message, title));
                    // The standard positive button always closes the dialog, so an empty entry
                    // shows an error snackbar and opens a fresh copy with the same arguments,
                    // passing the resolved title as the account name.
                    showPaymentNumberDialog(title, accountNo, priority, typeId);
                }
            }

        });

        builder.setView(contentView);
        currentDialog = builder.show();
    }


    /**
     * Pre-fills the six fields from the given account when there is one; a null account opens
     * empty fields and submits priority "0".
     */
    public void showBankAccountDialog(final PaymentTypeBankAccBody account) {
        dismissDialog();

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_bank_acc, null, false);

        final InputLayout etBankName = (InputLayout) contentView.findViewById(R.id.et_bank_name);
        final InputLayout etBranch = (InputLayout) contentView.findViewById(R.id.et_branch);
        final InputLayout etTypeNumb = (InputLayout) contentView.findViewById(R.id.et_type_numb);
        final InputLayout cityEtTypeNumb = (InputLayout) contentView.findViewById(R.id.et_city);
        final InputLayout paybillNumberEdt = (InputLayout) contentView.findViewById(R.id.et_bank_paybill);
        final InputLayout etIbanCode = (InputLayout) contentView.findViewById(R.id.et_iban_code);
        if (account != null) {
            etBankName.setText(account.getBankName());
            etBranch.setText(account.getBranch());
            etTypeNumb.setText(account.getAccountNumber());
            cityEtTypeNumb.setText(account.getCity());
            paybillNumberEdt.setText(account.getBankPaybill());
            etIbanCode.setText(account.getIbanCode());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.button_submit, null);
        builder.setView(contentView);
        currentDialog = builder.show();
        // The positive listener is replaced after show, so the button no longer closes the dialog
        // on its own. Checks run in order bank name, account number, city, paybill, and the first
        // empty one gets a snackbar and a field error; branch and IBAN may stay empty.
        currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (StringUtils.isEmpty(etBankName.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_bank_name));
                    etBankName.setError(getString(R.string.pls_enter_bank_name));
                } else if (StringUtils.isEmpty(etTypeNumb.getText().toString())) {
                    showSnackbar(getString(R.string.pls_enter_account_number));
                    etTypeNumb.setError(getString(R.string.pls_enter_account_number));
                } else if (StringUtils.isEmpty(cityEtTypeNumb.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_city));
                    cityEtTypeNumb.setError(getString(R.string.please_enter_city));
                } else if (StringUtils.isEmpty(paybillNumberEdt.getText().toString())) {
                    showSnackbar(getString(R.string.please_enter_paybil_number));
                    paybillNumberEdt.setError(getString(R.string.please_enter_paybil_number));
                } else {
                    // The dialog closes only after every required field has passed.
                    currentDialog.dismiss();
                    ((BaseAppOrderPresenter) getPresenter()).submitBankAccount(etBankName.getText().toString(), etBranch.getText().toString(),
                            etTypeNumb.getText().toString(), cityEtTypeNumb.getText().toString(), paybillNumberEdt.getText().toString(),
                            etIbanCode.getText().toString(), account != null && account.getPriority() != null ? account.getPriority() : "0");
                }
            }
        });

    }

    @Override
    public void hideProgress() {
        showBankAccountDialog(null);
    }

    @Override
    public BaseFragment getFragment() {
        // Runs the base implementation but always returns this fragment.
        super.getFragment();
        return this;
    }

    @Override
    public int getTitleRes() {
        // -1 is returned as the title resource, so no resource title is given here.
        return -1;
    }

    @Override
    public void setPromoCode(String code) {
        promoCode = code;
    }

    @Override
    public String getPromoCode() {
        return promoCode;
    }

    /**
     * The receiptUrl argument is kept as the receipt URL that openReceipt later opens. The
     * button only controls visibility and does not clear the URL.
     */
    @Override
    public void setReceipt(boolean isFileAvailable, String receiptUrl) {
        this.receiptUrl = receiptUrl;
        if (isFileAvailable) {
            acbViewReceipt.setVisibility(View.VISIBLE);
        } else acbViewReceipt.setVisibility(View.GONE);
    }

    @Override
    public void showQuantity(String amount, int typeId) {
        // Opens the payment number dialog with the amount as the account name and no account
        // number or priority.
        showPaymentNumberDialog(amount, null, null, typeId);
    }

    @Override
    public void showAmountWithCommission(String amount) {
        // Amount including commission goes under its title on a new line.
        SpannableUtils.setTitledText(getString(R.string.amount_with_livia_commission_hint), "\n" + amount, tvTotalPriceWithLiviaCommission, 0);
    }

    @Override
    public void showReview(OrderReviewDTO reviewDTO) {

        // Opens the cart screen with the review data in place of this one.
        replaceFragment(CartFragment.newInstance(getFragmentManager(), reviewDTO, 0), true, false);

    }

    @Override
    public void openPrescriptionPhoto(String photoUrl) {
        // Opens the photo full screen with its own title.
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), photoUrl,
                getString(R.string.fragment_full_screen_title), false, 0L), false, false);
    }

    @Override
    public void showPaymentOption(Boolean showPaymentOptions, Long id) {
        // Only a true value opens the rating dialog for the given id.
        if (showPaymentOptions) {

            showRateUsDialog(id);
        }
    }

    @Override
    public void setVisible(boolean doctorDetails) {
        // Shows or hides the doctor details card.
        cvDoctorDetails.setVisibility(doctorDetails ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCashAmount(String amountText) {
        // Empty or null cash text hides the cash card; any other text is shown in it.
        if (!TextUtils.isEmpty(amountText)) {
            mCashValTextView.setText(amountText);
            mOrderCashView.setVisibility(View.VISIBLE);
        } else {
            mOrderCashView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        // Resets the payout state on MainActivity with argument 0, then shows the thank-you
        // dialog.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetAfterPayout(0);
        }

        showThankYou();
    }

    @Override
    public void showOrder(Order order) {
        // Replaces this screen with the fragment that the factory picks for the order.
        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order), true, true);
    }

    @Override
    public void showEmptyCart() {
        // Leaves the screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showOfficePhone(String officePhone) {
        mTvPhoneNumber.setText(officePhone);
        mCvPhoneNumber.setVisibility(View.VISIBLE);
        // The click listener captures this number, so a later call replaces it with the new one.
        mCvPhoneNumber.setOnClickListener(v -> onPhoneClicked(officePhone, v));
    }

    @Override
    public void showProgress() {
        // When the host is MainActivity, its payout state is reset with argument 0.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetAfterPayout(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is kept non-collapsing on this screen, and the order date is redrawn one
        // second after resume if still visible.
        setToolbarCollapsing(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isVisible()) {
                    getOrderPresenter().showOrderDate();
                }
            }
        }, 1000);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the presenter the id set by readArguments during onViewBound.
        getOrderPresenter().setOrderId(orderId);
        setWindowBackgroundColor(R.color.color_background);
        setupAppBarView();
        showActionBar();
        showActionBarShadow();
        // The action bar takes the status colour from the subclass.
        setActionBarColor(getStatusColor());
        // The image pager is built here, after binding, which is why showItems depends on this
        // step.
        setupImages();
        // A rating dialog left over from before is closed when the view is created.
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }
    }

    private void showRateUsDialog(Long orderId) {
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }

        // The previous rating dialog is closed first; a positive answer opens the app store.
        rateUsDialog = RateUsDialog.showRateUs(true, getFragmentManager(), orderId, on -> {
            if (on) {
                openAppStore();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the clipboard helper's request code is handled here, with the saved copyText; other
        // codes go to the base class.
        if (requestCode == ClipboardHelper.REQUEST_CALL_PHONE) {
            ClipboardHelper.handlePermissionResult(this, copyText, requestCode, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPause() {
        // The toolbar collapsing is turned off again, and the rating and info dialogs are closed
        // when the screen pauses.
        setToolbarCollapsing(false);
        super.onPause();
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }
        if (infoDialog != null)
            infoDialog.dismiss();
    }

}
