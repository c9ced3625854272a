/*
 * Lets the user collect lab tests for a claim form and submit them through the injected presenter.
 * onCreate injects the presenter, onViewBound binds the save button and list, and onViewCreated
 * reads the arguments, passes the claim form and online flag to the presenter, attaches the view
 * and builds the list adapter. Tests reach the list through the notes dialog and
 * updateSelectedTest, which swaps an entry with a matching id or appends a new one. The delete
 * icon removes an entry by id. The save button tracks whether the list is empty, and pressing it
 * hands the adapter's items to saveLabRequests.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SearchItemView2;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.adapter.LabSelectedTestListAdapter;
import com.fenmetor.livia.view.dialogs.AddNotesOnLabTestDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;

import javax.inject.Inject;

public class SearchLabTestFragment extends BaseSearchFragment implements SearchItemView2 {

    /**
     * Survives reuse through newInstance, because readArguments fills it from the arguments only
     * while it is null.
     */
    private ClaimFormSmall claimForm;
    /**
     * A value of 0 labels the save button for sending to the patient; other values give the plain
     * save label.
     */
    private int isLabAdded = 0;
    /**
     * Set with getInt from the arguments, so a null stored by newInstance reads back as 0.
     */
    private Integer isOnline;
    /**
     * Holds the chosen tests; it exists only after onViewCreated has called setupSelectedTestList.
     */
    private LabSelectedTestListAdapter selectedTestAdapter;

    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;
    @BindView(R.id.btn_save_test)
    Button btnSave;

    @Inject
    SearchLabTestPresenter mPresenter;

    /**
     * Called at the start of each onViewCreated. The two flags are refreshed from the arguments
     * every time, so a reused instance must have them rewritten there, while a claim form that is
     * already set is left alone. Arguments are expected to be present.
     */
    private void readArguments() {
        if (claimForm == null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_LAB_ADDED")) {
            isLabAdded = getArguments().getInt("KEY_IS_LAB_ADDED");
        }
    }


    /**
     * Disabled whenever the list is empty or the adapter does not exist yet, for example after
     * deleting the only remaining test.
     */
    private void updateSaveButton() {
        if (selectedTestAdapter != null && selectedTestAdapter.getItems().size() > 0) {
            btnSave.setEnabled(true);
        }else {
            btnSave.setEnabled(false);
        }
    }
    /**
     * Reuses the fragment already registered under the class simple name, which is also what
     * getFragmentTag returns. A reused instance gets its fields set directly, and its stored flag
     * arguments are updated to the new values.
     */
    public static BaseFragment newInstance(final FragmentManager fm, final ClaimFormSmall claimFormSmall, Integer isOnline, int isLabAdded) {
        // A fragment registered under this tag is handed back instead of a new one.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SearchLabTestFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new SearchLabTestFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimFormSmall);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            args.putSerializable("KEY_IS_LAB_ADDED", isLabAdded);
            fragment.setArguments(args);
        } else {
            ((SearchLabTestFragment) fragment).claimForm = claimFormSmall;
            ((SearchLabTestFragment) fragment).isOnline = isOnline;
            ((SearchLabTestFragment) fragment).isLabAdded = isLabAdded;
            // Only the flags are rewritten, because readArguments re-reads them on the next
            // onViewCreated; the claim form field set just above is not replaced from the
            // arguments while it is non-null.
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putSerializable("KEY_IS_ONLINE", isOnline);
                args.putSerializable("KEY_IS_LAB_ADDED", isLabAdded);
            }
        }
        return fragment;
    }

    /**
     * Stops at the first id match, so one call removes at most one entry.
     */
    private void removeSelectedTest(SearchItem searchItem) {
        if (selectedTestAdapter.getItems() != null) {
            for (int i = 0;i<selectedTestAdapter.getItems().size();i++) {
                if (searchItem.id().equals(selectedTestAdapter.getItems().get(i).id())) {
                    selectedTestAdapter.removeItem(i);
                    updateSaveButton();
                    return;
                }
            }
        }
    }
    private void setupSelectedTestList() {
        rvSelectedTest.setLayoutManager(new LinearLayoutManager(getContext()));
        // Edit clicks open the notes dialog for the row's test and delete clicks remove it; clicks
        // on other views do nothing.
        selectedTestAdapter = new LabSelectedTestListAdapter((item, itemView, tag) -> {
            switch (itemView.getId()) {
                case R.id.iv_edit:
                    showSearchItem(item);
                    break;
                case R.id.iv_delete:
                    removeSelectedTest(item);
                    break;
                default:
                    break;
                }
        });
        rvSelectedTest.setAdapter(selectedTestAdapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showSearchItem(SearchItem searchItem) {
        // The notes entered become a new copy of the item, and updateSelectedTest either replaces
        // the listed test with that id or appends it when it is new.
        AddNotesOnLabTestDialog.showWithItem(searchItem, getFragmentManager(), s -> {
            updateSelectedTest(searchItem.withNotes(s));
        });
    }

    @Override
    public String getFragmentTag() {
        return SearchLabTestFragment.class.getSimpleName();
    }

    /**
     * Lookup is by id, not by object: with the list holding ids 5 and 8, an item with id 8
     * overwrites the second row, and one with id 9 becomes a third row.
     */
    public void updateSelectedTest(SearchItem searchItem) {
        if (selectedTestAdapter.getItems() != null){
            for (int i = 0;i<selectedTestAdapter.getItems().size();i++) {
                if (searchItem.id().equals(selectedTestAdapter.getItems().get(i).id())) {
                    selectedTestAdapter.updateItem(i,searchItem);
                    updateSaveButton();
                    return;
                }
            }
        }
            selectedTestAdapter.addItem(searchItem);
            updateSaveButton();
    }

    @OnClick(R.id.btn_save_test)
    public void onClickSaveTest() {
       // Submits whatever the adapter currently holds, notes included.
       mPresenter.saveLabRequests(selectedTestAdapter.getItems());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses mPresenter.
        BaseApplication.getAppComponent().injectSearchLabTest(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Comes first so the flags and claim form are set before the presenter below receives
        // them.
        readArguments();

        super.onViewCreated(view, savedInstanceState);
        restoreActionBarColor();
        // Configured before attachView so the presenter already holds the claim form when the view
        // is attached.
        mPresenter.setClaimForm(claimForm, isOnline);
        mPresenter.attachView(this);

        if (isLabAdded == 0) {
            btnSave.setText(getString(R.string.send_to_patient_txt));
        } else {
            btnSave.setText(getString(R.string.button_save));

        }
        // Created after the presenter is attached; the list methods rely on this adapter existing.
        setupSelectedTestList();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_search_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_lab;
    }

    @Override
    public void clearSearch() {
        // Empties the query and puts focus back on the search input.
        mInputLayout.setText("");
        mInputLayout.requestFocusFromTouch();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds this class's views once the base class has bound its own.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showHints() {
        // Turns off the progress, hint and results views; the bottom hint is checked for null
        // because it may be absent.
        mProgressLayoutSearch.setVisibility(View.GONE);
        mTopHintTextView.setVisibility(View.GONE);
        if (null != mBottomHintView) {
            mBottomHintView.setVisibility(View.GONE);
        }
        setHintImageVisible(false);
        mResultsCardView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the soft keyboard each time the fragment resumes.
        KeyboardUtils.hideKeyboard(getActivity());
    }
}
