/*
 * Loads and shows one drug for a DrugSelectionView, and reports banner clicks. loadDrug shows a
 * progress dialog and fetches the drug on the IO thread. It logs the raw DTO, maps it to a Drug,
 * and on the UI thread shows it and closes the dialog. attachView must run first because it sets
 * the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugSelectionView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DebugLog;

import rx.functions.Action1;

public class MedicineDetailPresenter extends BasePresenter {

	private DrugSelectionView view;

	/**
	 * Filled by the injection in the constructor; serves both the drug fetch and banner tracking.
	 */
	protected ExtendedModelService mDataRepository;

	MedicineDetailPresenter() {
		BaseApplication.getAppComponent().inject(this);
	}

	private void logDrug(DrugDTO drugDTO) {
		DebugLog.logInfoForObject(this, "drugDTO = " + drugDTO.toString());
	}

	private void showDrug(Drug drug) {
		view.showDrugSelected(drug);
		view.dismissProgressDialog();
	}

	@Override
	public BaseView2 getBaseView() {
		return view;
	}

	@Override public void attachView(BaseView2 baseView) {
		super.attachView(baseView);
		this.view = (DrugSelectionView) baseView;
	}

	/**
	 * The reply is ignored; only errors reach the presenter's error handler.
	 */
	public void trackBannerClick(int screenName, String bannerId) {
		TrackBannerRequestModel trackBannerRequestModel = new TrackBannerRequestModel();
		trackBannerRequestModel.setBannerId(bannerId);
		trackBannerRequestModel.setBannerScreen(screenName);

		addSubscription(mDataRepository.updateCountForBanner(trackBannerRequestModel)
				.subscribeOn(mIOThread).observeOn(mUIThread).subscribe(new Action1<BaseDTO>() {
					@Override public void call(BaseDTO baseDTO) {

					}
				}, this));
	}


	public void loadDrug(Long drugId) {
		view.showProgressDialog();

		// Logging happens before mapping, so the raw DTO is printed even if DrugDTO.MAP later
		// fails.
		addSubscription(mDataRepository.getDrug(drugId)
				.doOnNext(new Action1<DrugDTO>() {
					@Override public void call(DrugDTO drugDTO) {
						logDrug(drugDTO);
					}
				})
				.map(DrugDTO.MAP)
				.subscribeOn(mIOThread)
				.observeOn(mUIThread)
				.subscribe(new Action1<Drug>() {
					@Override public void call(Drug drug) {
						showDrug(drug);
					}
				},this));
	}

}
