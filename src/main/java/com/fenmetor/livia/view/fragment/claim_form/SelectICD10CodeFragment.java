/*
 * Shows the ICD-10 codes picked for one claim form and keeps the on-screen list in step with the
 * presenter's list. onViewCreated reads the claim form and online flag from the arguments or from
 * fields set by newInstance, builds the adapter, hands both values to the presenter and only then
 * attaches the view. Codes arrive in a batch from the chooser through onActivityResult and leave
 * one by one through the close icon. Every change ends in updateEmptyState, which toggles the Done
 * button against the empty message. The adapter must exist before the presenter gets the view,
 * because showInfoEmpty and updateEmptyState read it without a null check.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.claim.ClaimFormInfoView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.view.adapter.ICD10CodesRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the ICD-10 codes chosen for a claim form. The list lives in mPresenter.icd10Codes and
 * the adapter only shows it. Search opens the chooser, Done hands saving to the presenter, and
 * showClaimInfo moves on to the diagnosis history.
 */
public class SelectICD10CodeFragment extends BaseFragment implements ClaimFormInfoView {

    /**
     * Owns icd10Codes, the list read or changed by the adapter, the close handler,
     * onActivityResult and the chooser.
     */
    SelectICD10CodePresenter mPresenter;

    /**
     * These four views are filled by ButterKnife.bind in onViewBound and stay null until then.
     */
    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.et_search)
    TextView tvSearch;

    @BindView(R.id.btn_city_done)
    Button mBtnNext;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Boxed so that null means "not read yet"; readArguments fills it only while it is null, so a
     * value written by newInstance into a reused fragment is kept.
     */
    private Integer isOnline;
    private ICD10CodesRecyclerAdapter adapter;
    /**
     * Same null rule as isOnline; its customer insurance id is passed to the chooser.
     */
    private ClaimFormDTO claimForm;

    /**
     * Done is visible only with at least one code; with zero items Done is GONE and the message is
     * VISIBLE.
     */
    private void updateEmptyState() {
        if (adapter.getItems().size() > 0) {
            mBtnNext.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
        } else {
            mBtnNext.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fields already set win over the stored arguments. The claim form read requires arguments to
     * be set, while the online flag is read only when its key is present and otherwise stays null.
     */
    private void readArguments() {
        if (claimForm == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }


    /**
     * A new fragment gets both values in its arguments; a reused one gets them written straight
     * into its fields. putInt unboxes isOnline, so it must not be null when a new fragment is
     * built.
     */
    public static BaseFragment newInstance(FragmentManager manager, ClaimFormDTO claimForm, Integer isOnline) {
        // Reuse the instance already held by the manager, if any
        SelectICD10CodeFragment fragment = (SelectICD10CodeFragment) manager.findFragmentByTag(SelectICD10CodeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SelectICD10CodeFragment();
            Bundle arguments = new Bundle(2);
            arguments.putParcelable("KEY_CLAIM_FORM", claimForm);
            arguments.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(arguments);
        } else {
            fragment.claimForm = claimForm;
            fragment.isOnline = isOnline;
        }
        return fragment;
    }

    private void setupRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only clicks on the close icon are handled; the action string and any other view id are
        // ignored.
        adapter = new ICD10CodesRecyclerAdapter(new BaseRecyclerAdapter.ItemClickListener<ICD10Code>() {
            @Override
            public void onItemClick(ICD10Code item, View view, String action) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // Remove the code only if the presenter still holds a code with the same value
                        for (ICD10Code code: mPresenter.icd10Codes) {
                            // Matching ignores case, so a clicked "a11" matches a held "A11", but
                            // both removals use remove(item), which goes by equals on the clicked
                            // object. The break leaves the loop at once, so iteration does not
                            // continue over a list that was just changed.
                            if (code.code().equalsIgnoreCase(item.code())) {
                                adapter.getItems().remove(item);
                                mPresenter.icd10Codes.remove(item);
                                adapter.notifyDataSetChanged();
                                updateEmptyState();
                                break;
                            }
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void clearInfo() {
        // Before setupRecycler has run there is no adapter, and the call does nothing.
        if (adapter != null) {
            adapter.setItems(mPresenter.icd10Codes);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public String getFragmentTag() {
        return SelectICD10CodeFragment.class.getSimpleName();
    }

    @Override
    public void showInfoEmpty() {
        updateEmptyState();
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public String getSearchText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_pagination_select_icd;
    }

    @Override
    public int getTitleRes() {
        return R.string.icd10_code;
    }

    /**
     * Makes the returned list the whole selection: both lists are emptied, the new codes are
     * copied in, and the adapter is pointed at the presenter's list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult", SelectICD10CodeFragment.class.getSimpleName());
        // The codes are copied out before the presenter's list is cleared, so they survive even
        // when the returned list and the presenter's list are one object.
        List<ICD10Code> list = new ArrayList<>();
        List<ICD10Code> serializable = (List<ICD10Code>) data.getSerializableExtra("KEY_LIST_ICD_10_CODE");
        list.addAll(serializable);
        if (adapter != null) {
            adapter.clearItems();
        }
        if (mPresenter.icd10Codes != null) {
            mPresenter.icd10Codes.clear();
        }
        mPresenter.icd10Codes.addAll(list);

        adapter.setItems(mPresenter.icd10Codes);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }


    @OnClick(R.id.btn_city_done)
    public void onClickDone(){
        mPresenter.save();
    }

    @OnClick(R.id.et_search)
    public void onClickSearch() {
        // The current codes go to the chooser together with the insurance id and mode; ADD puts it
        // on top of this screen rather than in its place.
        BaseFragment fragment = ChooseIcd10CodeFragment.newInstance(this, getFragmentManager(), claimForm.getCustomerInsurance().id(), isOnline, mPresenter.icd10Codes);
        replaceFragmentAnimated(fragment, true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first, so claimForm and isOnline are set before they are handed to the presenter
        // below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        mPresenter.setClaimFormAndMode(claimForm, isOnline);
        mPresenter.attachView(this);
    }

    @Override
    public void showClaimInfo(ClaimFormDTO claimForm) {
        // Uses the claim form passed in by the presenter, not this fragment's field, together with
        // the fragment's own online flag.
        replaceFragment( DiagnosisHistoryForClaimFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }


}
