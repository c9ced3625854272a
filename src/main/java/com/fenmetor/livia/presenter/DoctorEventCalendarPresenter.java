/*
 * Runs a doctor's event calendar. It loads the doctor's events for the selected day and clinic,
 * changes event statuses, blocks free slots by creating events, and opens the screens for creating
 * or rescheduling an event. attachView loads clinics first, and selectDay or onDayChanged store
 * the day; loadItems does nothing until a day is set and a user with an id is logged in. A status
 * change either patches the item at its list position or reloads clinics. Creating an event gives
 * the item a server id, so later status changes on it go through the update path.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicView;
import com.fenmetor.livia.contract.DoctorEventsView;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class DoctorEventCalendarPresenter extends BaseClinicPresenter
{

    /**
     * Set in attachView, and used by every callback below.
     */
    private DoctorEventsView view;

    /**
     * Set by onDayChanged or selectDay. While it is null, loadItems and openCreateEvent return
     * without doing anything.
     */
    private CalendarDay selectedDay;

    public DoctorEventCalendarPresenter()
    {
        BaseApplication.getAppComponent().inject( this );
    }

    /**
     * hasMore is true when the page had at least one event, and clearing loading allows the next
     * page to load.
     */
    private void setEvents( List<DoctorEvent> cities )
    {
        hasMore = cities.size() > 0;
        loading = false;
    }

    private void showEvents( List<DoctorEvent> city )
    {
        view.showDoctorEvents( city );
        view.dismissProgressDialog();
    }

    /**
     * With updateLocally, the row at position is replaced by a copy carrying the new status. For
     * FREE the id is also cleared, so a later FREE to BLOCKED change on that row takes the
     * create-event path in updateEventStatus. Without updateLocally, clinics are reloaded instead
     * of patching the row.
     */
    private void onEventStatusUpdated( boolean updateLocally, DoctorEventTypeStatus status,
                                       DoctorEvent event, int position, BaseDTO baseDTO )
    {
        view.showMessage( mContext.getString( R.string.success ) );

        if( updateLocally )
        {
            if( status == DoctorEventTypeStatus.FREE )
            {
                DoctorEvent.Builder builder = event.toBuilder();
                builder.setId( null );
                builder.setEventTypeStatus( status );
                view.updateDoctorEvent( builder.build(), position );
            }
            else
            {
                DoctorEvent.Builder builder = event.toBuilder();
                builder.setEventTypeStatus( status );
                view.updateDoctorEvent( builder.build(), position );
            }
        }
        else
        {
            loadClinics();
        }
        view.dismissProgressDialog();
    }

    /**
     * Copies the server-assigned id into the event. After that, a later updateEventStatus on this
     * row sends a status update instead of creating another event.
     */
    private void onEventCreated( DoctorEvent event, DoctorEventTypeStatus status, int position,
                                 BaseIdDTO baseIdDTO )
    {
        DoctorEvent.Builder builder = event.toBuilder();
        builder.setId( baseIdDTO.getId() );
        builder.setEventTypeStatus( status );
        view.updateDoctorEvent( builder.build(), position );
        view.dismissProgressDialog();
    }

    /**
     * Events that are null, have no status, or are BLOCKED are ignored. The rest are shown only
     * when a user with an id is logged in, with that user's id as the doctor id.
     */
    public void sendEventRequest(DoctorEvent event)
    {

        if(event == null){
            return;
        }

        if(event.eventTypeStatus()==null){
            return;
        }

        if(event.eventTypeStatus()==DoctorEventTypeStatus.BLOCKED){
            return;
        }

        if( mUserManager != null && mUserManager.hasUserWithId() )
        {
            view.showEventWithId(event, mUserManager.getUser().id());
        }
    }

    /**
     * Needs an event with an id and a start date, and a logged-in user with an id. The appointment
     * detail is fetched, its event DTO is mapped to a DoctorEvent, and a helper is built for
     * rescheduling.
     */
    public void rescheduleEvent(DoctorEvent event){
        if( event == null )
        {
            return;
        }
        if(event.id()==null){
            return;
        }

        if( event.fromDate() == null )
        {
            return;
        }

        if( mUserManager != null && mUserManager.hasUserWithId() )
        {
            addSubscription( mDataRepository.getAppointmentDetail( event.id(), "0" )
                                            .observeOn( mUIThread )
                                            .subscribe( new Action1<AppointmentDetailDto>()
                                            {
                                                @Override
                                                public void call( AppointmentDetailDto response )
                                                {
                                                    // The DTO is wrapped in Observable.just only so
                                                    // DoctorEventDTO.MAP can map it to a DoctorEvent.
                                                    addSubscription( Observable.just(
                                                            response.getDoctorEventDTO() )
                                                                               .map( DoctorEventDTO.MAP )
                                                                               .observeOn(
                                                                                       mUIThread )
                                                                               .subscribe(
                                                                                       new Action1<DoctorEvent>()
                                                                                       {
                                                                                           @Override
                                                                                           public void call( DoctorEvent doctorEvent )
                                                                                           {
                                                                                               getBaseView().dismissProgressDialog();
                                                                                               // The reschedule id and note come from the mapped
                                                                                               // event in the response, not from the event passed
                                                                                               // in; the doctor id comes from the logged-in user.
                                                                                               DoctorEventHelperDTO dto = new DoctorEventHelperDTO();
                                                                                               dto.setDoctorEvent(doctorEvent);
                                                                                               dto.setDoctorId(mUserManager.getUser().id());
                                                                                               dto.setRescheduling(true);
                                                                                               dto.setRescheduleId(doctorEvent.id());
                                                                                               dto.setNoteText(doctorEvent.description());
                                                                                               dto.setCustomer(doctorEvent.getCustomer());

                                                                                               view.showEventHelper( dto );


                                                                                               Log.d("getUpdatedEventDetail",
                                                                                                     "getUpdatedEventDetailcall");
                                                                                           }
                                                                                       } ) );

                                                }
                                            }, this ) );
        }
    }

    @Override
    protected void loadItems( int offset, int limit )
    {
        super.loadItems( offset, limit );
        // Events load only for a logged-in user with an id; otherwise the base paging call is the
        // only work done.
        if( mUserManager != null && mUserManager.hasUserWithId() )
        {
            if( selectedDay == null )
            {
                return;
            }
            if(selectedDay.getDate() == null){
                return;
            }
            // The view receives null before the request starts, and the fetched list once it
            // arrives.
            view.showDoctorEvents( null );
            // A missing clinic falls back to defaultClinic, and that fallback is kept in
            // selectedClinic.
            if(selectedClinic == null){
                selectedClinic = defaultClinic;
            }

            // The request uses the field this.offset, not the offset parameter. It sends the
            // selected day's date, the doctor's id and the clinic id, with results sorted by start
            // date, oldest first. subscribeOn moves the mapping to the computation thread, and the
            // subscription is kept in subscription.
            subscription = mDataRepository.getDoctorEvents( this.offset, limit, "",
                                                           new GetDoctorTimesBody(
                                                                   selectedDay.getDate(),
                                                                   mUserManager.getUser().id(),
                                                                   null,
                                                                   selectedClinic.clinicId(),
                                                                   1,
                                                                   SortTypeForDoctorEvents.BY_DATE_FROM_OLD ), "" )
                                          .map( response -> response.getItems() )
                                          .flatMap( list -> Observable.from( list ) )
                                          .map( DoctorEventDTO.MAP )
                                          .toList()
                                          .subscribeOn( mComputationThread )
                                          .observeOn( mUIThread )
                                          .doOnNext( cities -> setEvents( cities ) )
                                          .subscribe( cities -> showEvents( cities ), this );
        }

    }

    /**
     * Only stores the day; no reload is started here.
     */
    @Override
    protected void onDayChanged( CalendarDay day )
    {
        selectedDay = day;
    }

    @Override
    public CalendarDay getDay()
    {
        return selectedDay;
    }

    @Override
    public ClinicView getBaseView()
    {
        return view;
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (DoctorEventsView) baseView2;
        // Clinics load on attach because loading events needs selectedClinic or defaultClinic.
        loadClinics();
    }

    /**
     * Takes one of two paths. If the event has an id, its status is updated on the server. If it
     * has no id and goes from FREE to BLOCKED, a new event is created with that status. For
     * example, an event with no id going from FREE to BOOKED matches neither path, so nothing
     * happens and no dialog is shown.
     */
    public void updateEventStatus( DoctorEvent event, DoctorEventTypeStatus status, int position,
                                   boolean updateLocally )
    {
        if( event == null || status == null || event.eventTypeStatus() == null )
        {
            return;
        }

        if(event.id()!=null){
            view.showProgressDialog();
            addSubscription(
                    mDataRepository.updateDoctorEventStatus(event.id(), status)
                            .observeOn( mUIThread )
                            .subscribe( baseDTO -> onEventStatusUpdated( updateLocally, status,
                                                                         event, position,
                                                                         baseDTO ),
                                        this ) );
        }else if(event.eventTypeStatus()== DoctorEventTypeStatus.FREE && status == DoctorEventTypeStatus.BLOCKED){
            view.showProgressDialog();
            addSubscription(
                    mDataRepository.createEvent(new CreateEventBody(event, null,null, status,null, null))
                            .observeOn( mUIThread )
                            .subscribe( baseIdDTO -> onEventCreated( event, status, position,
                                                                     baseIdDTO ),
                                        this ) );
        }
    }

    /**
     * Opens event creation of type EVENT, preset to the selected day's date.
     */
    public void openCreateEvent()
    {
        if( selectedDay == null )
        {
            return;
        }

        DoctorEventHelperDTO dto = new DoctorEventHelperDTO( DoctorEventType.EVENT,
                                                             selectedDay.getDate() );
        view.showEventHelperDetails( dto );
    }

    /**
     * Does not load events by itself; the caller has to trigger loadItems afterwards.
     */
    public void selectDay( CalendarDay day, ClinicSmall clinic )
    {
        // A null day falls back to today. The clinic is stored as given, even null, and loadItems
        // then substitutes defaultClinic.
        selectedDay = day != null ? day : CalendarDay.from(new Date());
        selectedClinic = clinic;
    }
}
