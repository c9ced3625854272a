/*
 * Searches one insurance company's members by the typed number and shows the one chosen, so the
 * doctor can connect that member as a patient. The company and search mode reach the fragment
 * through newInstance, are restored in readArguments if needed, and go to the injected presenter
 * before it attaches. A search click clears the previous member and asks the presenter to search.
 * The view callbacks then list the hits or open a single hit, fill the member card (setting
 * selectedUser), and show a preview of the benefits. Next sends selectedUser and a phone number to
 * the presenter, and onInsuranceUserSelected opens the patients list with a new claim form.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.InsuranceUserView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.view.adapter.BenefitesAdapter;
import com.fenmetor.livia.view.adapter.CustomerInsuranceAdapter;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds an insured member of one company by card number (mode 1 wellness card, 2 smart card),
 * shows the member and the benefits, and connects the member as the doctor's patient.
 */
public class SearchInsuranceDetailFragment extends BaseFragment implements InsuranceUserView {

    /**
     * Benefit rows shown before "view all" is tapped.
     */
    private static final int BENEFITS_PREVIEW = 3;

    /**
     * Filled by the app component in onCreate, so it cannot be used before onCreate has run.
     */
    @Inject
    InsuranceUserPresenter mPresenter;

    @BindView(R.id.tv_search)
    RelativeLayout tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_header)
    TextView tvSearchHeader;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rv_benfit)
    RecyclerView rvBenifits;
    @BindView(R.id.tv_benefits)
    TextView tvBenefites;
    @BindView(R.id.tv_employer_label)
    TextView tvEmployerLabel;
    @BindView(R.id.et_employer_name)
    TextView etEmployerName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.cv_detail)
    CardView cvDetail;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.et_patient_name)
    TextView etPatientName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_gender)
    TextView etGender;
    @BindView(R.id.tv_birth_day)
    TextView tvBirthDay;
    @BindView(R.id.et_dob)
    TextView etDob;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_family_phone_number)
    TextView tvFamilyPhoneNumber;
    @BindView(R.id.rl_phone_add_family)
    RelativeLayout rlPhoneAddFamily;
    @BindView(R.id.tv_phone_added_family)
    TextView tvPhoneAddedFamilyLabel;
    @BindView(R.id.et_phone_added_family)
    EditText etPhoneAddedFamily;
    @BindView(R.id.sp_family_number)
    Spinner spFamilyNumber;
    @BindView(R.id.cb_family)
    CheckBox cbFamily;
    @BindView(R.id.tv_phone_added)
    TextView tvPhoneAddedLabel;
    @BindView(R.id.tv_phone_number_added)
    TextView tvPhoneNumberAdded;
    @BindView(R.id.et_phone_added)
    EditText etPhoneAdded;
    @BindView(R.id.rl_phone_add)
    RelativeLayout rlPhoneAdded;
    @BindView(R.id.cb_family_added)
    CheckBox cbFamilyAdded;

    /**
     * Bound by hand in onViewBound rather than by ButterKnife; it holds the hits only when a
     * search returns more than one member.
     */
    private RecyclerView rvUsers;
    private CustomerInsuranceAdapter usersAdapter;
    private BenefitesAdapter benefitsAdapter;

    /**
     * Set by newInstance, or read back from the arguments by readArguments when the fragment was
     * recreated without it.
     */
    private MyInsuranceCompany insuranceCompany;
    private int searchMode;
    /**
     * The member whose card is shown; null from the start of each search until
     * showInsuranceUserDetail runs, and Next and view all do nothing while it is null.
     */
    private ListOfInsuranceUser selectedUser;

    /**
     * A fragment already registered under this class's tag is reused; its fields always take the
     * new values, but the argument bundle is written only when a new fragment is created.
     */
    public static BaseFragment newInstance(FragmentManager fm, MyInsuranceCompany insuranceCompany, int searchMode) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SearchInsuranceDetailFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SearchInsuranceDetailFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_INSURANCE_COMPANY", insuranceCompany);
            args.putInt("KEY_SEARCH_MODE", searchMode);
            fragment.setArguments(args);
        }
        ((SearchInsuranceDetailFragment) fragment).insuranceCompany = insuranceCompany;
        ((SearchInsuranceDetailFragment) fragment).searchMode = searchMode;
        return fragment;
    }

    private void readArguments() {
        // Fields set by newInstance take priority; the bundle is read only when the fields were
        // lost, and a missing mode key then reads as 0.
        if (insuranceCompany == null && getArguments() != null) {
            insuranceCompany = (MyInsuranceCompany) getArguments().getSerializable("KEY_INSURANCE_COMPANY");
            searchMode = getArguments().getInt("KEY_SEARCH_MODE");
        }
    }

    @OnClick(R.id.tv_search)
    public void clickOnSearch() {
        // A blank or whitespace-only query is ignored with no message.
        String query = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(query)) {
            tvError.setVisibility(View.GONE);
            // Dropping the old member before the new search keeps Next and view all from acting on
            // a previous result while the presenter works.
            selectedUser = null;
            cvDetail.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            hideSoftKeyboard();
            mPresenter.searchUsers(query);
        }
    }

    /**
     * With the family box ticked the member is connected on the principal's phone number;
     * otherwise the number typed for the member is used.
     */
    @OnClick(R.id.btn_next)
    public void onClickBtnNext() {
        if (selectedUser == null) {
            return;
        }
        boolean usePrincipalNumber = cbFamily.isChecked();
        // With the box ticked the principal's phone is used even if a number was typed; with it
        // unticked and the field empty, the error below is shown.
        String phone = usePrincipalNumber ? selectedUser.getPrinciplePhone() : etPhoneAdded.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // The error goes on the typed-number field in both branches, including when the
            // principal's phone is the empty one.
            etPhoneAdded.setError(getString(R.string.error_empty_number));
            return;
        }
        // The entity id is read from the member and passed alongside it.
        mPresenter.createNewUser(selectedUser, phone, usePrincipalNumber, selectedUser.getEntityId());
    }

    @OnClick(R.id.tv_view_all)
    public void onClickViewAll() {
        if (selectedUser != null) {
            // Replaces the preview rows with the full list that showInsuranceUser copied onto
            // selectedUser.
            benefitsAdapter.setItems(selectedUser.getBenefitesModelForInsuranceList());
        }
        tvViewAll.setVisibility(View.GONE);
    }

    /**
     * The position is unused; the signature matches the adapter's click callback. Hiding the list
     * lets the member card take its place.
     */
    private void onUserChosen(ListOfInsuranceUser user, int position) {
        rvUsers.setVisibility(View.GONE);
        mPresenter.loadInsuranceDetail(user);
    }

    /**
     * One member is opened at once; several are listed to choose from.
     */
    @Override
    public void showInsuranceUsers(List<ListOfInsuranceUser> insuranceUsers) {
        // An empty result shows the error and hides any list left from an earlier search.
        if (insuranceUsers == null || insuranceUsers.isEmpty()) {
            tvError.setVisibility(View.VISIBLE);
            rvUsers.setVisibility(View.GONE);
        } else if (insuranceUsers.size() == 1) {
            // A single hit skips the list and loads its detail as if it had been tapped.
            onUserChosen(insuranceUsers.get(0), 0);
        } else {
            usersAdapter.setItems(insuranceUsers);
            rvUsers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInsuranceUserDetail(ListOfInsuranceUser user) {
        selectedUser = user;
        cvDetail.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        etPatientName.setText(user.getBeneficiaryName());
        etGender.setText(user.getSex());
        etDob.setText(user.getDob());
        etEmployerName.setText(user.getInsuranceCompanyName());
        etPhone.setText(user.getPhone());
        tvFamilyPhoneNumber.setText(user.getPrinciplePhone());
        // The principal's phone row is hidden when the member has none.
        rlPhoneAddFamily.setVisibility(TextUtils.isEmpty(user.getPrinciplePhone()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null user means no benefits were found.
     */
    @Override
    public void showInsuranceUser(ListOfInsuranceUser user) {
        // Kept as a raw List because only its size and a sub-list are used here.
        List benefits = user != null ? user.getBenefitesModelForInsuranceList() : null;
        boolean hasBenefits = benefits != null && !benefits.isEmpty();
        tvBenefites.setVisibility(hasBenefits ? View.VISIBLE : View.GONE);
        rvBenifits.setVisibility(hasBenefits ? View.VISIBLE : View.GONE);
        if (hasBenefits) {
            // With 5 benefits the link shows and rows 0 to 2 are listed; with 2 benefits the link
            // stays hidden and both rows are listed.
            tvViewAll.setVisibility(benefits.size() > BENEFITS_PREVIEW ? View.VISIBLE : View.GONE);
            benefitsAdapter.setItems(benefits.subList(0, Math.min(BENEFITS_PREVIEW, benefits.size())));
            if (selectedUser != null) {
                // Keeps the full list on the shown member so view all can show every row later;
                // skipped when no member card is open yet.
                selectedUser.setBenefitesModelForInsuranceList(user.getBenefitesModelForInsuranceList());
            }
        } else {
            tvViewAll.setVisibility(View.GONE);
        }
    }

    /**
     * The member is now connected; the patients list shows them for a new claim.
     */
    @Override
    public void onInsuranceUserSelected(ListOfInsuranceUser user) {
        // A new claim form dated now that carries the connected member's benefits goes to the
        // patients list.
        ClaimFormDTO claimForm = new ClaimFormDTO();
        claimForm.setDateOfClaim(new java.util.Date());
        claimForm.setBenefitesModelForInsuranceList(user.getBenefitesModelForInsuranceList());
        replaceFragment(MyPatientsFragment.newInstance(getFragmentManager(), null, null, claimForm, false), true, false);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public String getFragmentTag() {
        return SearchInsuranceDetailFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_insurance_detail;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_insurance_company;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds the annotated views before the adapters below are attached to them.
        ButterKnife.bind(this, view);
        rvUsers = view.findViewById(R.id.rv_users);
        usersAdapter = new CustomerInsuranceAdapter(this::onUserChosen);
        rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUsers.setAdapter(usersAdapter);
        // Benefit rows react to no click.
        benefitsAdapter = new BenefitesAdapter((benefit, position) -> { });
        rvBenifits.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBenifits.setAdapter(benefitsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view exists, so mPresenter is ready when onViewCreated uses
        // it.
        BaseApplication.getAppComponent().injectSearchInsuranceDetailFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores company and mode before they are read below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        if (insuranceCompany != null) {
            // With no company the header keeps its text from the layout.
            tvSearchHeader.setText(insuranceCompany.name());
        }
        // Company and mode reach the presenter before attachView, so it already has them once the
        // view is attached.
        mPresenter.setInsuranceCompany(insuranceCompany, searchMode);
        mPresenter.attachView(this);
    }
}
