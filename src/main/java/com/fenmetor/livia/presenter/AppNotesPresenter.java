/*
 * Presenter that asks the data repository whether the user can make a call for an event with a
 * doctor's note, shows a progress dialog while waiting and, on success, moves the attached
 * ProgressStepView to the requested step.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ProgressStepView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class AppNotesPresenter extends BasePresenter {

    protected ExtendedModelService mDataRepository;

    /**
     * Step index kept between checkUserMakeCall and its asynchronous result, so the success
     * handler moves the view to the step that was asked for.
     */
    private int mNoteIndex;
    private ProgressStepView mView;

    AppNotesPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return mView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast requires the attached view to be a ProgressStepView; any other view type throws
        // here.
        mView = (ProgressStepView) view;
    }

    public void checkUserMakeCall(Long eventId, String doctorNote, int noteIndex) {
        mView.showProgressDialog();
        mNoteIndex = noteIndex;

        RequestModelForeCheckUserMakeCall request = new RequestModelForeCheckUserMakeCall();
        request.setEventId(eventId);
        request.setDoctorNote(doctorNote);

        // The result is handled on the UI thread, and errors go to this presenter itself as the
        // error handler.
        addSubscription(mDataRepository.isUserMakeCall(request)
                .observeOn(mUIThread)
                .subscribe(result -> onUserCanMakeCall(result), this));
    }

    /**
     * The returned value is not inspected; any successful emission closes the dialog and advances
     * the step.
     */
    private void onUserCanMakeCall(CheckUserCanMakeCall result) {
        mView.dismissProgressDialog();
        mView.setStep(mNoteIndex);
    }
}
