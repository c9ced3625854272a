/*
 * Loads the user's orders page by page into one shared list and shows them with a date header
 * before each new month. A request runs from fetchOrders through loadItems, which appends the
 * mapped page to the list, ends paging on an empty page, rebuilds the headed list and hands it to
 * the view in onItemsLoaded. resetAndLoad restarts from offset 0 on start, on a RefreshOrdersEvent
 * from RxBus and when the status filter changes. The presenter also deletes selected orders and
 * reorders a past order by saving its drugs into the basket.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderSummaryView;
import com.fenmetor.livia.utils.BusEvents;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.RxBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class AbstractOrdersPresenter extends PagedPresenter {

    /**
     * Every order loaded since the last reset, in arrival order. It is appended inside the loading
     * pipeline before the switch to the UI thread and iterated elsewhere, hence the synchronized
     * wrapper.
     */
    private List<Order> orders = Collections.synchronizedList(new ArrayList<Order>());

    /**
     * Status ids sent as the server filter, joined into a comma list by fetchOrders and read by
     * isStatusEnabled; setStatusFilter replaces the reference rather than copying.
     */
    public List<Integer> statusIds = new ArrayList<>();
    /**
     * Overwritten by extractItems with the server's list on each fetched page.
     */
    private List<OrderStatusType> highlightedStatuses = new ArrayList<>();

    /**
     * Makes onItemsLoaded call hideOrderSummary on the first completed load of this presenter
     * only.
     */
    private boolean initialLoadDone = false;

    public AbstractOrdersPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToEvents();
        resetAndLoad();
    }

    private void subscribeToEvents() {
        addSubscription(RxBus.getInstance()
                .events()
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return o instanceof BusEvents.RefreshOrdersEvent;
                    }
                })
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        onRefreshEvent(o);
                    }
                }, Throwable::printStackTrace));
    }

    private void onRefreshEvent(Object o) {
        resetAndLoad();
    }

    /**
     * Drops every loaded order and all paging state, so the request starts at offset 0; the page
     * size of 20 matches the step onListScrolled adds to offset.
     */
    private void resetAndLoad() {
        orders.clear();
        offset = 0;
        hasMore = true;
        loading = false;
        getOrdersView().showProgressDialog();
        loadItems(offset, 20);
    }

    private OrderSummaryView getOrdersView() {
        return (OrderSummaryView) getBaseView();
    }

    /**
     * Orders fetched under the old filter are discarded before the first page is reloaded.
     */
    public void setStatusFilter(List<Integer> statusIds) {
        this.statusIds = statusIds;
        resetAndLoad();
    }

    public void openOrder(Order order) {
        getOrdersView().showOrderItem(order);
    }

    /**
     * All selected ids go to the server in one request, and orders leave the local list only after
     * it succeeds; failures go to this presenter's error handler, which also clears loading.
     */
    public void removeOrders(final ArrayList<Order> selectedOrders) {
        getBaseView().showLoadingDialog();
        addSubscription(mDataRepository.deleteOrder(buildDeleteRequest(selectedOrders))
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        onOrderRemoved(selectedOrders, baseDTO);
                    }
                }, this));
    }

    private DeleteOrder buildDeleteRequest(ArrayList<Order> selectedOrders) {
        DeleteOrder deleteOrderRequest = new DeleteOrder();
        List<Long> listId = new ArrayList<>();
        for (Order order : selectedOrders)
            listId.add(order.id());
        deleteOrderRequest.setListOrderId(listId);
        return deleteOrderRequest;
    }

    private void onOrderRemoved(ArrayList<Order> orders, BaseDTO baseDTO) {
        Log.d("removeOrderFromServer", "removeOrderFromServer");

        removeOrdersLocally(orders);
    }

    /**
     * List.remove drops the first element equal to each order, so matching depends on
     * Order.equals, and absent orders are skipped; the view receives the presenter's own list, not
     * a copy.
     */
    private void removeOrdersLocally(ArrayList<Order> orders) {
        for (Order order : orders)
            this.orders.remove(order);
        this.getBaseView().onRetry();
        getOrdersView().setOrders(this.orders);
    }

    // Inserts a header entry (an order carrying only a date) whenever the month or year changes
    protected List<Order> buildOrderListWithHeaders() {
        List<Order> orderListWithHeader = new ArrayList<>();
        Calendar currentCalendar = Calendar.getInstance();
        Calendar prevCalendar = Calendar.getInstance();
        // Iterating a synchronized list must hold its lock, or an append from loadItems during the
        // loop could throw ConcurrentModificationException.
        synchronized (orders) {
            for (Order order : orders) {
                // The first order gets a header here, and currentCalendar takes its date, so the
                // month check below adds no second header.
                if (orderListWithHeader.size() == 0) {
                    currentCalendar.setTime(order.date());
                    Order.OrderBuilder ob = Order.builder();
                    ob.setDate(order.date());
                    Order header = ob.build();
                    orderListWithHeader.add(header);
                }
                prevCalendar.setTime(order.date());

                // Each order is compared only with the one before it: months 3, 3, 2 of one year
                // give header, order, order, header, order, and the same month in two different
                // years also gets a header.
                boolean buildNewHeader = currentCalendar.get(Calendar.MONTH) != prevCalendar.get(Calendar.MONTH);
                if (!buildNewHeader) {
                    buildNewHeader = currentCalendar.get(Calendar.MONTH) == prevCalendar.get(Calendar.MONTH) && currentCalendar.get(Calendar.YEAR) != prevCalendar.get(Calendar.YEAR);
                }

                if (buildNewHeader) {
                    Order.OrderBuilder ob = Order.builder();
                    ob.setDate(order.date());
                    Order header = ob.build();
                    orderListWithHeader.add(header);
                }

                orderListWithHeader.add(order);
                currentCalendar.setTime(order.date());
            }
        }
        return orderListWithHeader;
    }

    @Override
    protected void loadItems(final int offset, final int count) {
        // The base sets loading and shows the progress dialog before the request is made.
        super.loadItems(offset, count);

        // The page is flattened, each DTO is mapped to an Order through BaseOrderDTO.MAP, and the
        // results are collected back into one list.
        addSubscription(fetchOrders(offset, count)
                .flatMap(new Func1<List<BaseOrderDTO>, Observable<BaseOrderDTO>>() {
                    @Override
                    public Observable<BaseOrderDTO> call(List<BaseOrderDTO> converatableOrderDTOs) {
                        return Observable.from(converatableOrderDTOs);
                    }
                })
                .flatMap(BaseOrderDTO.MAP)
                .toList()
                .doOnNext(new Action1<List<Order>>() {
                    @Override
                    public void call(List<Order> orderList) {
                        // Appending before the UI hop means the shared list already holds this
                        // page when the headers are rebuilt.
                        orders.addAll(orderList);
                    }
                })
                .observeOn(mUIThread)
                .doOnNext(new Action1<List<Order>>() {
                    @Override
                    public void call(List<Order> orders1) {
                        // An empty page ends paging; hasMore only becomes true again through a
                        // reset.
                        updateHasMore(orders1);
                    }
                })
                .observeOn(mComputationThread)
                .flatMap(new Func1<List<Order>, Observable<? extends List<Order>>>() {
                    @Override
                    public Observable<? extends List<Order>> call(List<Order> orders) {
                        // The page passed in is ignored; the headed list is rebuilt from every
                        // loaded order.
                        return groupOrdersByMonth(orders);
                    }
                })
                .subscribeOn(mComputationThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<List<Order>>() {
                    @Override
                    public void call(List<Order> orders) {
                        onItemsLoaded(offset, orders);
                    }
                }, this));

    }

    private void updateHasMore(List<Order> orders1) {
        if (orders1.size() <= 0) {
            hasMore = false;
        }
    }

    private Observable groupOrdersByMonth(List<Order> orders) {
        return Observable.just(buildOrderListWithHeaders());
    }

    private void onItemsLoaded(int offset, List<Order> orderList) {
        // The view gets a freshly built list, and orderList supplies only its size.
        getOrdersView().showOrderList(buildOrderListWithHeaders());
        // True only when offset is 0 and nothing at all has been loaded.
        getOrdersView().setOrderLoading(offset == 0 && orderList.size() == 0);
        getOrdersView().dismissProgressDialog();
        if (!initialLoadDone) {
            initialLoadDone = true;
            getOrdersView().hideOrderSummary();
        }
        loading = false;
    }

    @Override
    public void clearInput() {
        // The base first resets offset to 0 and clears hasMore and loading, so this reload starts
        // at the first page; highlightedStatuses is kept.
        super.clearInput();
        orders.clear();
        loadItems(offset, 20);
    }

    /**
     * Neither notifies the view nor starts a load.
     */
    public void clearOrders() {
        orders.clear();
        highlightedStatuses.clear();
    }

    /**
     * Only the id of the argument is used; the full order, with its drugs, is fetched from the
     * server.
     */
    public void reorder(Order orderPresenter) {
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.getOrder(orderPresenter.id())
                .flatMap(OrderDTO.MAP)
                .observeOn(mUIThread)
                .subscribe(new Action1<Order>() {
                    @Override
                    public void call(Order orderPresenterOrder) {
                        getBaseView().dismissProgressDialog();
                        // A null order or drug list ends the reorder with only the progress dialog
                        // dismissed.
                        if (orderPresenterOrder != null && orderPresenterOrder.drugs() != null) {
                            List<OrderItem> toOrder = new ArrayList<>();
                            List<OrderItem> alternatives = new ArrayList<>();
                            for (int i = 0; i < orderPresenterOrder.drugs().size(); i++) {
                                if (!orderPresenterOrder.drugs().get(i).hasAlternative())
                                    toOrder.add(orderPresenterOrder.drugs().get(i));
                                else
                                    alternatives.add(orderPresenterOrder.drugs().get(i));
                            }
                            // Each active alternative replaces, in place, every toOrder item whose
                            // alternativeToItemId equals its itemId. For example, item A with
                            // alternativeToItemId 7 and an active item B with itemId 7 give
                            // toOrder [B]. Inactive or unmatched alternatives are dropped.
                            for (int i = 0; i < alternatives.size(); i++) {
                                OrderItem alternative = alternatives.get(i);
                                for (int j = 0; j < toOrder.size(); j++) {
                                    if (alternative.itemId()
                                            .equals(toOrder.get(j).alternativeToItemId()))
                                        if (alternative.active() != null && alternative.active()) {
                                            toOrder.set(j, alternative);
                                        }
                                }
                            }
                            addDrugsToBasket(toOrder);
                        }
                    }
                }, this));
    }

    /**
     * Each drug is saved in its own subscription on the IO thread, with results delivered on the
     * UI thread; a drug that maps to null is filtered out and never reaches onDrugAdded.
     */
    private void addDrugsToBasket(final List<OrderItem> toOrder) {
        for (int i = 0; i < toOrder.size(); i++) {
            final int I = i;
            final Drug drug = Drug.fromOrderItemForReOrder(toOrder.get(i));
            addSubscription(Observable.just(drug)
                    .filter(new Func1<Drug, Boolean>() {
                        @Override
                        public Boolean call(Drug drug) {
                            return drug != null;
                        }
                    })
                    .flatMap(new Func1<Drug, Observable<? extends Long>>() {
                        @Override
                        public Observable<? extends Long> call(Drug drug) {
                            return mBasketManager.saveDrug(drug);
                        }
                    })
                    .observeOn(mUIThread)
                    .subscribeOn(mIOThread)
                    .subscribe(
                            drugId -> onDrugAdded(I, toOrder, drugId),
                            this::onAddDrugError
                    ));
        }
    }

    /**
     * The summary opens when the save for the last index reports, whatever order the separate
     * saves finish in; an empty list never opens it.
     */
    private void onDrugAdded(int i, List<OrderItem> toOrder, Long drugId) {
        if (i == toOrder.size() - 1)
            getOrdersView().showOrderSummary(new OrderReviewDTO());
    }

    /**
     * Runs once for each failed save, so several failures show several snackbars.
     */
    private void onAddDrugError(Throwable throwable) {
        getOrdersView().showErrorSnackbar(throwable.getMessage());
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
    }

    /**
     * Each id gets a comma, then the last character is cut: [3, 5] builds "3,5," and sends "3,5";
     * an empty list sends "".
     */
    protected Observable<List<BaseOrderDTO>> fetchOrders(final int offset, final int itemsPerPage) {
        String Ids = "";
        for (int i = 0; i < statusIds.size(); i++) {
            Ids = Ids + statusIds.get(i) + ",";
        }
        Ids = Ids.length() > 1 ? Ids.substring(0, Ids.length() - 1) : "";
        final String idsString = Ids;
        // The repository call sits inside flatMap, so it is made only when the returned observable
        // is subscribed, using the joined idsString.
        return Observable.just(new ListBody(offset, itemsPerPage))
                .flatMap(new Func1<ListBody, Observable<? extends BaseListDTO<BaseOrderDTO>>>() {
                    @Override
                    public Observable<? extends BaseListDTO<BaseOrderDTO>> call(ListBody listBody) {
                        return mDataRepository.getOrders(listBody, idsString);
                    }
                })
                .map(baseListDTO -> extractItems(baseListDTO));
    }

    /**
     * Before returning the page items, this replaces highlightedStatuses with the list from this
     * response.
     */
    private List extractItems(BaseListDTO baseOrderDTOBaseListDTO) {
        highlightedStatuses = baseOrderDTOBaseListDTO.getRedCircleStatusIds();
        return baseOrderDTOBaseListDTO.getItems();
    }

    /**
     * With a null or empty filter, every status reports as disabled.
     */
    public boolean isStatusEnabled(OrderStatusType orderStatusType) {
        if (statusIds != null && statusIds.size() > 0) {
            Log.d("isEnabled", (statusIds.contains(orderStatusType.getStatusId())) + "");
            return statusIds.contains(orderStatusType.getStatusId());
        } else
            return false;
    }

    public boolean isHighlighted(OrderStatusType keyForValue) {
        DebugLog.logDebugForObject(this, "ORDER_STATUS_TYPE :-" + keyForValue + " isHighlighted " + highlightedStatuses.contains(keyForValue));
        return highlightedStatuses.contains(keyForValue);
    }
}
