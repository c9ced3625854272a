/*
 * Abstract base for screens that create a doctor event. When its view is created, it reads the
 * event data and payment flags from the fragment arguments, sets up the comment field and puts a
 * save button into the action bar. It then hands the data to the subclass's presenter before
 * attaching itself as that presenter's view. Tapping save calls saveEvent, which asks the
 * presenter to submit. The comment field may be an InputLayout or an EditText, so every read and
 * write checks its type.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Scroller;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class CreateNewDoctorEventAnyTypeFragment extends BaseFragment implements DoctorEventSelectionView {

    /**
     * Filled from the KEY_DOCTOR_EVENT_DTO argument only while still null, so a value already held
     * survives a later re-creation of the view.
     */
    protected DoctorEventHelperDTO eventDto;

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @BindView(R.id.il_comment)
    protected View ilComment;

    private TextView saveButton;

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * These are copied from the arguments each time the view is created. A missing key reads as
     * false, and a missing insurance item reads as null.
     */
    public boolean isOnline;
    public boolean isSelfPay;
    public boolean isInsurance;
    public CustomerInsurance insuranceItem;

    @Override
    protected abstract BaseAppointmentPresenter getPresenter();


    private void loadArguments() {
        if (eventDto == null) {
            eventDto = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
        if (getArguments()!=null){
            isOnline  = getArguments().getBoolean("isOnline");
            isSelfPay = getArguments().getBoolean("isSelfPay");
            isInsurance = getArguments().getBoolean("isInsurance");
            insuranceItem = (CustomerInsurance) getArguments().getSerializable("isInsurance_item");
        }
    }

    private void onSaveClicked(View view) {
        saveEvent();
    }

    private void setupCommentInput() {
        // Scrolling is set up only for an EditText; an InputLayout is left as it is.
        if (ilComment instanceof EditText) {
            ((EditText) ilComment).setScroller(new Scroller(getContext()));
            ((EditText) ilComment).setMaxLines(5);
            ((EditText) ilComment).setVerticalScrollBarEnabled(true);
            ((EditText) ilComment).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((EditText) ilComment).setMovementMethod(new ScrollingMovementMethod());
            // While focused, the comment field keeps touch events so it can scroll inside its parent
            ((EditText) ilComment).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (ilComment.hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // On an ACTION_SCROLL event the parent may intercept again, and the event
                        // is consumed. Returning false lets the EditText handle every other event
                        // itself.
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_SCROLL:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                return true;
                        }
                    }
                    return false;
                }
            });
        }
    }
    public synchronized void showSaveButton() {
        if (getActivity() != null) {
            // Any earlier button is removed first, so repeated calls leave at most one save button
            // attached.
            hideSaveButton();
            saveButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_save_text, null, false);
            saveButton.setOnClickListener(this::onSaveClicked);
            // A failure to attach is swallowed. saveButton stays set, so a later hideSaveButton
            // still tries to detach it.
            try {
                attachActionButton(saveButton);
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized void hideSaveButton() {
        // With no activity, nothing is detached and the reference is kept.
        if (getActivity() != null) {
            if (saveButton != null) {
                detachActionButton(saveButton);
                saveButton = null;
            }
        }
    }

    protected void saveEvent() {
        // Submits with two empty strings; subclasses can override saveEvent to send more.
        getPresenter().submit("","");
    }

    public void setComment(String comment) {
        // A null or empty comment leaves whatever text the field already shows.
        if (!TextUtils.isEmpty(comment)) {
            if (ilComment instanceof InputLayout) {
                ((InputLayout) ilComment).setText(comment);
            } else if (ilComment instanceof EditText) {
                ((EditText) ilComment).setText(comment);
            }
        }
    }

    @Override
    public String getDateText() {
        // Returns the comment field's text, or an empty string when the field is neither an
        // InputLayout nor an EditText.
        if (ilComment instanceof InputLayout) {
            return ((InputLayout) ilComment).getText().toString();
        } else if (ilComment instanceof EditText) {
            return ((EditText) ilComment).getText().toString();
        }
        return "";
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showCalendarDay(CalendarDay selectedDate, ClinicSmall clinicSmall) {
        BaseFragment calendar = ScreenFragments.createCalendarFragment(getFragmentManager(), selectedDate,clinicSmall);
        // Back to the calendar's own back-stack entry (the whole stack only when it has none), so the
        // home screen is not reopened on the way and its reload can't send the user home.
        popBackStackTo(calendar.getFragmentTag(), true);
        replaceFragment(calendar,true,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated calls getPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Unlike hideSaveButton, this neither checks for an activity nor clears saveButton.
        detachActionButton(saveButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before anything else, so eventDto and the flags are set when the
        // presenter receives them below.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setupCommentInput();
        hideMyLocationButton();
        showSaveButton();
        hideShadow();
        setActionBarColor(R.color.color_background_start);
        getPresenter().setEventData(eventDto,isSelfPay,isInsurance,isOnline,insuranceItem);
        // The presenter receives the event data before attachView, so it already holds that data
        // when the view is attached.
        getPresenter().attachView(this);
    }


}
