package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;

/**
 * All counts are boxed Integers and may be null; unboxing one into an int without a check throws
 * NullPointerException.
 */
public interface OrdersStatisticsView extends FragmentProviderView {
    void showAvailableNow(Integer availableNow);
    void showCityAndCountry(String cityAndCountry);
    /**
     * The three counts are summed into one badge; the other badges take their counts in the order
     * the statistics give them.
     */
    void showBlogBadge(int notificationCount, int vlogCount, int messageCount);
    void showViewCount(Integer viewCount);
    void showMyPatientDot(Integer isThankYouPending);

    void showAddOnlineFeesDot(Integer alertFlag);
    void showName(String name);
    /**
     * The avatar path, loaded blurred into the header.
     */
    void showAvatar(String avatarUrl);
    void showLabReportDot(Integer isLabReportActive);
    void showOrderBadge(int allOrdersCount, int pendingActionOrdersCount, int pendingRatings);
    void showRatingsState(int activeRatings, int newRatings, int isEverRatingsViewed);
    void showAppointmentBadge(int activeEventsCount, int pendingEventsCount);
    void showNoOrders();
    /**
     * Boxed Boolean, so a null reaching an if without a check throws.
     */
    void showDollarSign(Boolean hasIncomingMoney);
    void showImagingReportDot(Integer isImagingReportActive);

    void showStatisticsDto(OrdersStatisticsDTO ordersStatisticsDTO);
}
