/*
 * The home screen: it binds its views with ButterKnife and gets an injected MainPresenter in
 * onCreate. It attaches the presenter in onViewCreated and turns the presenter's display callbacks
 * into badges, dots, dialogs, banner pages and navigation to other screens. Most menu taps open
 * their screen only when registrationFinished is true; null or false opens moderation instead.
 * newInstance finds an existing instance by tag and writes new state into its fields, or creates
 * one with arguments that onViewCreated reads. onCreate builds the coach-mark tour and bounce
 * animation that showBannerLoading and showBannerEmpty use, and onResume checks call permissions
 * through EasyPermissions.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.github.demono.AutoScrollViewPager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.BannerView;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.ErrorMapper;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activity.AboutBlogMdActivity;
import com.fenmetor.livia.view.adapter.BannerPagerAdapter;
import com.fenmetor.livia.view.dialogs.AddConsFeesDialog;
import com.fenmetor.livia.view.dialogs.NotificationSettingChangeDialog;
import com.fenmetor.livia.view.dialogs.ReviewFirstTimeDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class MainFragment extends BaseMainFragment implements BannerView , EasyPermissions.PermissionCallbacks, StringListener {

    /**
     * Request code given to the app-settings dialog built in onPermissionsDenied; onActivityResult
     * matches it to react when the user comes back from the settings screen.
     */
    private static final int RC_APP_SETTINGS_PERMISSIONS = 123;

    @BindView(R.id.ib_basket) ImageView mBasketButton;
    @BindView(R.id.mi_payment_status) protected View menuItemPaymentStatus;
    @BindView(R.id.mi_drug_index) protected View menuItemLayoutDrugIndex;
    @BindView(R.id.mi_imaging_request) protected View menuItemLayoutImagingRequest;
    @BindView(R.id.mi_appointment) protected View menuItemLayoutMyDiary;
    @BindView(R.id.view_pager) AutoScrollViewPager mViewPager;
    /**
     * Count badge filled by scrollToBanner, capped at "9+".
     */
    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.tv_my_order) TextView tvMyOrder;
    @BindView(R.id.tv_my_patient) TextView tvMyPatient;

    @BindView(R.id.iv_available) ImageView ivAvailable;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.tv_missed_call) TextView tvMissedCall;

    @BindView(R.id.tv_documents)
    TextView tvDouments;

    @BindView(R.id.rv_reclam)
    RecyclerView rvReclam;

    @BindView(R.id.rl_missed)
    RelativeLayout rlMissed;

    @BindView(R.id.iv_dollar_sign_payment)
    ImageView ivDollar;
    @BindView(R.id.iv_tutorial)
    ImageView ivTutorial;
    /**
     * Created in onCreate from the host activity. showBannerLoading sets its targets and listener
     * each time it runs, and onStop cancels it.
     */
    private TapTargetSequence tutorialCoachMark;

    @BindView(R.id.tv_add_online_fees)
    TextView tvAddOnlineFees;

    @BindView(R.id.iv_invite_friends)
    ImageView ivInviteFriends;

    @BindView(R.id.iv_invite_patient)
    ImageView ivInvitePatient;

    @BindView(R.id.btn_prescriptions)
    Button mPrescriptionImageButton;

    @BindView(R.id.rl_basket)
    RelativeLayout rlPrescrription;

    @BindView(R.id.mi_blog)
    RelativeLayout miBlog;

    /**
     * Settings dot, shown or hidden by showRatingsState.
     */
    @BindView(R.id.tv_red_dot_setting)
    TextView tvRedDotSettings;

    /**
     * Blog badge text set by showBlogBadge from the sum of three counts.
     */
    @BindView(R.id.tv_blog)
    TextView tvRedDotBlog;

    @BindView(R.id.tv_my_appointment)
    TextView tvMyAppointment;

    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;

    @BindView(R.id.tv_imaging_report_dot)
    TextView tvImagingReportDot;

    @BindView(R.id.tv_lab_report_dot)
    TextView tvLabReportDot;

    @BindView(R.id.tv_view_count)
    TextView tvViewCount;

    /**
     * Filled in onCreate through the application component, so it is set before onViewCreated
     * attaches it and before any click handler runs.
     */
    @Inject
    MainPresenter mPresenter;

    private BannerPagerAdapter bannerAdapter;
    private Animation bounceAnimation;

    /**
     * Last value passed to showStatisticsDto; onClickDocuments reads it, so the documents tap
     * relies on showStatisticsDto having run.
     */
    private OrdersStatisticsDTO ordersStatistics;
    /**
     * Set only by showBanners when it gets a non-empty list; setupBannerPager reads its size.
     */
    private List<BannerList> banners = null;
    private FavModel favModel;
    /**
     * Read from the arguments in onViewCreated, or written directly by newInstance on reuse; only
     * 1 and 2 trigger an availability update there.
     */
    private int selectedOption = 0;
    /**
     * reviewCount, prescriptionStatus and pendingCount hold the last values given to
     * showRatingsState and stay zero until it runs.
     */
    private int reviewCount = 0;
    private int prescriptionStatus = 0;
    private int pendingCount = 0;

    @BindView(R.id.rl_available) RelativeLayout rlAvailableNow;
    @BindView(R.id.rl_image) RelativeLayout rlImage;

    /**
     * Looks the fragment up by the class's simple name, the same tag getFragmentTag returns, so at
     * most one home screen is kept in that manager. A new instance gets the four values as
     * arguments; a found instance keeps its old arguments and only has its fields overwritten.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, boolean updateUserData,
                                           boolean registrationFinished, int selectedOption, FavModel favModel) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MainFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MainFragment();
            // The constructor argument is only an initial capacity; the bundle grows to hold the
            // four entries put into it.
            Bundle bundle = new Bundle(3);
            bundle.putBoolean("KEY_UPDATE_USER_DATA", updateUserData);
            bundle.putBoolean("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationFinished);
            bundle.putInt("KEY_OPTION_SELECTED", selectedOption);
            bundle.putSerializable("KEY_FAV_MODEL", favModel);
            fragment.setArguments(bundle);
        } else {
            // Reuse the existing instance and just update its state
            MainFragment mainFragment = (MainFragment) fragment;
            mainFragment.updateUserData = updateUserData;
            mainFragment.registrationFinished = registrationFinished;
            mainFragment.selectedOption = selectedOption;
            mainFragment.favModel = favModel;
        }
        return fragment;
    }

    /**
     * Chooses singular or plural from the list size: a list of 1 gives " missed call" and a list
     * of 3 gives " missed calls". The leading space lets showMissedCalls append it straight after
     * the count. The list must not be null; showMissedCalls calls this only for non-empty lists.
     */
    private String getMissedCallSuffix(ArrayList<MissedCallModel> models) {
        if (models.size() > 1) {
            return " missed calls";
        }

        return " missed call";
    }

    /**
     * Same gate as the other menu handlers: a null registrationFinished counts as unfinished and
     * opens moderation. Settings opens with the counts last set by showRatingsState, all zero
     * until it has run.
     */
    @OnClick(R.id.mi_settings)
    public void openSettings(){
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(
                    SettingsFragment.getOrCreateWithRatings(getFragmentManager(), prescriptionStatus,
                            reviewCount, pendingCount), true, false);
        } else openModeration(false);
    }

    /**
     * Opens the work calendar at today's date with addFragment, while the menu handlers use
     * replaceFragment. The null arguments and 995 go to DoctorWorkCalendarFragment unchanged.
     */
    @Override
    public void hideBanners() {
        addFragment(
                DoctorWorkCalendarFragment.newInstance(getFragmentManager(),
                        CalendarDay.from(new Date()), null, null, null, 995), true, false, true);
    }

    /**
     * Empty: no city or country is shown on this screen.
     */
    @Override
    public void showCityAndCountry(String cityAndCountry) {
    }

    /**
     * Hides the tutorial overlay image and starts a three-step coach-mark tour over the
     * availability icon, the profile image and the blog item. The three targets share one style
     * and differ only in target radius: 35, 40 and 35. tutorialCoachMark must already exist, which
     * onCreate ensures.
     */
    @Override
    public void showBannerLoading() {
        ivTutorial.setVisibility(View.GONE);

        tutorialCoachMark.targets(new TapTarget[]{
                TapTarget.forView(ivAvailable, "Online Status", "")
                        .outerCircleColor(R.color.livia_blog_coachmark_primary)
                        .outerCircleAlpha(0.7f)
                        .targetCircleColor(R.color.color_white)
                        .titleTextSize(30)
                        .titleTextColor(R.color.color_white)
                        .descriptionTextSize(18)
                        .descriptionTextColor(R.color.color_white)
                        .cancelable(true)
                        .textTypeface(Typeface.DEFAULT_BOLD)
                        .dimColor(R.color.color_black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .targetRadius(35),
                TapTarget.forView(rlImage, "Doctor Profile", "")
                        .outerCircleColor(R.color.livia_blog_coachmark_primary)
                        .outerCircleAlpha(0.7f)
                        .targetCircleColor(R.color.color_white)
                        .titleTextSize(30)
                        .titleTextColor(R.color.color_white)
                        .descriptionTextSize(18)
                        .descriptionTextColor(R.color.color_white)
                        .cancelable(true)
                        .textTypeface(Typeface.DEFAULT_BOLD)
                        .dimColor(R.color.color_black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .targetRadius(40),
                TapTarget.forView(miBlog, "Blog", "")
                        .outerCircleColor(R.color.livia_blog_coachmark_primary)
                        .outerCircleAlpha(0.7f)
                        .targetCircleColor(R.color.color_white)
                        .titleTextSize(30)
                        .titleTextColor(R.color.color_white)
                        .descriptionTextSize(18)
                        .descriptionTextColor(R.color.color_white)
                        .cancelable(true)
                        .textTypeface(Typeface.DEFAULT_BOLD)
                        .dimColor(R.color.color_black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .targetRadius(35)});
        // Finishing and cancelling the tour both do what a tap on the overlay does in hideScreen:
        // mark the first run in the presenter and hide the overlay image.
        tutorialCoachMark.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceStep(TapTarget tip, boolean b) {

            }

            @Override
            public void onSequenceFinish() {
                mPresenter.markFirstRun();
                ivTutorial.setVisibility(View.GONE);
            }

            @Override
            public void onSequenceCanceled(TapTarget tip) {
                mPresenter.markFirstRun();
                ivTutorial.setVisibility(View.GONE);
            }
        });
        tutorialCoachMark.start();
    }

    /**
     * Shows the count badge with the value capped for display: 5 gives "5" and 12 gives "9+". For
     * 0 or less the badge is left as it was, not hidden, unlike the appointment and order badges,
     * which hide on zero.
     */
    @Override
    public void scrollToBanner(int index) {
        if(index > 0){
            tvCount.setVisibility(View.VISIBLE);
            if (index > 9) {
                tvCount.setText("9+");
            } else {
                tvCount.setText(index + "");
            }
        }
    }

    /**
     * Opens the drug index in place of this screen.
     */
    @Override
    public void finishBanners() {
        replaceFragment(DrugIndexFragment.getInstance(getFragmentManager()), true, false);
    }

    /**
     * Opens the history of current events in place of this screen.
     */
    @Override
    public void hideBannerLoading() {
        replaceFragment(HistoryActualEventsFragment.getInstance(getFragmentManager()), true, false);
    }

    /**
     * Empty: the banner position is not used here.
     */
    @Override
    public void setBannerPosition(int position) {

    }

    /**
     * Only a count of exactly 1 shows the dot; null, 0 or 2 hide it. The null test comes first, so
     * null never reaches the unboxing comparison.
     */
    @Override
    public void showMyPatientDot(Integer count) {
        if (count != null && count == 1) {
            tvMyPatient.setVisibility(View.VISIBLE);
        } else {
            tvMyPatient.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the bounce on the blog item and sets a listener that restarts it at each end, so the
     * bounce repeats until stopBlogAnimation removes the listener.
     */
    @Override
    public void showBannerEmpty() {
        miBlog.startAnimation(bounceAnimation);
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the same animation object on the blog item, which keeps the loop going
                // while this listener is attached.
                miBlog.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @OnClick(R.id.mi_blog)
    public void onClickBlog() {
        mPresenter.openBlog();
    }

    /**
     * Same rule as the patient dot: only a count of exactly 1 shows it.
     */
    @Override
    public void showAddOnlineFeesDot(Integer count) {
        if (count != null && count == 1) {
            tvAddOnlineFees.setVisibility(View.VISIBLE);
        } else {
            tvAddOnlineFees.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the blog bounce before opening AboutBlogMdActivity; showBannerError does the same but
     * opens LiviaBlogActivity.
     */
    @Override
    public void stopAutoScroll() {
        stopBlogAnimation();
        Intent intentAbout = new Intent(getContext(), AboutBlogMdActivity.class);
        startActivity(intentAbout);
    }

    /**
     * bounceAnimation is created in onCreate, so the null check skips only calls made before that.
     * The work is posted with runOnUiThread, which runs it at once when already on the UI thread;
     * getActivity must not be null at that point. Clearing the listener is what ends the loop set
     * up in showBannerEmpty.
     */
    public void stopBlogAnimation() {
        if (bounceAnimation != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (miBlog.getAnimation() != null) {
                        miBlog.getAnimation().cancel();
                        miBlog.clearAnimation();
                    }
                    bounceAnimation.setAnimationListener(null);
                }
            });
        }
    }

    @Override
    public void startAutoScroll() {
        // The string from the dialog is ignored: any selection opens the system notification
        // settings for this app.
        NotificationSettingChangeDialog.showDialog(getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String string) {
                // Links to this app's notification settings.
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // Sets the app_package and app_uid extras and the
                // android.provider.extra.APP_PACKAGE extra, so that settings screens reading
                // either set of keys open this app's page.
                intent.putExtra("app_package", getActivity().getPackageName());
                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                startActivity(intent);
            }
        });

    }

    /**
     * Stores the three values for openSettings, which passes them on to the settings screen.
     * The settings dot shows when prescriptionStatus is 1, there are no reviews yet, or the
     * presenter still reports a first run.
     */
    @Override
    public void showRatingsState(int pendingCount, int prescriptionStatus, int reviewCount) {
        // The three values are stored before the dot and dialog logic, so openSettings passes on
        // the latest numbers whatever happens below.
        this.pendingCount = pendingCount;
        this.prescriptionStatus = prescriptionStatus;
        this.reviewCount = reviewCount;
        // For example, (0, 0, 5) hides the dot when the presenter no longer reports a first run,
        // while (0, 0, 0) or (0, 1, 5) shows it.
        if (prescriptionStatus == 1 || reviewCount == 0 || mPresenter.isFirstRun()) {
            tvRedDotSettings.setVisibility(View.VISIBLE);
        } else {
            tvRedDotSettings.setVisibility(View.GONE);
        }

        // With no reviews the presenter also reloads ratings and the first-review dialog appears;
        // any choice in it opens AboutRatingFragment. Each call with a review count of 0 shows the
        // dialog again.
        if(reviewCount == 0){
            mPresenter.loadRatings();
            ReviewFirstTimeDialog.showDialog(getFragmentManager(), new StringListener() {
                @Override
                public void onStringSelected(String string) {
                    replaceFragment(
                            AboutRatingFragment.getInstance(getFragmentManager()), true, false);
                }
            });
        }
    }

    /**
     * Only pendingEventsCount drives the appointment badge: 0 hides it, 3 shows "3" and 15 shows
     * "9+".
     */
    @Override
    public void showAppointmentBadge(int activeEventsCount, int pendingEventsCount) {
        if (pendingEventsCount > 0){
            tvMyAppointment.setVisibility(View.VISIBLE);
            if (pendingEventsCount > 9) {
                tvMyAppointment.setText("9+");
            } else {
                tvMyAppointment.setText(pendingEventsCount + "");
            }
        }else {
            tvMyAppointment.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards all three counts to showBlogBadge unchanged.
     */
    @Override
    public void showNotificationCounts(int notificationCount, int vlogCount, int messageCount) {
        showBlogBadge(notificationCount, vlogCount, messageCount);
    }

    @Override
    public void showBlogBadge(int notificationCount, int vlogCount, int messageCount) {
        // The badge shows the sum of the three counts: 2, 3 and 6 give 11, shown as "9+"; a sum of
        // 0 or less hides the badge.
        int total = notificationCount + vlogCount + messageCount;
        if(total > 0){
            if (total > 9) {
                tvRedDotBlog.setText("9+");
            } else {
                tvRedDotBlog.setText(total + "");
            }
            tvRedDotBlog.setVisibility(View.VISIBLE);
        }else {
            tvRedDotBlog.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderBadge(int allOrdersCount, int pendingActionOrdersCount, int pendingRatings) {
        // Only pendingActionOrdersCount drives the order badge, which is capped at "9+".
        if (pendingActionOrdersCount > 0){
            tvMyOrder.setVisibility(View.VISIBLE);
            if (pendingActionOrdersCount > 9) {
                tvMyOrder.setText("9+");
            } else {
                tvMyOrder.setText(pendingActionOrdersCount + "");
            }
        }else {
            tvMyOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the bounce and opens LiviaBlogActivity; onActivityResult also calls this after the
     * user returns from the app settings screen.
     */
    @Override
    public void showBannerError() {
        stopBlogAnimation();
        Intent blogIntent = new Intent(getContext(), LiviaBlogActivity.class);
        startActivity(blogIntent);
    }

    /**
     * hasIncomingMoney must not be null, because the conditional unboxes it.
     */
    @Override
    public void showDollarSign(Boolean hasIncomingMoney) {
        ivDollar.setVisibility(hasIncomingMoney ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike most menu items, this one opens its screen without checking registrationFinished.
     */
    @OnClick(R.id.mi_lab_request)
    public void onClickLabRequest() {
        replaceFragment(LabRequestListDoctorFragment.getOrCreate(getFragmentManager()),
                true, false);
    }

    @OnClick(R.id.mi_imaging_request)
    public void openImagingReports() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(ImageRequestListDoctorFragment.getOrCreate(getFragmentManager()),
                    true, false);
        } else openModeration(false);
    }

    /**
     * A null count is shown as "0".
     */
    @Override
    public void showViewCount(Integer count) {
        if(count != null) {
            tvViewCount.setText(String.valueOf(count));
        } else {
            tvViewCount.setText("0");
        }
    }

    @Override
    public void showLabReportDot(Integer count) {
        if (count != null && count == 1) {
            tvLabReportDot.setVisibility(View.VISIBLE);
        } else {
            tvLabReportDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showImagingReportDot(Integer count) {
        if (count != null && count == 1) {
            tvImagingReportDot.setVisibility(View.VISIBLE);
        } else {
            tvImagingReportDot.setVisibility(View.GONE);
        }
    }

    /**
     * Also called from showStatisticsDto. A list of 2 shows "You have 2 missed calls", and a null
     * or empty list hides the text.
     */
    public void showMissedCalls(ArrayList<MissedCallModel> calls) {
        if(calls != null && calls.size() > 0) {
            tvMissedCall.setVisibility(View.VISIBLE);
            tvMissedCall.setText("You have " + calls.size() +
                    getMissedCallSuffix(calls));
        } else {
            tvMissedCall.setVisibility(View.GONE);
        }
    }

    public void openMedicineDetail(Long medicineId) {
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), medicineId), true, false);
    }

    public void openVdps(boolean showButton) {
        replaceFragment(VdpsFragment.getOrCreate(getFragmentManager(), showButton), true, false);
    }

    public void reloadData() {
        mPresenter.loadOrdersStatistics();
    }

    /**
     * Exactly 1 means available: the available text, the available icon and black text. Any other
     * value, null included, gives the not-available text and icon with white text.
     */
    @Override
    public void showAvailableNow(Integer count) {
        if (count != null && count == 1) {
            tvDeliveryAddress.setText(getString(R.string.available_now));
            ivAvailable.setImageResource(R.drawable.ic_homescreen_availablenow);
            // Context.getColor exists only from API 23 (M); older versions read the same colour
            // through ContextCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvDeliveryAddress.setTextColor(getContext().getColor(R.color.color_black));
            } else {
                tvDeliveryAddress.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.color_black));
            }
        } else {
            ivAvailable.setImageResource(R.drawable.ic_homescreen_notavailable);
            tvDeliveryAddress.setText(getString(R.string.available_now_not));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvDeliveryAddress.setTextColor(getContext().getColor(R.color.color_white));
            } else {
                tvDeliveryAddress.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.color_white));
            }
        }
    }

    /**
     * Each non-empty list replaces the stored banners and builds a fresh adapter. A null or empty
     * list only hides the pager and leaves the earlier banners field as it was.
     */
    @Override
    public void showBanners(List<BannerList> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            this.banners = bannerList;
            setupBannerPager();
            mViewPager.setVisibility(View.VISIBLE);
        } else {
            mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the list a horizontal layout; no adapter is set here.
     */
    private void setupReclamLayout(){
        rvReclam.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Padding of 80 on each side with clipToPadding off lets the edges of the previous and next
     * pages show. These are raw pixels, not dp, so the visible edge varies with screen density.
     */
    private void setupBannerPager() {
        // Uses the child fragment manager because the pages of this adapter are fragments nested
        // inside this one.
        bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), banners);
        mViewPager.setClipToPadding(false);
        // set padding manually, the more you set the padding the more you see of prev & next page
        mViewPager.setPadding(80, 0, 80, 0);
        // sets a margin b/w individual pages to ensure that there is a gap b/w them
        mViewPager.setPageMargin(20);

        // With two banners or fewer the ViewPager keeps its default offscreen limit of 1; above
        // that, two pages on each side stay loaded.
        if(banners.size() > 2) {
            mViewPager.setOffscreenPageLimit(2);
        }
        mViewPager.setAdapter(bannerAdapter);
        // Cycling and auto-scroll come from AutoScrollViewPager: after the last page it goes back
        // to the first.
        mViewPager.setCycle(true);
        mViewPager.startAutoScroll();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the given link.
     *
     * @param url the link to be opened
     */
    public void openLink(String url) {
        // TextUtils.isEmpty is true for both null and "", so neither opens anything; any other
        // text is parsed and handed to whatever app handles ACTION_VIEW.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    protected void showContent() {
        // Sets the gradient window background before the base class shows the content.
        setWindowBackground(R.drawable.bg_gradient);
        super.showContent();
    }

    @OnClick(R.id.mi_payment_status)
    public void openPaymentStatus() {
        if (registrationFinished != null && registrationFinished) {

            // Opens the history screen with 2 as its first argument and the remaining arguments
            // empty.
            replaceFragment(HistoryFragment.newInstance(2, getFragmentManager(),
                    null, null, null, 0), true, false);
        } else openModeration(false);
    }

    @OnClick(R.id.rl_available)
    public void onClickAvailableNow() {
        if (registrationFinished != null && registrationFinished) {
            // Sends (0, 1, null) to the presenter, while onViewCreated sends (1, 0, favModel) or
            // (1, 1, favModel) for options 1 and 2.
            mPresenter.updateAvailableNow(0, 1, null);
        } else {
            openModeration(false);
        }
    }

    @OnClick(R.id.iv_tutorial)
    public void hideScreen() {
        mPresenter.markFirstRun();
        ivTutorial.setVisibility(View.GONE);
    }

    @OnClick(R.id.mi_appointment)
    public void openAppointment() {
        if (registrationFinished != null && registrationFinished) {
            mPresenter.openAppointments();
        } else {
            openModeration(false);
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_delivery_address})
    public void openAccountName() {
        // Logs the "profile" analytics event before asking the base class to open profile editing;
        // the name text and the availability text both lead here.
        Analytics.logEvent(getActivity(),"profile");
        onProfileEditRequested();
    }

    @OnClick(R.id.mi_claims)
    public void openMyClaims() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(MyClaimsListFragment.findOrCreate(getFragmentManager()),
                    true, false);
        } else openModeration(false);
    }

    @OnClick(R.id.mi_my_patients)
    public void openMyPatients() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(MyPatientsFragment.newInstance(getFragmentManager(),
                    null, null, null, true), true, false);
        } else openModeration(false);
    }

    @OnClick(R.id.ib_basket)
    public void openBasket() {
        if (registrationFinished != null && registrationFinished) {
            // The basket, the new prescription and the prescription preview each start from a
            // fresh, empty OrderReviewDTO.
            replaceFragment(CartFragment.newInstance(getFragmentManager(),
                    new OrderReviewDTO(), 0), true, false);
        } else {
            openModeration(false);
        }
    }

    @OnClick(R.id.mi_drug_index)
    public void openDrugIndex() {
        // Like the lab request, opens without checking registrationFinished; the presenter handles
        // the navigation.
        mPresenter.openDrugIndex();
    }

    @OnClick(R.id.mi_lab_search)
    public void makePrescription() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(MakeOrderFragment.newInstance(getFragmentManager(),
                    new OrderReviewDTO(), 0), true, false);
        } else {
            openModeration(false);
        }
    }

    @OnClick(R.id.btn_prescriptions)
    public void openPrescriptionPreview() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(PrescriptionPreviewFragment.newInstance(getFragmentManager(),
                    new OrderReviewDTO()), true, false);
        } else {
            openModeration(false);
        }
    }

    @Override
    protected void onViewBound(View view) {
        // The base class runs first, then ButterKnife connects the @BindView fields and @OnClick
        // handlers to the inflated view.
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for request code 21 are skipped. All others go to EasyPermissions, which calls
        // onPermissionsGranted or onPermissionsDenied and, once everything is granted, reruns the
        // method marked @AfterPermissionGranted with that code.
        if (requestCode != 21) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Runs on every resume and again through EasyPermissions once all four permissions are granted
     * for code 125; by then hasPermissions is true, so nothing more happens. A request is made
     * only when consumeFirstLaunchFlag returns false, and that call is made on each resume while a
     * permission is missing.
     */
    @AfterPermissionGranted(125)
    private void requestCallPermissions() {
        String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            if (!mPresenter.consumeFirstLaunchFlag()) {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again_call_md),
                        125, perms);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes right after super, so mPresenter is set before the view is created.
        // requireActivity throws if the fragment is not attached, and both objects below need the
        // activity.
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        tutorialCoachMark = new TapTargetSequence(requireActivity());
        bounceAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce);
    }

    @Override
    protected void onNameUpdated() {
    }

    @Override
    public String getFragmentTag() {
        // The same tag newInstance uses to find an existing instance.
        return MainFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public void onBannerSelected(String bannerId) {
        // Reports the banner id to the presenter with 1 as the first argument.
        mPresenter.trackBannerClick(1, bannerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments exist only for an instance created by newInstance; the containsKey checks keep
        // the default 0 and null when the keys are missing.
        if (getArguments() != null && getArguments().containsKey("KEY_OPTION_SELECTED")) {
            selectedOption = getArguments().getInt("KEY_OPTION_SELECTED");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_FAV_MODEL")) {
            favModel = (FavModel) getArguments().getSerializable("KEY_FAV_MODEL");
        }
        setupReclamLayout();

        // The presenter is attached before any presenter call below, so callbacks that come from
        // those calls have a view to reach.
        mPresenter.attachView(this);

        // Options 1 and 2 each update availability with favModel when registration is finished,
        // and otherwise open moderation; other values, such as the 0 that setBannerPagingEnabled
        // passes, skip this step.
        switch (selectedOption) {
            case 1:
                if (registrationFinished != null && registrationFinished) {
                    // favModel must not be null here, because the log text calls getAvailableNow
                    // on it before the presenter is reached.
                    Log.d("mFavModel", "" + favModel + favModel.getAvailableNow());
                    mPresenter.updateAvailableNow(1, 0, favModel);
                } else openModeration(false);
                break;

            case 2:
                if (registrationFinished != null && registrationFinished) {
                    Log.d("mFavModel", "" + favModel + favModel.getAvailableNow());
                    mPresenter.updateAvailableNow(1, 1, favModel);
                } else openModeration(false);
                break;
        }

        // Banners are requested each time the view is created; the answer comes back through
        // showBanners.
        mPresenter.loadBanners();

        if (updateUserData != null && updateUserData) {
            mPresenter.loadUser();
            // The flag is cleared after one load, so a rebuilt view does not load the user again
            // unless newInstance sets it back to true.
            updateUserData = false;
        }

        // Loads the dollar icon from raw resources into its image view; showDollarSign decides
        // whether it is visible.
        ImageLoader.loadResourceImage(getActivity(), R.raw.dollor_icon,
                ivDollar);
        mPresenter.checkNotificationsEnabled(getContext());
    }

    @Override
    public void setBannerPagingEnabled(boolean bannerPagingEnabled) {
        // newInstance finds this same instance by tag and only updates its fields.
        // registrationFinished takes the given flag and updateUserData becomes false before the
        // view is rebuilt. Only while the home screen is shown (once the screens already asked
        // for are placed): the rebuild clears the back stack, which would close a screen opened
        // over it, such as a claim opened from a push, when the user's answer comes after it.
        getFragmentManager().executePendingTransactions();
        // replaceFragment gets false and true here, while the menu handlers pass true and false.
        if (isResumed()) replaceFragment(newInstance(getFragmentManager(), false, bannerPagingEnabled, 0, null), false, true);
    }

    @Override
    public void onDataDeleted(BaseDTO baseDTO) {
        // The dialog shows only when recommendations exist. The string chosen in it goes straight
        // to toggleAvailableNow, through onStringSelected.
        if (baseDTO.getRecommendations() != null) {
            AddConsFeesDialog.showDialog(baseDTO.getRecommendations(),
                    ErrorMapper.getErrorMessage(getActivity(), baseDTO),
                    getFragmentManager(),
                    this);
        }
    }

    @Override
    public void onStringSelected(String string) {
        // Called by AddConsFeesDialog, to which onDataDeleted passes this fragment as the
        // listener.
        mPresenter.toggleAvailableNow(string);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any tour still running when the screen stops; the field is set in onCreate, so
        // the null check matters only before that.
        if (tutorialCoachMark != null) tutorialCoachMark.cancel();
    }

    private void onUpdateClicked(DialogInterface dialog, int which) {
        // The store link is built by putting the package name into the update_dialog_link format
        // string.
        String appPackageName = getContext().getApplicationContext().getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.update_dialog_link, appPackageName))));
        dialog.dismiss();
        // After the link opens, finishAffinity finishes this activity and the ones below it in the
        // task that share its affinity.
        getActivity().finishAffinity();
    }

    @Override
    public void showConfirmDialog(Boolean showNegativeButton,
                                  DialogInterface.OnClickListener onNegativeButtonClickListener) {
        // The positive button always leads to onUpdateClicked. The negative button is added only
        // when showNegativeButton is true, and that Boolean must not be null because the if
        // unboxes it. With no negative button and setCancelable(false), the user's only choice is
        // to update.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                R.style.AlertDialogStyle));

        builder.setTitle(getString(R.string.update_dialog_title));
        builder.setMessage(getString(R.string.update_dialog_message));
        builder.setPositiveButton(getString(R.string.update_dialog_positive_btn), (dialog, id) -> onUpdateClicked(dialog, id));

        if (showNegativeButton) {
            builder.setNegativeButton(getString(R.string.update_dialog_negative_btn), onNegativeButtonClickListener);
        }

        builder.setCancelable(false).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app settings screen opened by the permissions dialog
        if (requestCode == RC_APP_SETTINGS_PERMISSIONS) {

            // Goes back once and then opens the blog activity through showBannerError, which also
            // stops the bounce.
            getActivity().onBackPressed();
            showBannerError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Viewed vlogs are sent to the presenter and call permissions are checked on each resume.
        if(mPresenter != null) mPresenter.sendViewedVlogs();
        requestCallPermissions();
    }

    /**
     * If either expired flag is 1, the documents link and info panel show, and missed calls are
     * filled in only when there are some; otherwise the missed-call text keeps its earlier state.
     * With no expired documents, the panel stays visible only when missed calls exist.
     * loadMissedCalls is called up to three times per pass.
     */
    @Override
    public void showStatisticsDto(OrdersStatisticsDTO ordersStatisticsDTO) {
        ordersStatistics = ordersStatisticsDTO;
        if (ordersStatisticsDTO.getIs_user_document_expired() == 1 ||
                ordersStatisticsDTO.getIs_doctor_clinic_document_expired() == 1) {
            tvDouments.setVisibility(View.VISIBLE);
            if (mPresenter.loadMissedCalls() != null && mPresenter.loadMissedCalls().size() > 0) {
                showMissedCalls(mPresenter.loadMissedCalls());
            }
            llInfo.setVisibility(View.VISIBLE);
            return;
        }

        tvDouments.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        if (mPresenter.loadMissedCalls() != null && mPresenter.loadMissedCalls().size() > 0) {
            showMissedCalls(mPresenter.loadMissedCalls());
        } else {
            llInfo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_documents)
    public void onClickDocuments() {
        // An expired user document opens profile editing; otherwise the clinic screen opens for
        // the clinic id from the statistics. This uses the activity's support fragment manager,
        // while the other handlers use getFragmentManager.
        if (ordersStatistics.getIs_user_document_expired() == 1) {
            onProfileEditRequested();
        } else {
            replaceFragment(
                    CreateNewClinicFragment.newInstance(getActivity().getSupportFragmentManager(), null,
                            Long.valueOf(ordersStatistics.getDoctor_clinic_id_document_expired()), false, null, Boolean.TRUE), true, false);
        }
    }

    /**
     * Invite friends and invite patient open the same fragment, with 1 and 2 as its second
     * argument.
     */
    @Override
    @OnClick(R.id.mi_invite_friends)
    public void openInviteFriends() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(
                    InviteFriendsFragment.newInstance(getFragmentManager(), 1), true,
                    false);
        } else openModeration(false);
    }

    @OnClick(R.id.mi_invite_patient)
    public void openInvitePatient() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(
                    InviteFriendsFragment.newInstance(getFragmentManager(),
                            2), true, false);
        } else openModeration(false);
    }

    @OnClick(R.id.tv_missed_call)
    public void onClickMissedCall() {
        // Opens the missed-call list without checking registrationFinished.
        replaceFragment(MissedCallFragment.createInstance(getFragmentManager()),
                true, false);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("LOG_TAG", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // (Optional) Check whether the user denied permissions and checked NEVER ASK AGAIN.
        // This will display a dialog directing them to enable the permission in app settings.
        if (!ActivityCompat
                .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO) &&
                !ActivityCompat
                        .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.INTERNET) &&
                !ActivityCompat
                        .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) &&
                requestCode != 125 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setPositiveButton(getString(R.string.menu_item_settings_title))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(RC_APP_SETTINGS_PERMISSIONS)
                    .build().show();
        }
    }
}
