/*
 * Shows a customer's doctor events as a paged list and lets the doctor change, block, open or
 * reschedule single events. attachView and setSelectedIds both clear the view's list and request
 * the first page, sending the selected ids comma-joined along with the customer id. Results arrive
 * on the UI thread, where paging flags are updated before the page is shown. Status changes
 * rewrite one row in place by its list position instead of reloading.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorEventsListView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DoctorEventPresenter extends PagedPresenter {

    /**
     * Filter ids for the event request; replacing them through setSelectedIds reloads from the
     * first page.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private Customer customer;

    private DoctorEventsListView doctorEventView;

    /**
     * Joins the ids with commas and cuts the trailing one, e.g. [3, 7] builds "3,7," and returns
     * "3,7"; no ids gives an empty string.
     */
    private String joinSelectedIds() {
        String result = "";
        String joinedIds = "";
        for (int i = 0; i < selectedIds.size(); i++) {
            joinedIds += selectedIds.get(i) + ",";
        }
        result = joinedIds.length() > 1 ? joinedIds.substring(0, joinedIds.length() - 1) : "";
        return result;
    }

    private void applyStatusChange(DoctorEventTypeStatus status, DoctorEvent tag, int position, BaseDTO dto) {
        // Returning an event to FREE also clears its id, so a later BLOCKED change on that row
        // goes through the create branch of changeEventStatus.
        if (status == DoctorEventTypeStatus.FREE) {
            doctorEventView.updateDoctorEvent(tag.toBuilder()
                            .setId(null)
                            .setEventTypeStatus(status)
                            .build(),
                    position);
        } else {
            doctorEventView.updateDoctorEvent(tag.toBuilder()
                            .setEventTypeStatus(status)
                            .build(),
                    position);
        }
        doctorEventView.refreshView();
    }

    /**
     * Stores the id of the newly created event so that later status changes on that row take the
     * update path.
     */
    private void onEventCreated(DoctorEvent tag, DoctorEventTypeStatus status, int position, BaseIdDTO baseIdDTO) {
        doctorEventView.updateDoctorEvent(tag.toBuilder()
                        .setId(baseIdDTO.getId())
                        .setEventTypeStatus(status)
                        .build(),
                position);
        doctorEventView.refreshView();
    }

    /**
     * Runs before appendEvents: an empty page ends paging, and any other page allows one more
     * request.
     */
    private void onEventsLoaded(List<DoctorEvent> list) {
        hasMore = list.size() > 0;
        loading = false;
    }

    private void appendEvents(List<DoctorEvent> list) {
        doctorEventView.showDoctorEvents(list);
        doctorEventView.dismissProgressDialog();
    }

    public DoctorEventPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return doctorEventView;
    }

    @Override
    protected void loadItems(int page, int per_page) {
        super.loadItems(page, per_page);
        // super.loadItems has already run, so paging state advances even when no request is sent.
        if (customer == null || customer.id() == null) {
            return;
        }

        // Asks for events sorted by id, newest first, and flattens the list DTO into DoctorEvent
        // items, giving one list per page.
        Observable<List<DoctorEvent>> events = mDataRepository.getDoctorEvents(page,
                per_page,
                joinSelectedIds(),
                new GetDoctorTimesBody(null, null, customer.id(), null, 0, SortTypeForDoctorEvents.BY_ID_FROM_NEW),
                "")
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(DoctorEventDTO.MAP)
                .toList();

        addSubscription(events.observeOn(mUIThread)
                .doOnNext(list -> onEventsLoaded(list))
                .subscribe(list -> appendEvents(list), this));
    }

    @Override
    public void clearInput() {
        super.clearInput();
        // Requests 20 items from the offset left after the base class resets its input.
        loadItems(offset, 20);
    }

    /**
     * Events with an id are updated on the server. An id-less FREE slot can only become BLOCKED,
     * by creating a new event from it, and any other id-less change is ignored without showing
     * progress.
     */
    public void changeEventStatus(DoctorEvent tag, DoctorEventTypeStatus status, int position) {
        if (tag == null || status == null || tag.eventTypeStatus() == null) return;
        if (tag.id() != null) {
            doctorEventView.showEventProgress();
            addSubscription(mDataRepository.updateDoctorEventStatus(tag.id(),status)
                    .observeOn(mUIThread)
                    .subscribe(dto -> applyStatusChange(status, tag, position, dto), this));
        } else if (tag.eventTypeStatus() == DoctorEventTypeStatus.FREE && status == DoctorEventTypeStatus.BLOCKED) {
            doctorEventView.showEventProgress();
            addSubscription(mDataRepository
                    .createEvent(new CreateEventBody(tag,
                            null,
                            null,
                            status,
                            null,
                            null))
                    .observeOn(mUIThread)
                    .subscribe(dto -> onEventCreated(tag, status, position, dto), this));
        }
    }


    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The first page is requested at once, so setCustomer must be called before attaching; a
        // customer set later is not fetched until the next reload.
        doctorEventView = (DoctorEventsListView) view;
        reloadFirstPage();
    }

    /**
     * Clears the shown rows first so that results for a new filter are not mixed with old ones.
     */
    private void reloadFirstPage() {
        doctorEventView.resetImagingList();
        loadItems(offset, 20);
    }

    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        reloadFirstPage();
    }

    public void selectEvent(DoctorEvent item) {
        if (item == null || item.eventTypeStatus() == null) {
            return;
        }
        // BLOCKED events are never opened, and nothing happens without a user that has an id.
        if (item.eventTypeStatus() != DoctorEventTypeStatus.BLOCKED && mUserManager != null && mUserManager.hasUserWithId()) {
            doctorEventView.showEventWithId(item, mUserManager.getUser().id());
        }
    }

    public void rescheduleEvent(DoctorEvent item) {
        if (item == null || item.id() == null || item.fromDate() == null) {
            return;
        }
        // Needs a logged-in user with an id, who becomes the doctor; the event's own id becomes
        // the reschedule target.
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            DoctorEventHelperDTO doctorEventHelperDTO = new DoctorEventHelperDTO();
            doctorEventHelperDTO.setDoctorEvent(item);
            doctorEventHelperDTO.setDoctorId(mUserManager.getUser().id());
            doctorEventHelperDTO.setRescheduling(true);
            doctorEventHelperDTO.setRescheduleId(item.id());
            // The customer is rebuilt from the user fields stored on the event, not from the
            // presenter's customer field.
            Customer.CustomerBuilder builder = Customer.builder();
            builder.setId(item.userId());
            builder.setName(item.userName());
            builder.setPhotoUrl(item.userAvatar());
            builder.setPhone(item.userPhone());
            builder.setCustomerIdBackend(item.userBackEndImage());
            builder.setCustomerIdFrontend(item.userForntEndImage());
            builder.setDateBirthday(item.userDob());
            doctorEventHelperDTO.setCustomer(builder.build());
            doctorEventView.showEventHelper(doctorEventHelperDTO);
        }
    }
}
