/*
 * Presenter that requests order statistics when a view attaches and passes the lab and imaging
 * report flags to a RangeView. The request runs only when a user with an id is present; otherwise
 * the view shows a not-registered dialog. Results are observed on the UI thread, and errors go to
 * the presenter itself.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RangeView;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ReportsStatusPresenter extends BaseDataPresenter {

  private RangeView statusView;

  public ReportsStatusPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  private void loadReportStatus() {
    if (mUserManager != null && mUserManager.hasUserWithId()) {
      addSubscription(mDataRepository
          .getOrdersStatistics()
          .observeOn(mUIThread)
          .subscribe(this::showReportStatus, this));
    } else {
      getBaseView().showNotRegisteredDialog();
    }
  }

  /**
   * Reads the report flags of the statistics DTO; the request flags of the same DTO are left
   * unused here.
   */
  private void showReportStatus(OrdersStatisticsDTO dto) {
    statusView.setRange(dto.getIsLabReportActive(), dto.getIsImagingReportActive());
  }

  @Override
  public BaseView2 getBaseView() {
    return statusView;
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    this.statusView = (RangeView) view;
    loadReportStatus();
  }

}
