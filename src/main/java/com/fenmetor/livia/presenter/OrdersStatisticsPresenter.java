/*
 * Fetches order statistics from the data repository each time the presenter starts. It shows the
 * pending order, event and rating counts on a progress view and sets the app badge to the total
 * pending count.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ProgressView;
import com.fenmetor.livia.utils.BadgeUtils;

public class OrdersStatisticsPresenter extends BaseDataPresenter {
    private ProgressView view;

    //region Constructors
    public OrdersStatisticsPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }
    //endregion

    //region Actions
    private void showStatistics(OrdersStatisticsDTO ordersStatistics) {
        view.showProgress(
                ordersStatistics.getCountOrdersPendingAction(),
                ordersStatistics.getCountEventsPendingAction(),
                ordersStatistics.getPendingRatings());

        // The badge uses the total from the server, not a sum of the three counts shown above.
        BadgeUtils.setBadgeCount(mContext, ordersStatistics.getTotalCountPendingAction());
    }
    //endregion

    private void reloadStatistics() {
        loadStatistics();
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    //region Public API
    public void loadStatistics() {
        // Results are handled on the UI thread, and failures go to this presenter as the error
        // handler, so showStatistics runs only for a successful response.
        addSubscription(mDataRepository
                .getOrdersStatistics()
                .observeOn(mUIThread)
                .subscribe(ordersStatisticsDTO -> showStatistics(ordersStatisticsDTO), this));
    }
    //endregion

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ProgressView) view;
    }

    @Override
    public void onStart() {
        super.onStart();
        reloadStatistics();
    }
}
