package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;

/**
 * All counts are boxed Integers and may be null; unboxing one into an int without a check throws
 * NullPointerException.
 */
public interface OrdersStatisticsView extends FragmentProviderView {
    void showAvailableNow(Integer availableNow);
    void showStatus(String status);
    /**
     * The date, year and week variants share the (year, monthOfYear, week) shape; only the month
     * variant drops week.
     */
    void showDateStatistics(int year, int monthOfYear, int week);
    void showPendingCount(Integer pendingCount);
    void showCompletedCount(Integer completed);

    void showCancelledCount(Integer cancelledCount);
    void showName(String name);
    /**
     * The parameter is named year but typed String, so any title text fits.
     */
    void showTitle(String year);
    void showLabReportDot(Integer isLabReportActive);
    void showYearStatistics(int year, int monthOfYear, int week);
    void showWeekStatistics(int year, int monthOfYear, int week);
    void showMonthStatistics(int year, int monthOfYear);
    void showNoOrders();
    /**
     * Boxed Boolean, so a null reaching an if without a check throws.
     */
    void setEmptyState(Boolean state);
    void showImagingReportDot(Integer isImagingReportActive);

    void showStatisticsDto(OrdersStatisticsDTO ordersStatisticsDTO);
}
