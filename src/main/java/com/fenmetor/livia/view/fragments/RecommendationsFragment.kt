/*
 * Shows a paged, filterable list of recommendations inside a parent HomeBlogFragment and lets the
 * user like, dislike, report, share or open each item. Results from RecommendedViewModel arrive
 * through LiveData observers and land in listRecommended, which mAdapter renders. Page 1 replaces
 * the list, and later pages requested by the scroll listener are appended. Filter choices live in
 * filterState, which the bottom sheet edits and which is passed to the parent and to each page
 * request. Items created or changed in launched activities come back through activityLauncher and
 * are merged into the same list, and coach marks queued from the parent's ViewPager are recorded
 * in preferences once dismissed.
 */
package com.fenmetor.livia.view.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.constants.NotificationType
import com.fenmetor.livia.adapter.CategoryListAdapter
import com.fenmetor.livia.adapter.RecommendedBlogAdapter
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.FooterAnimator
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.view.activities.RecommedationDetailActivity
import com.fenmetor.livia.view.activities.RecommedationTextActivity
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.view.models.Category
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.models.recomendedModels.RecommendationsData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedResponse
import com.fenmetor.livia.view.viewmodels.RecommendedViewModel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * Needs a parent that is a HomeBlogFragment and a host activity that is a BaseActivity2, because
 * both are cast directly in loading, paging and network checks.
 */
class RecommendationsFragment : BaseObserverFragment() {

    /**
     * Passed to the offline dialog raised while paging. Its onToggled has an empty body, so
     * closing the dialog starts no retry, and the next scroll event checks the network again.
     */
    class ScrollRetryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {
            // blank for implement the interface
        }
    }

    /**
     * Shows the empty-list placeholder only when listRecommended holds no items. Every path that
     * adds or removes items calls it afterwards so the placeholder stays in step with the list.
     */
    private fun updateNoDataView() {
        if (listRecommended.size > 0) {
            tvNoData.visibility = View.GONE
        } else tvNoData.visibility = View.VISIBLE
    }


    /**
     * Does nothing when doctorId is null. Otherwise the id is widened to Long and handed to
     * BaseMainActivity.showNotificationForManage with NotificationType.DOC_DETAIL, which opens the
     * matching detail screen.
     */
    private fun openDocDetail(item: Recommendations) {
        item.doctorId?.let {
            BaseMainActivity.showNotificationForManage(this.requireActivity(), true, NotificationType.DOC_DETAIL, it.toLong(), 0, null, null,999,null, null,null,null,null)
        }
    }

    /**
     * Queues a single target on the filter icon found in the parent fragment's view. The !! makes
     * it throw if the parent has no view or no iv_filter. This only fills the sequence;
     * onPageSelected decides whether to start it.
     */
    private fun showFilterCoachMarks() {
        tapTargetSequence.targets(

            TapTargetFactory.create(requireParentFragment().view?.findViewById<ImageView>(ViewIds.iv_filter)!!, "Filter", "Tap to filter by category"),
        )
        tapTargetSequence.listener(
            object : TapTargetSequence.Listener {
                // Left empty because onSequenceStep has already recorded the flag by the time the
                // one-target sequence finishes.
                override fun onSequenceFinish() {
                }

                // Cancelling also counts as seen, so the sequence is not offered again.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    onCoachMarkDismissed()
                }

                // The flag is saved after the first step, so tapping the single target is enough
                // to stop the sequence from being offered again.
                override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                    onCoachMarkDismissed()
                }
            },
        )
    }

    /**
     * Thin wrapper kept for the page-selection listener.
     */
    private fun triggerFilterCoachMarks() {
        showFilterCoachMarks()
    }

    /**
     * Queues four targets in display order: the filter icon, tab 0 and tab 1 of the parent's
     * TabLayout, each with radius 75, and then this fragment's add FAB. Each lookup uses !!, so a
     * missing parent view, TabLayout or tab throws right here.
     */
    private fun showTabCoachMarks() {
        tapTargetSequence.targets(
            TapTargetFactory.create(requireParentFragment().view?.findViewById<ImageView>(ViewIds.iv_filter)!!, "Filter", "Tap to filter by category"),
            TapTargetFactory.createWithRadius(
                requireParentFragment().view?.findViewById<TabLayout>(ViewIds.tab_layout)!!.getTabAt(0)!!.view,
                "Tap to view FAQs",
                "",
                75,
            ),
            TapTargetFactory.createWithRadius(
                requireParentFragment().view?.findViewById<TabLayout>(ViewIds.tab_layout)!!.getTabAt(1)!!.view,
                "Tap to view videos",
                "",
                75,
            ),
            TapTargetFactory.create(
                requireView().findViewById<FloatingActionButton>(ViewIds.fab_add_question),
                "Tap to add recommendation text",
                "",
            ),
        )
        // Unlike the filter sequence, this one saves the shown flag only when the whole sequence
        // finishes or is cancelled, not after each step.
        tapTargetSequence.listener(
            object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    onCoachMarkDismissed()
                }

                override fun onSequenceCanceled(lastTarget: TapTarget?) {
                    onCoachMarkDismissed()
                }

                // Left empty so that moving between the four targets does not mark the coach marks
                // as shown early.
                override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                }
            },
        )
    }
    /**
     * Thin wrapper kept for the page-selection listener.
     */
    private fun triggerTabCoachMarks() {
        showTabCoachMarks()
    }
    /**
     * Public so the parent can read it; each request from loadRecommendations and loadNextPage
     * passes this same instance, so whatever the filter sheet changed applies to the next load.
     */
    val filterState = SelectedFilters()
    /**
     * Activity-scoped, assigned in setupViewModel; every load, like, report and share request goes
     * through it.
     */
    private lateinit var mViewModel: RecommendedViewModel
    /**
     * Holds the page metadata from the latest response. loadNextPage increments its page in place,
     * and the scroll listener reads its nextPage, so it must be set before the first scroll event
     * reaches those reads.
     */
    private lateinit var mData: RecommendationsData
    /**
     * Assigned in bindViews; shown only when Defaults.USER_ROLE is 8 and used as the last
     * coach-mark target.
     */
    private lateinit var mFabQuestion: FloatingActionButton
    /**
     * Wraps listRecommended directly, so the list is changed in place and the adapter is told
     * afterwards.
     */
    private lateinit var mAdapter: RecommendedBlogAdapter

    private var recyclerView: RecyclerView? = null

    /**
     * Its visibility doubles as the in-flight flag read by the scroll listener, as the
     * onLoadingStateChanged doc describes.
     */
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSwipeToRefresh: SwipeRefreshLayout // pull to refresh

    /**
     * Placeholder animation; it is stopped and hidden on the first loaded response and restarted
     * in onResume.
     */
    private lateinit var shimmerViewContainer: ShimmerFrameLayout

    /**
     * Backing list shared with mAdapter. It is created once in setupRecycler and never reassigned,
     * so the adapter always holds the same instance.
     */
    private lateinit var listRecommended: ArrayList<Recommendations>

    private lateinit var tvNoData: TextView

    /**
     * Built in onCreateView before setupRecycler because the adapter receives it as well.
     */
    private lateinit var tapTargetSequence: TapTargetSequence

    /**
     * Captured in onCreateView; loadRecommendations does nothing while it is null.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Category cache for the filter sheet, filled and sorted by handleFilterResult. onFilterClick
     * uses its size to choose between opening the sheet and requesting a refresh.
     */
    private var categories = ArrayList<Category>()

    /**
     * Rebuilt every time the filter sheet opens. The All toggle notifies whichever adapter is
     * assigned when it is tapped.
     */
    private lateinit var adapterCate: CategoryListAdapter

    /**
     * Kept together with pageChangeViewPager so onDestroyView can detach the listener from the
     * parent's ViewPager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private var pageChangeViewPager: ViewPager? = null

    /**
     * Order matters: the coach-mark sequence must exist before the adapter is built, mActivity
     * must be set before loadRecommendations checks it, and the list and adapter must exist before
     * any observer writes to them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recommended, container, false)
        tapTargetSequence = TapTargetSequence(requireActivity())
        mActivity = activity
        bindViews(view)
        setupRecycler()
        setupViewModel()
        return view
    }

    /**
     * Binds views, sets the FAB visibility and wires the FAB and pull-to-refresh listeners.
     */
    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_recommended)
        mSwipeToRefresh = view.findViewById(R.id.spl)
        tvNoData = view.findViewById(R.id.tv_no_date)
        mFabQuestion = view.findViewById(R.id.fab_add_question)
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        mProgressBar = view.findViewById(R.id.progress_bar)

        // The FAB shows only when Defaults.USER_ROLE is 8. The same test controls the "my" row
        // in the filter sheet.
        if (Defaults.USER_ROLE != 8) {
            mFabQuestion.visibility = View.GONE
        } else {
            mFabQuestion.visibility = View.VISIBLE
        }

        // Launched through activityLauncher, so a newly created item returns in onActivityResult
        // with code 124.
        mFabQuestion.setOnClickListener {
            openAddQuestion(it)
        }
        // A pull reloads from page 1 through loadRecommendations; the spinner is cleared again in
        // handleRecommendationsLoaded or onLoadingStateChanged.
        mSwipeToRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * The view parameter is not read; the intent only targets RecommedationTextActivity.
     */
    private fun openAddQuestion(view: View) {
        val intent = Intent(requireActivity(), RecommedationTextActivity::class.java)
        activityLauncher.launch(intent)
    }

    /**
     * Pull-to-refresh goes through the same path as Apply, so current filters are kept.
     */
    private fun onRefresh() {
        loadRecommendations()
    }

    // initialize view model
    private fun setupViewModel() {
        // Scoped to the activity, so the view model and its LiveData outlive a recreated view and
        // are shared with other fragments of the same activity.
        mViewModel = ViewModelProvider(requireActivity()).get(RecommendedViewModel::class.java)
        // Routes errors, failure responses and loading changes to the overrides further down in
        // this class.
        mViewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // Emits one changed item after a like, dislike or report; handleRecommendationChange
        // merges it into the list.
        mViewModel.recommendationsObserver?.observe(
            viewLifecycleOwner,
            Observer {
                handleRecommendationChange(it)
            },
        )
        // Emits page responses; page 1 replaces the list and later pages are appended.
        mViewModel.itemObserver?.observe(
            viewLifecycleOwner,
            Observer {
                handleRecommendationsLoaded(it)
            },
        )
        // This one also uses viewLifecycleOwner, so a recreated view adds no second observer.
        mViewModel.shareLinkObserver?.observe(
            viewLifecycleOwner,
            Observer {
                handleMessage(it)
            },
        )
        // Emits category lists; each emission sorts the categories and opens the filter sheet.
        mViewModel.categoryObserver?.observe(
            viewLifecycleOwner,
            Observer {
                handleFilterResult(it)
            },
        )
        // Each new view requests page 1 with the current filters.
        loadRecommendations()
    }

    /**
     * Finds the item with indexOf, which depends on the equality of Recommendations matching an
     * entry already in the list. A reported item is removed and the confirmation dialog is shown;
     * any other item replaces its old entry in place.
     */
    private fun handleRecommendationChange(model: Recommendations) {
        if(model.reported==true){
            listRecommended.removeAt(listRecommended.indexOf(model))
            mAdapter.notifyDataSetChanged()
            updateNoDataView()
            showReportSuccessDialog()
        }
        else{
            listRecommended[listRecommended.indexOf(model)] = model
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears both loading indicators before reading the data. When data is null the list and
     * adapter are left unchanged.
     */
    private fun handleRecommendationsLoaded(data: RecommendedResponse) {
        if (mSwipeToRefresh.isRefreshing) {
            mSwipeToRefresh.isRefreshing = false
        }

        shimmerViewContainer.stopShimmer()
        shimmerViewContainer.visibility = View.GONE

        if (null != data.data) {
            mData = data.data!!
            // Only page 1 clears the list. For example, page 1 with 20 items gives 20 rows, and
            // page 2 with 20 more gives 40.
            if (data.data!!.page == 1) {
                listRecommended.clear()
            }
            // Appended in server order right after the existing rows, so row positions line up
            // with pagination.
            listRecommended.addAll(data.data!!.recommendations)
            // Saves the id of the first row under LAST_RECOMMENDED_ID; after page 1 this is the
            // newest item the server returned.
            if (listRecommended.size > 0) {
                val preferenceEditor = preferences?.edit()
                listRecommended[0].id?.let { preferenceEditor?.putInt("LAST_RECOMMENDED_ID", it) }
                preferenceEditor?.apply()
                preferenceEditor?.commit()
            }

            updateNoDataView()

            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shares only when the host is a BaseActivity2 and both shareableLink and its message are
     * non-null; otherwise the response is dropped.
     */
    private fun handleMessage(message: ShareableLinkResponse) {
        if (requireActivity() is BaseActivity2) {
            message.shareableLink?.message?.let {
                (requireActivity() as BaseActivity2).shareText(it)
            }
        }
    }

    /**
     * Does nothing when categoryData or its categories is null, so no sheet opens for an empty
     * response.
     */
    private fun handleFilterResult(result: CategoryListResponse) {
        result.categoryData?.categories?.let {
            categories = it
            // Compares upper-cased names so case does not affect order. compareValues puts null
            // names first, so "beta", "Alpha" and null sort to null, "Alpha", "beta".
            val comparator = Comparator<Category> {
                    o1: Category, o2: Category ->
                compareValues(o1.name?.uppercase(), o2.name?.uppercase())
            }
            // Sort array with custom comparator
            val sortedCategory = categories.sortedWith(comparator)
            categories.clear()
            categories.addAll(sortedCategory)
            // Opening the sheet here lets onFilterClick fetch categories first and show the sheet
            // once they arrive.
            showFilterDialog()
        }
    }

    /**
     * Sets up the list, the adapter and the scroll-based pagination; it must run before
     * setupViewModel so that listRecommended exists when results arrive.
     */
    private fun setupRecycler() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        listRecommended = ArrayList()
        mAdapter = RecommendedBlogAdapter(
            context,
            listRecommended,
            tapTargetSequence,
            object : ItemClickListener {
                // Dispatches on the id of the view tapped inside the row. Any id not matched
                // below, such as the row itself, opens the detail screen.
                override fun onItemClick(view: View, data: Any, position: Int) {
                    val model = data as Recommendations
                    when (view.id) {
                        R.id.iv_report -> {
                            showReport(model)
                        }
                        R.id.tv_like_count -> {
                            sendLike(model)
                        }
                        R.id.tv_dislike_count -> {
                            sendDislike(model)
                        }
                        R.id.tv_book_cons -> {
                            openDetail(model)
                        }
                        // Scrolls the list to the tapped row's position.
                        R.id.tv_text_recommended_blog -> {
                            Log.d("hello123", "12334455667")
                            recyclerView?.scrollToPosition(position)
                        }
                        // Does nothing when the item has no text; otherwise the link request is
                        // sent, and handleMessage shares the result.
                        R.id.iv_share -> {
                            model.text?.let { it1 -> mViewModel.requestShareLink(model.id, position, it1) }
                        }
                        else -> {
                            // Launched through activityLauncher, so an edited or reported item
                            // comes back with code 128 and the extra QUESTION_DATA.
                            val intent = Intent(requireContext(), RecommedationDetailActivity::class.java)
                            intent.putExtra(
                                "ID",
                                model.id,
                            )
                            activityLauncher.launch(intent)
                        }
                    }
                }
            },
            1,
        )
        recyclerView?.adapter = mAdapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reads position from the fragment's layout manager and total from the adapter. The
            // threshold is reached when the last visible row is the last row: with 20 rows, 5
            // visible and the first at 15, 5 + 15 >= 20.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = (this@RecommendationsFragment.recyclerView?.layoutManager as LinearLayoutManager).childCount
                val pastVisibleItems = (this@RecommendationsFragment.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val total = mAdapter.itemCount

                // Skipped while the progress bar shows, so one page loads at a time.
                if (mProgressBar.visibility == View.GONE && visibleItemCount + pastVisibleItems >= total) {
                    // When nextPage is false, no request is made. The finished footer shows only
                    // if the list cannot scroll further down and has more than 10 rows.
                    if (mData.nextPage == false) {
                        if (!recyclerView.canScrollVertically(1) && total > 10) {
                            // scrolled to bottom
                            FooterAnimator.show(requireView().findViewById(ViewIds.post_finished_footer))
                            // The footer is hidden 2000 ms later; view?.let skips the hide if the
                            // view is gone by then.
                            val handler = Handler()
                            fun hideFinishedFooter() {
                                view?.let { FooterAnimator.hide(it.findViewById(ViewIds.post_finished_footer)) }
                            }
                            handler.postDelayed(
                                Runnable { hideFinishedFooter() },
                                2000,
                            )
                        } else {
                            Log.d("tagtagtag", dy.toString())
                        }
                        // No more data to load
                    } else {
                        // With the network up, nextPage is anything other than false, including
                        // null, and the next page is requested. Offline, the message dialog shows
                        // with a callback that does no retry.
                        if ((requireActivity() as BaseActivity2).isNetworkAvailable()) {
                            triggerLoadNextPage()
                        } else {
                            (requireActivity() as BaseActivity2).showMessageDialog(
                                getString(
                                    R.string.check_internet_blog,
                                ),
                                ScrollRetryCallback(),
                                true,
                            )
                        }
                    }
                }

                // Runs whatever the progress bar's state, so reaching the bottom of a list with
                // more than 10 rows and no next page shows the footer even while a request is in
                // flight.
                if (!recyclerView.canScrollVertically(1) && total > 10 && mData.nextPage == false) {
                    // scrolled to bottom
                    FooterAnimator.show(requireView().findViewById(ViewIds.post_finished_footer))
                    val handler = Handler()
                    handler.postDelayed(
                        Runnable {
                            view?.let { FooterAnimator.hide(it.findViewById(ViewIds.post_finished_footer)) } },
                        2000,
                    )
                } else {
                    Log.d("tagtagtag", dy.toString())
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Builds a fresh sheet on each call and bails out with !! if there is no context. The sheet's
     * checkboxes are seeded from filterState, and every toggle writes straight back to
     * filterState, so choices persist between openings even without Apply.
     */
    private fun showFilterDialog() {
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.WideDialog) }
        bottomSheetDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_filter)
        val behavior = bottomSheetDialog?.behavior
        // Opens fully expanded so the category list is visible at once.
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Clearing these flags lets the sheet's window take focus and input.
        bottomSheetDialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
        )
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvCategory = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rv_category)
        val cbAll = bottomSheetDialog.findViewById<ImageView>(R.id.cb_all)

        // A null categoriesSelected leaves All unticked.
        if (filterState.categoriesSelected == true) {
            cbAll?.isSelected = true
        }

        val ivClose = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)
        val tvMyText = bottomSheetDialog.findViewById<TextView>(R.id.tv_my_text)
        val llMy = bottomSheetDialog.findViewById<LinearLayout>(R.id.ll_my)
        val tvReset = bottomSheetDialog.findViewById<TextView>(R.id.tv_reset)
        val tvApply = bottomSheetDialog.findViewById<TextView>(R.id.tv_apply)
        val cbMy = bottomSheetDialog.findViewById<ImageView>(R.id.cb_my)

        // Apply only reloads page 1 and closes the sheet; filterState already holds the edits.
        tvApply?.setOnClickListener {
            loadRecommendations()
            bottomSheetDialog.dismiss()
        }
        // Shows the "my" row only when Defaults.USER_ROLE is 8, matching the FAB.
        if (Defaults.USER_ROLE != 8) {
            tvMyText?.visibility = View.GONE
            llMy?.visibility = View.GONE
        } else {
            tvMyText?.visibility = View.VISIBLE
            tvMyText?.text = getString(R.string.my_recommedation)
            llMy?.visibility = View.VISIBLE
        }
        // Clears the "my" flag, every category's selection and filterState.categories, unticks
        // All, reloads page 1 and closes through ivClose's listener, which is set on the next
        // statement but only read when the click runs.
        tvReset?.setOnClickListener {
            cbMy?.isSelected = false
            filterState.myQuestion = false
            for (category in categories) {
                category.selected = false
                cbAll?.isSelected = false
                filterState.categoriesSelected = cbAll?.isSelected
                if (filterState.categories.contains(category)) {
                    filterState.categories.remove(category)
                }
            }
            loadRecommendations()
            ivClose?.performClick()
        }
        ivClose?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        if (filterState.myQuestion == true) {
            cbMy?.isSelected = true
        }
        // Each tap flips the tick and copies it into filterState.myQuestion; nothing loads until
        // Apply or Reset.
        cbMy?.setOnClickListener {
            cbMy.isSelected = !cbMy.isSelected
            filterState.myQuestion = cbMy.isSelected
        }
        // Applies the new All state to every category and keeps filterState.categories free of
        // duplicates. For example, with 3 categories and 1 already chosen, ticking All adds the
        // other 2 to make 3, and unticking removes all 3.
        cbAll?.setOnClickListener {
            cbAll.isSelected = !cbAll.isSelected
            filterState.categoriesSelected = cbAll.isSelected
            for (category in categories) {
                category.selected = cbAll.isSelected
                if (category.selected == true) {
                    if (filterState.categories.contains(category)) continue
                    filterState.categories.add(category)
                    continue
                }
                if (filterState.categories.contains(category)) {
                    filterState.categories.remove(category)
                }
            }
            // Redraws the category rows so their ticks match the changed selected flags.
            adapterCate.notifyDataSetChanged()
        }
        rvCategory?.layoutManager = LinearLayoutManager(context)
        adapterCate = CategoryListAdapter(
            context,
            categories,
            object : ModelClickListener {
                // Reads model.selected as it stands when the callback runs and adds or removes the
                // model from filterState.categories without duplicates.
                override fun onModelClick(model: Category) {
                    if (model.selected == true) {
                        if (!filterState.categories.contains(model)) {
                            filterState.categories.add(model)
                        }
                    } else {
                        if (filterState.categories.contains(model)) {
                            filterState.categories.remove(model)
                        }
                    }
                    // All is ticked only when every category is chosen: with 4 categories,
                    // choosing the fourth ticks it, and dropping any one unticks it.
                    cbAll?.isSelected =
                        filterState.categories.size == categories.size
                    filterState.categoriesSelected = cbAll?.isSelected
                }
            },
        )
        rvCategory?.adapter = adapterCate

        bottomSheetDialog.show()
    }

    /**
     * Builds the report sheet for one item. The network check in Post decides whether the sheet
     * closes.
     */
    private fun showReportDialog(model: Recommendations) {
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.WideDialog) }
        bottomSheetDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Keeps the soft keyboard showing so the reason box can be typed in right away.
        bottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_report)
        val tvPost = bottomSheetDialog?.findViewById<TextView>(R.id.tv_post)
        val rbIncorrect = bottomSheetDialog?.findViewById<RadioButton>(R.id.rb_incorrect)
        rbIncorrect?.text = getString(R.string.incorrect_recommendation)
        val rbBad = bottomSheetDialog?.findViewById<RadioButton>(R.id.rb_bad)
        val rbNot = bottomSheetDialog?.findViewById<RadioButton>(R.id.rb_not)
        val rbOthers = bottomSheetDialog?.findViewById<RadioButton>(R.id.rb_others)
        val etDes = bottomSheetDialog?.findViewById<EditText>(R.id.et_des)
        // While the text box is touched, the parent stops intercepting, so dragging scrolls the
        // text instead of the sheet. Control is handed back on ACTION_UP, and returning false
        // leaves normal EditText handling in place.
        etDes?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }

        val ivClose = bottomSheetDialog?.findViewById<ImageView>(R.id.iv_close)

        ivClose?.setOnClickListener { bottomSheetDialog?.dismiss() }

        // The reason box shows only while rb_others is checked.
        rbOthers?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                etDes?.visibility = View.VISIBLE
            } else {
                etDes?.visibility = View.GONE
            }
        }

        // Maps the checked button to a reason: rb_incorrect 1, rb_bad 2, rb_not 3, rb_others 4,
        // and 0 when none is checked. Every report is sent with type 3.
        tvPost?.setOnClickListener { v: View? ->
            var type = 0
            if (rbIncorrect != null && rbIncorrect.isChecked) {
                type = 1
            } else if (rbBad != null && rbBad.isChecked) {
                type = 2
            } else if (rbNot != null && rbNot.isChecked) {
                type = 3
            } else if (rbOthers != null && rbOthers.isChecked) {
                type = 4
            }

            // Reason 4 needs non-blank trimmed text; "  " shows a toast and returns before any
            // request is sent and with the sheet still open.
            if (type == 4) {
                if (!TextUtils.isEmpty(etDes?.text.toString().trim())) {
                    sendReport(
                        model,
                        3,
                        type,
                        etDes?.text.toString().trim(),
                    )
                } else {
                    Toast.makeText(context, "Please enter the reason for report", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            } else {
                sendReport(model, 3, type, "")
            }

            // Closes the sheet only when online; offline, sendReport has already shown the message
            // dialog and the sheet stays open.
            if ((requireActivity() as BaseActivity2).isNetworkAvailable()) bottomSheetDialog?.dismiss()
        }

        val behavior = bottomSheetDialog?.behavior
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
        )
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog?.show()
    }

    /**
     * Used by the tv_book_cons tap; delegates to openDocDetail.
     */
    private fun openDetail(item: Recommendations) {
        openDocDetail(item)
    }

    /**
     * Each coach-mark listener path that ends the marks calls this to store the shown flag.
     */
    private fun onCoachMarkDismissed() {
        saveCoachMarkShown()
    }

    /**
     * A full-screen, non-cancelable dialog on a transparent window that closes only through its OK
     * text.
     */
    private fun showReportSuccessDialog() {
        // Create a new dialog instance
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_report_after)
        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)

        tvOk?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Writes 1 under IS_RECOMMENDATION_COACH_MARK_SHOWN; onPageSelected starts a sequence only
     * while that value is 0 or less, so the marks appear once.
     */
    private fun saveCoachMarkShown() {
        val preferenceEditor = preferences?.edit()
        preferenceEditor?.putInt("IS_RECOMMENDATION_COACH_MARK_SHOWN", 1)
        preferenceEditor?.apply()
        preferenceEditor?.commit()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Both the add screen and the detail screen return through it.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        this.onActivityResult(result)
    }

    /**
     * Result code 124 inserts the returned item at the top. Code 128 updates or removes the
     * matching item. Other codes, or a missing QUESTION_DATA extra, change nothing.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 124) {
            val data = result.data
            val question =
                data?.getParcelableExtra<Recommendations>("QUESTION_DATA")
            if (question != null) {
                listRecommended.add(0, question)

                // show placeholder if no data
                updateNoDataView()

                // Only one row is inserted, so notifyItemInserted(0) is enough, and existing rows
                // shift down by one.
                mAdapter.notifyItemInserted(0)
            }
        } else if (result.resultCode == 128) {
            val data = result.data
            val question =
                data?.getParcelableExtra<Recommendations>("QUESTION_DATA")
            // Matches on id. A returned item flagged as reported is removed and the confirmation
            // dialog is shown; otherwise it replaces the old entry.
            for (model in listRecommended) {
                if (model.id == question?.id) {
                    if(question?.reported==true){
                        listRecommended.removeAt(listRecommended.indexOf(model))
                        showReportSuccessDialog()
                    }
                    else if (question != null) {
                        listRecommended[listRecommended.indexOf(model)] = question
                    }
                    mAdapter.notifyDataSetChanged()
                    updateNoDataView()
                    // Stopping at the first match is needed: the list was just changed inside a
                    // for-each loop, and continuing to iterate would throw
                    // ConcurrentModificationException.
                    break
                }
            }
        }
    }

    /**
     * Sends type 1 or 2 through the same reportRecommendation call as a report, with reason 0 and
     * an empty message; the result returns through recommendationsObserver.
     */
    private fun sendDislike(item: Recommendations?) {
        if ((requireActivity() as BaseActivity2).isNetworkAvailable()) {
            mViewModel.reportRecommendation(item, 2, 0, "")
        } else {
            (requireActivity() as BaseActivity2).showMessageDialog(
                getString(R.string.check_internet_blog),
                DislikeRetryCallback(),
            )
        }
    }

    /**
     * Its onToggled has an empty body, so closing the offline dialog starts no new dislike
     * attempt.
     */
    class DislikeRetryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {
            // blank for implement the interface
        }
    }

    private fun triggerLoadNextPage() {
        loadNextPage()
    }
    /**
     * Increments the stored page number in place before asking for it, with a page size of "20".
     * If page is null, nothing is requested. The boolean is true only when the parent's selected
     * tab is position 2, and the parent cast throws if the parent is not a HomeBlogFragment.
     */
    private fun loadNextPage() {
        mData.page = mData.page?.plus(1)
        mData.page?.let { page ->
            val frag = parentFragment as HomeBlogFragment
            mViewModel.loadRecommendations(
                frag.tabLayout.selectedTabPosition == 2,
                page,
                "20",
                filterState,
            )
        }
    }

    /**
     * Sends type 1 through reportRecommendation; offline it shows the message dialog instead.
     */
    private fun sendLike(item: Recommendations?) {
        if ((requireActivity() as BaseActivity2).isNetworkAvailable()) {
            mViewModel.reportRecommendation(item, 1, 0, "")
        } else {
            (requireActivity() as BaseActivity2).showMessageDialog(
                getString(R.string.check_internet_blog),
                LikeRetryCallback(),
            )
        }
    }

    /**
     * Its onToggled has an empty body, so closing the offline dialog starts no new like attempt.
     */
    class LikeRetryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {
            // blank for implement the interface
        }
    }

    /**
     * Shared by the report sheet. type, reason and message pass straight to the view model, and
     * offline only the dialog shows.
     */
    private fun sendReport(item: Recommendations?, type: Int, reason: Int, message: String) {
        if ((requireActivity() as BaseActivity2).isNetworkAvailable()) {
            mViewModel.reportRecommendation(
                item,
                type,
                reason,
                message,
            )
        } else {
            (requireActivity() as BaseActivity2).showMessageDialog(
                getString(R.string.check_internet_blog),
                ReportRetryCallback(),
            )
        }
    }

    /**
     * Throws if the item is null; the adapter click handler always passes a cast, non-null model.
     */
    private fun showReport(item: Recommendations?) {
        showReportDialog(item!!)
    }

    /**
     * Its onToggled has an empty body, so closing the offline dialog does not resend the report.
     */
    class ReportRetryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {
            // blank for implement the interface
        }
    }

    /**
     * Always requests page 1 with page size "20" after handing filterState to the parent's
     * applyFilter. Nothing happens if mActivity is null or the parent is not a HomeBlogFragment.
     */
    private fun loadRecommendations() {
        if (mActivity != null) {
            val isNetworkAvailable = (mActivity as BaseActivity2).isNetworkAvailable()
            if (isNetworkAvailable) {
                val frag = parentFragment
                if (frag is HomeBlogFragment) {
                    frag.applyFilter(filterState)
                    mViewModel.loadRecommendations(
                        frag.tabLayout.selectedTabPosition == 2,
                        1,
                        "20",
                        filterState,
                    )
                }
            } else {
                (requireActivity() as BaseActivity2).showMessageDialog(
                    getString(R.string.check_internet_blog),
                    object : ToggleListener {
                        // The only offline callback here that retries: closing the dialog calls
                        // loadRecommendations again, and this repeats while the network stays
                        // down.
                        override fun onToggled(value: Boolean) {
                            triggerLoad()
                        }
                    },
                    false,
                )
            }
        }
    }

    /**
     * Uses cached categories when there are any. Otherwise it calls mViewModel.refresh() when
     * online; when categoryObserver emits, handleFilterResult opens the sheet.
     */
    fun onFilterClick() {
        if (categories.size > 0) {
            showFilterDialog()
        } else {
            if ((activity as BaseActivity2).isNetworkAvailable()) {
                mViewModel.refresh()
            } else {
                (activity as BaseActivity2).showMessageDialog(
                    getString(R.string.check_internet_blog),
                    RefreshRetryCallback(),
                )
            }
        }
    }

    private fun triggerLoad() {
        loadRecommendations()
    }

    /**
     * Runs the base handling first, then shows the error message through the host when it is a
     * BaseActivity2; a null error passes a null message.
     */
    override fun onError(error: Throwable?) {
        super.onError(error)
        if (activity is BaseActivity2) { (activity as BaseActivity2).showError(error?.message) }
    }

    /**
     * Same as onError, but shows the failure response's message.
     */
    override fun onFailureResponse(failure: FailureResponse?) {
        super.onFailureResponse(failure)
        if (activity is BaseActivity2) {
            (activity as BaseActivity2).showError(
                failure?.message,
            )
        }
    }

    /**
     * isHide true is handled as loading started. The progress bar stays hidden while
     * mSwipeToRefresh.isRefreshing is true, and the screen is kept on. The scroll listener reads
     * mProgressBar's visibility as its in-flight flag.
     */
    override fun onLoadingStateChanged(isHide: Boolean) {
        super.onLoadingStateChanged(isHide)
        if (isHide) {
            if (!mSwipeToRefresh.isRefreshing) {
                mProgressBar.visibility = View.VISIBLE
            }
            if (mActivity is BaseActivity2) { (mActivity as BaseActivity2).keepScreenOn() }
        } else {
            // Loading finished: clears the pull spinner and hides the progress bar, which lets the
            // scroll listener request the next page again.
            if (mSwipeToRefresh.isRefreshing) {
                mSwipeToRefresh.isRefreshing = false
            }
            mProgressBar.visibility = View.GONE
            (mActivity as BaseActivity2).clearKeepScreenOn()
        }
    }

    fun reload() {
        loadRecommendations()
    }

    /**
     * Stops the shimmer animation and cancels any running coach-mark sequence, so no overlay is
     * left on screen after the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        shimmerViewContainer.stopShimmer()
        tapTargetSequence.cancel()
    }

    override fun onResume() {
        super.onResume()
        Log.d("tagtagtagtag", "onresume")
        // Restarts the shimmer even after the first load has hidden the container.
        shimmerViewContainer.startShimmer()
    }

    /**
     * Detaches the page listener from the parent's ViewPager, because it refers back to this
     * fragment and its views, and then drops both references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageChangeListener?.let { pageChangeViewPager?.removeOnPageChangeListener(it) }
        pageChangeListener = null
        pageChangeViewPager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens to the parent's ViewPager. When onPageSelected receives position 2 and page 2 is current, the
        // coach marks are queued: the filter set when USER_ROLE is 4, the tab set when it is
        // 8. The sequence starts only while the stored flag is still 0 or less.
        val parent = parentFragment
        // Without a parent fragment, no page listener is added and no coach marks ever show.
        if (null != parent) {
            val tabViewPager = parent.view?.findViewById<ViewPager>(ViewIds.view_pager)
            pageChangeViewPager = tabViewPager
            tabViewPager?.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        offset: Float,
                        offsetPixels: Int,
                    ) {
                    }

                    override fun onPageScrollStateChanged(position: Int) {}
                    override fun onPageSelected(position: Int) {
                        // Only a selection of page 2 does anything; other positions, and roles
                        // other than 4 and 8, leave the sequence untouched.
                        if (position == 2) {
                            if (Defaults.USER_ROLE == 4) {
                                // Checks again that the parent's ViewPager really sits on page 2
                                // before building any targets.
                                val isQuestionFragmentShown = parentFragment?.view?.findViewById<ViewPager>(
                                    ViewIds.view_pager,
                                )?.currentItem == 2
                                if (isQuestionFragmentShown) {
                                    // Targets are queued even when the shown flag is already set;
                                    // only start() is gated by the flag.
                                    triggerFilterCoachMarks()
                                    if (preferences!!.getInt(
                                            "IS_RECOMMENDATION_COACH_MARK_SHOWN",
                                            0,
                                        ) <= 0
                                    ) {
                                        tapTargetSequence.start()
                                    }
                                    return
                                }

                            }
                            // Same gating as the role 4 branch, but queues the four-target tab
                            // sequence.
                            if (Defaults.USER_ROLE == 8) {
                                val isQuestionFragmentShown = parentFragment?.view?.findViewById<ViewPager>(
                                    ViewIds.view_pager,
                                )?.currentItem == 2
                                if (isQuestionFragmentShown) {
                                    triggerTabCoachMarks()
                                    if (preferences!!.getInt(
                                            "IS_RECOMMENDATION_COACH_MARK_SHOWN",
                                            0,
                                        ) <= 0
                                    ) {
                                        tapTargetSequence.start()
                                    }
                                    return
                                }
                            }
                        }
                    }
                }.also { pageChangeListener = it },
            )
        }
    }

    /**
     * Passed to the offline dialog from onFilterClick. Its onToggled has an empty body, so the
     * category refresh is not retried.
     */
    class RefreshRetryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {
            // blank for implement the interface
        }
    }
}
