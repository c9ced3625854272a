/*
 * Shows a doctor's ratings. loadItems fetches one page for doctorId, shows the overall ratings
 * when present, and appends the page to shownRatings, which the view always shows as a whole.
 * replyToRating posts a doctor or support reply and, on success, reloads the list from the first
 * page through clearInput. Errors from both requests go to this presenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RatingsView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.MainListForRating;
import com.fenmetor.livia.model.dto.RatingListItemModel;
import com.fenmetor.livia.model.dto.ReplyOrContactRequestModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class RatingPresenter extends PagedListPresenter {
    private RatingsView view;
    private Long doctorId;
    /**
     * Holds all ratings loaded since the last first-page request; the view always gets this whole
     * list.
     */
    private final List<RatingListItemModel> shownRatings = new ArrayList<>();

    public RatingPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Left empty because loadItems clears the view's ratings itself before the first page's request.
     */
    @Override
    protected void clearItems() {

    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // Clearing happens only when the first page loads, and needs an attached view.
        if (offset == 0) {
            shownRatings.clear();
            view.showRatings(null);
        }
        // The progress dialog is shown before every page request and dismissed when the page
        // arrives.
        getBaseView().showProgressDialog();
        // The arguments go to getAllRatingList as 0, limit, offset and doctorId, with doctorId
        // passed on as set by setDoctorId.
        addSubscription(mDataRepository.getAllRatingList(0,limit,offset,doctorId)
                .subscribeOn(mIOThread)
                . observeOn(mUIThread)
                .subscribe(new Action1<MainListForRating>() {
                    @Override
                    public void call(final MainListForRating mainList) {
                        // Unwraps the body list in a second subscription, which is also registered
                        // with addSubscription.
                        addSubscription(Observable.just(mainList.getBody())
                                .observeOn(mUIThread)
                                .doOnNext(new Action1<List<RatingListItemModel>>() {
                                    private void markNoMore(List<RatingListItemModel> ratings) {
                                        // An empty page ends paging; the success handler then sets
                                        // hasMore again from the same size.
                                        if (ratings.size() <= 0) {
                                            hasMore = false;
                                        }
                                    }

                                    @Override
                                    public void call(List<RatingListItemModel> ratings) {
                                        markNoMore(ratings);
                                    }
                                })
                                .observeOn(mComputationThread)
                                .subscribeOn(mComputationThread)
                                    .observeOn(mUIThread)
                                .subscribe(new Action1<List<RatingListItemModel>>() {
                                    @Override
                                    public void call(List<RatingListItemModel> ratings) {
                                        getBaseView().dismissProgressDialog();
                                        // Overall ratings are shown only when the response carries
                                        // them, together with the doctor details.
                                        if (mainList.getOverallRatings() != null)
                                            view.showOverallRatings(mainList.getOverallRatings(),mainList.getDoctorDetails());
                                        RatingPresenter.this.hasMore = ratings.size() > 0;
                                        // The view replaces its list, so it gets every page loaded so far.
                                        shownRatings.addAll(ratings);
                                        view.showRatings(shownRatings);
                                        view.dismissProgressDialog();
                                        // loading is cleared here and in the error handler (call).
                                        RatingPresenter.this.loading = false;
                                    }
                                })
                        );

                    }
                }, this));
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // loadItems uses view, so attachView must come before any loading.
        this.view = (RatingsView) baseView;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void replyToRating(RatingListItemModel item, int position, String entityType, String comment) {
        ReplyOrContactRequestModel requestModel = new ReplyOrContactRequestModel();
        requestModel.setOption(entityType);
        // Option "1", in any letter case, sends a doctor reply; any other option sends a support
        // reply. entityType must be non-null.
        if(entityType.equalsIgnoreCase("1"))
            requestModel.setDoctorReply(comment);
        else{
            requestModel.setSupportReply(comment);
        }
        getBaseView().showProgressDialog();
        // The reply is sent against item's id, and the dialog is dismissed before clearInput
        // reloads.
        addSubscription(mDataRepository.sendReply(item.getId(),requestModel)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getBaseView().dismissProgressDialog();
                        // After a successful reply the whole list reloads from the first page.
                        clearInput();
                    }
                },this));

    }
}
