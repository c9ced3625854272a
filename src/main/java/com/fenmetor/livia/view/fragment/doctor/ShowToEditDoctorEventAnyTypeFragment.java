/*
 * Base screen for showing a doctor event so it can be edited, leaving the concrete presenter to
 * subclasses. When the view is created it reads the event from the arguments, adds an edit button
 * to the action area, hands the event to the presenter and attaches itself as the view. The edit
 * button routes clicks to the presenter's submitEvent, and the comment field ilComment is read and
 * written whether it is bound as an InputLayout or a plain EditText.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;
import com.fenmetor.livia.presenter.doctor.DoctorEventPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class ShowToEditDoctorEventAnyTypeFragment extends BaseFragment implements DoctorEventTypeView {

    @BindView(R.id.il_comment)
    protected View ilComment;

    private TextView editTextButton;

    /**
     * Taken from the fragment arguments only while still null, so a value set earlier by a
     * subclass or a previous view creation is kept.
     */
    protected DoctorEvent doctorEvent;

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    private void loadDoctorEventArgument() {
        if (doctorEvent == null) {
            doctorEvent = (DoctorEvent) getArguments().getSerializable("KEY_DOCTOR_EVENT");
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected abstract DoctorEventPresenter getPresenter();

    private void onEditTextButtonClick(View view) {
        getPresenter().submitEvent();
    }

    /**
     * Synchronized with removeEditTextButton so the old button is detached before a new one is
     * inflated, keeping at most one in the action area; with no activity there is nothing to
     * inflate into and it returns.
     */
    public synchronized void showEditTextButton() {
        if (getActivity() == null) {
            return;
        }
        removeEditTextButton();
        editTextButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_edit_text, null, false);
        editTextButton.setOnClickListener(view -> onEditTextButtonClick(view));
        try {
            attachActionButton(editTextButton);
        } catch (Exception e) {
        }
    }

    public synchronized void removeEditTextButton() {
        if (getActivity() != null && editTextButton != null) {
            detachActionButton(editTextButton);
            editTextButton = null;
        }
    }

    public void setCommentText(DoctorEvent event) {
        // Leaves the field as it is when the event is null or has an empty description, so
        // existing input is not cleared; a view of any other type is ignored.
        if (event != null && !TextUtils.isEmpty(event.description())) {
            if (ilComment instanceof InputLayout) {
                ((InputLayout) ilComment).setText(event.description());
            } else if (ilComment instanceof EditText) {
                ((EditText) ilComment).setText(event.description());
            }
        }
    }

    public void openMainScreen() {
        replaceFragment(
                MainFragment
                        .newInstance(getFragmentManager(), false, true, 0, null)
                , false, true);
    }

    @Override
    public void showCalendarDay(CalendarDay calendarDay, ClinicSmall clinicSmall) {

    }

    @Override
    public String getDateText() {
        // Stays empty when ilComment is neither an InputLayout nor an EditText.
        String text = "";
        if (ilComment instanceof InputLayout) {
            text = ((InputLayout) ilComment).getText().toString();
        } else if (ilComment instanceof EditText) {
            text = ((EditText) ilComment).getText().toString();
        }
        return text;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        detachActionButton(editTextButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The event must be loaded before the presenter receives it below, and setEvent runs
        // before attachView so the presenter has its event when the view is attached.
        loadDoctorEventArgument();
        doctorEvent.isPaymentSuccess();
        super.onViewCreated(view, savedInstanceState);
        hideMyLocationButton();
        showEditTextButton();
        hideShadow();
        showActionBar();
        getPresenter().setEvent(doctorEvent);
        getPresenter().attachView(this);
        showEventStatus(doctorEvent != null ? doctorEvent.eventTypeStatus() : null, doctorEvent.isOnline());
    }
}
