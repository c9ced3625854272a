/*
 * Presenter that shows a support address, can open an email to it, and loads the user. Loading
 * fetches the user, maps it to a BaseUser and stores it in the user manager before the UI thread
 * sees it. Only an ACTIVE user moves on to booking; any other status, or a null user, leaves the
 * screen as is.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.registration.PhoneNumberView;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.utils.IntentUtils;

import rx.Observable;

public class UserProfilePresenter extends BaseDataPresenter {

    private PhoneNumberView view;

    public UserProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * Role value 3 selects the first address; every other role gets the second.
     */
    private String getSupportEmail() {
        // app type 3 uses its own support address
        if (3 == Defaults.USER_ROLE.intValue()) {
            return "partner-support@mail.example";
        } else {
            return "support@mail.example";
        }
    }

    @Override
    protected void showRepeatSnackbar(String action) {
    }

    private void saveUser(BaseUser user) {
        mUserManager.setUser(user);
    }

    /**
     * Saving happens in doOnNext, so the user is stored before onUserLoaded runs.
     */
    private Observable<BaseUser> mapAndSaveUser(UserDTO userDTO) {
        return Observable.just(userDTO)
                .map(BaseUserDTO.MAP)
                .doOnNext(user -> saveUser(user));
    }

    public void loadUser() {
        addSubscription(mDataRepository.getUser()
                .flatMap(userDTO -> mapAndSaveUser(userDTO))
                .observeOn(mUIThread)
                .subscribe(user -> onUserLoaded(user), this));
    }

    private void onUserLoaded(BaseUser baseUser) {
        if (baseUser != null && baseUser.userStatus() != null) {
            // Only ACTIVE has a case; other statuses fall through and do nothing.
            switch (baseUser.userStatus()) {
                case ACTIVE:
                    view.openBooking(true, 0, null, null, null, null, null, null, null);
                    break;
            }
        }
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (PhoneNumberView) baseView;

        // The support address is shown as soon as the view attaches, through showNumber.
        String email = getSupportEmail();
        view.showNumber(email);
    }

    public void sendSupportEmail() {
        String email = getSupportEmail();
        IntentUtils.sendEmail(view.getFragment(), email);
    }
}
