/*
 * Lets the user pick ICD-10 diagnosis codes from a searchable, paged list and returns the chosen
 * codes to the fragment that opened it. newInstance creates or reuses the fragment and seeds the
 * claim form id, online flag and preselected codes. onViewCreated reads them through readArguments
 * and hands them to the injected presenter as a filter before attaching the view. Pages arrive
 * through showDiagnosisCodes, and taps toggle each code in and out of selectedCodes. Pressing done
 * sends the selection to the target fragment with request code 701 and goes back.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.ICD10View;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.view.adapter.ChooseIcd10CodeRecylerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseIcd10CodeFragment extends BaseSearchWithPaginationFragment implements ICD10View {
    /**
     * Bound in onViewBound; updateDoneButton enables it only while selectedCodes is non-empty.
     */
    @BindView(R.id.btn_city_done)
    Button mButtonDone;
    @Inject
    Icd10CodePresenter mPresenter;

    private ChooseIcd10CodeRecylerAdapter adapter;
    private Long     claimFormId;
    private Integer  isOnline;

    /**
     * The user's current choice. This same list object is seeded by newInstance or readArguments,
     * passed to the presenter's setFilter, changed by the item click listener and put into the
     * result intent.
     */
    private List<ICD10Code> selectedCodes = new ArrayList<>();
    /**
     * Stops argument codes from being appended a second time when the view is created again.
     * newInstance sets it on a reused instance so that old arguments are not added on top of the
     * replaced selection.
     */
    private boolean argumentCodesRead;

    /**
     * A claim form id already set by newInstance on a reused instance is kept. Codes from the
     * arguments are appended to selectedCodes only once per instance. isOnline is re-read whenever
     * its key is present.
     */
    private void readArguments() {

        if (claimFormId == null) {
            // Bundle.getLong returns 0 when the key is absent.
            claimFormId = getArguments().getLong("KEY_CLAIM_FORM");
        }

        if (!argumentCodesRead && getArguments() != null && getArguments().containsKey("KEY_LIST_ICD_10_CODE")) {
            // Unchecked cast; newInstance stores the list under this key as a Serializable.
            selectedCodes.addAll((List<ICD10Code>) getArguments().getSerializable("KEY_LIST_ICD_10_CODE"));
            argumentCodesRead = true;
        }

        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    /**
     * Called after every toggle and every page that arrives, so codes preselected before the first
     * page already enable the button.
     */
    private void updateDoneButton() {
        if (selectedCodes.size() > 0) {
            mButtonDone.setEnabled(true);
        } else {
            mButtonDone.setEnabled(false);
        }
    }

    /**
     * Reuses the instance already registered under the class's simple name. A reused instance gets
     * its fields set directly and the given codes replace its selection. A new instance gets
     * them as arguments. For a new instance, claimFormId and isOnline must be non-null, because
     * unboxing null throws NullPointerException. icd10Codes must also be Serializable.
     */
    public static BaseFragment newInstance(BaseFragment targetFragment,
                                           FragmentManager fragmentManager,
                                           Long claimFormId,
                                           Integer isOnline,
                                           List<ICD10Code> icd10Codes) {
        // Looked up by the same tag that getFragmentTag returns.
        BaseFragment instance = (BaseFragment) fragmentManager.findFragmentByTag(ChooseIcd10CodeFragment.class.getSimpleName());
        if (instance == null) {
            instance = new ChooseIcd10CodeFragment();
            Bundle args = new Bundle(3);
            args.putLong("KEY_CLAIM_FORM", claimFormId);
            args.putInt("KEY_IS_ONLINE", isOnline);
            args.putSerializable("KEY_LIST_ICD_10_CODE", (Serializable) icd10Codes);
            instance.setArguments(args);
        } else {
            ((ChooseIcd10CodeFragment) instance).claimFormId = claimFormId;
            ((ChooseIcd10CodeFragment) instance).isOnline = isOnline;
            ((ChooseIcd10CodeFragment) instance).selectedCodes.clear();
            ((ChooseIcd10CodeFragment) instance).selectedCodes.addAll(icd10Codes);
            ((ChooseIcd10CodeFragment) instance).argumentCodesRead = true;
        }
        // Request code 701 matches the one onClickDone passes back to the target's
        // onActivityResult.
        instance.setTargetFragment(targetFragment, 701);
        return instance;
    }

    @Override
    protected int getHintResId() {
        return R.string.diagnosis_icd_10_hint;
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        // The adapter is created here because getAdapter only returns this field; it stays null
        // until setupListeners runs.
        adapter = new ChooseIcd10CodeRecylerAdapter(new BaseRecyclerAdapter.ItemClickListener<ICD10Code>() {
            @Override
            public void onItemClick(ICD10Code model, View view, String action) {
                // The flag is kept on the model itself, and only that row is redrawn, found by its
                // index in the adapter.
                model.setSelected(!model.getSelected());
                adapter.notifyItemChanged(adapter.getItems().indexOf(model));
                // Keep the selection list in sync with the toggled code, matching codes case-insensitively
                boolean foundCode;
                // Matching ignores case, so a preselected "a01" stops a tapped "A01" from being
                // added twice.
                if (model.getSelected()) {
                    foundCode = false;
                    for (ICD10Code code : selectedCodes) {
                        if (code.code().equalsIgnoreCase(model.code())) {
                            foundCode = true;
                            break;
                        }
                    }
                    if (!foundCode) {
                        selectedCodes.add(model);
                    }
                } else {
                    foundCode = false;
                    for (ICD10Code code : selectedCodes) {
                        if (code.code().equalsIgnoreCase(model.code())) {
                            foundCode = true;
                            break;
                        }
                    }
                    if (foundCode) {
                        // Removal goes through List.remove, which matches by ICD10Code's equals
                        // rather than by the case-insensitive code comparison above.
                        selectedCodes.remove(model);
                    }
                }

                Log.d("mSelectedIcd10Code", "" + selectedCodes.size());
                updateDoneButton();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_pagination_with_show_button;
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleRes() {
        return R.string.icd10_code;
    }

    @Override
    public String getFragmentTag() {
        return ChooseIcd10CodeFragment.class.getSimpleName();
    }

    @Override
    public void showDiagnosisCodes(List<ICD10Code> diagnosisCodes) {
        // Each page is appended to the adapter rather than replacing its contents.
        adapter.addItems(diagnosisCodes);
        updateDoneButton();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        mButtonDone.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_selector_for_join_call));
        mButtonDone.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_city_done)
    public void onClickDone() {
        Intent intent = new Intent();
        // The selection list itself is sent as a Serializable extra under the same key that
        // newInstance uses for input.
        intent.putExtra("KEY_LIST_ICD_10_CODE", (Serializable) selectedCodes);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // The target's onActivityResult is called directly with -1, the value of
            // Activity.RESULT_OK, before this fragment goes back.
            targetFragment.onActivityResult(701, -1, intent);
        }
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, so mPresenter is set before onViewCreated uses it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are filled before the base setup runs. setFilter is called before attachView,
        // so the filter is in place when the view is attached.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setFilter(claimFormId, isOnline, selectedCodes);
        mPresenter.attachView(this);
    }
}
