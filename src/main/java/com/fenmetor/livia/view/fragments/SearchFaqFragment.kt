/*
 * Lists the questions found for the search text in the "searchString" argument, 20 a page, through
 * SearchFAQViewModel. onCreateView reads the argument, wires the views, the adapter and the scroll
 * listener, observes the view model and asks for page 1. The result observer also passes the whole
 * response to SearchActivity for its tab titles. Page 1 replaces the questions list and later
 * pages append, and a question returned by the detail replaces its row.
 */
package com.fenmetor.livia.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenmetor.livia.adapter.QuestionAdapter2
import com.fenmetor.livia.auth.QuestionClickListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.view.activities.FAQDetailActivity
import com.fenmetor.livia.view.activities.SearchActivity
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.viewmodels.SearchFAQViewModel
import unnamed.QuestionsResponse

/**
 * The FAQ tab of the blog search: the questions found for the "searchString" argument, 20 a page,
 * through SearchFAQViewModel. Rows open the question detail; bookmark and share as in the FAQ list.
 */
class SearchFaqFragment : BaseObserverFragment() {

    /**
     * Set in onCreateView before the first search; the refresh and scroll listeners call it only
     * after that.
     */
    private lateinit var mViewModel: SearchFAQViewModel
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var tvNoData: TextView
    private var adapter: QuestionAdapter2? = null
    /**
     * Last question page received; its page and nextPage drive the next load.
     */
    private var pageData: QuestionsResponse? = null
    /**
     * A missing argument gives an empty string, which is passed to the search as is.
     */
    private var searchString = ""
    /**
     * Passed with every search and not changed anywhere in this class.
     */
    private val filter = SelectedFilters()
    private val questions = ArrayList<Questions>()

    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val question = result.data?.getParcelableExtra<Questions>("QUESTION_DATA")
        if (result.resultCode == 128 && question != null) {
            // Found by questionId, so a row that moved since the detail opened is still updated;
            // no match changes nothing.
            val index = questions.indexOfFirst { it.questionId == question.questionId }
            if (index >= 0) {
                questions[index] = question
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_faq_blog, container, false)
        searchString = arguments?.getString("searchString") ?: ""
        swipeRefresh = view.findViewById(R.id.spl)
        progressBar = view.findViewById(R.id.progress_bar)
        shimmer = view.findViewById(R.id.shimmer_view_container)
        tvNoData = view.findViewById(R.id.tv_no_date)
        view.findViewById<View>(R.id.fab_add_question).visibility = View.GONE
        // Pull to refresh restarts at page 1 with the same text and filter.
        swipeRefresh.setOnRefreshListener { mViewModel.searchFaqs(searchString, 1, "20", filter) }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_faq_questions)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = QuestionAdapter2(context, questions, null, preferences!!, object : QuestionClickListener {
            override fun onQuestionClick(view: View, value: Questions, pos: Int) {
                when (view.id) {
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
                val page = pageData
                // Same guard as the FAQ list: no load running, another page announced, and the
                // rows shown reach the end. Example: 40 rows, first visible 35, 5 children: 40 >=
                // 40, so page 3 loads if the last page was 2.
                if (progressBar.visibility == View.GONE && page?.nextPage == true && page.page != null &&
                    layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= questions.size) {
                    mViewModel.searchFaqs(searchString, page.page!! + 1, "20", filter)
                }
            }
        })
        // Scoped to this fragment, so it survives view re-creation.
        mViewModel = ViewModelProvider(this)[SearchFAQViewModel::class.java]
        mViewModel.setObservers(1, errorObserver, failureResponseObserver, loadingStateObserver)
        // The tab titles get the response's data even when it has no question page, which then
        // leaves the list untouched.
        mViewModel.faqResultObserver?.observe(viewLifecycleOwner) { response ->
            swipeRefresh.isRefreshing = false
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            (activity as? SearchActivity)?.updateTabTitles(response.data)
            response.data?.question?.let {
                pageData = it
                // Page 1 replaces the list; later pages append.
                if (it.page == 1) questions.clear()
                questions.addAll(it.result)
                // Judged on the merged list, so an empty later page keeps the no-data text hidden.
                tvNoData.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
                adapter?.notifyDataSetChanged()
            }
        }
        mViewModel.questionsObserver?.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
        mViewModel.shareLinkObserver?.observe(viewLifecycleOwner) { response ->
            response.shareableLink?.message?.let { (activity as? BaseActivity2)?.shareText(it) }
        }
        // The first search runs only after every observer is registered.
        mViewModel.searchFaqs(searchString, 1, "20", filter)
        return view
    }

    /**
     * The progress bar doubles as the scroll listener's busy flag.
     */
    override fun onLoadingStateChanged(aBoolean: Boolean) {
        progressBar.visibility = if (aBoolean) View.VISIBLE else View.GONE
        if (!aBoolean) swipeRefresh.isRefreshing = false
    }

    /**
     * Messages reach the user only when the host is a BaseActivity2.
     */
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        (activity as? BaseActivity2)?.showError(throwable?.message)
    }

    /**
     * Same as onError, without calling the base implementation.
     */
    override fun onFailureResponse(failureResponse: FailureResponse?) {
        (activity as? BaseActivity2)?.showError(failureResponse?.message)
    }
}
