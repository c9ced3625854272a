/*
 * Loads a claim draft for a claim id, shows up to four pictures for it, lets the user replace or
 * remove each picture, and writes the remaining picture paths to the claim on Save. onViewCreated
 * resolves the id, disables Save, empties the photos map, attaches the presenter and asks it for
 * the draft. The presenter answers through showClaimDetail, which enables Save, and through the
 * show*Image callbacks, which keep photos in step with the screen via showSlotImage. The chosen
 * picture comes back through onDataReceived, onActivityResult or onRequestPermissionsResult, and
 * each is handed to the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ProfileEditView;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClaimDetail;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialogs.ImageChooserDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Opened from the UPLOAD_IMAGE push: the doctor adds the patient's membership card, the selfie
 * with it and both sides of the national id to a drafted claim, then saves the claim.
 */
public class UploadCustomerImageForClaimFragment extends BaseFragment implements ProfileEditView {

    /**
     * Slot numbers as the presenter reads them.
     */
    private static final int SLOT_FRONT = 1;
    private static final int SLOT_REAR = 2;
    private static final int SLOT_SELF = 3;
    /**
     * The membership card's edit icon uses this slot, and showPassportImage fills the membership
     * card holder. The selfie with the card uses SLOT_SELF, and the two national id sides use
     * SLOT_FRONT and SLOT_REAR.
     */
    private static final int SLOT_PASSPORT = 4;

    @Inject
    UploadCustomerImageForClaimPresenter mPresenter;

    @BindView(R.id.iv_membership_card)
    ImageView ivMemberShipCard;
    @BindView(R.id.iv_membership_card_selfy)
    ImageView ivMemberShipCardSelfy;
    @BindView(R.id.iv_national_id_front)
    ImageView ivNationalIdFront;
    @BindView(R.id.iv_national_id_back)
    ImageView ivNationalIdBack;
    @BindView(R.id.tv_membership_card_image)
    TextView tvMembershipCardImage;
    @BindView(R.id.iv_edit_membership)
    ImageView ivEditMembership;
    @BindView(R.id.tv_membership_card_selfy_image)
    TextView tvMembershipCardSelfyImage;
    @BindView(R.id.iv_edit_membership_selfy)
    ImageView ivEditMembershipSelfy;
    @BindView(R.id.national_id_front)
    TextView nationalIdFront;
    @BindView(R.id.iv_edit_national_front)
    ImageView ivEditNationalFront;
    @BindView(R.id.national_id_back)
    TextView nationalIdBack;
    @BindView(R.id.iv_edit_national_back)
    ImageView ivEditNationalBack;
    @BindView(R.id.rl_membership_card)
    RelativeLayout rlMembershipCard;
    @BindView(R.id.iv_delete_membership)
    ImageView ivDeleteMembership;
    @BindView(R.id.rl_membership_card_selfy)
    RelativeLayout rlMembershipCardSelfy;
    @BindView(R.id.iv_delete_membership_selfy)
    ImageView ivDeleteMembershipSelfy;
    @BindView(R.id.rl_national_id_front)
    RelativeLayout rlNationalIdFront;
    @BindView(R.id.iv_delete_national_front)
    ImageView ivDeleteNationalFront;
    @BindView(R.id.rl_national_id_back)
    RelativeLayout rlNationalIdBack;
    @BindView(R.id.iv_delete_national_back)
    ImageView ivDeleteNationalBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_claim_id_text)
    TextView tvClaimIdText;
    @BindView(R.id.tv_claim_id)
    TextView tvClaimId;
    @BindView(R.id.tv_insurance_name)
    TextView tvInsuranceName;

    /**
     * Boxed so that null can mean "not yet resolved"; onViewCreated reads the id from the
     * arguments only while this is null.
     */
    private Long claimId;
    /**
     * Stays null until the presenter calls showClaimDetail; while it is null, a Save click does
     * nothing.
     */
    private ClaimDetail claimDetail;
    /** The uploaded picture of each slot shown, by the slot's holder. */
    private final Map<View, String> photos = new LinkedHashMap<>();

    public static BaseFragment newInstance(FragmentManager fragmentManager, Long claimId) {
        // An already registered fragment is reused and only its field gets the new id; its
        // arguments still hold the id it was first created with.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(UploadCustomerImageForClaimFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new UploadCustomerImageForClaimFragment();
            Bundle bundle = new Bundle(1);
            // putLong unboxes claimId, so a null id throws NullPointerException here for a new
            // fragment.
            bundle.putLong("KEY_CLAIM_ID", claimId);
            fragment.setArguments(bundle);
        } else {
            ((UploadCustomerImageForClaimFragment) fragment).claimId = claimId;
        }
        return fragment;
    }

    private void chooseImage(int slot) {
        // The slot is recorded before the dialog opens because the result handed over in
        // onDataReceived carries only the intent data, not a slot.
        mPresenter.setImageType(slot);
        ImageChooserDialog.showDialog(getFragmentManager(), this, false, false, null);
    }

    /**
     * Shows the picture in its slot, or clears the slot for an empty path; Save sends the pictures shown.
     */
    private void showSlotImage(RelativeLayout holder, ImageView imageView, String path, boolean visible) {
        // Visibility is applied whether the slot is filled or cleared, so a cleared slot with
        // visible true remains as an empty frame.
        holder.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Only null clears the slot; an empty string is stored in photos and given to the image
        // loader like any other path.
        if (path == null) {
            imageView.setImageDrawable(null);
            photos.remove(holder);
        } else {
            // The holder is the key, so a new picture replaces the slot's old path while the
            // LinkedHashMap keeps the slot's first position. For example, filling front, then
            // selfie, then front again sends front, selfie on Save.
            photos.put(holder, path);
            ImageLoader.loadRoundedImage(getContext(), imageView, path);
        }
    }

    @OnClick({R.id.iv_edit_membership, R.id.iv_edit_membership_selfy, R.id.iv_edit_national_front, R.id.iv_edit_national_back,
            R.id.iv_delete_membership, R.id.iv_delete_membership_selfy, R.id.iv_delete_national_front, R.id.iv_delete_national_back,
            R.id.btn_save})
    public void onViewClicked(View clicked) {
        int id = clicked.getId();
        if (id == R.id.iv_edit_membership) {
            chooseImage(SLOT_PASSPORT);
        } else if (id == R.id.iv_edit_membership_selfy) {
            chooseImage(SLOT_SELF);
        } else if (id == R.id.iv_edit_national_front) {
            chooseImage(SLOT_FRONT);
        } else if (id == R.id.iv_edit_national_back) {
            chooseImage(SLOT_REAR);
        } else if (id == R.id.iv_delete_membership) {
            // Delete icons pass null with visible and enable true, leaving an empty frame whose
            // delete icon stays usable.
            showPassportImage(null, true, true);
        } else if (id == R.id.iv_delete_membership_selfy) {
            showSelfImage(null, true, true);
        } else if (id == R.id.iv_delete_national_front) {
            showFrontImage(null, true, true);
        } else if (id == R.id.iv_delete_national_back) {
            showRearImage(null, true, true);
        } else if (id == R.id.btn_save && claimDetail != null) {
            // The fragment's claim id is written onto the detail, replacing whatever id the loaded
            // draft carried.
            claimDetail.setClaimId(claimId);
            // values() is a live view of the map, so it is copied into a new list; the paths
            // follow the slots' insertion order.
            claimDetail.setImages(new ArrayList<>(photos.values()));
            mPresenter.updateClaimDetail(claimDetail);
        }
    }

    @Override
    public void showFrontImage(String path, boolean visible, boolean enable) {
        showSlotImage(rlNationalIdFront, ivNationalIdFront, path, visible);
        ivDeleteNationalFront.setEnabled(enable);
    }

    @Override
    public void showRearImage(String path, boolean visible, boolean enable) {
        showSlotImage(rlNationalIdBack, ivNationalIdBack, path, visible);
        ivDeleteNationalBack.setEnabled(enable);
    }

    @Override
    public void showSelfImage(String path, boolean visible, boolean enable) {
        showSlotImage(rlMembershipCardSelfy, ivMemberShipCardSelfy, path, visible);
        ivDeleteMembershipSelfy.setEnabled(enable);
    }

    @Override
    public void showPassportImage(String path, boolean visible, boolean enable) {
        showSlotImage(rlMembershipCard, ivMemberShipCard, path, visible);
        ivDeleteMembership.setEnabled(enable);
    }

    @Override
    public void showClaimDetail(ClaimDetail claimDetail) {
        this.claimDetail = claimDetail;
        // A null detail turns Save off again.
        btnSave.setEnabled(claimDetail != null);
    }

    @Override
    public void onClaimDetailUpdated() {
        showSnackbar(getString(R.string.success));
    }

    @Override
    public void clearProfile() {
        showFrontImage(null, true, true);
        showRearImage(null, true, true);
        showSelfImage(null, true, true);
        showPassportImage(null, true, true);
    }

    @Override
    public void showFirstName(String string, boolean visible, boolean enable) {
        // The first-name callback writes into the insurance name view and ignores visible and
        // enable; the last-name, middle-name and phone callbacks below do nothing.
        tvInsuranceName.setText(string);
    }

    @Override
    public void showLastName(String string, boolean visible, boolean enable) {
    }

    @Override
    public void showMiddleName(String string, boolean visible, boolean enable) {
    }

    @Override
    public void showPhoneNumber(String string, boolean visible, boolean enable) {
    }

    @Override
    public void onDataReceived(@NonNull DataEvent event) {
        super.onDataReceived(event);
        // Only events carrying this fragment's tag and request code 157 reach the presenter; other
        // events stop after the base class handles them.
        if (getFragmentTag().equals(event.tag) && event.requestCode == 157) {
            mPresenter.onImageChooserIntent(event.data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results here, and permission results below, are forwarded whatever their
        // request code, so the presenter sees every code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        return UploadCustomerImageForClaimFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_customer_image_for_claim;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectUploadCustomerImageForClaimFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bundle.getLong returns 0 when the key is absent; newInstance always stores the key for a
        // new fragment.
        if (claimId == null && getArguments() != null) {
            claimId = getArguments().getLong("KEY_CLAIM_ID");
        }
        super.onViewCreated(view, savedInstanceState);
        tvClaimId.setText(String.valueOf(claimId));
        btnSave.setEnabled(false);
        // Emptied for each new view so that paths from an earlier view cannot reach Save; only
        // pictures the presenter shows again count.
        photos.clear();
        // The view is attached before loadClaimDraft so the presenter's callbacks have a view to
        // reach.
        mPresenter.attachView(this);
        mPresenter.loadClaimDraft(claimId);
    }
}
