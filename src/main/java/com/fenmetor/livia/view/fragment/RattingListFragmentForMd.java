/*
 * Shows one doctor's rating summary above a paged list of that doctor's individual ratings, and
 * lets the user reply to a rating through two dialogs shown one after the other. The doctor id
 * comes from the arguments and goes to the injected RatingPresenter before the view is attached to
 * it. showOverallRatings fills the header and showRatings fills the list. The fragment asks for
 * more items when a scroll listener on the NestedScrollView finds it has reached the bottom. That
 * listener is registered for each new view and removed again in onDestroyView. newInstance reuses
 * a fragment already registered under this class's tag and updates its doctor id.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.DoctorDetailModel;
import com.fenmetor.livia.model.dto.OverallRatings;
import com.fenmetor.livia.model.dto.RatingListItemModel;
import com.fenmetor.livia.contract.RatingsView;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.RatingPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.RattingListAdapter;
import com.fenmetor.livia.view.dialogs.ReplyAndContactDialog;
import com.fenmetor.livia.view.dialogs.ReplyOrContactOnCommentDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class RattingListFragmentForMd extends BaseSearchWithPaginationFragment implements RatingsView {
    /**
     * Argument key that newInstance writes the doctor id under and that onViewCreated reads it
     * from.
     */
    public static String DOC_ID_KEY = "KEY_DOC_ID";
    /**
     * Created in setupListeners, so getAdapter returns null until that has run.
     */
    private RattingListAdapter mAdapter;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.rating_bar_profession)
    RatingBar mRatingBarProfession;
    @BindView(R.id.tv_star_rating_professionalism)
    TextView tvStartRatingProfession;
    @BindView(R.id.tv_star_rating_punctuality)
    TextView tvStartRatingPunch;
    @BindView(R.id.tv_star_rating_appearance)
    TextView tvStartRatingAppear;
    @BindView(R.id.nested_rating)
    NestedScrollView mScrollView;
    @BindView(R.id.rating_bar_punch)
    RatingBar mRatingBarPunch;
    @BindView(R.id.rating_bar_app)
    RatingBar mRatingBarApp;
    @BindView(R.id.tv_overall_rating)
    TextView tvOverAllRating;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.tv_doctor_consultation_fees)
    TextView mDoctorConsultationFees;
    @BindView(R.id.ll_consultation_fees)
    LinearLayout mllFees;

    @BindView(R.id.tv_doctor_experience)
    TextView tvExperience;

    @BindView(R.id.doc_holder)
    LinearLayout llDocHolder;

    @BindView(R.id.iv_profile_info_photo)
    protected ImageView mAvatarImageView;

    @BindView(R.id.tv_profile_info_name)
    TextView mNameTextView;
    /**
     * Stays null when the arguments carry no DOC_ID_KEY; newInstance may also set it directly on a
     * reused fragment.
     */
    private Long doctorId;
    /**
     * Kept so that onDestroyView can remove the same listener instance that setupScrollListener
     * registered.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;

    @Inject
    RatingPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so mPresenter is set before onViewCreated calls it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views still inside the container before the base class inflates this
        // fragment's layout.
        container.removeAllViews();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mScrollChangedListener != null && getActivity() != null) {
            // The view has already left the window here, so the listener is removed from the
            // window's observer, which took it over when the view was attached.
            ViewTreeObserver observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
            // ViewTreeObserver methods throw IllegalStateException on an observer that is no
            // longer alive, so removal is skipped in that case.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(mScrollChangedListener);
            }
            // Cleared so a later view registers a fresh listener and this one is not removed a
            // second time.
            mScrollChangedListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // No code in this class makes this holder visible again.
        llDocHolder.setVisibility(View.GONE);
        // When the key is absent, doctorId keeps its current value, which may have been set by
        // newInstance.
        if (getArguments() != null && getArguments().containsKey(DOC_ID_KEY)) {
            doctorId = getArguments().getLong(DOC_ID_KEY);
        }
        hideActionBar();
        hideShadow();
        // The recycler view and the scroll listener are set up before the presenter receives the
        // doctor id and this view.
        setupItemsRecyclerView();
        mPresenter.setDoctorId(doctorId);
        mPresenter.attachView(this);
    }

    @Override
    public void showOverallRatings(OverallRatings overallRatings, DoctorDetailModel doctorDetailModel) {
        mNameTextView.setText(doctorDetailModel.getDoctorName());
        // The avatar is loaded as a circular image with the light gray tint.
        ImageLoader.loadCircularImageTinted(getContext(), mAvatarImageView, doctorDetailModel.getDoctorAvatar(), R.color.color_gray_light);
        // With an empty experience value, tvExperience keeps its earlier text; "5" becomes
        // "Overall 5 " followed by the years string.
        if (!TextUtils.isEmpty(doctorDetailModel.getExperienceYears())) {
            String expect = "Overall " + doctorDetailModel.getExperienceYears() + " " + getString(R.string.years_txt);
            tvExperience.setText(expect);
        }
        // The fee row is hidden when no fee is given, so an empty label is never shown.
        if (!TextUtils.isEmpty(doctorDetailModel.getOnlineConsultationFees())) {
            mllFees.setVisibility(View.VISIBLE);
            mDoctorConsultationFees.setText(doctorDetailModel.getOnlineConsultationFees());
        } else {
            mllFees.setVisibility(View.GONE);
        }
        // "%.1f" rounds to one decimal using the default locale, so 3.66 shows as "3.7", and some
        // locales print a comma instead of a dot.
        tvStartRatingProfession.setText("" + String.format("%.1f", overallRatings.getProfessionalismRatingAverage()));
        mRatingBarProfession.setRating(overallRatings.getProfessionalismRatingAverage());
        tvStartRatingPunch.setText("" + String.format("%.1f", overallRatings.getPunctualityRatingAverage()));
        mRatingBarPunch.setRating(overallRatings.getPunctualityRatingAverage());
        tvStartRatingAppear.setText("" + String.format("%.1f", overallRatings.getAppearanceRatingAverage()));
        mRatingBarApp.setRating(overallRatings.getAppearanceRatingAverage());
        tvOverAllRating.setText("" + String.format("%.1f", overallRatings.getFinalRatingAverage()));
        tvOverAllRating.setVisibility(View.VISIBLE);
        // reviewsLabel picks the word: a count of "1" gives "From 1 Review", and "12" gives "From
        // 12 Reviews".
        tvViewCount.setText("From " + overallRatings.getReviewsCount() + " " + reviewsLabel(overallRatings.getReviewsCount()));
    }

    private void setupScrollListener() {
        mScrollChangedListener = () -> loadMoreIfAtBottom();
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text; "0" and "1" both
     * give the singular.
     */
    private String reviewsLabel(String reviewsCount) {
        if (Integer.parseInt(reviewsCount) > 1) {
            return "Reviews";
        }
        return "Review";
    }

    // Asks the presenter for the next page once the scroll view has reached its bottom.
    private void loadMoreIfAtBottom() {
        // The gap is the last child's bottom minus the visible bottom edge; for a child bottom of
        // 2400, a height of 1800 and a scrollY of 600 it is 0, so loading starts.
        int diff = (mScrollView.getChildAt(mScrollView.getChildCount() - 1).getBottom() - (mScrollView.getHeight() + mScrollView.getScrollY()));
        if (diff == 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvItems.getLayoutManager();

            int firstElementPosition;
            // The adapter's real item count is used as the first argument; if the cast or the call
            // throws (for example when no adapter is set yet), the layout manager's item count is
            // used instead.
            try {
                BaseRecyclerAdapter searchResultAdapter = (BaseRecyclerAdapter) rvItems.getAdapter();
                firstElementPosition = searchResultAdapter.getRealItemCount();
            } catch (Exception e) {
                firstElementPosition = layoutManager.getItemCount();
            }
            // Passes the item count and the last visible position to the presenter's paging
            // method.
            getPresenter().onListScrolled(firstElementPosition, layoutManager.findLastVisibleItemPosition());
        }
    }

    /**
     * If a fragment is already registered under this class's tag, it is reused instead of creating
     * a new one.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long doctorId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(RattingListFragmentForMd.class.getSimpleName());
        if (fragment == null) {
            fragment = new RattingListFragmentForMd();
            Bundle bundle = new Bundle();
            // Bundle.putLong takes a primitive, so the Long is unboxed here.
            bundle.putLong(DOC_ID_KEY, doctorId);
            fragment.setArguments(bundle);
        } else {
            ((RattingListFragmentForMd) fragment).doctorId = doctorId;
            // On reuse, the stored arguments follow the new id, and the key is removed when the id
            // is null, so onViewCreated leaves the null field as it is.
            Bundle args = fragment.getArguments();
            if (args != null) {
                if (doctorId != null) {
                    args.putLong(DOC_ID_KEY, doctorId);
                } else {
                    args.remove(DOC_ID_KEY);
                }
            }
        }
        return fragment;
    }

    private void setupItemsRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItems.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        rvItems.setItemAnimator(animator);

        // setHasFixedSize tells RecyclerView that item changes do not alter its own size.
        rvItems.setHasFixedSize(true);
        // Called once for each created view; the listener it registers is the one onDestroyView
        // removes.
        setupScrollListener();
    }

    /**
     * The reply text from the first dialog is carried into the second dialog, and both strings
     * reach replyToRating together with the item and its position.
     */
    private void showReplyDialog(RatingListItemModel model, int position) {
        ReplyAndContactDialog.showDialog(getFragmentManager(), model, new StringListener() {
            @Override
            public void onStringSelected(String mReplyToRating) {
                // The position passed along is the second value the adapter reported, which it
                // names itemResId.
                showContactDialog(model, position, mReplyToRating);
            }
        });
    }

    private void showContactDialog(RatingListItemModel model, int position, String mReplyToRating) {
        ReplyOrContactOnCommentDialog.showDialog(getFragmentManager(), mReplyToRating, model.getComment(), new StringListener() {
            @Override
            public void onStringSelected(String mContactToAdmin) {
                mPresenter.replyToRating(model, position, mReplyToRating, mContactToAdmin);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.iv_about)
    public void onClickAbout() {
        replaceFragment(AboutRatingFragment.getInstance(getFragmentManager()), true, false);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getTitleRes() {
        return R.string.ratting_list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_all_rating_list;
    }

    @Override
    protected int getHintResId() {
        return R.string.patient_insurance_search_hint;
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    public String getEntityName() {
        return "settings";
    }

    @Override
    public void showRatings(List<RatingListItemModel> ratingListItemModel) {
        // The list the view receives is handed straight to the adapter.
        mAdapter.setItems(ratingListItemModel);
    }

    @Override
    protected void setupListeners() {
        // Each item action from the adapter opens the reply dialog for that rating.
        mAdapter = new RattingListAdapter(new BaseRecyclerAdapter.OnItemActionListener<RatingListItemModel>() {
            @Override
            public void onItemAction(RatingListItemModel item, int itemResId) {
                showReplyDialog(item, itemResId);
            }
        });
        rvItems.setAdapter(mAdapter);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return RattingListFragmentForMd.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding runs after the base class has handled the view, so this class's annotated fields
        // and click methods are attached last.
        ButterKnife.bind(this, view);
    }
}
