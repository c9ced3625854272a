/*
 * Shows the blog's questions in a list that grows 20 at a time, under the filter kept in
 * filterState. onCreateView wires the views, the adapter and a scroll listener, gets
 * FaqBlogViewModel and observes its results. Every page lands in the shared questions list: page 1
 * replaces it and later pages append. Row taps bookmark, share or open FAQDetailActivity, and the
 * question it returns replaces its row. The filter sheet needs categories, so onFilterClick
 * fetches them when none are held, and the category observer opens the sheet; applying the filter
 * reloads page 1.
 */
package com.fenmetor.livia.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.adapter.CategoryListAdapter
import com.fenmetor.livia.adapter.QuestionAdapter2
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.auth.QuestionClickListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.view.activities.FAQDetailActivity
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.QuestionPageData
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.viewmodels.FaqBlogViewModel

/**
 * The FAQ tab of the blog home: all questions page by page (20 a page) through FaqBlogViewModel,
 * with the category / "my questions" filter of the home toolbar, bookmarks, sharing and the
 * question detail.
 */
class FaqBlogFragment2 : BaseObserverFragment() {

    /** The filter applied to every load; HomeBlogFragment reads it to show the filter mark. */
    val filterState = SelectedFilters()
    /**
     * Set in onCreateView; reloadFaqs checks isInitialized, so it can be called before that and
     * then does nothing.
     */
    private lateinit var mViewModel: FaqBlogViewModel
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var tvNoData: TextView
    /**
     * Null until onCreateView builds it; the observers and the detail result call it with ?. and
     * skip it while it is null.
     */
    private var adapter: QuestionAdapter2? = null
    /**
     * Last page received: its page number and nextPage flag decide whether and which page the
     * scroll listener loads next.
     */
    private var pagingData: QuestionPageData? = null
    /**
     * The adapter's backing list: the observers fill it, the detail result replaces entries in
     * place, and the scroll listener compares its size with the rows on screen.
     */
    private val questions = ArrayList<Questions>()
    /**
     * Empty until the category response arrives; while it is empty, onFilterClick fetches instead
     * of showing the sheet. The same objects go to CategoryListAdapter, so flags set by selectAll
     * show in its rows.
     */
    private var categories = ArrayList<Category2>()

    /** The detail returns 128 with the question as last seen; its row is replaced. */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val question = result.data?.getParcelableExtra<Questions>("QUESTION_DATA")
        if (result.resultCode == 128 && question != null) {
            // Matched by questionId, not by the position the detail was opened with, so the row is
            // found even if the list changed meanwhile; a question no longer in the list is
            // ignored.
            val index = questions.indexOfFirst { it.questionId == question.questionId }
            if (index >= 0) {
                questions[index] = question
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_faq_blog, container, false)
        swipeRefresh = view.findViewById(R.id.spl)
        progressBar = view.findViewById(R.id.progress_bar)
        shimmer = view.findViewById(R.id.shimmer_view_container)
        tvNoData = view.findViewById(R.id.tv_no_date)
        // Questions are asked in the customer app only.
        view.findViewById<View>(R.id.fab_add_question).visibility = View.GONE
        swipeRefresh.setOnRefreshListener { reloadFaqs() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_faq_questions)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // preferences!! throws if the base fragment holds none at this point. The listener tells
        // apart the bookmark icon, the share icon and any other view of the row.
        adapter = QuestionAdapter2(context, questions, null, preferences!!, object : QuestionClickListener {
            override fun onQuestionClick(view: View, value: Questions, pos: Int) {
                when (view.id) {
                    // A null bookmarked flag counts as not bookmarked, so the tap adds a bookmark.
                    R.id.iv_bookmark -> if (value.bookmarked == true) mViewModel.removeQuestionBookmark(value, pos)
                    else mViewModel.addQuestionBookmark(value, pos)
                    R.id.iv_share -> mViewModel.shareQuestion(value.questionId, pos)
                    else -> detailLauncher.launch(Intent(activity, FAQDetailActivity::class.java)
                        .putExtra("DATA", value).putExtra("POS", pos).putExtra("FROM", 0))
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val page = pagingData
                // Loads only when no load is running (onLoadingStateChanged shows the bar while
                // loading), the last page announced another, and the last row is on screen.
                // Example: 20 rows, first visible at 14, 6 children: 14 + 6 = 20 >= 20, so page 2
                // is requested.
                if (progressBar.visibility == View.GONE && page?.nextPage == true && page.page != null &&
                    layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= questions.size) {
                    mViewModel.loadFilteredBlogs(page.page!! + 1, "20", filterState)
                }
            }
        })
        // Scoped to this fragment, so the same view model serves a re-created view while the
        // fragment lives.
        mViewModel = ViewModelProvider(this)[FaqBlogViewModel::class.java]
        // Hands the base fragment's error, failure and loading observers to the view model.
        mViewModel.attachObservers(1, errorObserver, failureResponseObserver, loadingStateObserver)
        // Each page response ends the refresh spinner and the shimmer, even one that carries no
        // data.
        mViewModel.blogListObserver?.observe(viewLifecycleOwner) { response ->
            swipeRefresh.isRefreshing = false
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            response.data?.let {
                pagingData = it
                // Page 1 replaces the list, as after a reload or a new filter; any other page
                // appends.
                if (it.page == 1) questions.clear()
                questions.addAll(it.questions)
                // Decided on the merged list, so an empty later page leaves the no-data text
                // hidden.
                tvNoData.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
                adapter?.notifyDataSetChanged()
            }
        }
        // The emitted value is not read; any emission redraws all rows.
        mViewModel.questionsObserver?.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
        mViewModel.shareLinkObserver?.observe(viewLifecycleOwner) { response ->
            response.shareableLink?.message?.let { (activity as? BaseActivity2)?.shareText(it) }
        }
        // Second half of onFilterClick's fetch: stores the categories and opens the sheet at once.
        // A response without categories changes nothing and opens no sheet.
        mViewModel.categoryObserver?.observe(viewLifecycleOwner) { response ->
            response.categoryData?.categories?.let {
                categories = it
                showFilterSheet()
            }
        }
        // First page on view creation; mViewModel is set by now, so reloadFaqs goes through.
        reloadFaqs()
        return view
    }

    /** Page 1 again with the current filter. */
    fun reloadFaqs() {
        if (::mViewModel.isInitialized) mViewModel.loadFilteredBlogs(1, "20", filterState)
    }

    /** After a bookmark change elsewhere (the bookmark list returned 128). */
    fun refreshFaqs() {
        reloadFaqs()
    }

    /** The home toolbar's filter icon: the categories are loaded once, then the sheet opens. */
    fun onFilterClick() {
        // While no categories are held, refresh is called, and the category observer shows the
        // sheet when they arrive.
        if (categories.isEmpty()) mViewModel.refresh() else showFilterSheet()
    }

    private fun showFilterSheet() {
        // No sheet once the fragment is detached, as can happen when the categories arrive late.
        val context = context ?: return
        val sheet = BottomSheetDialog(context, R.style.WideDialog)
        sheet.setContentView(R.layout.bottom_sheet_dialog_filter)
        val cbAll = sheet.findViewById<ImageView>(R.id.cb_all)
        val cbMy = sheet.findViewById<ImageView>(R.id.cb_my)
        // A null flag counts as unselected.
        cbAll?.isSelected = filterState.categoriesSelected == true
        cbMy?.isSelected = filterState.myQuestion == true
        val categoryAdapter = CategoryListAdapter(context, categories, object : ModelClickListener {
            override fun onModelClick(category: Category2) {
                if (category.selected == true) {
                    // Added only once, so repeated taps leave no duplicates. After each change the
                    // all box is marked only when every category is chosen, e.g. 5 of 5 but not 4
                    // of 5.
                    if (!filterState.categories.contains(category)) filterState.categories.add(category)
                } else {
                    filterState.categories.remove(category)
                }
                cbAll?.isSelected = filterState.categories.size == categories.size
                filterState.categoriesSelected = cbAll?.isSelected
            }
        })
        val rvCategory = sheet.findViewById<RecyclerView>(R.id.rv_category)
        rvCategory?.layoutManager = LinearLayoutManager(context)
        rvCategory?.adapter = categoryAdapter
        // "My questions" and categories exclude each other.
        cbMy?.setOnClickListener {
            // Choosing my questions clears every category; unchoosing it leaves the categories as
            // they are.
            cbMy.isSelected = !cbMy.isSelected
            filterState.myQuestion = cbMy.isSelected
            if (cbMy.isSelected) selectAll(false, cbAll)
            // Redraws the rows because selectAll changed the selected flag on the same Category2
            // objects the adapter shows.
            categoryAdapter.notifyDataSetChanged()
        }
        cbAll?.setOnClickListener {
            // Choosing all clears my questions; unchoosing all clears every category but leaves my
            // questions.
            selectAll(!cbAll.isSelected, cbAll)
            if (cbAll.isSelected) {
                cbMy?.isSelected = false
                filterState.myQuestion = false
            }
            categoryAdapter.notifyDataSetChanged()
        }
        // Close and reset both clear the categories and then apply, so the list reloads without a
        // category filter while myQuestion keeps its value.
        val close = View.OnClickListener {
            selectAll(false, cbAll)
            applyFilter(sheet)
        }
        sheet.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(close)
        sheet.findViewById<TextView>(R.id.tv_reset)?.setOnClickListener(close)
        sheet.findViewById<TextView>(R.id.tv_apply)?.setOnClickListener { applyFilter(sheet) }
        sheet.show()
    }

    /**
     * Rebuilds filterState.categories from scratch, so it holds every category or none, and sets
     * each category's own flag to match.
     */
    private fun selectAll(selected: Boolean, cbAll: ImageView?) {
        cbAll?.isSelected = selected
        filterState.categoriesSelected = selected
        filterState.categories.clear()
        for (category in categories) {
            category.selected = selected
            if (selected) filterState.categories.add(category)
        }
    }

    /**
     * Tells the parent if it is a HomeBlogFragment, then reloads page 1 with the new filter and
     * closes the sheet.
     */
    private fun applyFilter(sheet: BottomSheetDialog) {
        (parentFragment as? HomeBlogFragment)?.applyFilter(filterState)
        reloadFaqs()
        sheet.dismiss()
    }

    /**
     * Sets the progress bar, which also gates the scroll listener, and ends the swipe spinner when
     * loading stops.
     */
    override fun onLoadingStateChanged(aBoolean: Boolean) {
        progressBar.visibility = if (aBoolean) View.VISIBLE else View.GONE
        if (!aBoolean) swipeRefresh.isRefreshing = false
    }

    /**
     * The message is shown only when the host activity is a BaseActivity2.
     */
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        (activity as? BaseActivity2)?.showError(throwable?.message)
    }

    override fun onFailureResponse(failureResponse: FailureResponse?) {
        (activity as? BaseActivity2)?.showError(failureResponse?.message)
    }

    override fun onResume() {
        super.onResume()
        // The shimmer runs only while no question has arrived yet.
        if (questions.isEmpty()) shimmer.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        shimmer.stopShimmer()
    }
}
