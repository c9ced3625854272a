/*
 * Handles the first step of creating a doctor event. The caller stores a DoctorEventHelperDTO with
 * setHelperDto. submitEvent then writes the chosen type and the signed-in user's id into that DTO
 * and asks the view to show the next step for that type. setHelperDto and attachView must both run
 * before submitEvent, and the same DTO object travels on to the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorEventView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public class CreateNewDoctorEventPresenter extends BaseDataPresenter {

    private DoctorEventView view;
    private DoctorEventHelperDTO helperDto;


    public CreateNewDoctorEventPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void setHelperDto(DoctorEventHelperDTO helperDto) {
        this.helperDto = helperDto;
    }

    public void submitEvent(DoctorEventType type) {
        // Without a helper, an event inside it, or a type, the call returns silently and the view
        // is not touched.
        if (helperDto == null || helperDto.getDoctorEvent() == null || type == null) {
            return;
        }

        // The event is rebuilt through its builder with the new type and written back into the
        // helper, so the view receives the updated copy.
        DoctorEvent.Builder builder = helperDto.getDoctorEvent().toBuilder();
        builder.setEventType(type);
        helperDto.setDoctorEvent(builder.build());
        helperDto.setDoctorId(mUserManager.getUser()
                                         .id());

        // Only these three types move the view on; any other value leaves the screen as it is.
        switch (type) {
            case APPOINTMENT:
                view.showTimeStep(helperDto);
                break;
            case EVENT:
                view.showEventStep(helperDto);
                break;
            case REMINDER:
                view.showReminderStep(helperDto);
                break;
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (DoctorEventView) view;
    }

}
