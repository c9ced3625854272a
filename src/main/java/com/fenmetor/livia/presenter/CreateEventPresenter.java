/*
 * Creates a doctor event of type EVENT on top of BaseAppointmentPresenter. createEvent shows a
 * progress dialog and posts a CreateEventBody built from the helper's current doctor event. On the
 * UI thread it then closes the dialog and passes the title and description to the inherited
 * handleCreated. getEventType and isDataValid supply this event kind's type and its validation
 * rule, which is delegated to the event helper.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.view.CreateEventView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;

public class CreateEventPresenter extends BaseAppointmentPresenter {
    private CreateEventView view;

    public CreateEventPresenter() {
        BaseApplication.getAppComponent()
                       .inject(this);
    }

    @Override
    protected void createEvent(String title,
                               String description) {
        view.showProgressDialog();

        // Only the helper's doctor event goes into the body, and the other five fields are null.
        // The title and description are not sent and reach only the success callback.
        addSubscription(
                mDataRepository.createEvent(new CreateEventBody(eventHelper.getDoctorEvent(), null, null, null, null, null))
                                           .observeOn(mUIThread)
                                           .subscribe(
                                                   result -> onEventCreated(title, description, result),
                                                   this
                                           )
        );

    }

    private void onEventCreated(String title,
                                String description,
                                BaseIdDTO result) {
        // The returned id is not used; success only closes the dialog and hands the texts to
        // handleCreated, with null and false for its last two arguments.
        view.dismissProgressDialog();
        handleCreated(title, description, null, false);
    }

    @Override
    protected DoctorEventType getEventType() {
        return DoctorEventType.EVENT;
    }

    @Override
    protected boolean isDataValid() {
        return eventHelper.isDataValidToCreateEvent();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (CreateEventView) view;
    }

    @Override
    public CreateEventView getBaseView() {
        return view;
    }
}
