/*
 * Lets the user pick free appointment time for a doctor on one day at one clinic. setHelper stores
 * a shared DoctorEventHelperDTO and fixes the day and clinic. loadItems requests that day's free
 * events page by page, and onEventsReceived shows each page and merges it into events, where
 * mergeEvents preselects the range the helper already holds. selectEvent keeps a start and end
 * position, and confirmSelection writes the chosen range back into the same helper before passing
 * it to the view. setHelper, onDayChanged and confirmSelection change the helper in place, so
 * anyone holding it sees the changes.
 */
package com.fenmetor.livia.presenter;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicDetailView2;
import com.fenmetor.livia.contract.ClinicView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class DoctorTimesPresenter extends BaseClinicPresenter {
    /**
     * Bounds of the selected range; -1 means unset. When both are -1 nothing is selected, and only
     * then does mergeEvents preselect from the helper.
     */
    private int startIndex = -1;
    private int endIndex = -1;

    /**
     * Events at startIndex and endIndex, kept alongside them so confirmSelection can read times
     * and payment fields without going back to the list.
     */
    private DoctorEvent startEvent;
    private DoctorEvent endEvent;

    private DoctorEventHelperDTO helperDto;
    /**
     * Every free event loaded since the last first-page request; it is cleared when offset is 0
     * and in onStart.
     */
    private List<DoctorEvent> events = new ArrayList<>();

    private ClinicDetailView2 view;

    public DoctorTimesPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void onEventsLoaded(List<DoctorEvent> events) {
        // An empty page ends paging.
        this.hasMore = events.size() > 0;
        loading = false;
    }

    private void onEventsReceived(List<DoctorEvent> events) {
        view.showEvents(events);
        // The view gets the raw page first. Merging afterwards may then call highlightSelection
        // with indices into the grown list.
        mergeEvents(events);
        view.dismissProgressDialog();
    }

    private void saveAppointment() {
        // A helper whose customer has an id goes to showClinicEvent, otherwise to
        // showClinicEventDetails; helperDto must be non-null here.
        if (helperDto.getCustomer() != null && helperDto.getCustomer().id() != null)
            view.showClinicEvent(helperDto);
        else
            view.showClinicEventDetails(helperDto);
    }

    private void highlightSelection() {
        view.showEventCount(startIndex, endIndex);
    }

    private void mergeEvents(List<DoctorEvent> mergeEvents) {
        if (events == null) events = new ArrayList<>();

        int lastPosition = 0;

        if(events.size() > 0) {
            // the search starts again at the last already loaded event
            lastPosition = events.size() - 1;
        }

        events.addAll(mergeEvents);

        // Preselection happens only while both bounds are unset, so once any index is found, later
        // pages are not scanned. The loop does not break, so when several events match, the last
        // one wins. Example: with 20 events loaded and a page of 20 merged, indices 19 to 39 are
        // checked.
        if (startIndex == -1 && endIndex == -1) {
            if (helperDto != null && helperDto.isDataValidToCreateAppointment()) {
                for (int i = lastPosition; i < events.size(); i++) {
                    if (events.get(i).fromDateWithTime() != null && events.get(i).fromDateWithTime().equals(helperDto.getDoctorEvent().fromDateWithTime())) {
                        startIndex = i;
                        startEvent = events.get(i);
                    }

                    if (events.get(i).toDateWithTime() != null && events.get(i).toDateWithTime().equals(helperDto.getDoctorEvent().toDateWithTime())) {
                        endIndex = i;
                        endEvent = events.get(i);
                    }
                }

                // Highlights even when only one bound matched.
                if (startIndex != -1 || endIndex != -1) {
                    highlightSelection();
                }
            }
        }
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // A first-page request resets the selection and the accumulated events, so positions from
        // an earlier load are not mixed with new ones.
        if (this.offset == 0) {
            startIndex = endIndex = -1;
            startEvent = endEvent = null;
            if (events != null) events.clear();
        }

        // Falls back to defaultClinic; selectedClinic and defaultClinic are inherited from
        // BaseClinicPresenter.
        if (selectedClinic == null) {
            selectedClinic = defaultClinic;
        }

        // Nothing is requested unless the helper has a doctor id and an event with a from-date.
        // setHelper fills in a missing from-date, so a helper with an event passes the last check.
        if (helperDto!= null && helperDto.getDoctorId() != null && helperDto.getDoctorEvent() != null && helperDto.getDoctorEvent().fromDate() != null) {
            subscription = mDataRepository.getFreeDoctorEvents(this.offset, limit, new GetDoctorTimesBody(helperDto.getDoctorEvent().fromDate(), helperDto.getDoctorId(), null, selectedClinic.clinicId(), 0,SortTypeForDoctorEvents.BY_DATE_FROM_OLD))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .map(DoctorEventDTO.MAP)
                    .toList()
                    .subscribeOn(mComputationThread)
                    .observeOn(mUIThread)
                    .doOnNext(this::onEventsLoaded)
                    .subscribe(this::onEventsReceived, this);
        }


    }

    @Override
    public CalendarDay getDay() {
        // The calendar shows the helper event's from-date, or today when that is missing.
        if (helperDto != null && helperDto.getDoctorEvent() != null && helperDto.getDoctorEvent().fromDate() != null)
            return CalendarDay.from( helperDto.getDoctorEvent().fromDate());
        else
            return CalendarDay.from(new Date());
    }

    @Override
    protected void onDayChanged(CalendarDay day) {
        // This changes helperDto itself, because the local holds the same reference. Only the
        // from-date (the day loadItems asks for) moves; helperDto and its event must be non-null.
        DoctorEventHelperDTO doctorEventHelperDTO = helperDto;
        DoctorEvent.Builder builder = helperDto.getDoctorEvent().toBuilder();
        builder.setFromDate(day.getDate());
        doctorEventHelperDTO.setDoctorEvent(builder.build());
    }

    @Override
    public ClinicView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (ClinicDetailView2) baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the view and events before loadClinics, so stale events are not kept while
        // clinics are reloaded.
        view.clearView();
        if (events != null) events.clear();
        loadClinics();
    }

    public void setHelper(DoctorEventHelperDTO helper) {
        this.helperDto = helper;
        if (helperDto != null && helperDto.getDoctorEvent() != null) {
            // Without a from-date it is set to now, so getDay shows today and loadItems asks
            // for that day's free events.
            if (helperDto.getDoctorEvent().fromDate() == null) {
                DoctorEventHelperDTO helperDTO = helperDto;
                DoctorEvent.Builder builder = helperDto.getDoctorEvent().toBuilder();
                builder.setFromDate(new Date());
                helperDTO.setDoctorEvent(builder.build());
            }

            // The event's own clinic wins when it has a clinic id; otherwise the default clinic is
            // used. Both branches are skipped when the helper or its event is null, which leaves
            // selectedClinic as it was.
            if (helperDto.getDoctorEvent().clinicId() != null)
                selectedClinic = helperDto.getDoctorEvent().getClinicSmall();
            else
                selectedClinic = defaultClinic;
        }
    }

    public void selectEvent(DoctorEvent doctorEvent, boolean selected, int position) {
        // When selecting, a position before the current start becomes the new start, and if there
        // was no end the old start becomes the end. A position after the start becomes the end.
        // With no start yet, or when the start is selected again, only the start is set and
        // nothing is highlighted. Example: start 5 with no end, then selecting 3, gives start 3
        // and end 5.
        if (selected) {
            if (startIndex != -1 && position < startIndex) {
                // position < startPosition
                if (endIndex == -1) {
                    endIndex = startIndex;
                    endEvent = startEvent;
                }

                startIndex = position;
                startEvent = doctorEvent;
                highlightSelection();
            } else if (startIndex < position && startIndex != -1) {
                // position > startPosition, but startPosition selected
                endIndex = position;
                endEvent = doctorEvent;
                highlightSelection();
            } else {
                // first selecting
                startIndex = position;
                startEvent = doctorEvent;
            }
        } else {
            // When deselecting, a one-item range clears both bounds. Removing the start moves the
            // end into the start, which clears the selection when there is no end. Any other
            // position collapses the end onto the start. Example: start 3 and end 7, then
            // deselecting 7, gives start 3 and end 3.
            if (startIndex == endIndex && startIndex == position) {
                // deselect single value
                startIndex = endIndex = -1;
                startEvent = endEvent = null;
                highlightSelection();
            } else if (position == startIndex) {
                startIndex = endIndex;
                startEvent = endEvent;
                highlightSelection();
            } else {
                endIndex = startIndex;
                endEvent = startEvent;
                highlightSelection();
            }
        }
    }

    public void confirmSelection() {
        // Without a start event nothing is saved, and the view shows the select_time message.
        if (helperDto != null && startEvent != null) {
            if (endEvent != null) {
                // With an end event, the start event is extended to end at endEvent's to-time and
                // takes its payment, insurance and online fields from endEvent.
                DoctorEvent.Builder builder = startEvent.toBuilder();
                builder.setToTime(endEvent.toTime());
                builder.setTransactionAmount(endEvent.transactionAmount());
                builder.setMpesaImage(endEvent.mpesa_image());
                builder.setPayType(endEvent.payType());
                builder.setInsuranceCompanyName(endEvent.insurance_company_name());
                builder.setInsuranceCompanyImage(endEvent.insurance_company_image());
                builder.setIsOnline(endEvent.isOnline());
                builder.setIsInsurened(endEvent.isInsurened());
                helperDto.setDoctorEvent(builder.build());
            }
            else{
                // For a single slot, the start event keeps its own times but takes the payment,
                // insurance and online fields from the helper's current event, so details set
                // earlier on the helper survive the replacement.
                DoctorEvent.Builder builder = startEvent.toBuilder();
                builder.setIsInsurened(helperDto.getDoctorEvent().isInsurened());
                builder.setTransactionAmount(helperDto.getDoctorEvent().transactionAmount());
                builder.setMpesaImage(helperDto.getDoctorEvent().mpesa_image());
                builder.setPayType(helperDto.getDoctorEvent().payType());
                builder.setInsuranceCompanyName(helperDto.getDoctorEvent().insurance_company_name());
                builder.setInsuranceCompanyImage(helperDto.getDoctorEvent().insurance_company_image());
                builder.setIsOnline(helperDto.getDoctorEvent().isOnline());
                helperDto.setDoctorEvent(builder.build());
            }

            saveAppointment();
        } else {
            view.showErrorSnackbar(mContext.getString(R.string.select_time));
        }
    }
}
