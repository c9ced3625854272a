/*
 * Loads the pharmacies available for one order review, keeps them in an in-memory cache and
 * filters that cache by title for a PharmacyFilterView. Call setOrderReview and attachView before
 * loadPharmacies, because loading needs the review and the result callback needs the view. A
 * successful load replaces the cache and shows it; filterPharmacies then works only on that cache
 * without any new request.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PharmacyFilterView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.PharmacySmallDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ChoosePharmacyPresenter extends BaseDataPresenter {


    /**
     * Cache of the last loaded list. The filter reads it and the review setter empties it; it is
     * replaced in place rather than reassigned.
     */
    List<PharmacySmall> pharmacies = new ArrayList<>();
    private PharmacyFilterView view;
    private OrderReviewDTO orderReview;
    public ChoosePharmacyPresenter() {
       BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * A null result keeps the previous cache, but the view is still refreshed and the progress
     * dialog dismissed.
     */
    private void onPharmaciesLoaded(List<PharmacySmall> pharmacies) {
        if (pharmacies != null) {
            this.pharmacies.clear();
            this.pharmacies.addAll(pharmacies);
        }
        view.showPharmacies(this.pharmacies);
        getBaseView().dismissProgressDialog();
    }

    public void filterPharmacies(String filter) {
        List<PharmacySmall> filteredList = new ArrayList<>();

        // An empty or null filter shows the whole cache. Otherwise matching is a case-insensitive
        // substring test on the title.
        if (TextUtils.isEmpty(filter)) {
            filteredList.addAll(pharmacies);
        } else {
            for (int i = 0; i < pharmacies.size(); i++) {
                if (pharmacies.get(i).getTitle().toLowerCase().contains(filter.toLowerCase())) {
                    filteredList.add(pharmacies.get(i));
                }
            }
        }

        // The results flag is true only when some, but not all, pharmacies match. For example, 5
        // cached with 2 matches gives true, while 5 or 0 matches gives false.
        view.showResults(filteredList.size() > 0 && filteredList.size() != pharmacies.size(), filter);
        view.showPharmacies(filteredList);
    }

    public void setOrderReview(OrderReviewDTO orderReview) {
        this.orderReview = orderReview;
        // Clearing stops a filter from running over pharmacies from the previous review. A new
        // load is still needed to refill the list.
        if (pharmacies != null) pharmacies.clear();
    }

    public void loadPharmacies() {
        // With no review, or one that cannot load pharmacies, nothing happens and no progress
        // dialog appears.
        if (orderReview != null && orderReview.canLoadPharmacies()) {
            getBaseView().showProgressDialog();
            // Unwraps the list DTO, maps each item with PharmacySmallDTO.MAP and collects the
            // results back into one list. This runs on the IO scheduler and is delivered on the UI
            // scheduler, and errors go to the presenter itself.
            addSubscription( mDataRepository.getPharmaciesForOrder(orderReview)
                    .map(BaseListDTO::getItems)
                    .flatMap (Observable::from)
                    .map(PharmacySmallDTO.MAP)
                    .toList()
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe (this::onPharmaciesLoaded, this));
        }
    }


    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        this.view = (PharmacyFilterView) baseView;
    }


}
