/*
 * Presenter for a paged list of doctor events. Attaching a view triggers refresh, which clears the
 * list, resets offset to zero, loads the pending-action statistics and then the first page of up
 * to EVENT_LIMIT events. loadItems maps each DTO to a DoctorEvent and updates the inherited paging
 * flags hasMore and loading before the page is shown. Status changes, event details and
 * rescheduling each act on one DoctorEvent and are gated by null checks, with details and
 * rescheduling also requiring a logged-in user; a successful status change reloads from the first
 * page. Errors from every subscription are passed to the presenter itself.
 */
package com.fenmetor.livia.presenter;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorEventsView2;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class DoctorEventsPresenter extends PagedPresenter
{
	/**
	 * Page size that refresh passes to loadItems, so each reload asks for at most 20 events
	 * starting at offset 0.
	 */
	private static final int EVENT_LIMIT = 20;

	private DoctorEventsView2 view;

	public DoctorEventsPresenter()
	{
		BaseApplication.getAppComponent().injectDoctorEventsPresenter(this);
	}

	@Override
	protected void loadItems(int offset, int limit)
	{
		super.loadItems(offset, limit);

		// The request sends empty strings and a body with null filters, zero and the
		// BY_ID_FROM_NEW sort; the items are converted one by one with DoctorEventDTO.MAP and
		// gathered back into a single list.
		addSubscription(mDataRepository.getDoctorEvents( offset, limit, "",  new GetDoctorTimesBody( null,null, null, null, 0, SortTypeForDoctorEvents.BY_ID_FROM_NEW ), "" )
									   .map(BaseListDTO::getItems)
									   .flatMap(Observable::from)
									   .map(DoctorEventDTO.MAP)
									   .toList()
									   .observeOn(mUIThread)
									   .doOnNext( new Action1<List<DoctorEvent>>()
											   {
												   @Override
												   public void call( List<DoctorEvent> doctorEvents )
												   {
													   // An empty page marks the end: a page of 20 events
													   // keeps hasMore true, while a page of 0 sets it
													   // false; loading is cleared in either case.
													   hasMore = doctorEvents.size() > 0;
													   loading = false;
												   }
											   } )
									   .subscribe( this::showEvents, this ) );
	}

	private void showEvents( List<DoctorEvent> doctorEvents)
	{
		view.showDoctorEvents( doctorEvents );
		view.dismissProgressDialog();
	}

	@Override
	public BaseView2 getBaseView()
	{
		return view;
	}

	@Override
	public void attachView(BaseView2 view)
	{
		super.attachView(view);
		this.view = (DoctorEventsView2) view;

		refresh();
	}

	/**
	 * Clears the shown events, then loads again from the first page.
	 */
	private void refresh()
	{
		view.clearEvents();
		offset = 0;

		loadOrdersStatistics();

		loadItems(offset, EVENT_LIMIT);
	}

	@Override
	public void clearInput()
	{
		super.clearInput();

		refresh();
	}

	private void loadOrdersStatistics()
	{
		addSubscription(  mDataRepository.getOrdersStatistics()
				.observeOn( mUIThread )
				.subscribe(this::showPendingCount, this));
	}

	private void showPendingCount(OrdersStatisticsDTO response)
	{
		// Example: 3 pending events show the plural hint with 3, 1 shows the singular hint, and 0
		// opens the calendar instead of showing any hint.
		if(response.getCountEventsPendingAction() > 0)
		{
			view.showEventError(response.getCountEventsPendingAction() > 1 ?
							    mContext.getString(R.string.new_appointments_hint,
			    									 Integer.valueOf(response.getCountEventsPendingAction())):
			    					   mContext.getString(R.string.new_appointment_hint,
			    							     			Integer.valueOf(response.getCountEventsPendingAction())));
		}
		else
		{
			view.openCalendar(true);
		}
	}

	public void changeEventStatus(DoctorEvent event,
								  DoctorEventTypeStatus eventTypeStatus,
								  int position,
								  boolean appointmentRead)
	{
		// Unless the event, its current status, its id and the target status are all non-null,
		// nothing happens, not even the progress indicator.
		if(event != null && eventTypeStatus != null && event.eventTypeStatus() != null && event.id() != null)
		{
			view.showStatusProgress();

			addSubscription(  mDataRepository.updateDoctorEventStatus( event.id(), eventTypeStatus )
											 .observeOn(mUIThread)
											 .subscribe(response -> onEventStatusChanged(appointmentRead,position,response), this));
		}
	}

	private void onEventStatusChanged(boolean markRead, int position, BaseDTO response)
	{
		view.showSnackbar(mContext.getString(R.string.success));

		// Both branches end with refresh reloading the first page; the markRead branch first shows
		// the total for the position and also requests the statistics, which refresh requests as
		// well.
		if(markRead)
		{
			view.showEventsTotal(position);
			loadOrdersStatistics();
			refresh();
		}
		else
		{
			refresh();
		}

		view.hideStatusProgress();
	}

	public void openEventDetails(DoctorEvent doctorEvent)
	{
		if(doctorEvent != null && doctorEvent.eventTypeStatus() != null && doctorEvent.eventTypeStatus() != DoctorEventTypeStatus.BLOCKED)
		{
			if(mUserManager != null && mUserManager.hasUserWithId())
			{
				view.onEventSelected(doctorEvent, mUserManager.getUser().id());
			}
		}
	}

	public void rescheduleEvent(DoctorEvent doctorEvent)
	{
		if(doctorEvent != null && doctorEvent.id() != null && doctorEvent.fromDate() != null)
		{
			if(mUserManager != null && mUserManager.hasUserWithId())
			{
				DoctorEventHelperDTO result = new DoctorEventHelperDTO();
				result.setDoctorEvent(doctorEvent);
				result.setDoctorId( mUserManager.getUser().id() );
				result.setRescheduling(true);
				result.setRescheduleId(doctorEvent.id());
				result.setCustomer(doctorEvent.getCustomer());

				view.showDoctorEventHelper(result);
			}
		}
	}
}
