/*
 * Loads and shows one image by URL, and when enabled also requests filtered insurance for a
 * doctor. attachView uses every field set by setArguments at once, so setArguments must be called
 * before the view attaches. The insurance response is not passed to the view; any error goes to
 * the presenter as the error handler.
 */
package com.fenmetor.livia.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.BitmapView;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.ImageLoader;

public class InsuranceImagePresenter extends BaseDataPresenter
{

    private BitmapView view;

    private Context context;

    private String imageUrl;

    /**
     * While false, attachView makes no insurance request.
     */
    private boolean insuranceEnabled = false;

    /**
     * Defaults to 0, so without setArguments the request body carries "0".
     */
    private Long doctorId = 0L;

    public InsuranceImagePresenter()
    {
        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public BitmapView getBaseView()
    {
        return view;
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (BitmapView) baseView2;
        loadImage();
        // Sends the stored doctorId field.
        requestInsurance(doctorId);
    }

    private void showPhoto( Bitmap bitmap )
    {
        getBaseView().showBitmap( bitmap );
    }

    private void loadImage()
    {
        addSubscription( ImageLoader.loadBitmapObservable( context, imageUrl )
                .subscribeOn( mIOThread )
                .observeOn( mUIThread )
                .subscribe( bitmap -> showPhoto( bitmap ), this ) );
    }

   /**
    * The parameter shadows the field. String.valueOf turns 42 into "42", and a null Long into
    * "null".
    */
   public void requestInsurance(final Long doctorId){

        if(insuranceEnabled){
            RequrestFiterInsurance body = new RequrestFiterInsurance();
            body.setOption("3");
            body.setDoctorId(String.valueOf(doctorId));

            addSubscription(mDataRepository.getFilteredInsurance(body)
                    .subscribeOn( mIOThread )
                    .observeOn( mUIThread )
                    .subscribe( baseDTO -> {}, this ) );
        }


    }



    /**
     * Adds nothing to the base stop handling.
     */
    @Override
    public void onStop()
    {
        super.onStop();
    }

    public void setArguments( Context context, String imageUrl, boolean insuranceEnabled, Long doctorId)
    {
        this.context = context;
        this.imageUrl = imageUrl;
        this.insuranceEnabled = insuranceEnabled;
        this.doctorId = doctorId;
    }
}
