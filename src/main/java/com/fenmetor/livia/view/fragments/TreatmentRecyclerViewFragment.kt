/*
 * Shows a swipeable ViewPager2 feed of recommendation videos loaded a page at a time from
 * TreatmentListViewModel, filtered by the categories and "my" flag held in selectedFilter.
 * reloadRecommendations sends the filter to the parent HomeBlogFragment, updates the filter icon
 * and requests page 1 of 20. The recommendation observer then resets the list on page 1, appends
 * items and starts VideoPreLoadingService, and reaching the last item asks for the next page.
 * Adapter clicks go to the view model for share, like, dislike and report, and report responses
 * remove or replace list entries. Local broadcasts track uploads in progress and reset the filter
 * after a treatment update; coach marks follow the parent's ViewPager, and preferences record
 * viewed ids and whether coach marks ran.
 */
package com.fenmetor.livia.view.fragments

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.antalika.doctor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.constants.NotificationType
import com.fenmetor.livia.utils.FooterAnimator
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.view.activities.CameraActivityForRecord
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.adapter.CategoryListAdapter
import com.fenmetor.livia.adapter.RecommendationsAdapter
import com.fenmetor.livia.view.base.BaseKotlinActivity
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.models.Categories
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.recomendedModels.RecommendationsData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.view.viewmodels.TreatmentListViewModel
import java.util.Locale
import unnamed.VideoPreLoadingService

/**
 * onCreateView builds the views, the view model and the adapter, then calls observeViewModel,
 * which sends the first request. onViewCreated registers the broadcast receivers and the parent
 * pager listener, and onDestroyView removes them again.
 */
class TreatmentRecyclerViewFragment : BaseObserverFragment() {

    private lateinit var categoryAdapter: CategoryListAdapter
    /**
     * Stays null until the category observer delivers a list. Each entry's selected flag is kept
     * in step with membership in selectedFilter.categories by the dialog handlers, the camera
     * result and the treatment-update receiver.
     */
    private var categories: ArrayList<Categories>? = null

    /**
     * Set by onFragmentShown and cleared by onFragmentHidden. It is read only when a page-1
     * response arrives, to decide whether the adapter should autoplay.
     */
    private var isActive: Boolean = false
    private lateinit var progressBar: ProgressBar

    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var fabQuestion: FloatingActionButton
    private lateinit var ivFilter: ImageView
    private lateinit var ivFilterApplied: ImageView

    private var pagerAdapter: RecommendationsAdapter? = null

    /**
     * Handed to RecommendationsAdapter in onCreateView. Page 1 clears it, later pages append to
     * it, and a reported item is removed from it.
     */
    private val recommendations = ArrayList<Recommendations>()
    /**
     * Metadata of the last page received. Its page and nextPage fields decide in onPageSelected
     * whether to request page + 1 or to show the end-of-list footer.
     */
    private var recommendationsPage: RecommendationsData? = null

    private var hostActivity: FragmentActivity? = null

    /**
     * Written by the upload receivers from each broadcast's "message" extra. While it is true, the
     * record button shows a toast instead of opening the camera.
     */
    private var submissionInProgress: Boolean = false

    private var viewPager: ViewPager2? = null

    // What onViewCreated registers, kept so that onDestroyView can release it.
    private var uploadReceiver: BroadcastReceiver? = null
    private var treatmentUpdateReceiver: BroadcastReceiver? = null
    private var parentPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var parentViewPager: ViewPager? = null

    /**
     * Filled by the recommendation observer and sent as the VIDEO_LIST extra each time
     * startVideoPreloading runs.
     */
    private val videoUrls = ArrayList<String>()
    private lateinit var tvNoData: TextView

    /**
     * Created in onCreateView. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TreatmentListViewModel

    /**
     * Created in onCreateView and passed to the adapter. Its targets are set by the coach mark
     * methods, and onPause cancels it.
     */
    private lateinit var tapTargetSequence: TapTargetSequence

    /**
     * The one filter object that every request uses. The dialog mutates it directly, and
     * reloadRecommendations also passes it to the parent's applyFilter.
     */
    val selectedFilter = SelectedFilters()

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires. Only
     * result code 126 with a QUESTION_DATA parcel acts. It clears every category selection, leaves
     * myQuestion as it is, returns to the first item and reloads page 1.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Log.d("ghjkll", "ubsxiu")
        if (result.resultCode == 126) {
            val questionData =
                result.data?.getParcelableExtra<Recommendations>("QUESTION_DATA")
            if (questionData != null) {
                // Skipped when categories have not been loaded yet. Otherwise each category is
                // deselected and dropped from the filter.
                if (categories != null) {
                    if (categories!!.size > 0) {
                        for (category in categories!!) {
                            category.selected = false
                            if (selectedFilter.categories.contains(category)) {
                                selectedFilter.categories.remove(category)
                            }
                        }
                    }
                }
                // Returns to the first item so the reloaded page 1 is viewed from its start.
                viewPager?.currentItem = 0
                reloadRecommendations()
            }
        }
    }


    /**
     * The no-data text follows the list size. For example, a page-1 response with zero items makes
     * it VISIBLE, and any non-empty list hides it.
     */
    private fun updateEmptyState() {
        tvNoData.visibility = if (recommendations.size > 0) View.GONE else View.VISIBLE
    }

    /**
     * The callbacks passed to showMessageDialog for dislike, like and report all ignore the toggle
     * value.
     */
    private object DislikeCallback : ToggleListener {
        override fun onToggled(toggled: Boolean) {}
    }

    private object LikeCallback : ToggleListener {
        override fun onToggled(toggled: Boolean) {}
    }

    private object ReportCallback : ToggleListener {
        override fun onToggled(toggled: Boolean) {}
    }

    /**
     * One receiver listens for three actions and copies the boolean "message" extra (false when
     * missing) into submissionInProgress. It is registered on the application-context
     * LocalBroadcastManager, and onDestroyView unregisters it from the same instance.
     */
    private fun registerUploadReceivers() {
        val uploadingMessage = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                // An action that none of the branches match leaves the current value unchanged.
                submissionInProgress = when (action) {
                    "custom-event-name" -> {
                        Log.d("taghjkl", "lnk")
                        intent?.getBooleanExtra("message", false) ?: false
                    }
                    "treatment-video-upload",
                    "answer-video-upload" -> intent?.getBooleanExtra("message", false) ?: false
                    else -> submissionInProgress
                }
            }
        }

        LocalBroadcastManager.getInstance(requireActivity().applicationContext).apply {
            registerReceiver(uploadingMessage, IntentFilter("custom-event-name"))
            registerReceiver(uploadingMessage, IntentFilter("treatment-video-upload"))
            registerReceiver(uploadingMessage, IntentFilter("answer-video-upload"))
        }
        // Kept so onDestroyView can unregister it. A single unregisterReceiver call on
        // LocalBroadcastManager drops all three filters registered for this receiver.
        uploadReceiver = uploadingMessage
    }

    /**
     * When doctorId is null nothing is shown. Otherwise the converted Long is passed with
     * DOC_DETAIL to BaseMainActivity.showNotificationForManage.
     */
    private fun openDoctorDetail(recommendations: Recommendations) {

        recommendations.doctorId?.toLong()?.let { doctorId ->
            BaseMainActivity.showNotificationForManage(
                requireActivity(),
                true,
                NotificationType.DOC_DETAIL,
                doctorId,
                0,
                null,
                null,
                999,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none outlives the view.
     * reloadRecommendations runs last, which means the first page is requested only after the
     * response observers are in place.
     */
    private fun observeViewModel() {
        viewModel.observe(errorObserver, failureResponseObserver, loadingStateObserver)


        // The link message is shared only when the host is a BaseKotlinActivity. A null link or a
        // null message does nothing.
        viewModel.getShareLinkObserver()?.observe(viewLifecycleOwner, Observer { shareableLinkResponse ->
            if (activity is BaseKotlinActivity) {
                shareableLinkResponse.shareableLink?.message?.let { message ->
                    (activity as BaseKotlinActivity).shareText(message)
                }
            }
        })


        // A report response with reported == true is dropped from the list; any other response
        // replaces the list entry it equals. Both paths find the entry with indexOf; a response
        // whose item is not in the list (say, delivered again to a new view) changes no entry.
        viewModel.getRecommendationsObserver()?.observe(viewLifecycleOwner, Observer { reportResponse ->
            if (reportResponse.reported == true) {
                // A reported item is removed from the list
                val index = recommendations.indexOf(reportResponse)
                if (index >= 0) {
                    recommendations.removeAt(index)
                    pagerAdapter?.notifyItemRemoved(index)
                }
                // This dialog opens for every reported response, including one whose item was not
                // found in the list.
                showReportSuccessDialog()
            } else if (recommendations.indexOf(reportResponse) >= 0) {
                // indexOf matches using Recommendations.equals, so the fields that equals compares
                // decide which entry gets replaced.
                recommendations[recommendations.indexOf(reportResponse)] = reportResponse
            }
        })

        // The shimmer is hidden on any response, even one with null data. With data, page 1 clears
        // the list and the adapter's players first. For example, page 1 with 20 items gives a size
        // of 20, and page 2 then grows it to 40.
        viewModel.getRecommendationObserver()?.observe(viewLifecycleOwner, Observer { response ->
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
            response.data?.let { recommendationData ->
                this.recommendationsPage = recommendationData
                if (recommendationData.page == 1) {
                    this.recommendations.clear()
                    pagerAdapter?.clearPlayers()
                }

                recommendations.addAll(recommendationData.recommendations)
                updateEmptyState()
                // Builds a URL from each item's videoUrl across the whole list, not just the new
                // page, and then restarts the preload service with it.
                for (vlog in recommendations) {
                    videoUrls.add("https://video-bucket.example/video/${vlog.videoUrl}")
                }
                startVideoPreloading()
                // Stores the id of the first item in the list, converted to Int, as LAST_VLOG_ID.
                // A null id writes nothing.
                if (recommendations.size > 0) {
                    preferences?.edit()?.also { welcome ->
                        recommendations[0].id
                            ?.let { it1 -> welcome.putInt("LAST_VLOG_ID", it1.toInt()) }
                        welcome.apply()
                        welcome.commit()
                    }
                }
                // A full data-set refresh, because items were appended and the list may also have
                // been cleared.
                pagerAdapter?.notifyDataSetChanged()
                // Autoplay is turned on only for a first page and only while the fragment is
                // shown. Later pages never change it.
                if (recommendationData.page == 1) {
                    if (isActive)
                        pagerAdapter?.autoPlay = true
                }
            }
        })

        // Every category delivery replaces the list and opens the filter dialog straight away;
        // openFilter relies on this after calling viewModel.refresh.
        viewModel.getCategoryObserver()?.observe(viewLifecycleOwner, Observer {

            val categories = it.categoryData?.categories
            categories?.let {
                this.categories = it
                // Sorted by upper-cased name with Locale.ROOT, and a null name sorts first in
                // compareValues. For example, "banana" and "Apple" compare as "BANANA" and
                // "APPLE", giving Apple then banana. The clear and addAll keep the same ArrayList
                // object assigned to categories.
                val categoryLisSorted = this.categories!!.sortedWith { o1, o2 ->
                    compareValues(
                        o1.name?.uppercase(Locale.ROOT),
                        o2.name?.uppercase(Locale.ROOT)
                    )
                }
                this.categories!!.clear()
                this.categories!!.addAll(categoryLisSorted)
                showFilterDialog()
            }
        })

        reloadRecommendations()
    }

    /**
     * A new bottom sheet is built on each call. The check marks start from selectedFilter, and
     * every handler writes selectedFilter at once, so closing without Apply keeps the changes
     * without sending a request.
     */
    private fun showFilterDialog() {

        val context = context
        val bottomSheetDialog: BottomSheetDialog? =
            if (context != null) BottomSheetDialog(context, R.style.WideDialog) else null

        bottomSheetDialog?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_filter)

        val behavior: BottomSheetBehavior<FrameLayout>? = bottomSheetDialog?.behavior
        // Opens fully expanded so the whole category list shows without dragging.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetDialog?.getWindow()?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        bottomSheetDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val dialog: Dialog = bottomSheetDialog!!
        val rv_category = dialog.findViewById<RecyclerView>(R.id.rv_category)
        val cb_all: ImageView? = dialog.findViewById(R.id.cb_all)
        val cb_my: ImageView? = dialog.findViewById(R.id.cb_my)
        // Both check marks use the view's isSelected as their checked state.
        if (selectedFilter.categoriesSelected == true) cb_all?.setSelected(true)
        val iv_close = dialog.findViewById<ImageView?>(R.id.iv_close)
        val tv_my_text = dialog.findViewById<TextView?>(R.id.tv_my_text)
        val ll_my = dialog.findViewById<LinearLayout?>(R.id.ll_my)
        val tv_reset = dialog.findViewById<TextView?>(R.id.tv_reset)
        val tv_apply = dialog.findViewById<TextView>(R.id.tv_apply)
        // Apply sends the current selectedFilter as a page-1 request and then closes the sheet.
        tv_apply?.setOnClickListener {
            reloadRecommendations()
            dialog.dismiss()
        }
        // The "my" option is shown only when USER_ROLE is 8, the same condition that shows the
        // record button.
        if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8) {
            tv_my_text?.visibility = View.VISIBLE
            tv_my_text?.text = getString(R.string.my_vlog_text)
            ll_my?.visibility = View.VISIBLE
        } else {
            tv_my_text?.visibility = View.GONE
            ll_my?.visibility = View.GONE
        }
        // Clears myQuestion and every category selection, reloads page 1, then closes the sheet
        // through iv_close's click handler.
        tv_reset?.setOnClickListener {

            cb_my?.isSelected = false
            selectedFilter.myQuestion = false
            for (cateogry in categories!!) {
                cateogry?.selected = false
                if (selectedFilter.categories.contains(cateogry)) {
                    selectedFilter.categories.remove(cateogry)

                }
            }

            reloadRecommendations()
            iv_close?.performClick()
        }
        iv_close?.setOnClickListener {
            dialog.dismiss()
        }

        if (selectedFilter.myQuestion == true) cb_my?.setSelected(true)
        // Only flips myQuestion. The request waits for Apply or Reset.
        cb_my?.setOnClickListener {
            cb_my.isSelected = !cb_my.isSelected;
            selectedFilter.myQuestion = cb_my.isSelected

        }
        // Sets every category to the new cb_all state and adds it to or removes it from the filter
        // without duplicates. For example, turning it on with 5 categories leaves 5 in the filter,
        // and turning it off leaves 0.
        cb_all?.setOnClickListener {
            cb_all.isSelected = !cb_all.isSelected
            selectedFilter.categoriesSelected = cb_all.isSelected
            for (cateogry in categories!!) {
                cateogry.selected = cb_all.isSelected
                if (cateogry?.selected == true) {
                    if (!selectedFilter.categories.contains(cateogry)) {
                        selectedFilter.categories.add(cateogry)
                    }
                } else {
                    if (selectedFilter.categories.contains(cateogry)) {
                        selectedFilter.categories.remove(cateogry)

                    }
                }
            }
            categoryAdapter.notifyDataSetChanged()
        }

        rv_category?.layoutManager = LinearLayoutManager(context);
        if (categories != null) {
            // The click listener syncs filter membership with model.selected, then checks cb_all
            // only when every category is in the filter. For example, 4 of 5 leaves it unchecked
            // and 5 of 5 checks it; categoriesSelected copies the result.
            categoryAdapter = CategoryListAdapter(
                context, categories!!, object : ModelClickListener {
                    override fun onModelClick(model: Categories) {
                        if (model.selected == true) {
                            if (!selectedFilter.categories.contains(model)) {
                                selectedFilter.categories.add(model)
                            }
                        } else {
                            if (selectedFilter.categories.contains(model)) {
                                selectedFilter.categories.remove(model)
                            }
                        }
                        if (cb_all != null) {
                            cb_all?.isSelected =
                                selectedFilter.categories.size == categories!!.size
                        }
                        selectedFilter.categoriesSelected = cb_all?.isSelected
                    }
                })
        }
        rv_category?.adapter = categoryAdapter
        dialog.show()
    }

    /**
     * Report reasons map to a feedback id that is sent through submitRecommendationFeedback. The
     * "others" reason also needs non-blank text, and the sheet stays open while the device is
     * offline.
     */
    private fun showReportDialog(recommendation: Recommendations) {
        val context = getContext()
        val bottomSheetDialog: BottomSheetDialog? =
            if (context != null) BottomSheetDialog(context, R.style.WideDialog) else null
        bottomSheetDialog?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Asks for the keyboard to stay visible, because the description field can be shown inside
        // this sheet.
        bottomSheetDialog?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_report)

        val tv_post: TextView? = bottomSheetDialog?.findViewById(R.id.tv_post)
        val rb_incorrect: RadioButton? = bottomSheetDialog?.findViewById(R.id.rb_incorrect)
        rb_incorrect?.setText(getString(R.string.incorrect_treatment))
        val rb_bad: RadioButton? = bottomSheetDialog?.findViewById(R.id.rb_bad)
        val rb_not: RadioButton? = bottomSheetDialog?.findViewById(R.id.rb_not)
        val rb_others: RadioButton? = bottomSheetDialog?.findViewById(R.id.rb_others)
        val et_des: EditText? = bottomSheetDialog?.findViewById(R.id.et_des)

        // Let the description field scroll inside the bottom sheet
        et_des?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // The parent stops intercepting touches until ACTION_UP so the text field can
                // scroll. Returning false lets the EditText still handle the event.
                v!!.parent.requestDisallowInterceptTouchEvent(true)
                if (event!!.getAction() and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v!!.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })


        val iv_close: ImageView? = bottomSheetDialog?.findViewById(R.id.iv_close)
        iv_close?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // The description field is visible only while the "others" reason is checked.
        rb_others?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_des?.visibility = View.VISIBLE
            } else {
                et_des?.visibility = View.GONE
            }
        }


        tv_post?.setOnClickListener {


            var feedbackId: Int
            // The checked reason sets feedbackId: incorrect is 1, bad is 2, not is 3, others is 4,
            // and no choice is 0.
            if (rb_incorrect?.isChecked == true) {
                feedbackId = 1
            } else if (rb_bad?.isChecked == true) {
                feedbackId = 2
            } else if (rb_not?.isChecked == true) {
                feedbackId = 3
            } else if (rb_others?.isChecked == true) {
                feedbackId = 4
            } else {
                feedbackId = 0
            }
            // For reason 4, text that is blank after trimming (for example "   ") shows a toast
            // and returns before sending or dismissing.
            if (feedbackId == 4) {
                if (TextUtils.isEmpty(et_des?.text.toString().trim())) {
                    Toast.makeText(getContext(), "Please enter the reason for report", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                } else {
                    submitRecommendationFeedback(
                        recommendation,
                        3,
                        feedbackId,
                        et_des?.text.toString().trim()
                    )
                }
            } else
                submitRecommendationFeedback(recommendation, 3, feedbackId, "")
            // The sheet closes only when the network is available. Offline,
            // submitRecommendationFeedback shows its message and the sheet stays open.
            if ((getActivity() as BaseKotlinActivity).isNetworkAvailable()) bottomSheetDialog?.dismiss()
        }


        val behavior: BottomSheetBehavior<FrameLayout>? = bottomSheetDialog?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetDialog?.getWindow()?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        bottomSheetDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog?.show()
    }

    /**
     * The stored value is a comma-joined id list parsed by stringToWords. For example, stored
     * "12,15" with videoId "20" becomes "12,15,20", while "15" leaves it unchanged; an empty
     * stored string starts an empty list.
     */
    private fun markVlogViewed(videoId: String) {
        val welcome = preferences?.edit()
        val vlog = preferences?.getString("LIST_OF_VIEW_VLOG", "")
        val listOfViewedVlogs = vlog?.let { stringToWords(it) }
        val listOfVlo = ArrayList<String>()
        if (listOfViewedVlogs?.isNotEmpty() == true)
            listOfVlo.addAll(listOfViewedVlogs)
        Log.d("myList", listOfVlo.size.toString())
        if (!listOfVlo.contains(videoId))
            listOfVlo.add(videoId)
        Log.d("myListAfter", listOfVlo.size.toString())

        welcome?.putString(
            "LIST_OF_VIEW_VLOG",
            listOfVlo.joinToString(",")
        )
        welcome?.apply()
        welcome?.commit()
        Log.d("myListAfterated", preferences?.getString("LIST_OF_VIEW_VLOG", "")?.length.toString())
    }

    /**
     * Full screen and not cancelable, so only the OK button closes it.
     */
    private fun showReportSuccessDialog() {
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_report_after)
        val tv_ok = dialog.findViewById<TextView?>(R.id.tv_ok)
        val tv_message = dialog.findViewById<TextView?>(R.id.tv_message)


        tv_ok?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Steps run in order: the parent gets the filter, the filter icon is updated, then page 1 with
     * size "20" is requested. The first argument is true only when the parent's selected tab
     * position is 1.
     */
    private fun reloadRecommendations() {
        if (parentFragment is HomeBlogFragment)
            (parentFragment as HomeBlogFragment).applyFilter(selectedFilter)
        updateFilterLabel(selectedFilter)
        viewModel.requestTreatments(
            (parentFragment != null && (parentFragment as HomeBlogFragment).tabLayout.selectedTabPosition == 1),
            1,
            "20",
            selectedFilter
        )
    }

    /**
     * Sends the whole current videoUrls list. When the fragment has no context,
     * context?.startService does nothing.
     */
    private fun startVideoPreloading() {
        val intent: Intent = Intent(context, VideoPreLoadingService::class.java)
        intent.putStringArrayListExtra("VIDEO_LIST", videoUrls)
        context?.startService(intent)
    }

    // -------------------------------------------------------------------
    // 1. Overridden Lifecycle Methods
    // -------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Order matters below: the tap target sequence and the view model must exist before the
        // adapter is built and before observeViewModel sends the first request.
        val view = inflater.inflate(R.layout.fragment_treatment_recycler, container, false)
        hostActivity = activity

        // Intialize tap target sequence.
        tapTargetSequence = TapTargetSequence(requireActivity())
        viewModel = ViewModelProvider(this).get(TreatmentListViewModel::class.java)


        fabQuestion = view.findViewById(R.id.fab_add_question)
        tvNoData = view.findViewById(R.id.tv_no_date)
        shimmerView = view.findViewById(R.id.shimmer_view_container)

        ivFilter = view.findViewById(R.id.iv_filter)
        swipeRefresh = view.findViewById(R.id.spl)
        ivFilterApplied = view.findViewById(R.id.iv_filter_apply)
        progressBar = view.findViewById(R.id.progress_bar)
        // Opens the dialog when categories are loaded, or fetches them first through openFilter.
        ivFilter.setOnClickListener {
            openFilter()
        }


        // The record button is visible only when USER_ROLE is 8.
        if (Defaults.USER_ROLE == null || Defaults.USER_ROLE != 8) {
            fabQuestion.visibility = View.GONE
        } else
            fabQuestion.visibility = View.VISIBLE

        // Opens CameraActivityForRecord with TYPE 3, and cameraLauncher handles the result. Both
        // broadcast-driven upload states block this.
        fabQuestion.setOnClickListener {
            // Checking the flag
            if (submissionInProgress) {
                // Show a message (e.g., Toast)
                Toast.makeText(requireContext(),
                    "Sorry, one of your submission is in progress. Please wait.",
                    Toast.LENGTH_SHORT).show()
            } else {
                // If no submission is in progress, open the camera
                val i = Intent(activity, CameraActivityForRecord::class.java)
                i.putExtra("TYPE", 3)
                cameraLauncher.launch(i)
            }
        }
        // Initialize the ViewPager2 and Adapter.
        viewPager = view.findViewById(R.id.view_pager_treatment)

        // Clicks are routed by view id to share, book appointment, like, dislike or report. Any
        // other id is ignored, and the model is always cast to Recommendations.
        pagerAdapter = RecommendationsAdapter(
            requireContext(),
            recommendations,
            tapTargetSequence,
            object : ItemClickListener {
                override fun onItemClick(view: View, model: Any, position: Int) {
                    val recommendation: Recommendations = model as Recommendations

                    when (view.id) {

                        R.id.iv_share -> {
                            viewModel.loadSharedLink(
                                recommendation.id,
                                position,
                                recommendation.title
                            )
                        }

                        R.id.tv_book_appointment -> {
                            openDoctorDetail(recommendation)
                        }

                        R.id.tv_like_count -> {
                            likeRecommendation(recommendation)
                        }

                        R.id.tv_dislike_count -> {
                            dislikeRecommendation(recommendation)
                        }

                        R.id.iv_report -> {
                            showReportDialog(recommendation)
                        }
                    }
                }
            },
        )
        viewPager?.adapter = pagerAdapter

        // listen for page changes so we can load more data
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // An item is marked viewed only when the parent's selected tab is 1 and the
                // position lies inside the list. Paging and the end footer are then handled by
                // this fragment's onPageSelected.
                if (parentFragment != null && recommendations.size > position && (parentFragment as HomeBlogFragment).tabLayout.selectedTabPosition == 1)
                    markVlogViewed(recommendations[position].id.toString())
                this@TreatmentRecyclerViewFragment.onPageSelected(position)
            }
        })

        // Observe the model.
        observeViewModel()

        // Initialize the refresh listener.
        swipeRefresh.setOnRefreshListener {
            reloadRecommendations()
        }

        return view
    }

    /**
     * Stops the shimmer, resets autoplay and cancels any coach mark sequence that is running.
     */
    override fun onPause() {
        super.onPause()
        shimmerView.stopShimmer()
        pagerAdapter?.resetAutoPlay()

        tapTargetSequence.cancel()
    }

    override fun onResume() {
        super.onResume()
        shimmerView.startShimmer()
    }

    /**
     * The treatment-update receiver reads the "response" extra as JSON into RecommendedPost. When
     * its data is non-null, it does the same reset as the camera result: clears categories,
     * returns to the first item and reloads page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val uploadingPageMessage: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                if (intent?.getAction() == "treatment-update") {
                    val gsonBuilder = Gson()
                    val message = intent?.getStringExtra("response")
                    val response: RecommendedPost = gsonBuilder.fromJson(message, RecommendedPost::class.java)
                    if (response.data != null) {
                        if (categories != null) {
                            if (categories!!.size > 0) {
                                for (category in categories!!) {
                                    category.selected = false
                                    if (selectedFilter.categories.contains(category)) {
                                        selectedFilter.categories.remove(category)
                                    }
                                }
                            }
                        }
                        viewPager?.currentItem = 0
                        reloadRecommendations()
                    }
                }
            }
        }

        // Registered on the application-context LocalBroadcastManager and removed from the same
        // instance in onDestroyView.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .registerReceiver(
                uploadingPageMessage,
                IntentFilter("treatment-update")
            )
        treatmentUpdateReceiver = uploadingPageMessage
        registerUploadReceivers()
        // The parent's ViewPager and the listener added to it are both stored so onDestroyView can
        // detach the listener.
        val parent = parentFragment

        if (parent != null)
            // Coach marks run when the parent pager reaches page 1. USER_ROLE 4 shows only the
            // filter target, and 8 shows the full sequence. Targets are set each time, but the
            // sequence starts only while IS_VIDEO_COACH_MARK_SHOWN is 0 or less.
            parent.view?.findViewById<ViewPager>(ViewIds.view_pager)?.also { parentViewPager = it }?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4) {
                            val isSelectedTabAI = (parentFragment != null) &&
                                    (parentFragment?.view?.findViewById<ViewPager>(ViewIds.view_pager)?.currentItem == 1)
                            if (isSelectedTabAI) {
                                showFilterCoachMark()
                                // Both listeners write IS_VIDEO_COACH_MARK_SHOWN = 1 on any step
                                // or cancel, so after the first interaction the sequence no longer
                                // starts.
                                if (preferences?.getInt("IS_VIDEO_COACH_MARK_SHOWN", 0)!! <= 0) {
                                    tapTargetSequence.start()
                                }
                            }

                        } else if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8) {
                            val isSelectedTabAI = (parentFragment != null) &&
                                    (parentFragment?.view?.findViewById<ViewPager>(ViewIds.view_pager)?.currentItem == 1)
                            if (isSelectedTabAI) {
                                showRecordCoachMarks()
                                if (preferences?.getInt("IS_VIDEO_COACH_MARK_SHOWN", 0)!! <= 0) {
                                    tapTargetSequence.start()
                                }
                            }


                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }.also { parentPageChangeListener = it })
    }

    /**
     * Unregisters both receivers and detaches the parent pager listener, then nulls the references
     * so a recreated view registers fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity().applicationContext).apply {
            uploadReceiver?.let { unregisterReceiver(it) }
            treatmentUpdateReceiver?.let { unregisterReceiver(it) }
        }
        uploadReceiver = null
        treatmentUpdateReceiver = null
        parentPageChangeListener?.let { parentViewPager?.removeOnPageChangeListener(it) }
        parentPageChangeListener = null
        parentViewPager = null
    }

    /**
     * When the fragment becomes visible, the player resumes at the current item; when it is
     * hidden, autoplay is reset.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            pagerAdapter?.resumePlayerAt(viewPager?.currentItem)
        } else {
            pagerAdapter?.resetAutoPlay()
        }
    }


    // -------------------------------------------------------------------
    // 2. Public API
    // -------------------------------------------------------------------

    /**
     * Notify fragment being shown.
     */
    fun onFragmentShown() {
        // Allows autoplay on later page-1 loads and resumes the current player. The first item in
        // the list is marked viewed whichever tab is selected.
        isActive = true
        pagerAdapter?.resumePlayerAt(viewPager?.currentItem)


        if (recommendations.size > 0)
            markVlogViewed(recommendations.get(0).id.toString())
    }

    /**
     * Notify fragment being hidden.
     */
    fun onFragmentHidden() {
        // Clears isActive so later page-1 loads do not autoplay, and collapses the adapter.
        isActive = false
        pagerAdapter?.setExpanded(false)
    }

    /**
     * Same page-1 request as reloadRecommendations, with a trailing false, but without updating
     * the parent filter or the filter icon.
     */
    fun loadFirstPage() {
        viewModel.requestTreatments(
            (parentFragment != null && (parentFragment as HomeBlogFragment).tabLayout.selectedTabPosition == 1),
            1,
            "20",
            selectedFilter,
            false
        )
    }


    /**
     * Only the whole string is trimmed, not each piece. For example, " 3,,7 " gives ["3","7"], but
     * "3, 7" gives ["3"," 7"].
     */
    fun stringToWords(s: String): List<String> {
        // Filters out empty strings resulting from splitting on ','
        return s.trim().split(',').filter { it.isNotEmpty() }
    }


    // Overridden error handling methods
    override fun onError(throwable: Throwable?) {
        // The throwable's message, possibly null, goes to showError only when the host is a
        // BaseKotlinActivity.
        super.onError(throwable)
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

    override fun onLoadingStateChanged(loading: Boolean) {
        super.onLoadingStateChanged(loading)

        // The progress bar is skipped while swipe refresh shows its own spinner. The screen is
        // kept on while loading.
        if (loading) {
            if (!swipeRefresh.isRefreshing)
                progressBar.visibility = View.VISIBLE
            if (hostActivity is BaseKotlinActivity) {
                (hostActivity as BaseKotlinActivity).keepScreenOn()
            }
        } else {
            // When loading ends, the swipe spinner stops, the bar is hidden and the keep-screen-on
            // flag is cleared.
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.setRefreshing(false)
            }
            progressBar.visibility = View.GONE
            (hostActivity as BaseKotlinActivity).clearKeepScreenOn()
        }
    }

    // Like/Dislike/Report methods
    private fun dislikeRecommendation(recommendation: Recommendations) {
        // Sends type 2 with feedback id 0 and an empty comment. Offline, it shows the no-internet
        // message instead.
        if ((getActivity() as BaseKotlinActivity).isNetworkAvailable()) {
            viewModel.reportRecommendation(
                recommendation,
                2,
                0,
                ""
            )
        } else (getActivity() as BaseKotlinActivity).showMessageDialog(
            getString(R.string.check_internet_blog),
            DislikeCallback
        )
    }

    private fun likeRecommendation(recommendation: Recommendations) {
        // Sends type 1 with feedback id 0 and an empty comment. Offline, it shows the no-internet
        // message instead.
        if ((getActivity() as BaseKotlinActivity).isNetworkAvailable()) {
            viewModel.reportRecommendation(
                recommendation,
                1,
                0,
                ""
            )
        } else (getActivity() as BaseKotlinActivity).showMessageDialog(
            getString(R.string.check_internet_blog),
            LikeCallback
        )
    }

    /**
     * Always sends type 3 to reportRecommendation, with categoryType as the feedback id and the
     * trimmed comment text.
     */
    private fun submitRecommendationFeedback(
        recommendation: Recommendations,
        category: Int,
        categoryType: Int,
        comments: String
    ) {
        if ((getActivity() as BaseKotlinActivity).isNetworkAvailable()) {
            viewModel.reportRecommendation(recommendation, 3, categoryType, comments)
        } else {
            (getActivity() as BaseKotlinActivity).showMessageDialog(
                getString(R.string.check_internet_blog),
                ReportCallback
            )
        }
    }

    /**
     * With categories loaded, the dialog opens directly. Otherwise viewModel.refresh is called,
     * and the category observer opens the dialog when a list arrives.
     */
    fun openFilter() {
        if (categories != null && categories!!.size > 0)
            showFilterDialog()
        else
            viewModel.refresh()
    }

    fun setFilterAppliedIconVisible(visible: Boolean) {
        if (visible)
            ivFilterApplied.visibility = View.VISIBLE
        else
            ivFilterApplied.visibility = View.GONE
    }

    /**
     * When nextPage is true and the last index is selected, page + 1 is requested. For example, 20
     * items on page 1 with position 19 requests page 2. When nextPage is false, the footer may
     * show instead.
     */
    fun onPageSelected(position: Int?) {
        if (recommendationsPage != null && recommendationsPage!!.nextPage == true && position == recommendations.size - 1) {
            recommendationsPage?.page?.let { page ->
                viewModel.requestTreatments(
                    (parentFragment != null && (parentFragment as HomeBlogFragment).tabLayout.selectedTabPosition == 1),
                    page + 1,
                    "20",
                    selectedFilter
                )
            }
        } else if (recommendationsPage != null && recommendationsPage!!.nextPage == false) {
            // The footer shows only on the last item of a list longer than 10. For example, 8
            // items never show it, and 25 items show it at position 24.
            if (position == recommendations.size - 1 && recommendations.size>10) {
                val autoHide = view?.findViewById<View>(ViewIds.post_finished_footer)!!
                FooterAnimator.show(autoHide)
                // After 2000 ms the footer is looked up again, so a view destroyed in the meantime
                // skips the hide.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        view?.findViewById<View>(ViewIds.post_finished_footer)?.let {
                            FooterAnimator.hide(it)
                        }
                    }
                }, 2000)

            }
        }

    }

    /**
     * Builds temp from the filter: with myQuestion it is the stored user's id as a string;
     * otherwise it is the category ids joined by commas without the trailing comma. For example,
     * ids 3 and 7 give "3,7". The applied icon shows when temp is non-empty.
     */
    fun updateFilterLabel(mSelectedFilter: SelectedFilters) {
        var temp: String? = null
        if (mSelectedFilter.myQuestion == true) {
            temp = UserCityStorage.instance.getUser()?.id().toString()
        } else if (mSelectedFilter.categoriesSelected == true || mSelectedFilter.categories.size > 0) {
            temp = ""
            for (c in mSelectedFilter.categories) {
                temp = temp + c.categoryId + ","
            }
            if (temp.length > 0)
                temp = temp.subSequence(0, temp.length - 1).toString()
        }
        if (TextUtils.isEmpty(temp))
            setFilterAppliedIconVisible(false)
        else
            setFilterAppliedIconVisible(true)
    }

    // Coach mark sequences
    private fun showFilterCoachMark() {

        // Sets a single target on the filter icon. The listener below sets the shown flag on any
        // step or cancel, and finishing does nothing.
        tapTargetSequence.targets(
            TapTargetFactory.createTarget(
                ivFilter,
                "Filter",
                "Tap to filter by category"
            ))
        // The listener saves IS_VIDEO_COACH_MARK_SHOWN = 1 both on each step and on cancel.
        tapTargetSequence.listener(object : TapTargetSequence.Listener {
            override fun onSequenceFinish() {
                // No action
            }

            override fun onSequenceCanceled(lastTarget: TapTarget) {
                preferences?.edit()?.also { welcome ->
                    welcome.putInt("IS_VIDEO_COACH_MARK_SHOWN", 1)
                    welcome.apply()
                    welcome.commit();
                }
            }

            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                preferences?.edit()?.also { welcome ->
                    welcome.putInt("IS_VIDEO_COACH_MARK_SHOWN", 1)
                    welcome.apply()
                    welcome.commit();
                }    }
        } )

    }

    private fun showRecordCoachMarks() {

        // Four targets in order: the filter icon, the parent's tab 0, the parent's tab 2 and the
        // record button. The listener saves the same shown flag on any step or cancel.
        tapTargetSequence.targets(
            TapTargetFactory.createTarget(ivFilter,"Filter", "Tap to filter by category"),
            TapTargetFactory.createTabTarget(requireParentFragment().view?.findViewById<TabLayout>(ViewIds.tab_layout)!!.getTabAt(0)!!.view, "Tap to view FAQs", "",75),
            TapTargetFactory.createTabTarget(requireParentFragment().view?.findViewById<TabLayout>(ViewIds.tab_layout)!!.getTabAt(2)!!.view, "Tap to view recommendations", "",75),
            TapTargetFactory.createTarget(view?.findViewById<FloatingActionButton>(ViewIds.fab_add_question)!!, "Tap to record video", ""),
        )

        tapTargetSequence.listener(object : TapTargetSequence.Listener {


            override fun onSequenceFinish() {
                // No action
            }

            override fun onSequenceCanceled(lastTarget: TapTarget) {
                preferences?.edit()?.also { welcome ->
                    welcome.putInt("IS_VIDEO_COACH_MARK_SHOWN", 1)
                    welcome.apply()
                    welcome.commit();
                }    }


            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                preferences?.edit()?.also { welcome ->
                    welcome.putInt("IS_VIDEO_COACH_MARK_SHOWN", 1)
                    welcome.apply()
                    welcome.commit();
                }    }
        }

        )}
}
