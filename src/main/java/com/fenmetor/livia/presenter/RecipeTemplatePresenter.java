/*
 * Cart presenter that saves the current basket as a named recipe template and then reloads that
 * template into the basket. saveRecipeTemplate reads the basket drugs once and builds a create or
 * edit request, depending on whether the basket manager already holds a template id. It then
 * fetches the saved template back, clears the basket and re-adds each template drug. Finally it
 * stores the template id and name in the basket manager and refreshes the title. updateTitle shows
 * the template name when both an id and a name exist, otherwise the cart title, and enables the
 * filter only when there is an id.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugListView;
import com.fenmetor.livia.contract.SearchFilterView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateDTO;
import com.fenmetor.livia.model.dto.request.CreateRecipeTemplateBody;
import com.fenmetor.livia.model.dto.request.OrderDrugBody;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.RecipeTemplate;

import java.util.List;

import rx.Observable;

public class RecipeTemplatePresenter extends BaseCartPresenter
{
	private SearchFilterView view;

	public RecipeTemplatePresenter()
	{
		BaseApplication.getAppComponent().injectRecipeTemplatePresenter(this);
	}

	public void saveRecipeTemplate(String name)
	{
		view.showProgressDialog();

		addSubscription(mBasketManager.getDrugs()
		                              .first()
		                              .filter(d -> d != null && d.size() > 0)
		                              .flatMap(Observable::from)
		                              .map(OrderDrugBody::new)
		                              .toList()
		                              .map(o -> new CreateRecipeTemplateBody(name, o))
		                              .flatMap(this::createOrEditTemplate)
		                              .flatMap(this::fetchTemplate)
		                              .subscribeOn(mIOThread)
		                              .observeOn(mUIThread)
		                              .filter(dto -> dto != null && dto.getId() != null)
		                              .doOnNext(dto -> saveTemplate(name, dto))
		                              .subscribe(this::onTemplateSaved, this));
	}

	private void saveTemplate(String name, BaseIdDTO response)
	{
		mBasketManager.saveRecipeTemplate(response.getId(), name);
	}

	private void onTemplateSaved(BaseIdDTO response)
	{
		view.dismissProgressDialog();
		view.showTemplateSaved();
		updateTitle();
	}

	private Observable<BaseIdDTO> createOrEditTemplate(CreateRecipeTemplateBody createRecipeTemplateBody)
	{
		// With a template id already in the basket manager, that template is edited; without one,
		// a new template is created.
		if(mBasketManager.getRecipeTemplateId() != null)
		{
			return mDataRepository.editRecipeTemplate(mBasketManager.getRecipeTemplateId(),
			                                          createRecipeTemplateBody);
		}
		else
		{
			return mDataRepository.createRecipeTemplate(createRecipeTemplateBody);
		}
	}

	private Observable<BaseIdDTO> fetchTemplate(BaseIdDTO createRecipeTemplateDTO)
	{
		return mDataRepository.getDetailRecipeTemplate(createRecipeTemplateDTO.getId())
		                               .filter(dto -> dto != null && dto.getTemplateId() != null)
		                               .flatMap(RecipeTemplateDTO.MAP)
		                               .flatMap(m -> loadTemplateDrugs(createRecipeTemplateDTO, m));
	}

	private Observable<BaseIdDTO> loadTemplateDrugs(BaseIdDTO createRecipeTemplateDTO, RecipeTemplate m)
	{
		// clearBasket runs once, when this Observable is built and before any template drug is
		// added; its result is only a seed and is replaced by the template's drug list.
		return Observable.just(mBasketManager.clearBasket())
		               .map(o -> m.drugs())
		               .flatMap(Observable::from)
		               .flatMap(this::createDrugOrder)
		               .toList()
		               .flatMap(drugs -> addTemplateDrugs(m,
		                                            createRecipeTemplateDTO,
		                                            drugs));
	}

	private Observable<BaseIdDTO> addTemplateDrugs(RecipeTemplate m,
	                                BaseIdDTO createRecipeTemplateDTO,
	                                List drugs)
	{
		// The server's template id and name are stored here, but saveTemplate runs later in the
		// chain and overwrites them with the response id and the name the user typed.
		mBasketManager.saveRecipeTemplate(m.id(), m.name());

		return Observable.just(createRecipeTemplateDTO);
	}

	private Observable<?> createDrugOrder(Drug drug)
	{
		return addDrugToBasket(drug);
	}

	private Observable<?> addDrugToBasket(Drug drug)
	{
		BasketOrderType basketOrderType;

		// Example: insurance id 7 gives CLAIM_ORDER with id 7, while no insurance id gives
		// SIMPLE_ORDER with -1, the same value the basket's stored id is compared against.
		if (mOrderReview.getInsuranceCompanyId() != null)
		{
			basketOrderType = BasketOrderType.CLAIM_ORDER;
		}
		else
		{
			basketOrderType = BasketOrderType.SIMPLE_ORDER;
		}

		long newInsuranceId = -1;
		if (mOrderReview.getInsuranceCompanyId() != null)
		{
			newInsuranceId = mOrderReview.getInsuranceCompanyId();
		}

		BasketOrderType previousOrderType = mBasketManager.getBasketOrderType();
		long previousOrderInsuranceId = mBasketManager.getBasketInsuranceId();

		// another order type or insurance company starts a new basket
		if (previousOrderInsuranceId != newInsuranceId || previousOrderType != basketOrderType)
		{
			mBasketManager.clearBasket();
		}

		mBasketManager.setBasketOrderType(basketOrderType, newInsuranceId);

		return mBasketManager.saveDrug(drug);
	}

	@Override
	protected  void showBasketDrugs(List<Drug> drugs)
	{
		super.showBasketDrugs(drugs);
	}

	private void updateTitle()
	{
		Long id = mBasketManager.getRecipeTemplateId();
		String recipeName = mBasketManager.getRecipeTemplateName();

		if (id != null && !TextUtils.isEmpty(recipeName)){
			view.showSearchQuery(recipeName);
		}
		else{
			view.showSearchQuery(mContext.getString(R.string.fragment_cart_title));
		}
		Log.i("CheckRecipe name: ", "id " + id + " name " + recipeName);
		view.setFilterEnabled(id != null);
	}

	public void refreshName()
	{
		view.showFilterError(mBasketManager.getRecipeTemplateName());
	}

	@Override
	public DrugListView getBaseView()
	{
		return view;
	}

	@Override
	public void attachView(BaseView2 view)
	{
		super.attachView(view);
		this.view = (SearchFilterView) view;
		reloadBasket();
	}
}
