/*
 * Drives a clinic list screen. It removes clinics from the user's list, forwards a selected clinic
 * together with the user id, and finishes the flow on refresh. In edit mode, refresh first marks
 * the stored user as under moderation and then opens booking; otherwise it just goes back. Call
 * setEditMode before refreshClinics, which reads the flag.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicListView2;
import com.fenmetor.livia.contract.ClinicSelectionView2;

import rx.Observable;

public class MyClinicsPresenter extends BaseClinicListPresenter {

    //region Properties
    private ClinicSelectionView2 view;
    /**
     * The refresh callbacks read this field and ignore the Boolean they receive.
     */
    private boolean editMode;

    //region Constructors
    public MyClinicsPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }
    //endregion

    //region Actions
    private void onClinicRemoved(int position, BaseDTO baseDTO) {
        // Removes the row at the position captured when the request was made, and only after the
        // server call succeeds.
        view.dismissProgressDialog();
        view.removeClinic(position);
    }

    private void onModerationCheck(Boolean editMode) {
        // Rewrites the stored user with status MODERATION. It is skipped when not in edit mode,
        // when there is no user manager, or when no user is stored.
        if (this.editMode && (mUserManager != null)) {
            BaseUser baseUser = mUserManager.getUser();
            if ((baseUser != null) && (baseUser != null)) {
                mUserManager.setUser(baseUser.withUserStatus(UserStatus.MODERATION));
            }
        }
    }

    private void showClinics(Boolean editMode) {
        view.dismissProgressDialog();
        if (this.editMode) {
            view.openBooking(true, 0, null, null, null, null, null, null, null);
        } else
            view.goBack();
    }
    //endregion

    //region Public API
    public void removeClinic(ClinicSmall clinic, final int position) {
        if ((clinic != null) && (clinic.clinicId() != null)) {
            view.showProgressDialog();
            addSubscription(mDataRepository
                    .removeClinicFromMyClinics(clinic.clinicId())
                    .observeOn(mUIThread)
                    .subscribe(baseDTO -> onClinicRemoved(position, baseDTO), this));
        }
    }

    public void refreshClinics() {
        view.showProgressDialog();
        // Runs on the UI thread, and the moderation update in doOnNext happens before showClinics
        // navigates away.
        addSubscription(Observable
                .just(true)
                .observeOn(mUIThread)
                .doOnNext(editMode -> onModerationCheck(editMode))
                .subscribe(editMode -> showClinics(editMode), this)
        );
    }
    //endregion

    @Override
    protected int getPageSize() {
        return 1;
    }

    @Override
    protected long getRequestTime() {
        return -1;
    }

    @Override
    public ClinicListView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClinicSelectionView2) view;
    }

    @Override
    protected void onClinicSelected(ClinicSmall clinicSmall) {
        // Selection is ignored unless a user with an id is present, because that id is passed
        // along with the clinic.
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            this.view.selectClinic(clinicSmall, mUserManager.getUser().id());
        }
    }

    public void setEditMode(Boolean editMode) {
        this.editMode = (editMode != null) && editMode;
    }
}
