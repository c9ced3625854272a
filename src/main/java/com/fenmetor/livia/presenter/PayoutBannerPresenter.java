/*
 * Records banner clicks and loads one payout option from the payout history. trackBannerClick
 * sends the banner code and screen to the server and ignores the reply. loadPayoutHistory shows a
 * dialog, maps the history response to a PayoutOption, and passes it to the view. Both need an
 * attached view, because getBaseView is used before or after the request.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PayoutOptionView;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PayoutOption;

public class PayoutBannerPresenter extends BaseDataPresenter{

    private PayoutOptionView view;

    public PayoutBannerPresenter(){
        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view=(PayoutOptionView) baseView2;
    }

    /**
     * A null option shows nothing, but the dialog is still dismissed.
     */
    private void onPayoutSelected(PayoutOption option){
        if(option!=null){
            view.showPayoutOption(option);
        }
        getBaseView().dismissProgressDialog();
    }

    /**
     * The reply is ignored; only errors reach the presenter as the error handler.
     */
    public void trackBannerClick(int bannerScreen, String bannerCode){

        TrackBannerRequestModel model = new TrackBannerRequestModel();
        model.setBannerId(bannerCode);
        model.setBannerScreen(bannerScreen);
        addSubscription( mDataRepository.updateCountForBanner(model)
                .subscribeOn( mIOThread )
                .observeOn( mUIThread )
                .subscribe( baseDTO -> {}, this ) );
    }

    /**
     * The progress dialog opened here is closed in onPayoutSelected, or left to the presenter's
     * error handling if the request fails.
     */
    public void loadPayoutHistory(){
        getBaseView().showProgressDialog();
       addSubscription(mDataRepository
               .getHistoryPayout("0","1")
               .map(HistoryPayoutDTO.Map)
                .subscribeOn( mIOThread )
                .observeOn( mUIThread )
                .subscribe( payoutOption -> onPayoutSelected(payoutOption), this ) );
    }
}
