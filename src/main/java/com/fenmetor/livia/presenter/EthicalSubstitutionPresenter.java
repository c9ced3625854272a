/*
 * Sends the user's ethical substitution choice to the server and, on success, updates the
 * IndexView and, for one user role, the stored user.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.IndexView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;

public class EthicalSubstitutionPresenter extends BaseDataPresenter {

    private IndexView view;

    EthicalSubstitutionPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (IndexView) view;
    }

    /**
     * index is sent as the isEthicalSubstitute value and later passed unchanged to the view;
     * errors go to this presenter as the error handler.
     */
    public void requestEthicalSubstitution(final int index) {
        getBaseView().showProgressDialog();
        UserEthicalRequestModel requestModel = new UserEthicalRequestModel();
        requestModel.setIsEthicalSubstitute(index);

        addSubscription(mDataRepository.updateUserEthicalRequest(requestModel)
                .observeOn(mUIThread)
                .subscribe(baseDTO -> applyEthicalSubstitution(index, baseDTO), this));
    }

    /**
     * Hides progress, saves the updated user when USER_ROLE is 4 and sets index on view
     */
    private void applyEthicalSubstitution(int index, BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
        if (Defaults.USER_ROLE == 4) {
            // The user returned by withEthicalSubstitution is stored back through the user
            // manager; for any other role only the view changes.
            BaseUser user = mUserManager.getUser()
                    .withEthicalSubstitution(index);
            mUserManager.setUser(user);
        }
        view.setIndex(index);
    }
}
