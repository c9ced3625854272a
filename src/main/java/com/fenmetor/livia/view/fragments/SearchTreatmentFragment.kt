/*
 * Shows search results for one search string as a two-column grid of vlog items and loads them 20
 * at a time as the user scrolls. Each search call on the view model ends in onSearchResult, which
 * clears or extends the recommendations list that the adapter shows. It then hands the video URLs
 * to a preloading service. Edits and reports come back from the detail screen's result or from the
 * recommendations LiveData, and both replace or remove the matching item by id. The base class's
 * loading callback shows or hides the progress bar, and the scroll listener reads that bar's
 * visibility to decide whether another page may be requested.
 */
package com.fenmetor.livia.view.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.utils.FooterAnimator
import com.fenmetor.livia.view.activities.SearchActivity
import com.fenmetor.livia.view.activities.VlogDetailActivity
import com.fenmetor.livia.view.adapter.VlogAdapter
import com.fenmetor.livia.view.base.BaseKotlinActivity
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.viewmodels.SearchTreatmentViewModel
import unnamed.SearchResponse
import unnamed.VideoPreLoadingService
import unnamed.VlogResponse

class SearchTreatmentFragment : BaseObserverFragment() {
    lateinit var viewModel: SearchTreatmentViewModel

    private lateinit var adapter: VlogAdapter
    /**
     * Metadata of the most recently received page. The scroll listener reads its page and nextPage
     * fields to decide what to request next, and it increments page in place.
     */
    private var pageData: VlogResponse? = null
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var noDataView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var shimmerContainer: ShimmerFrameLayout

    /**
     * The same list instance is passed to the adapter in onViewCreated, so every change here must
     * be followed by notifyDataSetChanged.
     */
    private val recommendations = ArrayList<Recommendations>()
    /**
     * Registered while the fragment is being constructed, since registerForActivityResult must be
     * called before the fragment reaches the created state.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleEditResult(it)
    }
    /**
     * Maps view ids to views for fview. It is cleared in onDestroyView so views from a destroyed
     * hierarchy are not reused.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var getSearchString: String = ""
    /**
     * Accumulates the preload URLs, and the whole list is sent with each start of the preloading
     * service.
     */
    private val videoUrls = ArrayList<String>()


    /**
     * Always asks for page 1 with page size "20", so a pull-to-refresh restarts paging;
     * onSearchResult clears the list when the page is 1.
     */
    private fun loadRecommendations() {
        viewModel.search(getSearchString, 1, "20", null)
    }

    private fun handleEditResult(result: ActivityResult) {
        // Only result code 128 is handled as an edit; the edited item is read from the
        // "QUESTION_DATA" extra and any other result is ignored.
        if (result.resultCode == 128) {
            val editedRecommendation = result.data?.getParcelableExtra<Recommendations>("QUESTION_DATA")
            val index = recommendations.indexOfFirst { it.getId() == editedRecommendation?.getId() }
            // The item may no longer be in the list, for example after a refresh reloaded page 1;
            // in that case the result is dropped.
            if (index == -1) {
                return
            }

            // A reported item is removed and the user sees the confirmation dialog; any other edit
            // replaces the item at the same position.
            if (editedRecommendation?.getReported() == true) {
                recommendations.removeAt(index)
                showReportDialog()
            } else {
                editedRecommendation?.let { recommendations[index] = it }
            }

            adapter.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        if (recommendations.isNotEmpty()) {
            noDataView.visibility = View.GONE
        } else {
            noDataView.visibility = View.VISIBLE
        }
    }

    private fun onRefresh() {
        loadRecommendations()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(SearchTreatmentViewModel::class.java)
        // Routes the view model's errors, failures and loading changes into this fragment's
        // onError, onFailureResponse and onLoadingStateChanged.
        viewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // Observed with viewLifecycleOwner, so this observer is removed when the view is destroyed.
        viewModel.shareLinkObserver?.observe(viewLifecycleOwner, Observer { response ->
            onShareableLink(response)
        })
        viewModel.recommendationsObserver?.observe(viewLifecycleOwner, Observer { recommendation ->
            onRecommendationUpdated(recommendation)
        })
        viewModel.listObserver?.observe(viewLifecycleOwner, Observer { response ->
            onSearchResult(response)
        })
        // The first search runs each time the view is created, because setupViewModel is called
        // from onCreateView.
        loadRecommendations()
    }

    private fun onShareableLink(response: ShareableLinkResponse) {
        // Shares only when the host is a BaseKotlinActivity and the response has a message;
        // otherwise the response is ignored.
        if (activity is BaseKotlinActivity) {
            response.shareableLink?.message?.let {
                (activity as BaseKotlinActivity).shareText(it)
            }
        }
    }

    private fun onRecommendationUpdated(recommendation: Recommendations) {
        // Follows the same rule as handleEditResult: items whose id is not in the list are
        // ignored, reported items are removed, and the rest are replaced.
        val index = recommendations.indexOfFirst { it.getId() == recommendation.getId() }
        if (index == -1) {
            return
        }
        if (recommendation.getReported() == true) {
            recommendations.removeAt(index)
            showReportDialog()
        } else {
            recommendations[index] = recommendation
        }
        adapter.notifyDataSetChanged()
    }

    private fun onSearchResult(response: SearchResponse?) {
        // The refresh spinner and shimmer are stopped even for a null response, so the screen does
        // not stay in a loading look.
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.setRefreshing(false)
        }
        shimmerContainer.stopShimmer()
        shimmerContainer.setVisibility(View.GONE)
        response?.let {
            if (activity is SearchActivity) {
                (activity as SearchActivity).updateTabTitles(response.data)
            }
            pageData = response.data?.vlog
            // Page 1 replaces the list and later pages append to it. For example, page 1 with 20
            // results leaves 20 items, and page 2 with 20 more leaves 40.
            val isFirstPage = response.data?.vlog?.page == 1
            if (isFirstPage) {
                recommendations.clear()
            }
            response.data?.vlog?.result?.let { recommendations.addAll(it) }
            adapter.notifyDataSetChanged()
            updateEmptyState()
            // Builds one URL for every item now in the list, including items from earlier pages,
            // by prefixing each item's videoUrl.
            recommendations.forEach {
                val videoUrl =
                    "https://video-bucket.example/video/" + it.videoUrl
                videoUrls.add(videoUrl)
            }
            startVideoPreloading()
        }
    }

    private fun showReportDialog() {
        // The dialog fills the screen and is not cancelable, so only its OK button closes it.
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_report_after)
        dialog.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener(dismissDialog(dialog))
        dialog.findViewById<TextView>(R.id.tv_message)
        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog) = View.OnClickListener {
        dialog.dismiss()
    }

    private fun startVideoPreloading() {
        val intent = Intent(context, VideoPreLoadingService::class.java)
        intent.putStringArrayListExtra("VIDEO_LIST", videoUrls)
        context?.startService(intent)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (activity is BaseKotlinActivity) {
            (activity as BaseKotlinActivity).showError(e?.message)
        }
    }

    override fun onFailureResponse(failureResponse: FailureResponse?) {
        super.onFailureResponse(failureResponse)
        if (activity is BaseKotlinActivity) {
            (activity as BaseKotlinActivity).showError(failureResponse?.getMessage())
        }
    }

    /**
     * The progress bar is shown only when the swipe spinner is not already running, and the screen
     * is kept on while a load is in progress.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        super.onLoadingStateChanged(isLoading)
        if (isLoading) {
            if (!swipeRefresh.isRefreshing) {
                progressBar.visibility = View.VISIBLE
            }
            if (requireActivity() is BaseKotlinActivity) {
                (requireActivity() as BaseKotlinActivity).keepScreenOn()
            }
        } else {
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.setRefreshing(false)
            }
            // Hiding the bar also tells the scroll listener that no page request is in flight.
            progressBar.visibility = View.GONE
            if (requireActivity() is BaseKotlinActivity) {
                (requireActivity() as BaseKotlinActivity).clearKeepScreenOn()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_treatment_recycler_search, container, false)
        // Reads the query from the "searchString" argument before setupViewModel starts the first
        // search with it.
        getSearchString = arguments?.getString("searchString").toString()
        noDataView = view.findViewById(R.id.tv_no_date)
        progressBar = view.findViewById(R.id.progress_bar)
        swipeRefresh = view.findViewById(R.id.spl)
        // These views are bound before setupViewModel because the observers and loading callbacks
        // use them.
        shimmerContainer = view!!.findViewById(R.id.shimmer_view_container)
        setupViewModel()
        swipeRefresh.setOnRefreshListener {
               onRefresh()
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        shimmerContainer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        shimmerContainer.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (fview(ViewIds.recyclerView) as RecyclerView).layoutManager = GridLayoutManager(activity?.applicationContext, 2)
        adapter = VlogAdapter(requireContext(), recommendations, object : ItemClickListener {
            override fun onItemClick(view: View, item: Any, position: Int) {
                val selectedItem = item as Recommendations
                // A tap on the share icon asks the view model for a link, which arrives through
                // shareLinkObserver. Any other tap opens the detail screen with the item id, and
                // its result returns through resultLauncher.
                if (view.id == R.id.iv_share) {
                    selectedItem.title?.let { viewModel.shareLink(selectedItem.getId(), position, it) }
                } else {
                    val intent =
                        Intent(requireContext(), VlogDetailActivity::class.java).apply {
                            putExtra("ID", selectedItem.getId())
                        }
                    resultLauncher.launch(intent)
                }
            }
        })

        (fview(ViewIds.recyclerView) as RecyclerView).adapter = adapter

        (fview(ViewIds.recyclerView) as RecyclerView?)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The grid layout manager extends LinearLayoutManager, so this cast holds.
                val visibleItemCount: Int =
                    ((fview(ViewIds.recyclerView) as RecyclerView?)?.layoutManager as LinearLayoutManager).childCount
                val totalItemCount: Int =
                        ((fview(ViewIds.recyclerView) as RecyclerView?)?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val size = adapter.itemCount
                // The child count plus the first visible position reaches the item count when the
                // last item is on screen. For example, 6 children with the first one at position
                // 14 gives 20, which is at least 20 items.
                if (visibleItemCount + totalItemCount >= size) {
                    // A visible progress bar means a request is still in flight, so no second page
                    // is requested until it ends.
                    if (progressBar.visibility == View.GONE) {
                        if (pageData?.nextPage == true) {
                            // The page is incremented in place before the request, so repeated
                            // scroll events ask for the next page and not the same one.
                            pageData?.let { it.page = pageData?.page?.plus(1) }
                            pageData?.page
                                ?.let {
                                    viewModel.search(getSearchString,
                                        pageData?.page!!,
                                        "20",
                                        null)
                                }
                        } else if (!recyclerView.canScrollVertically(1) && size > 10 ) {
                            FooterAnimator.show(fview(ViewIds.postFinishedFooter)!!)
                            // The no-argument Handler posts to the current thread's looper, which
                            // is the main thread for scroll callbacks, and the footer hides after
                            // 2000 ms.
                            Handler().postDelayed({ hideProgress() }, 2000)
                        } else
                            Log.d("tagtagtag", dy.toString())
                    }


                }
                super.onScrolled(recyclerView, dx, dy)
            }

            private fun hideProgress() {
                fview(ViewIds.postFinishedFooter)?.let { FooterAnimator.hide(it) }
            }

        })
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    // Finds a view in the fragment's root by id and caches it.
    fun fview(id: Int): View? {
        // On a cache miss it searches the current root view. If there is no root or no such view
        // it returns null and caches nothing, so a later call tries again.
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache after the view hierarchy is destroyed, so the next view creation looks
        // views up again.
        clearViewCache()
    }

}
