/*
 * Declares the banner screen's calls on top of OrdersStatisticsView: auto-scroll and paging
 * control, banner list, empty, loading and error states, position and scrolling, a confirm dialog
 * and count displays.
 */
package com.fenmetor.livia.contract;

import android.content.DialogInterface;

import com.fenmetor.livia.presenter.model.BannerList;

import java.util.List;

public interface BannerView extends OrdersStatisticsView {

    void startAutoScroll();
    void stopAutoScroll();
    void setBannerPagingEnabled(boolean pagingEnabled);

    void showBanners(List<BannerList> bannerList);
    void hideBanners();
    void finishBanners();

    void showBannerEmpty();
    void showBannerLoading();
    void hideBannerLoading();
    void showBannerError();

    void setBannerPosition(int position);

    /**
     * showNegativeButton is a boxed Boolean, so an implementation can receive null as well as true
     * or false.
     */
    void showConfirmDialog(Boolean showNegativeButton, DialogInterface.OnClickListener onNegativeButtonClickListener);

    void scrollToBanner(int position);
    void showAvailableNow(Integer availableNow);
    void showNotificationCounts(int notificationCount, int vlogCount, int messageCount);
}
