/*
 * Abstract paged claim list with a status filter panel and a toolbar filter button. When the view
 * is bound it builds the status checklist, adds the button and lets the subclass add extra
 * filters; setupListeners creates the adapter, whose clicks open a decline message, start an
 * appeal or go to the presenter. Closing the panel sends the chosen status ids to the presenter,
 * which drives the list back through showClaimForms, showClaimCount and setListEmpty and requests
 * detail screens through showClaimFormDetails and showClaimFormItem. Subclasses supply the
 * presenter, whether the adapter filters by status, and any extra filters.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.contract.claim.ClaimFormListView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.adapter.ClaimsRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AppealDialog;
import com.fenmetor.livia.view.dialogs.DeclineMessageDialog;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.widgets.FilterClaimStatusLayout;
import com.fenmetor.livia.view.widgets.FilterItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseClaimsFragment extends BaseSearchWithPaginationFragment implements ClaimFormListView {

    /**
     * These views are set by the generated view binding and cleared again when it unbinds.
     */
    @BindView( R.id.filter_layout )
    FilterClaimStatusLayout baseFilterLayout;
    @BindView( R.id.shadow_view )
    View shadowView;
    @BindView( R.id.claims_empty_text )
    TextView emptyTextTv;
    @BindView( R.id.fab_add_claim )
    FloatingActionButton mCreateClaim;



    private ClaimsRecyclerAdapter claimsAdapter;
    private ImageButton filterButton;

    /**
     * Builds one checklist entry per actual status that the role rules keep, labelled from the
     * status's string resource and pre-ticked when the presenter reports it enabled, then hands
     * the list to the filter layout.
     */
    private void setupStatusFilter() {
        List<FilterItem<ClaimStatus>> filterItems = new ArrayList<>();
        List<ClaimStatus> claimStatusList = new ArrayList<>( ClaimStatus.getActualStatuses() );

        for (int i = 0; i < claimStatusList.size(); i++) {
            ClaimStatus statusCase = claimStatusList.get( i );
            // appType comes from Defaults.USER_ROLE, and both skip rules below depend on that
            // value.
            int appType = Defaults.USER_ROLE;
            // App types 3 and 4 hide template and payment statuses, type 8 hides pending/declined ones
            if( (appType == 3 || appType == 4) && (
                    statusCase == ClaimStatus.TEMPLATE || statusCase == ClaimStatus.TEMPLATE_WITH_PRESCRIPTION
                    || statusCase == ClaimStatus.LOADED || statusCase == ClaimStatus.SETTLED
                    || statusCase == ClaimStatus.PAYMENT_READY)
            ){
                // Example: with role 3 a SETTLED status is skipped here and never shows in the
                // panel.
                continue;
            }
            if( appType == 8 &&
                    (statusCase == ClaimStatus.PRE_AUTHORISATION || statusCase == ClaimStatus.DECLINED
                            || statusCase == ClaimStatus.IN_PROCESS)){
                // With role 8, DECLINED is dropped here; any role other than 8 keeps it.
                continue;
            }
            FilterItem<ClaimStatus> filterItem =
                    new FilterItem<>( getString( statusCase.getStatusNameResId() ), statusCase );
            // The tick comes from the presenter, so the panel starts with the presenter's current
            // selection.
            filterItem.setChecked( getPresenter().isStatusEnabled( statusCase ) );
            filterItems.add( filterItem );
        }

        baseFilterLayout.setFilterItems( filterItems );
        baseFilterLayout.setDefaultState( false );
        baseFilterLayout.applyFilter( false );
    }

    private void setupFilterButton() {
        // Inflated without a parent; attachActionButton places it in the toolbar, and
        // onDestroyView detaches it again.
        filterButton = (ImageButton) LayoutInflater.from( getContext() )
                .inflate( R.layout.button_history_filter, null, false );
        filterButton.setOnClickListener( (v) -> onFilterButtonClicked( v ) );
        attachActionButton( filterButton );
    }

    private void openAppealPayment( ClaimFormSmall claimFormItem, String paymentMethod ) {

        // Looks up or creates the appeal payment screen for this claim, passing 0 as its third
        // argument.
        BaseFragment choosePaymentMethodForAppeal = ChoosePaymentMethodForAppeal.findOrCreateWithArgs( getFragmentManager(),
                                                                                     claimFormItem, 0
                                                                                   );
        // Makes this fragment the target, with request code 123, so that screen can address its
        // result here.
        choosePaymentMethodForAppeal.setTargetFragment(this,123);
        // Added to the back stack without hiding this fragment, so back returns to the list.
        replaceFragment(choosePaymentMethodForAppeal, true, false);
    }



    /**
     * Null-checked because filterButton exists only once setupFilterButton has run.
     */
    private void setFilterButtonVisible(boolean isVisible) {
        if (filterButton != null) {
            filterButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return claimsAdapter;
    }

    @Override
    protected abstract ClaimFormListPresenter getPresenter();

    @Override
    protected void setupListeners() {
        // Clicks are routed by the tapped child view: the payment status value opens the decline
        // message, the appeal button opens the appeal dialog, and anything else opens the claim
        // through the presenter. The second callback forwards a claim and page to deleteClaim, and
        // the last argument comes from the subclass.
        claimsAdapter = new ClaimsRecyclerAdapter(new BaseRecyclerAdapter.ItemClickListener<ClaimFormSmall>() {
            @Override
            public void onItemClick(ClaimFormSmall item, View view, String logString) {
                switch(view.getId()) {
                    case R.id.tv_payment_status_value:
                        showDeclineDialog(item.customerInsurance().name(),item.declinedReason(),item.paymentStatus());
                        break;
                    case R.id.btn_request_appeal:
                        showAppealDialog(item);
                        break;
                    default:
                        getPresenter().onClaimClicked(item);
                        break;
                }

            }
        }, (claimFormItem, requestedPage) -> onStatusPageRequested(claimFormItem, requestedPage), isStatusFilterEnabled());

        mRecyclerView.setAdapter(claimsAdapter);
    }
    /**
     * The text is a fixed prefix, the insurer name, then the tail from buildDeclineMessage; e.g.
     * insurer X, empty reason and status Declined. Under appeal give ...declined for payment by X.
     * followed by a new line saying an appeal has been lodged. The listener ignores the string it
     * receives.
     */
    private void showDeclineDialog(String insurerName , String declineReason , String paymentStatus) {
        DeclineMessageDialog.showDialog(getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String s) {

            }
        },  "This claim has been declined for payment by " +
                insurerName  + buildDeclineMessage(insurerName  , declineReason , paymentStatus));

    }

    private void showAppealDialog(ClaimFormSmall claimFormItem){
        AppealDialog.showDialog(getFragmentManager(), (paymentType) ->
                openAppealPayment(claimFormItem, paymentType));
    }
    /**
     * An empty or null reason gives only the appeal sentence; otherwise the reason follows on a
     * new line, then the sentence from buildAppealMessage.
     */
    private String buildDeclineMessage(String insurerName , String declineReason , String paymentStatus){

        String message;

        if(TextUtils.isEmpty(declineReason)){
            // The status match ignores case, so lower-case text counts too; paymentStatus must be
            // non-null here.
            message = paymentStatus.equalsIgnoreCase("Declined. Under appeal") ?".\n An appeal has been lodged." : ".\n To lodged an appeal, send an email to appeals@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal.";

        } else {
            message =  "\nThe reason stated:  " + declineReason  + buildAppealMessage(paymentStatus);
        }
        return message;
    }
    /**
     * Same choice between lodged and how-to-appeal text as the empty-reason branch, used when a
     * reason is present.
     */
    private String buildAppealMessage(String paymentStatus) {
        return paymentStatus.equalsIgnoreCase("Declined. Under appeal") ?".\n An appeal has been lodged." :
                ".\n To lodged an appeal, send an email to appeals@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal..";
    }



    /**
     * Forwards the claim and page number to the presenter's deleteClaim.
     */
    private void onStatusPageRequested(ClaimFormSmall claimFormItem, int requestedPage) {
        getPresenter().deleteClaim(claimFormItem, requestedPage);
    }

    @Override
    public void setListEmpty(boolean isEmpty) {
        emptyTextTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupSearchInput() {
        // Hides the inherited search input, so this list offers no text search.
        mInputLayout.setVisibility(View.GONE);
    }

    @Override
    public void showClaimForms(List<ClaimFormSmall> items) {
        // Appends, so each loaded page adds to the earlier ones.
        claimsAdapter.addItems(items);
    }

    protected abstract boolean isStatusFilterEnabled();

    @Override
    protected void onViewBound(View view) {
        // Runs after the base class's view setup, then the status filter, the toolbar button, and
        // last the subclass's extra filters.
        super.onViewBound(view);
        setupStatusFilter();
        setupFilterButton();
        setupExtraFilters();
    }

    public abstract void setupExtraFilters();

    @Override
    public void onDestroyView() {
        // Removes the button setupFilterButton attached before the base view teardown runs.
        detachActionButton(filterButton);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Hidden while paused and shown again on resume, so the button appears only while this
        // fragment is in front.
        setFilterButtonVisible(false);


        super.onPause();

    }

    @Override
    public void onResume() {
        setFilterButtonVisible(true);
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_claims;
    }

    /**
     * Toggles on the panel's visibility, and only closing commits the selection. Example: with the
     * panel open and two statuses ticked, their two ids go to the presenter, then panel and shadow
     * hide and the filter icon returns; when closed, both show and the icon becomes the done mark.
     * Does nothing if any of the three views is null.
     */
    public void toggleFilterPanel(ImageButton button) {

        if (button != null && baseFilterLayout != null && shadowView != null) {
            int visibility = baseFilterLayout.getVisibility();
            boolean isOpen = visibility == View.VISIBLE;
            if (isOpen) {
                List<Integer> selectedIds = new ArrayList<>();
                for (int i = 0; i < baseFilterLayout.getSelectedItems().size(); i++) {
                    // Each selected item is cast to ClaimStatus, matching the values
                    // setupStatusFilter put into the layout.
                    ClaimStatus status = (ClaimStatus) baseFilterLayout.getSelectedItems().get( i );
                    selectedIds.add(status.getStatusId());
                }
                getPresenter().setSelectedStatusIds(selectedIds);
            }

            baseFilterLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            shadowView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            button.setImageResource(isOpen ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.claims;
    }

    private void onFilterButtonClicked(View v) {
        toggleFilterPanel(filterButton);
    }

    @Override
    public void showClaimCount(int count) {
        // The presenter's total goes to the adapter separately from the items loaded so far.
        claimsAdapter.setTotalCount(count);
    }

    @Override
    public void showClaimFormDetails(ClaimFormDTO claimForm) {

        boolean addToBackStack = true;
        boolean hideCurrentFragment = false;

        replaceFragment(InsuranceQuestionClaimFragment.newInstance
                (getFragmentManager(), claimForm), addToBackStack, hideCurrentFragment);
    }

    @Override
    public void showClaimFormItem(ClaimFormSmall claimForm) {
    boolean addToBackStack = true;
    boolean hideCurrentFragment = false;

        // Passes the claim, its online flag and 0L, adding the screen to the back stack without
        // hiding this one.
        replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimForm, claimForm.isOnline(), 0L),
                addToBackStack, hideCurrentFragment);
    }

    @Override
    protected int getHintResId() {
        return R.string.search_claims;
    }
    @OnClick(R.id.fab_add_claim)
    public void onCreateClain(){
        // Only shows a fixed-text toast; nothing else happens on this tap.
        Toast.makeText(getActivity(),"CLICKADDCLAIM",Toast.LENGTH_LONG).show();
    }
}
