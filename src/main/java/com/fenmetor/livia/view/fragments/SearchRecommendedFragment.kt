/*
 * Shows search results of recommendations for the search string from the fragment arguments, 20
 * per page, with pull-to-refresh, scroll paging and a category filter sheet. onCreateView binds
 * views, builds the list adapter and then gets an activity-scoped view model, attaches its
 * observers and asks for page 1; pages come back through onRecommendationsLoaded, which clears or
 * extends listRecommended. listRecommended backs the adapter, mData keeps the last page's paging
 * data for the scroll listener, and filterState is shared by the filter sheet, every search and a
 * HomeBlogFragment parent. Detail and compose screens are opened through activityLauncher, and
 * their results update single list items in onDetailResult.
 */
package com.fenmetor.livia.view.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.constants.NotificationType
import com.fenmetor.livia.adapter.CategoryListAdapter
import com.fenmetor.livia.adapter.RecommendedBlogAdapter2
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.utils.FooterAnimator
import com.fenmetor.livia.view.activities.RecommedationDetailActivity
import com.fenmetor.livia.view.activities.RecommedationTextActivity
import com.fenmetor.livia.view.activities.SearchActivity
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.viewmodels.SearchRecommendedViewModel
import unnamed.RecommendationsResponse
import unnamed.SearchResponse

class SearchRecommendedFragment : BaseObserverFragment() {

    /**
     * Replaced by each non-null search response; the scroll listener reads its page and nextPage
     * to decide whether to ask for the following page.
     */
    private lateinit var mData: RecommendationsResponse;
    private var mRecyclerView: RecyclerView? = null
    private lateinit var mSwipeToRefresh: SwipeRefreshLayout
    private lateinit var tvNoData: TextView
    private lateinit var mViewModel: SearchRecommendedViewModel
    private lateinit var mFabQuestion: FloatingActionButton
    private lateinit var mAdapter: RecommendedBlogAdapter2
    /**
     * Handed to the adapter in setupRecyclerView; every change made here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private lateinit var listRecommended: ArrayList<Recommendations>
    private lateinit var mProgressBar: ProgressBar
    /**
     * Set in onCreateView and used in onLoadingStateChanged to toggle keep-screen-on on the host.
     */
    private var mActivity: FragmentActivity? = null
    private var searchString: String = ""

    //filter dialog
    val filterState: SelectedFilters = SelectedFilters()

    /**
     * Both set when a category response arrives; the filter sheet's listeners read and change them
     * while it is open.
     */
    private lateinit var adapterCate: CategoryListAdapter
    private lateinit var categories: ArrayList<Category2>

    private lateinit var shimmerViewContainer: ShimmerFrameLayout;
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view= inflater.inflate(R.layout.fragment_search_recommended, container, false)
        mActivity = activity;
        // Read once per view creation; every search, first page or later, uses this value.
        searchString = arguments?.getString("searchString").toString()

        // Order matters: setupRecyclerView creates listRecommended and mAdapter, which the
        // observers and the first loadData in setupViewModel use.
        initViews(view)
        setupRecyclerView()
        setupViewModel()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun initViews(view: View) {
        mRecyclerView = view.findViewById(R.id.rv_recommended)
        mSwipeToRefresh = view.findViewById(R.id.spl)
        tvNoData = view.findViewById(R.id.tv_no_date)
        mFabQuestion = view.findViewById(R.id.fab_add_question)
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        mProgressBar = view.findViewById(R.id.progress_bar)

        if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8){
            mFabQuestion.visibility = View.GONE
        }else{
            mFabQuestion.visibility = View.GONE
        }

        // The result of the started screen comes back to onDetailResult through activityLauncher.
        mFabQuestion.setOnClickListener(View.OnClickListener {
            val intent = Intent(activity, RecommedationTextActivity::class.java)
            activityLauncher.launch(intent)
        })

        // A pull always restarts from page 1 with the current filters.
        mSwipeToRefresh.setOnRefreshListener {
            loadData()
        }
    }

    private fun setupViewModel() {
        // Scoped to the activity, so this view model and its data are shared with other fragments
        // of the same activity and outlive this fragment's view.
        mViewModel = ViewModelProvider(requireActivity())[SearchRecommendedViewModel::class.java]
        // Passes the three observers from the base fragment; the error, failure and loading
        // callbacks overridden below react to them.
        mViewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // Updates one item in place; the emitted item must be found in listRecommended by equals,
        // and a reported item is dropped instead of replaced.
        mViewModel.recommendationsObserver?.observe(
            viewLifecycleOwner, { recomendation ->
                if (recomendation.reported == true){
                    listRecommended.removeAt(listRecommended.indexOf(recomendation))
                    mAdapter.notifyDataSetChanged()
                }else {
                    listRecommended[listRecommended.indexOf(recomendation)] = recomendation
                    mAdapter.notifyDataSetChanged()
                }
            }
        )
        // Observed with the view lifecycle as owner, so this observer is removed when this
        // fragment's view is destroyed. The link comes from shareLink in the list click
        // handler.
        mViewModel.shareLinkObserver?.observe(
            viewLifecycleOwner, {
                // Shares only when the host is a BaseActivity2 and the response carries a message.
                if (activity is BaseActivity2) {
                    it.shareableLink?.message?.let { link ->
                        (activity as BaseActivity2).shareText(link)
                    }
                }
            }
        )

        mViewModel.listObserver?.observe(
            viewLifecycleOwner, {
                onRecommendationsLoaded(it)
            }
        )

        // Every category response replaces categories and opens a new filter sheet.
        mViewModel.categoryObserver?.observe(
            viewLifecycleOwner, {
                onCategoriesLoaded(it);
            }
        )


        loadData()
    }

    /**
     * Always asks for page 1 with page size "20" and the current filterState, and first passes the
     * same filters to a HomeBlogFragment parent.
     */
    private fun loadData(){
        if (parentFragment is HomeBlogFragment) {
            (parentFragment as HomeBlogFragment).applyFilter(filterState)
        }
        mViewModel.search(searchString, 1, "20", filterState )
    }

    /**
     * Stops both the refresh spinner and the shimmer for any response; a null response changes
     * nothing else. Page 1 replaces the list and later pages append, so page 1 with 20 items gives
     * 20 rows and page 2 then gives 40.
     */
    private fun onRecommendationsLoaded(searchResponse: SearchResponse?) {
        if (mSwipeToRefresh.isRefreshing) {
            mSwipeToRefresh.isRefreshing = false
        }
        shimmerViewContainer.stopShimmer()
        shimmerViewContainer.visibility = View.GONE

        if (searchResponse != null) {
            // The search activity gets the whole response data to update its tab titles.
            if (activity is SearchActivity) {
                (activity as SearchActivity).updateTabTitles(searchResponse.data)

            }
            mData = searchResponse.data?.recommendation!!;
            if (mData.page == 1) {
                listRecommended.clear()
            }
            listRecommended.addAll(searchResponse.data?.recommendation!!.result)
            updateEmptyView()
            mAdapter.notifyDataSetChanged()

        }

    }
    /**
     * A response without categories leaves the old list and opens no sheet.
     */
    private fun onCategoriesLoaded(res: CategoryListResponse) {
        if (res.categoryData?.categories != null ) {
            categories = res.categoryData?.categories!!

            showFilterDialog()
        }
    }
    /**
     * Builds a fresh expanded bottom sheet whose controls start from filterState. Taps change
     * filterState right away, so closing without Apply still keeps the changes for the next
     * search. The "my" box and the "all" box cannot both stay selected.
     */
    private fun showFilterDialog(){
        val mBottomSheetDialog: BottomSheetDialog? = context?.let { BottomSheetDialog(it, R.style.WideDialog) }
        mBottomSheetDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_filter)
        val behavior: BottomSheetBehavior<FrameLayout>? = mBottomSheetDialog?.behavior
        // Expanded so the whole category list is visible without dragging the sheet up.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Clearing these two flags lets the sheet's window take focus and work with the soft
        // keyboard.
        mBottomSheetDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        mBottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));


        val rvCategory: RecyclerView? = mBottomSheetDialog!!.findViewById(R.id.rv_category)
        val cbAll: ImageView? = mBottomSheetDialog.findViewById(R.id.cb_all)

        // Shows the saved all-categories choice again when the sheet is reopened.
        if (filterState.categoriesSelected == true) {
            cbAll?.isSelected = true
        }
        val cbMyRecommedation: ImageView? = mBottomSheetDialog.findViewById(R.id.cb_my)
        val ivClose: ImageView? = mBottomSheetDialog.findViewById(R.id.iv_close)
        val tvMyRecommedation: TextView? = mBottomSheetDialog.findViewById(R.id.tv_my_text)
        val llMyRecommedation: LinearLayout? = mBottomSheetDialog.findViewById(R.id.ll_my)
        val tvReset: TextView? = mBottomSheetDialog.findViewById(R.id.tv_reset)
        val tvApply: TextView? = mBottomSheetDialog.findViewById(R.id.tv_apply)

        // Reloads page 1 with whatever filterState holds now, then closes.
        tvApply?.setOnClickListener {
            loadData()
            mBottomSheetDialog.dismiss()
        }
        // The "my" row appears only when Defaults.USER_ROLE equals 8.
        if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8) {
            tvMyRecommedation?.visibility = View.VISIBLE
            tvMyRecommedation?.text = getString(R.string.my_recommedation)
            llMyRecommedation?.visibility = View.VISIBLE
        } else {
            tvMyRecommedation?.visibility = View.GONE
            llMyRecommedation?.visibility = View.GONE
        }

        // Clears every category's selected flag, empties filterState.categories of them and resets
        // both flags, then reloads page 1. The sheet is closed through ivClose, whose listener is
        // set below before any tap can happen.
        tvReset?.setOnClickListener {
            categories.forEach {
                it.selected = false;
                filterState.categoriesSelected = false
                if(filterState.categories.contains(it)) filterState.categories.remove(it)
            }
            filterState.myQuestion = false

            loadData();
            ivClose?.performClick()
        }

        ivClose?.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        if (filterState.myQuestion == true) {
            cbMyRecommedation?.isSelected = true
        }

        // Turning "my" on deselects every category and the "all" box; turning it off leaves the
        // categories as they are.
        cbMyRecommedation?.setOnClickListener {
            val `is` = cbMyRecommedation.isSelected
            cbMyRecommedation.isSelected = !`is`
            filterState.myQuestion = cbMyRecommedation.isSelected
            if (cbMyRecommedation.isSelected == true) {
                categories.forEach {
                    it.selected = false;
                    if(filterState.categories.contains(it)) filterState.categories.remove(it)
                }
                if (cbAll?.isSelected == true){
                    cbAll.isSelected = false
                    filterState.categoriesSelected = false
                }
                adapterCate.notifyDataSetChanged()
            }
        }

        // Sets every category to the box's new state and syncs filterState.categories, adding only
        // missing items so no category appears twice; turning "all" on also clears "my".
        cbAll?.setOnClickListener {
            val `is` = cbAll.isSelected
            cbAll.isSelected = !`is`
            filterState.categoriesSelected = cbAll.isSelected
            categories.forEach {
                it.selected = cbAll.isSelected
                if (it.selected == true) {
                    if (!filterState.categories.contains(it)) filterState.categories.add(it)
                } else {
                    if(filterState.categories.contains(it)) filterState.categories.remove(it)
                }
            }
            if (cbAll.isSelected) {
                cbMyRecommedation?.isSelected = false
                filterState.myQuestion = false
            }
            adapterCate.notifyDataSetChanged()

        }

        rvCategory?.layoutManager = LinearLayoutManager(context)

        // The callback reads value.selected as the adapter leaves it and syncs membership. The
        // "all" box is on only when every category is in the filter: with 5 categories, 5 chosen
        // gives true and 4 gives false. The size test relies on the contains checks keeping the
        // list free of duplicates.
        adapterCate = CategoryListAdapter(context, categories, object : ModelClickListener {
            override fun onModelClick(value: Category2) {
                if (value.selected == true) {
                    if (!filterState.categories.contains(value)) {
                        filterState.categories.add(value)
                    }
                } else {
                    if (filterState.categories.contains(value)) {
                        filterState.categories.remove(value)
                    }
                }
                cbAll?.isSelected = filterState.categories.size == categories.size
                filterState.categoriesSelected = cbAll?.isSelected

            }
        })
        rvCategory?.adapter = adapterCate
        mBottomSheetDialog.show()

    }

    /**
     * Full-screen dialog that cannot be cancelled by back or an outside tap; only the OK button
     * closes it. Opened after a detail screen reports an item as reported.
     */
    private fun showReportDialog(){

        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_report_after)

        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)




        tvOk?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * The adapter routes each click by the id of the view that was tapped, and the scroll listener
     * below does the paging.
     */
    private fun setupRecyclerView() {
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        listRecommended = arrayListOf();
        mAdapter = RecommendedBlogAdapter2(context, listRecommended, object : ItemClickListener {
            override fun onItemClick(view: View, value: Any, _page: Int) {
                val model = value as Recommendations
                when (view.id) {
                    // These ids are caught here so they never reach the else branch that opens the
                    // detail screen.
                    R.id.tv_dislike_count,
                    R.id.tv_like_count ,
                    R.id.iv_report -> {

                    }
                    R.id.iv_share -> {

                        // The link arrives later on shareLinkObserver, which hands it to the
                        // host's share call.
                        mViewModel.shareLink(model.id,_page,model.title)


                    }


                    R.id.tv_book_cons -> {
                        onBookConsultation(model)
                    }
                    else -> {
                        // Taps on any other part of a row open the detail screen with the item id
                        // under "ID".
                        var intent =Intent(requireContext(), RecommedationDetailActivity::class.java)
                        intent.putExtra("ID", model.id)
                        activityLauncher.launch(intent)

                    }
                }
            }
        }, 0)

        mRecyclerView?.adapter = mAdapter


        // Runs on every scroll event. A hidden progress bar means no request is running, which
        // stops duplicate page requests. Example: 5 rows on screen, first visible position 15 and
        // 20 items gives 20 >= 20, so the next page is asked for if nextPage is true. Otherwise,
        // at the very bottom with more than 10 items, the end-of-list footer is shown.
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {



                var visibleItemCount = (mRecyclerView?.layoutManager as LinearLayoutManager).childCount
                var pastVisiblesItems =  (mRecyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                var totalItemCount = mAdapter.itemCount
                //LOAD MORE
                if (mProgressBar.visibility == View.GONE && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                    if (mData.nextPage == true) {
                        mData.page?.let { mViewModel.search(searchString, it + 1,"20", filterState) }
                    } else if (!recyclerView.canScrollVertically(1) && totalItemCount> 10) {
                        FooterAnimator.show(requireView().findViewById(R.id.post_finished_footer))
                        // Hides the footer after 2000 ms; view?.let skips the hide if the view is
                        // gone by then.
                        Handler().postDelayed(({
                            view?.let { FooterAnimator.hide(it.findViewById(R.id.post_finished_footer)) }
                        }), 2000)
                    } else {
                        Log.d("tagtagtag" , dy.toString())
                    }
                }


                super.onScrolled(recyclerView, dx, dy)
            }
        })




    }

    /**
     * Shows the failure message through the host when it is a BaseActivity2.
     */
    override fun onFailureResponse(failureResponse: FailureResponse?) {
        super.onFailureResponse(failureResponse)
        if (activity is BaseActivity2) {
            (activity as BaseActivity2).showError(failureResponse?.message)
        }
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        if (activity is BaseActivity2) {
            (activity as BaseActivity2).showError(throwable?.message)
        }
    }

    /**
     * The progress bar is shown only when no pull-to-refresh spinner is running, so only one
     * indicator is visible; its visibility also gates scroll paging. The screen is kept on for as
     * long as loading lasts.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        super.onLoadingStateChanged(isLoading)
        if (isLoading) {
            if (!mSwipeToRefresh.isRefreshing){
                mProgressBar.visibility = View.VISIBLE
            }
            if (mActivity is BaseActivity2) {
                (mActivity as BaseActivity2).keepScreenOn()
            }
        } else {
            if (mSwipeToRefresh.isRefreshing){
                mSwipeToRefresh.isRefreshing = false
            }
            mProgressBar.visibility = View.GONE

            (mActivity as BaseActivity2).clearKeepScreenOn()

        }
    }

    /**
     * Does nothing when doctorId is null; otherwise opens the doctor detail notification target
     * for that id as a Long.
     */
    private fun onBookConsultation(model: Recommendations) {
        model.doctorId?.toLong()?.let {
            BaseMainActivity.showNotificationForManage(requireActivity(),
                true, NotificationType.DOC_DETAIL, it, 0, null, null, 999,
                null, null, null, null, null)
        }

    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult must be called
     * before the fragment is created; both the compose and detail screens return here.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDetailResult(result)
    }

    /**
     * The shimmer runs only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        shimmerViewContainer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        Log.d("tagtagtagtag", "onresume")
        shimmerViewContainer.startShimmer()

    }

    /**
     * Acts only on result code 128 and only when the returned item's id matches a row in the list;
     * otherwise it returns with no change. A reported item is removed and the report dialog is
     * shown, any other item replaces its row, and the empty view is updated afterwards.
     */
    private fun onDetailResult(result: ActivityResult) {

            if (result.resultCode == 128) {
                val data: Intent? = result.data
                val updatePost: Recommendations? = data?.getParcelableExtra("QUESTION_DATA")
                val post = listRecommended.firstOrNull { it.id == updatePost?.id } ?: return

                if (updatePost?.reported == true) {
                    listRecommended.removeAt(listRecommended.indexOf(post))
                    showReportDialog()
                } else if (updatePost != null) {
                    listRecommended[listRecommended.indexOf(post)] = updatePost
                }
                mAdapter.notifyDataSetChanged()
                updateEmptyView()
            }

    }

    /**
     * Shows the no-data text only when listRecommended is empty, after a page load or after a row
     * is removed.
     */
    private fun updateEmptyView() {
        if(listRecommended.size > 0){
            tvNoData.visibility = View.GONE
        }else{
            tvNoData.visibility = View.VISIBLE
        }
    }


}
