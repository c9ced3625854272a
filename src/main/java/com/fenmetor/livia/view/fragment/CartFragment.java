/*
 * Shows the drug cart on top of BaseCartFragment and supplies a CartAdapter whose callbacks open
 * the usage editor or drug details, or delete a drug. The orderReview and isOnline values
 * inherited from the base class are set by newInstance and used for navigation and the order
 * button label. A save-template action button asks the presenter to refresh a name.
 * showFilterError opens a name dialog whose entered text goes to saveRecipeTemplate. The button is
 * added before the presenter is attached in onViewCreated and is removed in onDestroyView.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.SearchFilterView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.BaseCartRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CartAdapter;
import com.fenmetor.livia.view.dialogs.EditTextDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class CartFragment extends BaseCartFragment implements SearchFilterView {

    /**
     * Empty, so filter enabling has no effect on this screen.
     */
    @Override
    public void setFilterEnabled(boolean enabled) {

    }

    @Inject
    RecipeTemplatePresenter mPresenter;

    private View saveTemplateButton;
    private CartAdapter adapter;

    @Override
    protected BaseCartPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected BaseCartRecyclerAdapter getCartAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        // The three callbacks are passed in the order edit, details, removal. mRecyclerView must
        // already be bound when this runs.
        adapter = new CartAdapter(
                this::onDrugEditRequested,
                this::onDrugDetailsRequested,
                this::onDrugRemoved);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Only the drug id is used; the view and string arguments are ignored.
     */
    private void onDrugEditRequested(Drug drug, View view, String s) {
        openDrugUsageEditor(drug.id());
    }

    private void onDrugDetailsRequested(Drug drug) {
        // Does nothing when no order review is set.
        if (orderReview != null) {
            replaceFragment(DrugItemDetailsFragment.newInstance(
                    getFragmentManager(), drug, false, false, orderReview, 0), true, false);
        }
    }

    private void onDrugRemoved(Drug drug) {
        deleteDrug(drug);
    }

    @Override
    public String getFragmentTag() {
        return CartFragment.class.getSimpleName();
    }

    @Override
    public void setDrugListEnabled(boolean enable) {
        super.setDrugListEnabled(enable);
        // The null check covers calls made before the button is inflated or after it is removed.
        if (saveTemplateButton != null) saveTemplateButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void saveRecipeTemplate(String templateName) {
        mPresenter.saveRecipeTemplate(templateName);
    }

    public void openDrugUsageEditor(Long drugId) {
        if (orderReview != null) {
            // isOnline may be null here, because the reuse path in newInstance assigns it as
            // given.
            replaceFragment(EditDrugUsageDataFragment.newInstance(
                    getFragmentManager(), drugId, orderReview, isOnline), true, false);
        }
    }

    /**
     * Reuses the instance registered under this class's simple name and sets its fields directly,
     * with isOnline also written to its arguments.
     * For a new instance, isOnline is unboxed by putInt, so a null value throws
     * NullPointerException.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CartFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CartFragment();
            Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReview);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((CartFragment) fragment).orderReview = orderReview;
            ((CartFragment) fragment).isOnline = isOnline;
            // On reuse, a null isOnline reaches the field but not the arguments, so the arguments
            // keep their earlier value.
            if (isOnline != null && fragment.getArguments() != null) {
                fragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);
            }
        }
        return fragment;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        updateOrderButton();
    }

    private void updateOrderButton() {
        // For example, a review with a claim id gets the send-treatment-drugs label, while a
        // missing review or a null claim id gets the request-price label.
        mOrderButton.setText(getString(
                orderReview != null && orderReview.getClaimId() != null ?
                        R.string.button_send_treatment_drugs : R.string.button_request_price));
    }

    private void onSaveTemplateClicked(View view) {
        // Saving does not start here; the presenter is first asked to refresh the template name.
        mPresenter.refreshName();
    }

    @Override
    public void showTemplateSaved() {
        showSnackbar(getString(R.string.success));
    }

    @Override
    public void showSearchQuery(String query) {
        setTitle(query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate makes mPresenter available before onViewCreated attaches it.
        BaseApplication.getComponent().injectCartFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The button is removed before super, while getActivity still returns the host.
        removeSaveTemplateButton();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSaveTemplateButton();
        mPresenter.attachView(this);
    }

    /**
     * Synchronized with removeSaveTemplateButton. It calls removal first and swallows any
     * exception thrown by attachActionButton.
     */
    private synchronized void addSaveTemplateButton() {
        if (getActivity() != null) {
            removeSaveTemplateButton();
            saveTemplateButton = LayoutInflater.from(getActivity()).inflate(R.layout.button_save_recipe_template, null, false);
            saveTemplateButton.setOnClickListener(this::onSaveTemplateClicked);
            try {
                attachActionButton(saveTemplateButton);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void showFilterError(String filter) {
        // An empty or null filter selects the enter-name prompt, and any other value selects the
        // enter-new-name prompt. The filter text prefills the field, and the confirmed text goes
        // to saveRecipeTemplate.
        EditTextDialogFragment.showEditText(
                getFragmentManager(),
                getString(TextUtils.isEmpty(filter) ? R.string.enter_recipe_template_name : R.string.enter_new_recipe_template_name),
                filter,
                this::saveRecipeTemplate);
    }

    public synchronized void removeSaveTemplateButton() {
        // Detaching happens only when USER_ROLE is 8, an activity is present and a button is held;
        // otherwise this method does nothing and saveTemplateButton keeps its reference.
        if (Defaults.USER_ROLE == 8 && getActivity() != null && saveTemplateButton != null) {
            detachActionButton(saveTemplateButton);
            saveTemplateButton = null;
        }
    }
}
