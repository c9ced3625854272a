/*
 * Fills a profile and statistics screen from the cached user and from order statistics fetched
 * from the server. Attaching a view renders the cached user at once. loadUser fetches the user,
 * stores it in mUserManager and renders it again. loadOrdersStatistics pushes counts, badges and
 * dots to the view and updates the app badge count. Both requests send their errors to this
 * presenter.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrdersStatisticsView;
import com.fenmetor.livia.utils.BadgeUtils;
import com.fenmetor.livia.utils.DebugLog;

import rx.Observable;

public abstract class UserProfilePresenter extends BaseDataPresenter {

    /**
     * Set to 1 when the latest statistics report online fees as not added, otherwise 0; it is
     * added to the app badge count.
     */
    private int pendingFeeCount;

    public UserProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        refreshProfile();
    }

    private void refreshProfile() {
        showProfile();
    }

    public void loadOrdersStatistics() {
        addSubscription(mDataRepository.getOrdersStatistics()
                .observeOn(mUIThread)
                .subscribe(this::applyStatistics, this));
    }

    private OrdersStatisticsView getStatisticsView() {
        return (OrdersStatisticsView) getBaseView();
    }

    private void applyStatistics(OrdersStatisticsDTO ordersStatisticsDTO) {
        // Resetting here keeps an earlier response's fee state from carrying over.
        pendingFeeCount = 0;
        getStatisticsView().showOrderBadge(ordersStatisticsDTO.getCountAllOrders(), ordersStatisticsDTO.getCountOrdersPendingAction(), ordersStatisticsDTO.getPendingRatings());
        // These fields are shown, and tax values stored, only when USER_ROLE is 8.
        if (Defaults.USER_ROLE == 8) {
            getStatisticsView().showAddOnlineFeesDot(computeAlertFlag(ordersStatisticsDTO));
            getStatisticsView().showMyPatientDot(ordersStatisticsDTO.getIsThankYouPending());
            getStatisticsView().showViewCount(ordersStatisticsDTO.getNoOfView());
            mUserManager.setPercent("" + ordersStatisticsDTO.getWithholding_tax_percent());
            mUserManager.setAmount("" + ordersStatisticsDTO.getWithholding_tax_amount());
            getStatisticsView().showStatisticsDto(ordersStatisticsDTO);
            getStatisticsView().showRatingsState(ordersStatisticsDTO.getActiveRatings(), ordersStatisticsDTO.getNewRatings(), ordersStatisticsDTO.getIsEverRatingsViewed());
            getStatisticsView().showDollarSign(ordersStatisticsDTO.getShowDolorSign() != null && ordersStatisticsDTO.getShowDolorSign() == 1);
        }
        getStatisticsView().showLabReportDot(ordersStatisticsDTO.getIsLabReportActive());
        getStatisticsView().showImagingReportDot(ordersStatisticsDTO.getIsImagingReportActive());
        getStatisticsView().showAppointmentBadge(ordersStatisticsDTO.getCountActiveEvents(), ordersStatisticsDTO.getCountEventsPendingAction());
        // Example: 3 events pending action with fees not added give an app badge count of 4.
        if (ordersStatisticsDTO.getIsOnlineFeesAdded() != null && ordersStatisticsDTO.getIsOnlineFeesAdded() == 0)
            pendingFeeCount = 1;
        BadgeUtils.updateCount(mContext, ordersStatisticsDTO.getCountEventsPendingAction() + pendingFeeCount);
    }

    private Integer computeAlertFlag(OrdersStatisticsDTO ordersStatisticsDTO) {
        // Returns 1 if online fees are not added (0), or if the user's or the clinic's document is
        // flagged expired (1); otherwise returns 0.
        if ((ordersStatisticsDTO.getIsOnlineFeesAdded() != null && ordersStatisticsDTO.getIsOnlineFeesAdded() == 0) || ordersStatisticsDTO.getIs_user_document_expired() == 1 || ordersStatisticsDTO.getIs_doctor_clinic_document_expired() == 1) {
            return 1;

        }
        return 0;
    }

    public void openMainScreen() {
        // A missing user manager, or a user without an id, gets the not-registered dialog instead
        // of the main screen.
        if (mUserManager == null || !mUserManager.hasUserWithId())
            getBaseView().showNotRegisteredDialog();
        else {
            getStatisticsView().showNoOrders();
        }
    }

    protected void showProfile() {
        BaseUser user = mUserManager.getUser();
        // Without a cached user, nothing on the profile is shown.
        if (user == null) {
            return;
        }
        String path = user.avatar();
        DebugLog.logInfoForObject(this, "avatarPath = " +path);

        if (!TextUtils.isEmpty(path)) {
            getStatisticsView().showAvatar(path);
        }

        // The prefix comes from a string resource and carries its own trailing space; without one,
        // the name starts directly with the first name.
        String namePrefix = "";
        if (user.namePrefix() != null) {
            namePrefix = mContext.getString(user.namePrefix().getNameResId()) + " ";
        }
        getStatisticsView().showName(namePrefix + user.name() + " " + user.lastName());
        // City and country are shown as "name,country" with no space, and only when the city and
        // both of its names are present.
        if (user.city() != null && user.city().name() != null && user.city().countryName() != null)
            getStatisticsView().showCityAndCountry(user.city().name()+","+user.city().countryName());

        getStatisticsView().showAvailableNow(user.availableNow());
    }

    public void loadUser() {
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.getUser()
                .flatMap(this::mapAndSaveUser)
                .observeOn(mUIThread)
                .subscribe(this::onUserLoaded, this));
    }

    private Observable<BaseUser> mapAndSaveUser(UserDTO userDTO) {
        // doOnNext stores the user before the switch to the UI thread, so showProfile then reads
        // the new user from mUserManager.
        return Observable.just(userDTO)
                .map(BaseUserDTO.MAP)
                .doOnNext(this::saveUser);
    }

    private void saveUser(BaseUser user) {
        mUserManager.setUser(user);
    }

    private void onUserLoaded(BaseUser baseUser) {
        getBaseView().dismissProgressDialog();
        // A user without a status is still saved but is not rendered.
        if (baseUser != null && baseUser.userStatus() != null)
            showProfile();
    }
}
