/*
 * Shows a paged, filterable list of questions, fetched through an activity-scoped
 * FaqBlogBookMarkViewModel. onCreateView reads the "FROM" argument, binds views, wires listeners
 * and the adapter, then attaches LiveData observers and requests page 1. Each response lands in
 * onFaqResponse, which resets or appends to the questions list that the adapter renders. Scrolling
 * to the end asks for the next page while no load is running, and the filter bottom sheet edits
 * selectedFilters, which every load call passes along. Questions created or edited in launched
 * activities come back through one activity-result launcher and are merged into the same list.
 */
package com.fenmetor.livia.view.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import com.fenmetor.livia.adapter.CategoryListAdapter
import com.fenmetor.livia.adapter.QuestionAdapter2
import com.fenmetor.livia.view.base.BaseKotlinActivity
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.auth.QuestionClickListener
import com.fenmetor.livia.view.activities.CameraActivityForRecord
import com.fenmetor.livia.view.activities.FAQDetailActivity
import com.fenmetor.livia.view.activities.TextQuestionActivity
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.FaqQuestionResponse
import com.fenmetor.livia.view.models.QuestionPageData
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.viewmodels.FaqBlogBookMarkViewModel
import java.util.Locale
import unnamed.VideoPreLoadingService

/**
 * Implements PopupMenu.OnMenuItemClickListener so the add button's popup routes its choices to
 * onMenuItemClick; the error, failure and loading callbacks are BaseObserverFragment overrides
 * near the end.
 */
class FaqBlogFragment : BaseObserverFragment(), PopupMenu.OnMenuItemClickListener {
    private var recyclerView: RecyclerView? = null
    private lateinit var mFabQuestion: FloatingActionButton
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSwipeToRefresh: SwipeRefreshLayout
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private var adapter: QuestionAdapter2? = null
    private var categoryAdapter: CategoryListAdapter? = null
    private var hostActivity: FragmentActivity? = null
    /**
     * Metadata of the last page received; the scroll listener reads its page and nextPage to
     * request the following page, and it stays null until the first response.
     */
    private var pagingData: QuestionPageData? = null
    /**
     * Mode from the "FROM" argument: 1 allows the add button, and 2 shows the bookmark empty
     * message and lets onQuestionUpdated drop items from the list.
     */
    private var from = 1
    private lateinit var tvNoData: TextView
    private lateinit var mViewModel: FaqBlogBookMarkViewModel
    /**
     * URLs for the most recent page only; onFaqResponse clears and refills it before handing it to
     * the preload service.
     */
    private val videoUrls = ArrayList<String>()
    /**
     * Rendered by QuestionAdapter2, which receives it in setupRecyclerView; every change below is
     * followed by a notify call on the adapter.
     */
    private var questions = ArrayList<Questions>()
    /**
     * Feeds the filter sheet; sorted by name in onCategoriesLoaded, with each item's selected flag
     * kept in step with selectedFilters.categories.
     */
    private var categories = ArrayList<Category2>()
    /**
     * Passed to every loadFilteredBlogs call; the sheet edits it, and Apply or Close reloads page
     * 1 with it.
     */
    val selectedFilters = SelectedFilters()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_faq_blog, container, false)
        // The !! throws when no arguments bundle is set; a bundle without "FROM" yields 0, which
        // matches neither mode 1 nor mode 2.
        from = arguments?.getInt("FROM")!!
        // Cached for onLoadingStateChanged, which toggles keep-screen-on on the host.
        hostActivity = activity
        bindViews(view)
        setupListeners()
        setupRecyclerView()
        // Runs last because it issues the first load, and the response handlers need the views and
        // adapter bound above.
        setupViewModel()
        return view
    }


    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_faq_questions)
        mSwipeToRefresh = view.findViewById(R.id.spl)
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        mFabQuestion = view.findViewById(R.id.fab_add_question)
        tvNoData = view.findViewById(R.id.tv_no_date)
        mProgressBar = view.findViewById(R.id.progress_bar)
        // The button is visible only when Defaults.USER_ROLE is 4 and from is 1; every other
        // combination hides it.
        if (Defaults.USER_ROLE != 4) {
            mFabQuestion.visibility = View.GONE
        } else {
            if (from == 1) {
                mFabQuestion.visibility = View.VISIBLE
            } else {
                mFabQuestion.visibility = View.GONE
            }
        }
    }


    private fun setupListeners() {
        mFabQuestion.setOnClickListener { view -> onFabClick(view) }
        mSwipeToRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onFabClick(view: View) {
        // The popup is anchored to the button itself, whatever view the click reports.
        showActionsMenu(mFabQuestion)
    }

    private fun onRefresh() {
        // Pull-to-refresh reloads page 1; the spinner is stopped in onFaqResponse or when loading
        // ends.
        loadFirstPage()
    }

    private fun showActionsMenu(view: View) {
        val menu = PopupMenu(requireContext(), view)
        // Menu choices come back to this fragment's onMenuItemClick.
        menu.setOnMenuItemClickListener(this)
        menu.inflate(R.menu.actions)
        menu.show()
    }


    /**
     * Hands the current videoUrls to VideoPreLoadingService under "VIDEO_LIST"; with no context
     * attached, nothing is started.
     */
    private fun startVideoPreload() {
        val intent = Intent(context, VideoPreLoadingService::class.java).apply {
            putStringArrayListExtra("VIDEO_LIST", videoUrls)
        }
        context?.startService(intent)
    }

    /**
     * Hides the empty text when any question is loaded; otherwise picks the bookmark or question
     * message and icon by mode, with the icon drawn above the text.
     */
    private fun updateEmptyState() {
        if (questions.size > 0) {
            tvNoData.visibility = View.GONE
        } else {
            if (from == 2) {
                tvNoData.text = getString(R.string.no_bookmark)
                tvNoData.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_bookmark, 0, 0)

            } else {
                tvNoData.text = getString(R.string.no_question)
                tvNoData.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_faq_no_data, 0, 0)

            }
            tvNoData.visibility = View.VISIBLE
        }

    }

    /**
     * Registered as a property initializer, because the Activity Result API rejects registration
     * once the fragment has reached STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onActivityResult(result) }

    /**
     * Code 124 prepends a new question and 128 replaces the one with the same questionId; other
     * codes, or a result without "QUESTION_DATA", change nothing.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 124) {
            val question = result.data?.getParcelableExtra<Questions>("QUESTION_DATA")
            if (question != null) {
                // Goes to the top: a list of 5 becomes 6 with the new question at index 0.
                questions.add(0, question)
                updateEmptyState()
                adapter?.notifyItemInserted(0)
            }
        } else if (result.resultCode == 128) {
            val question = result.data?.getParcelableExtra<Questions>("QUESTION_DATA")
            if (question != null) {
                // find the question by its id and replace it with the returned one
                for (x in questions) {
                    // Setting an element leaves the list's size unchanged, so the for-each stays
                    // valid; break stops at the first id match.
                    if (x.questionId == question.questionId) {
                        val index = questions.indexOf(x)
                        questions[index] = question
                        adapter?.notifyItemChanged(index)
                        break
                    }
                }
                updateEmptyState()
                adapter?.notifyItemChanged(0)
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val context = getContext()
        // A fresh list for each view creation, made before the adapter receives it.
        questions = ArrayList()
        adapter = QuestionAdapter2(
            context, questions, null, preferences!!, object : QuestionClickListener {

                override fun onQuestionClick(view: View, value: Questions, pos: Int) {
                    when (view.id) {
                        R.id.iv_bookmark -> {
                            // A bookmarked value of true removes the bookmark; false or null adds
                            // one.
                            if (value.bookmarked == true) {
                                mViewModel.removeQuestionBookmark(value, pos)
                            } else {
                                mViewModel.addQuestionBookmark(value, pos)
                            }
                        }

                        R.id.ll_text_question_holder -> {
                            // Opens the detail screen through the shared launcher, so a returned
                            // code 124 or 128 is merged by onActivityResult.
                            val intent = Intent(
                                activity,
                                FAQDetailActivity::class.java
                            ).apply {
                                putExtra("DATA", value)
                                putExtra("POS", pos)
                                putExtra("FROM", 0)
                            }
                            activityResultLauncher.launch(intent)

                        }

                        R.id.iv_share -> {
                            // The link arrives later through shareLinkObserver, handled in
                            // onShareableLink.
                            mViewModel.shareQuestion(value.questionId, pos)
                        }
                    }
                }

            }
        )
        recyclerView?.adapter = adapter

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // End-of-list check: with 20 items, 6 visible starting at position 14, 6 + 14 >=
                // 20, so page + 1 is requested when nextPage is true.
                val visibleItemCount = (this@FaqBlogFragment.recyclerView?.layoutManager as LinearLayoutManager).childCount
                val pastVisibleItem = (this@FaqBlogFragment.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val totalItemCount = adapter!!.itemCount
                // A visible progress bar means a load is in flight, so repeated scroll events do
                // not request the same page again.
                if (mProgressBar.visibility == View.GONE) {
                    if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                        pagingData?.let {
                            if (it.nextPage == true) {
                                // A null page skips the request.
                                pagingData?.page?.let { page ->
                                    mViewModel.loadFilteredBlogs(page + 1, "20", selectedFilters)
                                }
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setupViewModel() {
        // The ViewModel is scoped to the host activity, so fragments of that activity share it.
        // Observers are bound to this fragment's view lifecycle and are removed when the view is
        // destroyed.
        mViewModel = ViewModelProvider(requireActivity() as BaseKotlinActivity)[FaqBlogBookMarkViewModel::class.java]
        // Hands the mode and the base-class error, failure and loading observers to the ViewModel
        // before the data observers are attached.
        mViewModel.attachObservers(from, errorObserver, failureResponseObserver, loadingStateObserver)
        mViewModel.blogListObserver?.observe(viewLifecycleOwner, ::onFaqResponse)
        mViewModel.categoryObserver?.observe(viewLifecycleOwner, ::onCategoriesLoaded)
        mViewModel.shareLinkObserver?.observe(viewLifecycleOwner, ::onShareableLink)
        mViewModel.questionsObserver?.observe(viewLifecycleOwner, ::onQuestionUpdated)
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // Always page 1 with page size "20"; onFaqResponse clears the list when the reply's page
        // is 1.
        mViewModel.loadFilteredBlogs(1, "20", selectedFilters)
    }
    /**
     * Stops the refresh spinner and hides the shimmer placeholder on every response, even one
     * without data.
     */
    private fun onFaqResponse(faqQuestionResponse: FaqQuestionResponse?) {
        if (mSwipeToRefresh.isRefreshing)
            mSwipeToRefresh.isRefreshing = false

        shimmerViewContainer.stopShimmer()
        shimmerViewContainer.visibility = View.GONE
        // A null response throws; a response with null data leaves the list as it was.
        faqQuestionResponse!!.data?.let { r ->
            pagingData = r
            // Page 1 replaces the list and later pages append: after 20 questions, page 2 with 20
            // more makes 40.
            if (r.page == 1) {
                questions.clear()
            }
            // Only this page's questions add URLs, so each page preloads its own videos once.
            videoUrls.clear()
            for (question in r.questions) {
                // TextUtils.isEmpty covers both null and empty, so questions without video are
                // skipped.
                if (TextUtils.isEmpty(question.videoUrl)) continue
                videoUrls.add("https://media-storage.example/video/" + question.videoUrl)
            }
            startVideoPreload()
            questions.addAll(r.questions)
            updateEmptyState()
            // A full refresh, since a page-1 reply both clears and refills the list.
            adapter?.notifyDataSetChanged()
        }
    }
    private fun onCategoriesLoaded(categoryListResponse: CategoryListResponse?) {
        // Opening the sheet waits on this callback, so the sheet always shows the latest category
        // list.
        categoryListResponse!!.categoryData?.categories?.let { c ->
            categories = c
            // Names are upper-cased with Locale.ROOT so the order ignores case and the device
            // locale; compareValues puts null names first.
            val sorted = categories.sortedWith { categories1: Category2, categories2: Category2 ->
                compareValues(
                    categories1.name?.uppercase(Locale.ROOT),
                    categories2.name?.uppercase(Locale.ROOT)
                )
            }
            // sortedWith returned a new list, so clearing categories first keeps the sorted
            // elements intact.
            categories.clear()
            categories.addAll(sorted)
            showFilterSheet()
        }
    }

    private fun onShareableLink(shareableLinkResponse: ShareableLinkResponse?) {
        // Shares only when the host is a BaseKotlinActivity and the link message is not null.
        if (activity is BaseKotlinActivity) {
            shareableLinkResponse!!.shareableLink?.message?.let {
                (activity as BaseKotlinActivity).shareText(it)
            }
        }
    }

    private fun onQuestionUpdated(questions: Questions?) {
        if (questions != null) {
            // An added answer replaces the item at the reported position; without a position
            // nothing changes.
            if (questions.answerAdded == true) {
                questions.position?.let {
                    this.questions.set(it, questions)
                    adapter?.notifyItemChanged(it)
                }
            } else {
                // In mode 2 the returned question is removed by equality, then the empty state and
                // list are refreshed in every mode.
                if (from == 2) {
                    this.questions.remove(questions)
                }
                updateEmptyState()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showFilterSheet() {
        // A new dialog is built on each call, so checkbox states are restored from selectedFilters
        // below.
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.WideDialog) }
        bottomSheetDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_filter)
        val behavior = bottomSheetDialog?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvCategory = bottomSheetDialog!!.findViewById<RecyclerView?>(R.id.rv_category)
        val cbAll = bottomSheetDialog.findViewById<ImageView?>(R.id.cb_all)
        // Restores the All checkbox only when categoriesSelected is true; null or false leaves it
        // clear.
        if (selectedFilters.categoriesSelected == true) {
            if (cbAll != null) {
                cbAll.isSelected = true
            }
        }
        val ivClose = bottomSheetDialog.findViewById<ImageView?>(R.id.iv_close)
        val tvReset = bottomSheetDialog.findViewById<TextView?>(R.id.tv_reset)
        val tvApply = bottomSheetDialog.findViewById<TextView?>(R.id.tv_apply)
        tvApply?.setOnClickListener { view: View -> onApplyFilter(bottomSheetDialog, view) }
        // Reset clicks the close icon, so it clears categories and reloads exactly like Close.
        tvReset?.setOnClickListener { view: View -> onResetClick(ivClose, view) }
        ivClose?.setOnClickListener { view: View ->
            onCloseSheetClick(
                bottomSheetDialog,
                view
            )
        }
        val cbMyQuestion = bottomSheetDialog.findViewById<ImageView?>(R.id.cb_my)
        if (selectedFilters.myQuestion == true) {
            if (cbMyQuestion != null) {
                cbMyQuestion.isSelected = true
            }
        }
        cbMyQuestion?.setOnClickListener { view: View ->
            onMyQuestionClick(
                cbMyQuestion,
                cbAll,
                view
            )
        }
        cbAll?.setOnClickListener { view: View ->
            onAllCategoriesClick(
                cbAll,
                cbMyQuestion,
                view
            )
        }
        rvCategory?.layoutManager = LinearLayoutManager(context)
        // Keeps selectedFilters.categories in step with each item's selected flag, adding only
        // when absent so no category appears twice.
        categoryAdapter = CategoryListAdapter(context, categories, object : ModelClickListener {

            override fun onModelClick(category: Category2) {
                if (category.selected == true) {
                    if (selectedFilters.categories.contains(category)) {
                    } else {
                        selectedFilters.categories.add(category)
                    }
                } else {
                    if (selectedFilters.categories.contains(category)) {
                        selectedFilters.categories.remove(category)
                    }
                }
                if (cbAll != null) {
                    // All is checked when every category is chosen, e.g. 5 of 5; 4 of 5 clears it.
                    cbAll.isSelected = selectedFilters.categories.size == categories.size
                }
                // Stays null when the sheet has no All checkbox.
                selectedFilters.categoriesSelected = cbAll?.isSelected
            }
        })
        rvCategory?.adapter = categoryAdapter
        bottomSheetDialog.show()
    }

    private fun onResetClick(close: ImageView?, view: View) {
        close?.performClick()
    }

    /**
     * Clears every category choice and reloads page 1; the My question choice stays as it is.
     */
    private fun onCloseSheetClick(sheet: BottomSheetDialog, view: View) {
        for (category in categories) {
            category.selected = false
            if (selectedFilters.categories.contains(category)) {
                selectedFilters.categories.remove(category)
            }
        }
        selectedFilters.categoriesSelected = false
        loadFirstPage()
        sheet.dismiss()
    }

    /**
     * My question and category filters exclude each other: turning My question on clears every
     * category, and turning it off leaves them alone.
     */
    private fun onMyQuestionClick(myQuestionBtn: ImageView, categoryBtn: ImageView?, view: View) {
        myQuestionBtn.isSelected = !myQuestionBtn.isSelected
        selectedFilters.myQuestion = myQuestionBtn.isSelected
        if (myQuestionBtn.isSelected) {
            // uncheck all categories
            for (category in categories) {
                category.selected = (false)
                if (selectedFilters.categories.contains(category)) {
                    selectedFilters.categories.remove(category)
                }
            }
            if (categoryBtn != null && categoryBtn.isSelected) {
                categoryBtn.isSelected = false
                selectedFilters.categoriesSelected = false
            }
            categoryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets every category to the new All state and syncs the filter list; turning All on also
     * clears My question.
     */
    private fun onAllCategoriesClick(allCategories: ImageView, myQuestionBtn: ImageView?, view: View) {
        allCategories.isSelected = !allCategories.isSelected
        selectedFilters.categoriesSelected = allCategories.isSelected
        for (category in categories) {
            category.selected = (allCategories.isSelected)
            if (category.selected == true) {
                if (selectedFilters.categories.contains(category)) {
                    //already in list, do nothing;
                } else {
                    selectedFilters.categories.add(category)
                }
            } else {
                if (selectedFilters.categories.contains(category)) {
                    selectedFilters.categories.remove(category)
                }
            }
        }
        if (allCategories.isSelected) {
            myQuestionBtn?.isSelected = false
            selectedFilters.myQuestion = false
        }
        categoryAdapter?.notifyDataSetChanged()
    }

    private fun onApplyFilter(sheet: BottomSheetDialog, view: View) {
        // Reloads from page 1, so onFaqResponse replaces the list with filtered results.
        mViewModel.loadFilteredBlogs(1, "20", selectedFilters)
        sheet.dismiss()
    }
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        // Shown only when the host is a BaseKotlinActivity; other hosts get just the base
        // handling.
        if (activity is BaseKotlinActivity) {
            (activity as BaseKotlinActivity).showError(throwable?.message)
        }
    }

    override fun onFailureResponse(failureResponse: FailureResponse?) {
        super.onFailureResponse(failureResponse)
        if (activity is BaseKotlinActivity) {
            (activity as BaseKotlinActivity).showError(failureResponse?.message)
        }
    }

    /**
     * While loading, the progress bar shows and the screen stays on; afterwards both revert and
     * any refresh spinner stops, which also unlocks paging in the scroll listener.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        super.onLoadingStateChanged(isLoading)

        if (isLoading) {
            mProgressBar.visibility = View.VISIBLE
            if (hostActivity is BaseKotlinActivity) {
                (hostActivity as BaseKotlinActivity).keepScreenOn()
            }
        } else {
            if (mSwipeToRefresh.isRefreshing)
                mSwipeToRefresh.isRefreshing = false
            mProgressBar.visibility = View.GONE
            (hostActivity as BaseKotlinActivity).clearKeepScreenOn()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Both choices use the shared launcher, so a new question returns through
        // onActivityResult.
        if (item?.itemId == R.id.menu_save) {
            val intent = Intent(activity, TextQuestionActivity::class.java)
            activityResultLauncher.launch(intent)

        } else if (item?.itemId == R.id.menu_video_question) {
            val intent = Intent(activity, CameraActivityForRecord::class.java).apply {
                putExtra("TYPE", 1)
            }
            activityResultLauncher.launch(intent)

        }
        // Always true, marking the click as handled even for unknown items.
        return true
    }

    override fun onPause() {
        super.onPause()
        // The shimmer animates only while the fragment is resumed.
        shimmerViewContainer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        shimmerViewContainer.startShimmer()
    }
}
