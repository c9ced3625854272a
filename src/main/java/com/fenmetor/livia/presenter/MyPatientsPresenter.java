/*
 * Keeps a paged patient list for a CustomerView, plus a top-five list loaded on every start. Pages
 * are fetched with the current filter ids joined by commas and appended to patients. A customer
 * returned from another screen is put at the top with a highlight, and a one-hour timer restores
 * the entry afterwards. A chosen customer goes to whichever pending form setPendingForms stored,
 * or back to the view. Timers live in their own CompositeSubscription, which is cleared on stop
 * and on reload.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CustomerView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyPatientsPresenter extends PagedListPresenter implements MyPatientsFragment.OnLayoutReadyListener {

	private CustomerView view;

	PopupCounter mPopUpManager;

	/**
	 * Holds every loaded page in order; clearItems empties it.
	 */
	private final List<Customer> patients = Collections.synchronizedList(new ArrayList<Customer>());

	/**
	 * Holds only the highlight timers added through addSubscription2; clearing it cancels any
	 * pending highlight reset.
	 */
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	private List<Integer> filterIds = new ArrayList<>();

	private OrderReviewDTO orderReview;
	private DoctorEventHelperDTO doctorEventHelper;
	private ClaimFormDTO claimForm;

	public MyPatientsPresenter() {
		BaseApplication.getAppComponent().inject(this);
	}

	private void showTopPatients(List<Customer> customers) {
		view.showCustomers(customers);
	}

	/**
	 * Drops null DTOs and customers without an id, then keeps the first five; for example, seven
	 * valid entries give five.
	 */
	private void loadTopPatients() {
		addSubscription(mDataRepository.getMyTopPatients()
				.map(BaseListDTO::getItems)
				.flatMap(Observable::from)
				.filter(dto -> dto != null)
				.map(CustomerDTO.MAP)
				.filter(customer -> customer.id() != null)
				.take(5)
				.toList()
				.observeOn(mUIThread)
				.subscribe(customers -> showTopPatients(customers), this));
	}

	private void addSubscription2(Subscription subscription) {
		subscriptions.add(subscription);
	}


	// Puts the customer back with the highlight cleared, at the given index if it is valid.
	private List<Customer> updateCustomerSelection(Long customerId,
								Customer removed, Integer index) {
		// indexOf relies on Customer equality. If the customer is no longer in the list, nothing
		// changes and the list is returned as it is.
		final int i = patients.indexOf(removed);
		if (i >= 0) {
			patients.remove(removed);

			final Customer.CustomerBuilder builder = removed.toBuilder();
				builder.setHighlighted(false);

			final Customer updated = builder.build();

			final int position = index >= 0 ? index : i;
			patients.add(position, updated);
		}
		return patients;
	}

	private void showPatientsAfterUpdate(List list) {
		view.showDependents(patients);
		view.clearCustomers();
	}

	/**
	 * The inherited offset and filterText go into the request together with the limit and the
	 * joined filter ids.
	 */
	private Observable<BaseListDTO<CustomerDTO>> fetchPatients(int limit, String filtersIds, Integer seconds) {
		return mDataRepository.getMyPatients(offset, limit, filterText, filtersIds);
	}

	private void onPatientsPageLoaded(List<Customer> customers) {
		if (customers != null){
			patients.addAll(customers);
		}
		// A page of 20 or more means more may follow; a shorter page ends paging.
		hasMore = customers.size() >= 20;

		loading = false;
	}

	private void onPatientsLoaded(List<Customer> customers) {
			view.showCustomerOptions(customers);
		getBaseView().dismissProgressDialog();
	}

	/**
	 * Resets offset, hasMore and loading before loading, so the next page starts from offset 0.
	 */
	public void setFilter(List<Integer> filterIds){
		this.filterIds = filterIds;
		offset = 0;
		hasMore =  true;
		loading = false;

		loadNextPage();
	}

	/**
	 * The pending forms are checked in the order order review, doctor event, claim form, and only
	 * the first non-null one receives the customer. With none set, onCustomerSelected runs; a null
	 * customer does nothing.
	 */
	public void sendCustomerBack(Customer customerModel){
		if(customerModel != null){
			if (orderReview != null) {
				orderReview.setCustomer(customerModel);
				view.showCustomerOrderReview(orderReview);
			} else if (doctorEventHelper != null) {
				doctorEventHelper.setCustomer(customerModel);
		        view.showDoctorEvent(doctorEventHelper);
			} else if (claimForm != null) {
				claimForm.setCustomer(customerModel);
				view.showClaimForm(claimForm);
			} else {
				view.onCustomerSelected(customerModel);
			}
		}
	}

	@Override
	public void onLayoutReady(){
		// The counter is incremented only when the popup is actually shown.
		boolean newPopupAvailable = mPopUpManager.canShowNewPatientPopup();
		if(newPopupAvailable) {
			view.hideCustomers();
			mPopUpManager.incrementNewPatientCount();
		}
	}

	/**
	 * Joins the filter ids without a trailing comma; for example, [3, 7] gives "3,7", and an empty
	 * list gives "". The fetch starts after a 100 ms delay.
	 */
	@Override protected void loadItems(int seconds, final int limit) {
		super.loadItems(seconds, limit);

		String tempFilterId = "";
		for (int i=0; i<filterIds.size(); i++){
			if (i == filterIds.size()-1) tempFilterId+=String.valueOf(filterIds.get(i));
			else tempFilterId+=String.valueOf(filterIds.get(i))+",";
		}
		final String filtersIds = tempFilterId;

		loadSubscription = Observable.just(1)
				.delay(100L, TimeUnit.MILLISECONDS)
				.flatMap(delay -> fetchPatients(limit, filtersIds, delay))
				.map(BaseListDTO::getItems)
				.flatMap(Observable::from)
				.filter(dto -> dto != null)
				.map(CustomerDTO.MAP)
				.filter(customer -> customer.id() != null)
				.toList()
				.observeOn(mUIThread)
				.doOnNext(new rx.functions.Action1<List<Customer>>() {
					@Override
					public void call(List<Customer> customers) {
						onPatientsPageLoaded(customers);
					}
				})
				.subscribe(new rx.functions.Action1<List<Customer>>() {
					@Override
					public void call(List<Customer> customers) {
						onPatientsLoaded(customers);
					}
				}, this);
	}

	@Override protected void clearItems() {
		patients.clear();
	}

	@Override public BaseView getBaseView() {
		return view;
	}

	@Override
	public void reloadItems() {
		super.reloadItems();
		subscriptions.clear();
	}


	@Override public void attachView(BaseView2 baseView) {
		super.attachView(baseView);
		this.view = (CustomerView) baseView;
	}

	public void handleCustomerResult(Intent data) {
		if (data != null) {
			// Matches the returned customer first by equality on a highlighted copy, then by
			// phone; when several phones match, the last one wins.
			Customer customer = (Customer) data.getSerializableExtra("KEY_CUSTOMER");
			if (customer != null && customer.id() != null) {
				final Customer.CustomerBuilder builder = customer.toBuilder();
				builder.setHighlighted(true);
				Customer customerUpdated = builder.build();
				int indexOfUpdatedCustomer = patients.indexOf(customerUpdated);
				if (indexOfUpdatedCustomer < 0){
					for (Customer currentPatient : patients){
						if (currentPatient.phone().equals(customerUpdated.phone())){
							indexOfUpdatedCustomer = patients.indexOf(currentPatient);
							customerUpdated = currentPatient;
						}
					}
				}
				// When a match is found, the list's own entry is removed, so that entry, not the
				// returned one, moves to the top.
				if (indexOfUpdatedCustomer >= 0) {
					customerUpdated = patients.get(indexOfUpdatedCustomer);
					patients.remove(indexOfUpdatedCustomer);
				}

				// Inserted at index 0. The timer later puts it back at its old index; for a new
				// customer the index is -1, so it returns to the position it holds at that moment.
				patients.add(0, customerUpdated);
				view.showDependents(patients);
				view.showNoCustomers();

					// Clear the highlight after one hour.
					addSubscription2(
						Observable.zip(
								Observable.timer(3600000L, TimeUnit.MILLISECONDS, mUIThread),
								Observable.just(customerUpdated),
								Observable.just(indexOfUpdatedCustomer),
								(tick, selected, index) -> updateCustomerSelection(tick, selected, index)
						)
						.subscribeOn(mIOThread)
						.observeOn(mUIThread)
						.subscribe(new rx.functions.Action1<List<Customer>>() {
							@Override
							public void call(List<Customer> customers) {
								showPatientsAfterUpdate(customers);
							}
						}, new rx.functions.Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								throwable.printStackTrace();
							}
						}));
			}
		}
	}

	public void showFilters() {
		view.showDoctorEventDetails(doctorEventHelper, filterText);
	}

	/**
	 * Deletes the patient on the server, then passes the customer to showCustomer; the local
	 * patients list is not changed here.
	 */
	public void removePatient(final Customer customer) {
		getBaseView().showProgressDialog();
		addSubscription(mDataRepository.removeMyPatient(customer.id())
		.subscribeOn(mIOThread)
				.observeOn(mUIThread)

				.subscribe(new rx.functions.Action1<BaseDTO>() {

					@Override
					public void call(BaseDTO baseDTO) {

						getBaseView().dismissProgressDialog();
						view.showCustomer(customer);
						getBaseView().dismissProgressDialog();
					}
				},this));
	}

	/**
	 * Any of the three may be null; sendCustomerBack uses the first one that is not.
	 */
	public void setPendingForms(OrderReviewDTO orderReview, DoctorEventHelperDTO doctorEventHelper, ClaimFormDTO claimForm) {
		this.orderReview = orderReview;
		this.doctorEventHelper = doctorEventHelper;
		this.claimForm = claimForm;
	}

	@Override public void onStart() {
		super.onStart();

		loadTopPatients();
	}

	/**
	 * Cancels any highlight timers that are still pending.
	 */
	@Override public void onStop() {
		super.onStop();
		subscriptions.clear();
	}
}
