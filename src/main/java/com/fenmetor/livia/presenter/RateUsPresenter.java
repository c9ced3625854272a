/*
 * Sends an app rating to the server and, once it is saved, resets the rating kept on the locally
 * stored user. It then tells the view whether the rating was high. submitRating builds a
 * SaveRatingDto and shows the progress dialog. It subscribes with this presenter as the error
 * receiver, and onRatingSaved then runs applyRating on the UI scheduler.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ProgressIndicatorView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;

import javax.inject.Inject;

public class RateUsPresenter extends BaseDataPresenter {

    @Inject
    AppPreferences userManager ;
    private ProgressIndicatorView view ;
    private BaseUser user;
    public RateUsPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }
    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ProgressIndicatorView) view;
    }

    private void onRatingSaved(float rating, BaseDTO response) {
        Log.d("removeOrderFromServer","removeOrderFromServer");
        applyRating(rating);

    }

    public void submitRating(float rating, String comment, Long orderId, boolean dontAsk) {
        SaveRatingDto saveRatingDto = new SaveRatingDto();
        saveRatingDto.setRating(rating);
        saveRatingDto.setOsType(1);
        if (!TextUtils.isEmpty(comment)) {
            // A comment is sent only with ratings below 4. For example, 3.5 with text sends the
            // comment, while 4.0 drops it; an empty or null comment is never set.
            if(rating < 4.0f) {
                saveRatingDto.setComment(comment);

            }
        }
        // A null, zero or negative order id leaves the id unset.
        if (orderId != null && orderId > 0) {
                saveRatingDto.setOrderId(orderId);
        }
        // dontAsk is sent as 1 or 0 rather than as a boolean.
        if (dontAsk) {
            saveRatingDto.setDontAsk(1);
        } else {
            saveRatingDto.setDontAsk(0);
        }

        getBaseView().showProgressDialog();

        addSubscription(mDataRepository.saveRating(saveRatingDto)
                .observeOn(mUIThread)
                .subscribe(response -> onRatingSaved(rating,response), this));
    }


    /**
     * Stores the user back with rating 0 whatever value was submitted, so getUser must return a
     * user or withRating throws. The indicator then gets true for ratings of 4 or more and false
     * below that.
     */
    private void applyRating(float rating) {

            user = userManager.getUser();

            user = user.withRating(0);
            userManager.setUser(user);


        if(rating >= 4.0f) {
            view.showProgressIndicator(true);
        }else{
            view.showProgressIndicator(false);
        }
    }
}
