/*
 * Drives the home screen for a BannerView. When the view attaches, the presenter starts several
 * independent loads: settings, basket size, prescription count, viewed vlogs followed by
 * notification counts, and a version check. Each result goes to a private handler that updates the
 * view or the user manager on the UI thread. Rx chains are registered through addSubscription, and
 * most pass this presenter as their error handler. Several one-time screen flags are stored as
 * strings in the user manager, where empty or "0" means not yet seen. The view field is set only
 * in attachView, so public methods that touch view need it attached first.
 */
package com.fenmetor.livia.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BannerView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.MainListForRating;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.RatingListItemModel;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.RequestAvailableNowModel;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.abstracts.UserProfilePresenter;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.presenter.model.Updater;
import com.fenmetor.livia.utils.AppInfo;
import com.fenmetor.livia.utils.BadgeUtils;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.api.ApiClient;
import com.fenmetor.livia.view.models.NotificationReadRequest;
import com.fenmetor.livia.view.models.NotificationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class MainPresenter extends UserProfilePresenter {

	/**
	 * Null until attachView casts the attached BaseView2; loadNotificationCount checks it before
	 * use.
	 */
	private BannerView view;

	protected SocketConnection mSocketConnection;
	PaymentApiHelp paymentApiHelp;

	public MainPresenter() {
		// Injection runs before the check below so mSocketConnection is already filled in; if it
		// is still null, no socket is created.
		BaseApplication.getAppComponent().inject(this);
		if (mSocketConnection != null) {
			mSocketConnection.createSocket(true, 1);
		}
	}

	/**
	 * Sends the app version name and user role, maps the reply to an Updater and passes it to
	 * handleUpdater on the UI thread.
	 */
	private void checkVersion(){
		addSubscription(mDataRepository.getVersionInfo( new UpdaterBody(1, AppInfo.getVersionName(mContext), Defaults.USER_ROLE))
				.observeOn(mUIThread)
				.map(UpdaterDTO.MAP)
				.subscribe(new Action1<Updater>() {
					@Override public void call(Updater updater) {
						handleUpdater(updater);
					}
				},this));
	}

	/**
	 * Uses a plain Retrofit call rather than Rx, so addSubscription does not track it. The body is
	 * read once as a string, logged and parsed with Gson. The view is updated only when it is
	 * attached and all three counts are non-null; for example, a reply missing the vlog count
	 * changes nothing on screen.
	 */
	private void loadNotificationCount(){
		Call<ResponseBody> callNotificationCount = ApiClient.INSTANCE.getApiService().getNotificationCount();
		callNotificationCount.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if(response!=null && response.body()!=null) {
					try {
						String ee=response.body().string();
						Log.d("encryptResp", ee);
						NotificationResponse notificationResponse=new Gson().fromJson(ee,NotificationResponse.class);


						if(notificationResponse!=null && notificationResponse.getData()!=null && view!=null &&  notificationResponse.getData().getNotificationCount()!=null && notificationResponse.getData().getVlogCount()!=null && notificationResponse.getData().getMessageCount()!=null ) {
							view.showNotificationCounts(notificationResponse.getData().getNotificationCount(),notificationResponse.getData().getVlogCount(),notificationResponse.getData().getMessageCount());
						}

					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// Failures are ignored, so the counts already on screen stay as they were.
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {

			}
		});
	}

	/**
	 * Only the basket size reaches the view; for example, three drugs call scrollToBanner(3).
	 */
	private void loadBasketCount(){
		addSubscription(mBasketManager.getDrugs()
				.observeOn(mUIThread)
				.subscribe(new Action1<List<Drug>>() {
					@Override public void call(List<Drug> drugs) {
					   view.scrollToBanner(drugs.size());
					}
				},new Action1<Throwable>() {
					public void call(Throwable throwable) {
					  onBasketError(throwable);
					}
				}));
	}

	/**
	 * The list is raw; only its size is used, by onPrescriptionsLoaded.
	 */
	private void loadPrescriptions(){
		addSubscription(mPrescriptionManager.getPrescriptions()
				.observeOn(mUIThread)
				.subscribe(new Action1<List>() {
					@Override public void call(List prescriptions) {
					  onPrescriptionsLoaded(prescriptions);
					}
				},new Action1<Throwable>() {
					public void call(Throwable throwable) {
					  onPrescriptionsError(throwable);
					}
				}));
	}


	/**
	 * Saves a copy of the captured user carrying the availability the server echoed back, then
	 * shows that value. onAvailableNowToggled does the same for the manual toggle.
	 */
	private void onAvailableNowFromPush(BaseUser baseUser, RequestAvailableNowModel requestAvailableNowModel) {
		mUserManager.setUser(baseUser.withStatus(requestAvailableNowModel.getAvailableNow()));
		view.showAvailableNow(requestAvailableNowModel.getAvailableNow());
	}

	private void onAvailableNowToggled(BaseUser baseUser, RequestAvailableNowModel requestAvailableNowModel) {
		mUserManager.setUser(baseUser.withStatus(requestAvailableNowModel.getAvailableNow()));
		view.showAvailableNow(requestAvailableNowModel.getAvailableNow());
	}


	private void onBasketError(Throwable throwable) {
		view.showErrorSnackbar(throwable.getMessage());
	}


	private void onPrescriptionsLoaded(List prescriptions) {
	   view.setBannerPosition(prescriptions.size());
	}

	private void onPrescriptionsError(Throwable throwable) {
		view.showErrorSnackbar(throwable.getMessage());
	}


	private void saveUser(BaseUser baseUser) {
		mUserManager.setUser(baseUser);
	}

	/**
	 * Maps one DTO to a BaseUser and saves it as a side effect, so the user manager already holds
	 * the new user before anything downstream receives it.
	 */
	private Observable<BaseUser> toUserObservable(UserDTO userDTO) {
		return Observable.just(userDTO)
				.map(BaseUserDTO.MAP)
				.doOnNext(new Action1<BaseUser>() {
					@Override
					public void call(BaseUser baseUser) {
						saveUser(baseUser);
					}
				});
	}


	/**
	 * ACTIVE enables banner paging and MODERATION disables it; a null user, a null status or any
	 * other status leaves paging unchanged.
	 */
	private void applyUserStatus(BaseUser baseUser) {
		if (baseUser != null && baseUser.userStatus() != null) {
			switch (baseUser.userStatus()) {
				case ACTIVE:
					view.setBannerPagingEnabled(true);
					break;
				case MODERATION:
					view.setBannerPagingEnabled(false);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * The pending-action count becomes the app badge. A positive count hides the banner loading
	 * state, and zero or less hides the banners. The dismiss call closes the dialog opened in
	 * openAppointments.
	 */
	private void applyOrdersStatistics(OrdersStatisticsDTO dto) {
		BadgeUtils.setBadgeCount(mContext, dto.getCountEventsPendingAction());
		view.dismissProgressDialog();

		if (dto.getCountEventsPendingAction() > 0) {
			view.hideBannerLoading();
		} else {
			view.hideBanners();
		}
	}

	/**
	 * The country and currency saves are subscribed without keeping the subscription, so they are
	 * not cancelled with this presenter's other subscriptions.
	 */
	private void applySettings(SettingsDTO dto) {
		mSettingsManager.saveCountries(dto.listOfCountries).subscribe();
		mSettingsManager.saveCurrencies(dto.listOfCurrency).subscribe();
		mUserManager.setNatureOfTreatment(dto.getNatureOfTeamentOptions());
	}

	/**
	 * Returns null, not an empty list, when nothing is stored; otherwise parses the stored JSON
	 * array into MissedCallModel items.
	 */
	public ArrayList<MissedCallModel> loadMissedCalls(){
		ArrayList<MissedCallModel> arrayList =null;

		String  strMissedCalls=mUserManager.getMissedCall();

		Gson gson =new Gson();

		if(!TextUtils.isEmpty(strMissedCalls)){

			arrayList= gson.fromJson(strMissedCalls, new TypeToken<ArrayList<MissedCallModel>>(){}.getType());

		}

		return arrayList;
	}


	/**
	 * Auto-scroll starts only when notifications are disabled for the app.
	 */
	public void checkNotificationsEnabled(Context context){
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		if(!notificationManager.areNotificationsEnabled()){
			view.startAutoScroll();
		}
	}

	protected void loadSettings() {
		addSubscription(mDataRepository.getSettings()
				.observeOn(mUIThread)
				.subscribe(new Action1<SettingsDTO>() {
					@Override public void call(SettingsDTO settingsDto) {
						applySettings(settingsDto);
					}
				}, this));
	}

	/**
	 * Returns true when the feedback red-dot flag is empty or equals "0", ignoring case; any other
	 * value returns false.
	 */
	public  boolean isFirstRun(){

		if((TextUtils.isEmpty(mUserManager.getRedDotGiveFeedBack())) || (!(TextUtils.isEmpty(mUserManager.getRedDotGiveFeedBack())) && (mUserManager.getRedDotGiveFeedBack().equalsIgnoreCase("0")))) {

			Log.d("mUserManager",mUserManager.getTutorialHomeScreen());
			return true;

		}else{
			return false;
		}


	}

	/**
	 * Writing "1" makes the tutorial check in attachView skip showBannerLoading on later attaches.
	 */
	public void markFirstRun(){
		mUserManager.setTutorialHomeScreen("1");
	}

	/**
	 * The success result is discarded; only errors reach the presenter's error handler.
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

	/**
	 * A state of 1 marks a push request and reads the flag from feesModel; any other state reads
	 * it from the stored user. An availableType of 1 flips the flag, so 1 becomes 0 and anything
	 * else, null included, becomes 1. Other types resend the flag unchanged. For example, state 1,
	 * type 1 and a feesModel flag of 1 send 0.
	 */
	public void updateAvailableNow(final int state, final int availableType, final FavModel feesModel) {
		RequestAvailableNowModel requestAvailableNowModel = new RequestAvailableNowModel();
		final BaseUser baseUser=mUserManager.getUser();

		if(state == 1) { // isFromPush
			requestAvailableNowModel.setIsFromPush(1);
            if(availableType == 1){
				if(feesModel.getAvailableNow()!=null && feesModel.getAvailableNow()==1){
					requestAvailableNowModel.setAvailableNow(0);
				}else{
					requestAvailableNowModel.setAvailableNow(1);
				}
				}else{
				if(feesModel.getAvailableNow()!=null){
					requestAvailableNowModel.setAvailableNow(feesModel.getAvailableNow());
				}else{
					requestAvailableNowModel.setAvailableNow(0);
				}

			}
		}else{
			if(availableType == 1){

				if(baseUser.availableNow()!=null && baseUser.availableNow()==1){
					requestAvailableNowModel.setAvailableNow(0);
				}else{
					requestAvailableNowModel.setAvailableNow(1);
				}
			}else{
			  // In this branch a null stored flag is passed through as null, whereas the push
			  // branch sends 0.
			  requestAvailableNowModel.setAvailableNow(baseUser.availableNow());
			}


		}
		// The server's echoed model, not the locally computed value, decides the status that is
		// saved and shown.
		addSubscription(mDataRepository.setUserAvailable(requestAvailableNowModel)
				.observeOn(mUIThread)
				.subscribe(new Action1<RequestAvailableNowModel>() {
					@Override public void call(RequestAvailableNowModel requestAvailableNowModel) {
						onAvailableNowFromPush(baseUser,requestAvailableNowModel);
					}
				}, this));

	}


	/**
	 * Flips the stored user's flag (1 becomes 0, anything else becomes 1) and attaches the given
	 * fee string. The user is captured before the request, so the saved copy is built from that
	 * earlier state.
	 */
	public void toggleAvailableNow(String feeModel) {
		RequestAvailableNowModel requestAvailableNowModel = new RequestAvailableNowModel();
		final BaseUser baseUser=mUserManager.getUser();

		if(baseUser.availableNow()!=null && baseUser.availableNow()==1){
			requestAvailableNowModel.setAvailableNow(0);
		}else{
			requestAvailableNowModel.setAvailableNow(1);
		}
        requestAvailableNowModel.setFees(feeModel);

		addSubscription(mDataRepository.setUserAvailable(requestAvailableNowModel)
				.observeOn(mUIThread)
				.subscribe(new Action1<RequestAvailableNowModel>() {
					@Override public void call(RequestAvailableNowModel requestAvailableNowModel) {
						onAvailableNowToggled(baseUser,requestAvailableNowModel);
					}
				}, this));

	}

	/**
	 * The user is saved inside toUserObservable before the switch to the UI thread; only then is
	 * its status applied to banner paging.
	 */
	public void loadUser2() {
		addSubscription(mDataRepository.getUser()
				.flatMap(userDTO -> toUserObservable(userDTO))
				.observeOn(mUIThread)
				.subscribe(new Action1<BaseUser>() {
					@Override public void call(BaseUser baseUser) {
						applyUserStatus(baseUser);
					}
				}, this));
	}

	/**
	 * Returns false only when the stored permission flag reads "0", and switches it to "1" so that
	 * later calls return true. Any other stored value returns true.
	 */
	public  boolean consumeFirstLaunchFlag(){

		if (mUserManager.getPermissionAsked().equalsIgnoreCase("0")) {

			mUserManager.updatePermissionAsked("1");
			return false;
		}else{
			return true;
		}


	}

	@Override
	public BaseView2 getBaseView() {
		return view;
	}

	/**
	 * Unwraps the list DTO and hands its items straight to showBanners.
	 */
	public void loadBanners() {
		addSubscription(mDataRepository.getBannersList("1","0")
				.map(BaseListDTO::getItems)
				.observeOn(mUIThread)
				.subscribe(new Action1<List<BannerList>>() {
					@Override public void call(List<BannerList> bannerLists) {
						view.showBanners(bannerLists);
					}
				}, this));
	}

	/**
	 * The view is assigned before the loads below because their callbacks and the flag checks
	 * write to it. The loads run independently, and their results may arrive in any order.
	 */
	@Override public void attachView(BaseView2 baseView) {
		this.view = (BannerView) baseView;
		super.attachView(baseView);

		loadSettings();
		loadBasketCount();
		loadPrescriptions();
		sendViewedVlogs();
		checkVersion();

		// An empty or "0" tutorial flag shows banner loading; markFirstRun stores "1" to stop
		// this.
		if((TextUtils.isEmpty(mUserManager.getTutorialHomeScreen())) || (!(TextUtils.isEmpty(mUserManager.getTutorialHomeScreen())) && (mUserManager.getTutorialHomeScreen().equalsIgnoreCase("0")))){

			Log.d("mUserManager",mUserManager.getTutorialHomeScreen());
			view.showBannerLoading();

		}
		// Visit-blog flag unset or "0" shows the empty banner state. openBlog tests the
		// same flag.
		if((TextUtils.isEmpty(mUserManager.getVisitBlogScreen())) || (!(TextUtils.isEmpty(mUserManager.getVisitBlogScreen())) && (mUserManager.getVisitBlogScreen().equalsIgnoreCase("0")))){
			view.showBannerEmpty();
		}

	}

	public void openDrugIndex(){
		view.finishBanners();
	}

	public void openBlog(){
		// An empty or "0" visit-blog flag shows the banner error; any other value stops
		// auto-scroll.
		if((TextUtils.isEmpty(mUserManager.getVisitBlogScreen())) || (!(TextUtils.isEmpty(mUserManager.getVisitBlogScreen())) && (mUserManager.getVisitBlogScreen().equalsIgnoreCase("0")))){
			view.showBannerError();
		}else{
			view.stopAutoScroll();
		}
	}

	/**
	 * The progress dialog shown here is dismissed in applyOrdersStatistics when the statistics
	 * arrive.
	 */
	public void openAppointments() {
		view.showProgressDialog();
		addSubscription(mDataRepository.getOrdersStatistics()

				.observeOn(mUIThread)
				.subscribe(new Action1<OrdersStatisticsDTO>() {
					@Override public void call(OrdersStatisticsDTO ordersStatisticsDTO) {
						applyOrdersStatistics(ordersStatisticsDTO);
					}
				}, this));
	}

	/**
	 * Requests up to 20 ratings for the current user. The callback starts a second chain on the
	 * body that, when it emits, only dismisses the progress dialog. That inner chain is also
	 * registered through addSubscription.
	 */
	public void loadRatings() {
		addSubscription(mDataRepository.getAllRatingList(0,0,20,mUserManager.getUser().id())
				.subscribeOn(mIOThread)
				.observeOn(mUIThread)

				.subscribe(new Action1<MainListForRating>() {
					@Override
					public void call(MainListForRating mainListForRating) {


						addSubscription(Observable.just(mainListForRating.getBody())
								.observeOn(mUIThread)
								.doOnNext(new Action1<List<RatingListItemModel>>() {

									@Override
									public void call(List<RatingListItemModel> ratingListItemModels) {
										ratingListItemModels.size();
									}
								})
								.observeOn(mComputationThread)

								.subscribeOn(mComputationThread)
								.observeOn(mUIThread)
								.subscribe(new Action1<List<RatingListItemModel>>() {
									@Override
									public void call(List<RatingListItemModel> RatingList) {
										getBaseView().dismissProgressDialog();
									}
								}));
					}
				}, this));
	}

	/**
	 * The dialog appears only when needToUpdate is true and both flags are non-null.
	 * allowToContinue is passed to the view, and the button's listener just dismisses the dialog.
	 */
	protected void handleUpdater(Updater updater) {
		Log.d("loadData","updaterResult");
		if(updater !=null && updater.needToUpdate()!=null && updater.allowToContinue()!=null && updater.needToUpdate()){
				view.showConfirmDialog(updater.allowToContinue(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
					   dialog.dismiss();
					}
				});
		}
	}

	@Override
	protected void showProfile() {
		super.showProfile();
	}

	/**
	 * Runs only for an ACTIVE user. Viewed vlog ids are kept in shared preferences as a
	 * comma-separated string; for example, "12,40" becomes [12, 40] and is reported with type 4.
	 * With no stored ids, it only reloads the notification counts.
	 */
	public void sendViewedVlogs(){

		if(mUserManager!=null && mUserManager.getUser()!=null && mUserManager.getUser().userStatus()== UserStatus.ACTIVE) {
			final SharedPreferences sharedPreferences =mContext.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

			String listOfViewVlog = sharedPreferences.getString("LIST_OF_VIEW_VLOG", "");
			if(!TextUtils.isEmpty(listOfViewVlog)){
				List<String> myList = new ArrayList<String>(Arrays.asList(listOfViewVlog.split(",")));
				ArrayList<Integer> viewdList=new ArrayList<Integer>();
				for(String id:myList){
					// Each entry must be a plain integer; a blank or non-numeric entry makes
					// parseInt throw.
					viewdList.add(Integer.parseInt(id));
				}

				NotificationReadRequest notificationReadRequest=new NotificationReadRequest(4, viewdList);
				Call<ResponseBody> callNotification = ApiClient.INSTANCE.getApiService().updateNotificationRead(notificationReadRequest);
				callNotification.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if(response.body()!=null){
							try {
								String ee=response.body().string();
								Log.d("encryptResp",ee);
								// The stored ids are cleared only after a reply with a body, so a
								// failed call keeps them for the next attach. The counts are
								// reloaded after the ids are cleared.
								sharedPreferences.edit().putString("LIST_OF_VIEW_VLOG", "").commit();
                                 loadNotificationCount();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {

					}
				});

			}else{
				loadNotificationCount();
			}


		}
	}

}
