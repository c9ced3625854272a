/*
 * Abstract paged presenter that lists a doctor's free time slots from a start date and lets the
 * user mark a contiguous range of them. setDoctorEventHelper supplies the doctor and the date,
 * with a missing date set to now. loadItems fetches the slots only when the helper is complete.
 * toggleEventSelection tracks the first and last positions and events of the range.
 * confirmSelection writes the chosen slot, stretched to the last slot's end time, back into the
 * helper and hands it to onEventConfirmed. onStart, clearInput and setEventDate each load 20
 * items.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.contract.doctor.DoctorEventsActivityView;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public abstract class BaseDoctorEventPresenter extends PagedPresenter {

    /**
     * position and event of the item which starts selection
     */
    private DoctorEvent selectedEvent;
    /**
     * -1 means no start is chosen. Positions are list indexes reported by the view through
     * toggleEventSelection.
     */
    private int firstPosition = -1;

    /**
     * position and event of the item which ends selection
     */
    private DoctorEvent secondSelectedEvent;
    private int secondPosition = -1;
    /**
     * This is the caller's object, not a copy: setDoctorEventHelper, setEventDate and
     * confirmSelection replace the event inside it.
     */
    private DoctorEventHelperDTO doctorEventHelper;

    public BaseDoctorEventPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void loadItems(final int offset, int limit) {
        super.loadItems(offset, limit);

        // A reload from offset 0 drops the selected range positions and events.
        if (this.offset == 0) {
            firstPosition = -1;
            secondPosition = -1;
            selectedEvent = null;
            secondSelectedEvent = null;
        }

        // Nothing is requested unless the helper has a doctor id and an event with a start date.
        // Otherwise the view keeps whatever it shows.
        if (doctorEventHelper != null && doctorEventHelper.getDoctorId() != null
                && doctorEventHelper.getDoctorEvent() != null && doctorEventHelper.getDoctorEvent().fromDate() != null) {

            // The shown events are cleared before each request, including requests for later
            // offsets.
            getBaseView().showEvents(null);
            // Requests free slots for the helper's doctor from its start date, sorted oldest
            // first, with the two nulls and 0 passed as given. The chain is subscribed on
            // mComputationThread and delivers on mUIThread.
            Subscription loadSubscription = mDataRepository.getFreeDoctorEvents(this.offset, limit, new GetDoctorTimesBody(
                    doctorEventHelper.getDoctorEvent().fromDate(),
                    doctorEventHelper.getDoctorId(),
                    null,
                    null, 0, SortTypeForDoctorEvents.BY_DATE_FROM_OLD)).map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .map(DoctorEventDTO.MAP)
                    .toList()
                    .subscribeOn(mComputationThread)
                    .observeOn(mUIThread)
                    .doOnNext(this::updateLoadingState)
                    .subscribe(this::onEventsLoaded, this);
            addSubscription(loadSubscription);
        }
    }

    private void updateLoadingState(List<DoctorEvent> events) {
        // An empty page ends paging: hasMore is true only when the page had at least one slot.
        hasMore = events.size() > 0;
        loading = false;
    }

    private void onEventsLoaded(List<DoctorEvent> events) {
        getBaseView().showEvents(events);
        getBaseView().onLoadFinished();
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }

    @Override
    public abstract DoctorEventsActivityView getBaseView();

    protected abstract void onEventConfirmed(DoctorEventHelperDTO eventHelperDTO);

    public Date getDoctorEventDate() {
        // Throws NullPointerException if no helper has been set or the helper has no event.
        return doctorEventHelper.getDoctorEvent().fromDate();
    }

    public void setDoctorEventHelper(DoctorEventHelperDTO doctorEventHelper) {
        this.doctorEventHelper = doctorEventHelper;

        // A missing start date is replaced with the current time so that loadItems can run. This
        // mutates the passed helper, since the field refers to the same object.
        if (doctorEventHelper != null && doctorEventHelper.getDoctorEvent() != null
                && this.doctorEventHelper.getDoctorEvent().fromDate() == null) {

            DoctorEventHelperDTO doctorEventHelperDTOnew = this.doctorEventHelper;

            DoctorEvent.Builder builder = doctorEventHelperDTOnew.getDoctorEvent().toBuilder();
            builder.setFromDate(new Date());
            doctorEventHelperDTOnew.setDoctorEvent(builder.build());
        }
    }

    /**
     * Selecting extends the range. With nothing chosen, position 5 becomes the start. Selecting 8
     * then sets the end to 8, and selecting 3 moves the start to 3. If only the start 5 exists and
     * 3 is selected, 5 becomes the end and 3 the start.
     */
    public void toggleEventSelection(DoctorEvent DoctorEvent, boolean isSelected, int position) {
        if (isSelected) {
            if (firstPosition != -1 && position < firstPosition) { // prev
                if (secondPosition == -1) {
                    // in case if selection start from last element
                    secondPosition = firstPosition;
                    secondSelectedEvent = selectedEvent;
                }

                firstPosition = position;
                selectedEvent = DoctorEvent;
                updateSelection();
            } else if (firstPosition < position && firstPosition != -1) { // next
                secondPosition = position;
                secondSelectedEvent = DoctorEvent;
                updateSelection();
            } else {
                // A first pick, or a pick at the current start, only records the start, and the
                // view is not told until a second position is chosen.
                firstPosition = position;
                selectedEvent = DoctorEvent;
            }
        } else {
            // Deselecting shrinks the range. With the range 3..8, deselecting 3 gives 8..8 and
            // deselecting 8 gives 3..3. When start and end are both the deselected position,
            // everything is cleared to -1 and null. Deselecting a start that has no end moves -1
            // and null into the start.
            if (firstPosition == secondPosition && firstPosition == position) {
                firstPosition = -1;
                secondPosition = -1;
                selectedEvent = null;
                secondSelectedEvent = null;
                updateSelection();
            } else if (position == firstPosition) {
                firstPosition = secondPosition;
                selectedEvent = secondSelectedEvent;
                updateSelection();
            } else {
                secondPosition = firstPosition;
                secondSelectedEvent = selectedEvent;
                updateSelection();
            }
        }
    }

    private void updateSelection() {
        // The view receives the raw positions, where -1 marks an unset end of the range.
        getBaseView().showEventCount(firstPosition, secondPosition);

    }

    public void setEventDate(Date date) {
        // Requires a helper with an event. Its start date is replaced and the list reloads through
        // clearInput, which in this class reloads but does not reset offset.
        DoctorEventHelperDTO doctorEventHelperDTO = doctorEventHelper;
        DoctorEvent eventDto = doctorEventHelperDTO.getDoctorEvent().toBuilder()
                .setFromDate(date)
                .build();
        doctorEventHelperDTO.setDoctorEvent(eventDto);
        clearInput();
    }

    public void confirmSelection() {
        // Shows the select-time error when there is no helper or no start slot.
        if (doctorEventHelper == null || selectedEvent == null) {
            getBaseView().showErrorMessage(mContext.getString(R.string.select_time));
            return;
        }

        // With a range, the confirmed event is the start slot with the end time of the last slot,
        // so a 09:00 start slot and a last slot ending 10:30 give one event ending 10:30.
        if (secondSelectedEvent != null) {
            doctorEventHelper.setDoctorEvent(
                    selectedEvent.toBuilder().
                    setToTime(secondSelectedEvent.toTime())
                    .build());
        } else {
            doctorEventHelper.setDoctorEvent(selectedEvent);
        }

        onEventConfirmed(doctorEventHelper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initViews runs before the first load so the view is set up before showEvents is called.
        getBaseView().initViews();
        loadItems(offset, 20);
    }
}
