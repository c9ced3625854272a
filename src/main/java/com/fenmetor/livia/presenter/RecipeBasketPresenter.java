/*
 * Moves drugs from recipe templates or past orders into the local basket through mBasketManager;
 * Defaults.USER_ROLE decides which of the two is used. initWithReview stores the view and the
 * order review before loading. The review's insurance id then decides whether templates are listed
 * or the basket is cleared. reorderOrder swaps in active alternative items and saves each drug,
 * and shows the order review once every save has reported back.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateSmallDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.RecipeTemplate;
import com.fenmetor.livia.presenter.model.RecipeTemplateSmall;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrdersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter for the basket screen. In one mode it lists recipe templates and loads a chosen
 * template into the basket. In the other it pages orders and re-adds an order's drugs to the
 * basket. Defaults.USER_ROLE picks the mode.
 */
public class RecipeBasketPresenter extends BaseDataPresenter {
    /**
     * Page number handed to loadOrders, with a fixed page size of 20.
     */
    protected int page = 0;
    private OrdersView view;
    private OrderReviewDTO orderReview;
    /**
     * Every loaded page of orders is appended here, and nothing in this class clears it.
     */
    private List<Order> orders = Collections.synchronizedList(new ArrayList<Order>());
    /**
     * Counts reorder save callbacks. reorderDrugs resets it, and onDrugAdded compares it with the
     * item count.
     */
    private int savedDrugCount = 0;
    /**
     * Status filter for orders, which loadOrders joins into a comma-separated parameter; an empty
     * list sends no ids.
     */
    public List<Integer> statusIds = new ArrayList<>();

    //region Constructors
    public RecipeBasketPresenter() {
        super();
        statusIds = new ArrayList<>();
        BaseApplication.getAppComponent().inject(this);
    }
    //endregion

    //region Basket
    private Observable<Long> addDrugToBasket(Drug drug) {
        return mBasketManager.saveDrug(drug);
    }

    private Observable<Boolean> addTemplateToBasket(RecipeTemplate template, List<Long> ids) {
        // Records the template's id and name on the basket, then emits true.
        mBasketManager.saveRecipeTemplate(template.id(), template.name());
        return Observable.just(true);
    }

    private Observable<Boolean> addRecipeTemplate(RecipeTemplate template) {
        // clearBasket is called as soon as this method runs, before anything subscribes. The chain
        // then saves each drug of the template and waits for all saves through toList. Only after
        // that is the basket tagged with the template, and a template with no drugs is still
        // tagged.
        return Observable.just(mBasketManager.clearBasket()).map(integer -> template.drugs()).flatMap(drugs -> Observable.from(drugs))
                .flatMap(drug -> addDrugToBasket(drug))    // add each drug to basket
                .toList()                                       // collect into list
                .flatMap(ids -> addTemplateToBasket(template, ids));    // mark new basket as template
    }
    //endregion

    //region REORDER
    private void onDrugAdded(int index, List<OrderItem> list, Long rowId) {
        // The review is shown only when the callbacks for all list positions have arrived; earlier
        // callbacks show nothing.
        savedDrugCount++;
        // For example, with three items the count goes 1, 2, 3 and the review appears on the third
        // callback. A failed save never calls this method, so the count stays short and no review
        // is shown.
        if (savedDrugCount == list.size())
            view.showOrderReview(orderReview);
    }

    private void showError(Throwable e) {
        view.showErrorSnackbar(e.getMessage());
    }
    //endregion

    //region Load orders and recipe templates
    private void loadData() {
        // Role 8: with no order review, or no positive insurance id, the screen lists the
        // templates for the basket's insurance id. Otherwise the basket is cleared and the
        // template buttons are hidden.
        if (Defaults.USER_ROLE == 8) {
            if (orderReview == null || orderReview.getInsuranceCompanyId() == null || orderReview.getInsuranceCompanyId() <= 0L) {
                // Load recipe templates
                view.showProgressDialog();
                // The empty state is shown first. Only basket or template actions hide it later;
                // the arrival of the template list does not.
                view.showOrdersEmpty();
                addSubscription(mDataRepository     // load basket templates
                        .getRecipeTemplates(mBasketManager.getBasketInsuranceId())
                        .map(listDTO -> listDTO.getItems())
                        .flatMap(mapDTOList -> Observable.from(mapDTOList))
                        .filter(dto -> (dto != null) && (dto.getTemplateId() != null))
                        .map(RecipeTemplateSmallDTO.MAP)
                        .toList()
                        .observeOn(mUIThread)
                        .subscribe(
                                recipeTemplates -> showDrugs(recipeTemplates), this)
                );
            } else {
                mBasketManager.clearBasket();
                view.hideTemplateButtons();
            }
        }

        // This check is independent of the one above, so a role that is neither 8 nor 4 loads
        // nothing.
        if (Defaults.USER_ROLE == 4) {
            // Load orders
            view.setOrdersRefreshing(orderReview != null && orderReview.isOrderForClaim());
            getBaseView().showProgressDialog();
            if (mUserManager != null && mUserManager.hasUserWithId()) {
                // Fetches one page of 20, maps each DTO through an observable mapper, collects the
                // page and appends it to orders. The list is then passed through unchanged on the
                // computation thread and shown on the UI thread. Without a user with an id,
                // nothing is requested.
                addSubscription(loadOrders(page, 20)
                        .flatMap(listDTO -> Observable.from(listDTO))
                        .flatMap(baseDTO -> BaseOrderDTO.MAP.call(baseDTO))
                        .toList()
                        .doOnNext(
                                ordersList -> orders.addAll(ordersList))
                        .observeOn(mUIThread)
                        .doOnNext(ordersList -> onOrdersLoaded(ordersList))
                        .observeOn(mComputationThread)
                        .flatMap(new Func1<List<Order>, Observable<? extends List<Order>>>() {
                            @Override
                            public Observable<? extends List<Order>> call(List<Order> orders) {
                                return Observable.just(orders);
                            }
                        })
                        .subscribeOn(mComputationThread)
                        .observeOn(mUIThread)
                        .subscribe(
                                orders -> showOrders(orders), this)
                );
            }
        }
    }
    //endregion

    protected Observable<List<BaseOrderDTO>> loadOrders(int counter, final int perPage) {
        // Joins statusIds with commas and drops the trailing one. [3, 7] builds "3,7," and becomes
        // "3,7", and [5] gives "5". An empty list leaves the length at 0 and yields no ids.
        String ids = "";
        for (int i = 0; i < statusIds.size(); i++)
            ids += String.valueOf(statusIds.get(i)) + ",";

        Integer idsSize = ids.length();
        ids = idsSize > 1 ? ids.substring(0, idsSize - 1) : "";
        final String statusIdsParam = ids;

        // flatMap defers getOrders until the returned observable is subscribed, so the request
        // runs on whatever scheduler the caller subscribes on.
        return Observable.just(new ListBody(counter, perPage, 1, true))
                .flatMap(new Func1<ListBody, Observable<? extends BaseListDTO<BaseOrderDTO>>>() {
                    @Override
                    public Observable<? extends BaseListDTO<BaseOrderDTO>> call(ListBody body) {
                        return mDataRepository.getOrders(body, statusIdsParam);
                    }
                })
                .map(listDTO -> extractItems(listDTO));
    }

    private void reorderDrugs(List<OrderItem> list) {
        savedDrugCount = 0;
        for (int i = 0; i < list.size(); i++) {
            final Drug reorderDrug = Drug.fromOrderItemForReOrder(list.get(i));
            final int position = i;
            // Each item gets its own subscription on the IO thread. A null conversion result is
            // filtered out, but defaultIfEmpty(null) still delivers one callback with a null row
            // id, so that item counts toward the total. Errors go to showError and are not
            // counted. An empty list starts nothing, so no review is shown.
            addSubscription(Observable.just(reorderDrug)
                    .filter(drug -> drug != null)
                    .flatMap(
                            new Func1<Drug, Observable<? extends Long>>() {
                                @Override
                                public Observable<? extends Long> call(Drug drug) {
                                    return mBasketManager
                                            .saveDrug(reorderDrug);
                                }
                            })
                    .defaultIfEmpty(null)
                    .observeOn(mUIThread)
                    .subscribeOn(mIOThread)
                    .subscribe(
                            rowId -> onDrugAdded(position, list, rowId),
                            e -> showError(e)));
        }
    }

    //region Actions
    private void onBasketChanged(boolean refreshing, Integer itemsCount) {
        view.dismissProgressDialog();
        if (refreshing)
            view.openSearch();
        else
            view.hideOrdersEmpty();
    }

    private Observable<Integer> clearBasketIfTemplate(RecipeTemplateSmall recipeTemplate, BaseDTO baseDTO) {
        // Clears the basket only when the deleted template is the one the basket was built from.
        // With basket template 12, deleting 12 clears the basket, while deleting 5 emits 0 and
        // leaves it as it is.
        if ((mBasketManager.getRecipeTemplateId() != null) && (recipeTemplate.id() == mBasketManager.getRecipeTemplateId().longValue()))
            return mBasketManager.clearBasket();
        else
            return Observable.just(0);
    }

    private void onTemplateDeleted(int position, Integer plinkisceCount) {
        view.dismissProgressDialog();
        view.removeItem(position);
    }

    //region Loading helpers
    private List<BaseOrderDTO> extractItems(BaseListDTO<BaseOrderDTO> response) {
        response.getRedCircleStatusIds();
        return response.getItems();
    }

    private void showDrugs(List<RecipeTemplateSmall> recipeTemplates) {
        view.showRecipeTemplates(recipeTemplates);
        view.dismissProgressDialog();
    }

    private void onOrdersLoaded(List<Order> ordersList) {
        ordersList.size();
    }

    /**
     * Receives the page from the load pipeline, whose lambda parameter shadows the orders field,
     * so only the latest page reaches the view.
     */
    private void showOrders(List<Order> orders) {
        getBaseView().dismissProgressDialog();
        view.showOrders(orders);
    }

    private void onTemplateRecipeAdded(Boolean itemsCount) {
        view.dismissProgressDialog();
        view.hideOrdersEmpty();
    }
    //endregion

    //endregion

    //region Public API
    public void initWithReview(BaseView2 view, OrderReviewDTO orderReview) {
        // Sets the view and the review before loadData, which reads both. This class has no
        // attachView override, so this method is what sets the typed view.
        super.attachView(view);
        this.view = (OrdersView) view;
        this.orderReview = orderReview;
        loadData();
    }

    public void onTemplateSelected(RecipeTemplateSmall recipeTemplate) {
        // Role 8 only. It fetches the template details and skips a missing or id-less result. It
        // then replaces the basket contents with the template's drugs and hides the empty state.
        if (Defaults.USER_ROLE == 8) {
            if (recipeTemplate != null) {
                view.showProgressDialog();
                addSubscription(mDataRepository
                        .getDetailRecipeTemplate(recipeTemplate.id())
                        .filter(recipeTemplateDTO -> (recipeTemplateDTO != null) && (recipeTemplateDTO.getTemplateId() != null))
                        .flatMap(recipeTemplateDTO -> RecipeTemplateDTO.MAP.call(recipeTemplateDTO))
                        .flatMap(template -> addRecipeTemplate(template))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(
                                aBoolean -> onTemplateRecipeAdded(aBoolean), this));
            }
        }
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void refreshBasket(boolean refreshing) {
        if (Defaults.USER_ROLE == 8) {
            view.showProgressDialog();
            addSubscription(
                    mBasketManager.clearBasket()
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(
                                    baskedCount -> onBasketChanged(refreshing, baskedCount))
            );
        }
    }

    public boolean hasInsurance() {
        return (orderReview != null) && (orderReview.getInsuranceCompanyId() != null) && (orderReview.getInsuranceCompanyId() > 0);
    }

    public void deleteRecipeTemplate(RecipeTemplateSmall recipeTemplate, final int position) {
        if (Defaults.USER_ROLE == 8) {
            if (recipeTemplate != null) {
                view.showProgressDialog();
                // Deletes the template on the server, clears the local basket if it came from this
                // template, and then removes the row at the captured position.
                addSubscription(mDataRepository
                        .deleteRecipeTemplate(recipeTemplate.id())
                        .flatMap(baseDTO -> clearBasketIfTemplate(recipeTemplate, baseDTO))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(count -> onTemplateDeleted(position, count), this));
            }
        }
    }
    //endregion

    public void reorderOrder(Order order) {
        getBaseView().showProgressDialog();

        addSubscription(mDataRepository.
                getOrder(order.id())
                .flatMap(dto -> OrderDTO.MAP.call(dto))
                .observeOn(mUIThread)
                .subscribe(
                        new Action1<Order>() {
                            @Override
                            public void call(Order order) {
                                getBaseView().dismissProgressDialog();

                                if (order != null && order.drugs() != null) {
                                    List<OrderItem> orderItemsToReorder = new ArrayList<>();
                                    List<OrderItem> orderItemsToReorderAlternative = new ArrayList<>();

                                    for (int i = 0; i < order.drugs().size(); i++) {
                                        // Items without an alternative form the reorder list in
                                        // their original order. Items that have one are held aside
                                        // as candidates.
                                        if (!order.drugs().get(i).hasAlternative()) {
                                            orderItemsToReorder.add(order.drugs().get(i));
                                        } else {
                                            orderItemsToReorderAlternative.add(order.drugs().get(i));
                                        }
                                    }

                                    for (int i = 0; i < orderItemsToReorderAlternative.size(); i++) {
                                        OrderItem orderItem = orderItemsToReorderAlternative.get(i);
                                        for (int j = 0; j < orderItemsToReorder.size(); j++) {
                                            // An active candidate replaces every list item whose
                                            // alternativeToItemId equals its itemId, keeping the
                                            // slot. For example, item A with alternativeToItemId 9
                                            // becomes C when C has itemId 9 and active is true.
                                            // Inactive or null-active candidates, and candidates
                                            // no item points to, are dropped. If several match one
                                            // slot, the last one wins.
                                            if (orderItem.itemId().equals(orderItemsToReorder.get(j).alternativeToItemId()) && orderItem.active() != null && orderItem.active()) {
                                                orderItemsToReorder.set(j, orderItem);
                                            }
                                        }
                                    }
                                    reorderDrugs(orderItemsToReorder);
                                }
                            }
                        },
                        this));
    }

}
