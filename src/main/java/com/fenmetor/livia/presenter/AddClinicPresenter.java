/*
 * Lets the user add a clinic, chosen from the list that BaseClinicListPresenter manages, to their
 * account. When a clinic is selected, the presenter posts an AddClinicBody carrying that clinic's
 * id. On success it closes the progress dialog and passes the clinic and the current user's id to
 * the view. attachView must run before any selection, because it stores the view cast to
 * ClinicSelectView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicListView2;
import com.fenmetor.livia.contract.ClinicSelectView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.AddClinicBody;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;

public class AddClinicPresenter extends BaseClinicListPresenter {

    private ClinicSelectView view;


    public AddClinicPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The response body is not read; a successful response alone triggers this callback.
     */
    private void onClinicAdded(ClinicSmall clinic,
                               BaseDTO baseDTO) {
        view.dismissProgressDialog();
        view.onClinicSelected(clinic, mUserManager.getUser()
                                                            .id());
    }

    @Override
    protected long getRequestTime() {
        return -1;
    }

    @Override
    protected int getPageSize() {
        return 0;
    }


    @Override
    protected void onClinicSelected(ClinicSmall clinic) {
        // The request is sent only when a user manager was injected and it reports a user with an
        // id; otherwise the selection is dropped without feedback.
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            view.showProgressDialog();

            // The result arrives on the UI thread, the subscription is tracked by addSubscription,
            // and errors go to the presenter itself as the error callback.
            addSubscription(
                    mDataRepository.addClinic(new AddClinicBody(clinic.clinicId()))
                                       .observeOn(mUIThread)
                                       .subscribe(r -> onClinicAdded(clinic, r), this)
            );

        }
    }


    @Override
    public ClinicListView2 getBaseView() {
        return view;
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClinicSelectView) view;
    }

}
