/*
 * Edits the patient part of a claim: patient name and birth date, ID and membership photos, a
 * type-of-claim spinner, and benefit and sub-benefit spinners whose choices are reported to the
 * injected ClaimFormEditPresenter. findOrCreate hands the claim and the online flag to a new
 * instance through arguments, or writes them straight into the fields of an existing one. The
 * presenter fills the screen through the show methods. The Next button checks, for certain
 * insurances, that a usable benefit exists and then asks the presenter to save. showInsuranceClaim
 * moves on to ICD-10 code selection.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.TypeOfClaim;
import com.fenmetor.livia.contract.claim.ClaimInsuranceView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSavePresenter;
import com.fenmetor.livia.presenter.model.BenefitesModelForInsurance;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Subbenefit;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BenefitSpinnerAdapter;
import com.fenmetor.livia.view.adapter.SubbenefitSpinnerAdapter;
import com.fenmetor.livia.view.adapter.TypeOfClaimSpinnerAdapter;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PatientClaimFormFragment extends BaseClaimFormFragment implements ClaimInsuranceView {

    @BindView(R.id.et_hospital_name)
    InputLayout mNameOfHospital;
    @BindView(R.id.et_user_full_name)
    InputLayout mILFullName;
    @BindView(R.id.iv_frontend)
    ImageView mFrontIdIv;
    @BindView(R.id.iv_frontend_no_photo)
    ImageView mFrontIdNoPhotoIv;
    @BindView(R.id.iv_zoom3)
    ImageView mFrontIdZoom;
    @BindView(R.id.iv_backend_no_photo)
    ImageView mBackIdNoPhotoIv;
    @BindView(R.id.iv_backend)
    ImageView mBackIdIv;
    @BindView(R.id.iv_zoom4)
    ImageView mBackIdZoom;
    @BindView(R.id.cv_membership_card)
    CardView mCvMembership;
    @BindView(R.id.iv_membership_card)
    ImageView mIvMembershipCard;
    @BindView(R.id.iv_membership_no_photo)
    ImageView mIvMembershipNoPhoto;
    @BindView(R.id.iv_membership_selfie)
    ImageView mIvMembershipSelfie;
    @BindView(R.id.iv_membership_selfie_no_photo)
    ImageView mIvMembershipSelfieNoPhoto;
    @BindView(R.id.iv_zoom1)
    ImageView mIvZoom;
    @BindView(R.id.iv_zoom2)
    ImageView mIvZoomSelfie;
    @BindView(R.id.acp_benefit)
    AppCompatSpinner acpBenefit;
    @BindView(R.id.acp_sub_benefit)
    AppCompatSpinner acpSubBenefit;
    @BindView(R.id.tv_sub_beefit_name)
    TextView tvSubBenefits;
    @BindView(R.id.ll_benefit_holder)
    LinearLayout llBenefitHolder;
    @BindView(R.id.acp_type_cons)
    AppCompatSpinner aspTypeCons;
    /**
     * Kept so getInsuranceNumber can map the selected position back to a TypeOfClaim; null until
     * onViewBound runs.
     */
    private TypeOfClaimSpinnerAdapter typeOfClaimAdapter;

    @Inject
    ClaimFormEditPresenter mPresenter;
    @BindView(R.id.tv_patient_date_of_birth)
    protected TextView mTVDateOfBirth;

    @BindView(R.id.tv_date_of_claim)
    protected TextView mTVDateOfClaim;

    /**
     * Filtered benefits with a placeholder at index 0 when any remain; null until showBenefits
     * runs, which next() treats the same as empty.
     */
    private ArrayList<BenefitesModelForInsurance> benefits = null;
    /**
     * One shared placeholder instance, so contains() can tell whether it was already inserted into
     * a sub-benefit list.
     */
    private Subbenefit defaultSubbenefit;

    @OnClick(R.id.tv_patient_date_of_birth)
    public void redactDateOfClaim() {
        // The picker opens only when isOnline is null or not 1; isOnline 1 leaves the date
        // untouched, while 0 or null opens it for mTVDateOfClaim.
        if(isOnline == null || isOnline != 1) {
            DateUtils.showDatePicker(getActivity(), mTVDateOfClaim, 2);
        }
    }

    @OnClick(R.id.iv_frontend)
    public void openFrontIdPhoto() {
        // Each photo tap only forwards to the presenter, which decides what happens next.
        mPresenter.uploadFrontId();
    }

    @OnClick(R.id.iv_backend)
    public void openBackIdPhoto() {
        mPresenter.uploadBackId();
    }

    @OnClick(R.id.iv_membership_card)
    public void showMembershipCard() {
        mPresenter.uploadMembershipCard();
    }

    @OnClick(R.id.iv_membership_selfie)
    public void showMembershipSelfie() {
        mPresenter.uploadMembershipSelfie();
    }

    @Override
    public int getTitleRes() {
        return R.string.patient_claim_form_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_claim_form;
    }

    private void setupTypeOfClaimSpinner() {
        // The spinner position indexes the TypeOfClaim.getTypes() list, and getInsuranceNumber
        // relies on this.
        typeOfClaimAdapter = new TypeOfClaimSpinnerAdapter(this.getContext(), TypeOfClaim.getTypes());
        aspTypeCons.setAdapter(typeOfClaimAdapter);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The benefit check applies only to insurances accepted by hasEligibleInsurance; for any
        // other insurance the save is attempted even with no benefits. Example: card type "2" with
        // no Outpatient or Dental benefit shows the snackbar and does not save.
        if (hasEligibleInsurance()) {
            // The placeholder is added only when real benefits exist, so a non-empty list here
            // always holds at least one real benefit.
            if (benefits == null || benefits.size() == 0) {
                this.showErrorSnackbar("Sorry the patient does not have Outpatient benefit. You can't create claim for this patient.");
                return;
            }
        }
        mPresenter.saveIfValid();
    }

    private boolean hasEligibleInsurance() {
        // True for card type "2" or "4" (case-insensitive), for card type "1" only with id 9, or
        // for id 14 whatever the card type; a null insurance gives false. Example: card type "1"
        // with id 5 gives false.
        if (claimForm.getCustomerInsurance() != null && (claimForm.getCustomerInsurance().cardType().equalsIgnoreCase("2") ||
                claimForm.getCustomerInsurance().cardType().equalsIgnoreCase("4"))) {
            return true;
        }

        if (claimForm.getCustomerInsurance() != null && claimForm.getCustomerInsurance().cardType().equalsIgnoreCase("1") && claimForm.getCustomerInsurance().id() == 9) {
            return true;
        } else if (claimForm.getCustomerInsurance() != null && claimForm.getCustomerInsurance().id() == 14) {
            return true;
        }
        return false;
    }

    public static BaseFragment findOrCreate(FragmentManager fragmentManager, ClaimFormDTO claimForm, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PatientClaimFormFragment.class.getSimpleName());
        // A new instance gets its data through arguments, while an instance found by tag has its
        // fields overwritten directly.
        if (fragment == null) {
            fragment = new PatientClaimFormFragment();
            Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_CLAIM_FORM", claimForm);
            // putInt unboxes the Integer, so isOnline must be non-null when a new instance is
            // created.
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((PatientClaimFormFragment) fragment).claimForm = claimForm;
            ((PatientClaimFormFragment) fragment).isOnline = isOnline;
        }
        return fragment;
    }

    @Override
    protected ClaimFormSavePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Created before any showBenefits call can need it.
        defaultSubbenefit = new Subbenefit();
        defaultSubbenefit.setName("Select SubBenefit");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after super.onViewCreated, so presenter callbacks such as showBenefits run
        // against a view that is already set up.
        mPresenter.attachView(this);
    }

    @Override
    public void showBeneficiaryDetails(Customer customer, DependentsDTO dependentsDTO) {
        // Name and birth date come from the customer argument, but the photos below are read from
        // claimForm.
        mILFullName.setText(customer.name());
        mTVDateOfBirth.setText(DateUtils.formatDate(customer.dateBirthday()));
        if (claimForm.getCustomerInsurance() != null) {
            // All four images follow one pattern: only a non-empty URL hides the no-photo
            // placeholder, shows the zoom icon and loads the picture without cache; an empty URL
            // leaves the layout as it is.
            if (claimForm.getCustomerInsurance().membershipCardUrl() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipCardUrl())) {
                mIvMembershipNoPhoto.setVisibility(View.GONE);
                mIvZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mIvMembershipCard, claimForm.getCustomerInsurance().membershipCardUrl());
            }

            if (claimForm.getCustomerInsurance().membershipSelfie() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipSelfie())) {
                mIvMembershipSelfieNoPhoto.setVisibility(View.GONE);
                mIvZoomSelfie.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mIvMembershipSelfie, claimForm.getCustomerInsurance().membershipSelfie());
            }
        }

        if (claimForm.getCustomer() != null) {
            if (claimForm.getCustomer().customerIdFrontend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdFrontend())) {
                mFrontIdNoPhotoIv.setVisibility(View.GONE);
                mFrontIdZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mFrontIdIv, claimForm.getCustomer().customerIdFrontend());
            }

            if (claimForm.getCustomer().customerIdBackend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdBackend())) {
                mBackIdNoPhotoIv.setVisibility(View.GONE);
                mBackIdZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mBackIdIv, claimForm.getCustomer().customerIdBackend());
            }
        }
    }

    @Override
    public void showInsuranceInfo(String imageLink, String title) {
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageLink, title, false, 0L), true, false);
    }

    @Override
    public String getFragmentTag() {
        return PatientClaimFormFragment.class.getSimpleName();
    }

    @Override
    public void showClinic(ClinicSmall clinic) {
        mNameOfHospital.setText(clinic.clinicName());
    }

    @Override
    public boolean isInsuranceRequired() {
        // Index 0 of each spinner is a placeholder, so only a real choice counts. Holder and sub
        // spinner visible with benefit 2 and sub 0 gives false; holder visible, sub spinner
        // hidden, benefit 1 gives true; holder hidden gives false.
        if (llBenefitHolder.getVisibility() == View.VISIBLE && acpSubBenefit.getVisibility() == View.VISIBLE) {
            if (acpBenefit.getSelectedItemPosition() > 0 && acpSubBenefit.getSelectedItemPosition() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (llBenefitHolder.getVisibility() == View.VISIBLE) {
            if (acpBenefit.getSelectedItemPosition() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Set up here, so getInsuranceNumber finds the adapter once the view is bound.
        setupTypeOfClaimSpinner();
    }

    @Override
    public void showInsuranceClaim(ClaimFormDTO claimFormDTO) {
        // The online flag is passed on to the next screen.
        replaceFragment(SelectICD10CodeFragment.newInstance(this.getFragmentManager(), claimFormDTO, isOnline), true, false);
    }

    @Override
    public void showBenefits(List<BenefitesModelForInsurance> benefitesModelsForInsurance, ClaimFormDTO claimFormDTO) {
        // A new list on each call replaces the one that next() and the listeners read.
        benefits = new ArrayList<>();
        if (benefitesModelsForInsurance != null && benefitesModelsForInsurance.size() > 0) {
            for (BenefitesModelForInsurance benefit : benefitesModelsForInsurance) {
                // Keeps only Outpatient and Dental (case-insensitive). Example: Outpatient,
                // Inpatient, Dental becomes Select Benefit, Outpatient, Dental.
                if (benefit.getBenefitType().equalsIgnoreCase("Outpatient") || benefit.getBenefitType().equalsIgnoreCase("Dental")) {
                    benefits.add(benefit);
                } else {
                    continue;
                }

            }
        }
        if (benefits.size() > 0) {
            BenefitesModelForInsurance item = new BenefitesModelForInsurance();
            item.setName("Select Benefit");
            // The placeholder at index 0 makes a spinner position equal the benefits index, with 0
            // meaning nothing chosen.
            benefits.add(0, item);
            llBenefitHolder.setVisibility(View.VISIBLE);
        } else {
            llBenefitHolder.setVisibility(View.GONE);
        }
        BenefitSpinnerAdapter mBenefitAdapter = new BenefitSpinnerAdapter(getContext(), benefits);
        this.acpBenefit.setAdapter(mBenefitAdapter);

        this.acpBenefit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is ignored: no presenter call, and sub-spinner visibility stays as it
                // was.
                if (position > 0) {
                    if (hasEligibleInsurance()) {

                        if (benefits.get(position).getSubbenefit() != null && benefits.get(position).getSubbenefit().size() > 0) {
                            tvSubBenefits.setVisibility(View.VISIBLE);
                            acpSubBenefit.setVisibility(View.VISIBLE);
                            // The cast makes no copy, so inserting the placeholder changes the
                            // benefit's own sub-benefit list.
                            ArrayList<Subbenefit> subBenefitList = (ArrayList<Subbenefit>) benefits.get(position).getSubbenefit();
                            // The placeholder is inserted at most once: it is skipped when the
                            // same instance is already present or when the first item is already
                            // named "Select SubBenefit".
                            if (subBenefitList.size() > 0 && !subBenefitList.contains(defaultSubbenefit) && !subBenefitList.get(0).getName().equalsIgnoreCase("Select SubBenefit"))
                                subBenefitList.add(0, defaultSubbenefit);
                            SubbenefitSpinnerAdapter mSubBenefitAdapter = new SubbenefitSpinnerAdapter(getContext(), subBenefitList);
                            acpSubBenefit.setAdapter(mSubBenefitAdapter);
                            acpSubBenefit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                                    if (subPosition > 0) {
                                        // The adapter and getSubbenefit() share one list, so
                                        // subPosition indexes the chosen sub-benefit directly.
                                        mPresenter.onSubBenefitSelected(benefits.get(position).getSubbenefit().get(subPosition));
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {


                                }
                            });
                        } else {
                            tvSubBenefits.setVisibility(View.GONE);
                            acpSubBenefit.setVisibility(View.GONE);
                        }
                    } else {
                        tvSubBenefits.setVisibility(View.GONE);
                        acpSubBenefit.setVisibility(View.GONE);
                    }
                    // Runs for every real benefit, even when the insurance is not eligible or has
                    // no sub-benefits.
                    mPresenter.onBenefitSelected(benefits.get(position));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public String getInsuranceNumber() {
        // Gives the localized name of the selected TypeOfClaim, or an empty string before the
        // spinner and adapter exist.
        if (aspTypeCons != null && typeOfClaimAdapter != null)
            return this.getString(((TypeOfClaim) typeOfClaimAdapter.getItem(aspTypeCons.getSelectedItemPosition())).getNameResId());
        else
            return "";
    }

    @Override
    public Date getBirthDate() {
        // Parses the same text view that the date picker and showRelation write into.
        return DateUtils.parseDate(mTVDateOfClaim.getText().toString());
    }

    @Override
    public void showRelation(String reliation) {
        // Replaces any date chosen in the picker, and getBirthDate then parses this text.
        mTVDateOfClaim.setText(reliation);
    }
}
