/*
 * Hosts a three-page pager of FAQ, treatment-video and recommendation lists under a shared header,
 * filter and coach-mark controls, and an upload progress bar. onCreateView binds the views, links
 * the tabs to the pager and calls setupTabs, which builds the adapter only when the network is up
 * and otherwise shows a dialog that retries. Selecting a tab restyles the status bar and app bar,
 * turns the filter-applied mark on or off from that child's own filter state, and tells the
 * treatment page when it is shown or hidden. A local broadcast receiver, registered in
 * onViewCreated and removed in onDestroyView, tracks uploads through a stored
 * "isAnyVideoUploading" flag. Viewed vlogs are kept as a comma-separated preference string that
 * saveVlogList hands to the view model.
 */
package com.fenmetor.livia.view.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences.Editor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.antalika.doctor.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.adapter.TabPagerAdapter
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.ui.base.BaseObserverFragment
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.activities.BookMarkListQuestionActivity
import com.fenmetor.livia.view.activities.SearchActivity
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.viewmodels.HomeViewModel

/**
 * Open so a subclass can replace setupAdapter, as long as it keeps the page order that the index
 * casts below depend on.
 */
open class HomeBlogFragment : BaseObserverFragment() {

    private lateinit var tvTitle : TextView
    private lateinit var appBar : AppBarLayout
    /**
     * Public, unlike most views here; selectedTabPosition picks the child that filter clicks and
     * upload broadcasts act on.
     */
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    private lateinit var ivFilter: ImageView
    private lateinit var ivFilterApplied: ImageView
    private lateinit var ivFaq: ImageView
    private lateinit var ivVideo: ImageView
    private lateinit var ivRecommendation: ImageView
    private lateinit var ivBookmark: ImageView
    private lateinit var ivSearch: ImageView
    /**
     * Assigned only by setupAdapter, which runs only when the network is available, so code
     * reached without that check tests isInitialized first.
     */
    private lateinit var adapter: TabPagerAdapter

    /**
     * Holds the message extra of the latest upload broadcast of any kind, so it reflects only the
     * most recent event, not all running uploads.
     */
    private var uploading = false
    private var faqUploading :Boolean? = false
    private var treatmentUploading :Boolean? = false
    private var recommendationUploading:Boolean? = false
    /**
     * One progress view shared by all three upload kinds; setupTabs restores it from the stored
     * flag when the view is rebuilt.
     */
    private lateinit var uploadProgress: View
    private lateinit var ivBack : ImageView
    /**
     * Kept so onDestroyView can unregister the same instance that onViewCreated registered.
     */
    private var messageReceiver: BroadcastReceiver? = null

    /**
     * Registered while the fragment is being constructed, because activity-result registration has
     * to happen before the fragment starts.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The bookmark screen returns 128 when the FAQ list has to be refreshed
        if (result.resultCode == 128) {
            (adapter.getItem(0) as FaqBlogFragment2).refreshFaqs()
        }
    }

    /**
     * Scoped to this fragment via ViewModelProvider(this), so it outlives configuration changes
     * but not the fragment.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Binds views and click handlers, attaches the view-model observers, then calls setupTabs last
     * because that needs every view here already bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_home, container, false)
        val arg = arguments
        val type = arg?.getInt("TYPE")
        tabLayout = view.findViewById(R.id.tab_layout)
        appBar = view.findViewById(R.id.app_bar)
        viewPager = view.findViewById(R.id.view_pager)
        ivFilter = view.findViewById(R.id.iv_filter)
        ivFaq = view.findViewById(R.id.iv_faq)
        uploadProgress = view.findViewById(R.id.upload_progress)
        ivVideo = view.findViewById(R.id.iv_video)
        ivRecommendation = view.findViewById(R.id.iv_recommendation)
        ivFilterApplied = view.findViewById(R.id.iv_filter_apply)
        ivBookmark = view.findViewById(R.id.iv_bookmark)
        ivSearch=view.findViewById(R.id.iv_search)
        ivSearch.setOnClickListener {
            startActivity(Intent(requireContext(),SearchActivity::class.java))
        }

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        
        requireActivity()


        ivBack = view.findViewById(R.id.iv_back)
        tvTitle = view.findViewById(R.id.tv_title)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Storing 1 makes showFaqCoachMark take its "already shown" branch (1 > 0) on later calls.
        ivFaq.setOnClickListener {
            val editor: Editor? = preferences?.edit()
            editor?.putInt("IS_FAQ_COACH_MARK_SHOWN", 1)
            editor?.apply()
            editor?.commit()
            ivFaq.visibility = View.GONE
        }
        // Tapping the video overlay is the point where a first-time user's treatment page is told
        // it is shown; onTabSelected skips that call while the flag is still 0.
        ivVideo.setOnClickListener {
            (adapter.getItem(1) as TreatmentRecyclerViewFragment).onFragmentShown()
            val editor: Editor? = preferences?.edit()
            editor?.putInt("IS_VIDEO_COACH_MARK_SHOWN", 1)
            editor?.apply()
            editor?.commit()
            ivVideo.visibility = View.GONE
        }
        ivRecommendation.setOnClickListener {
            val editor: Editor? = preferences?.edit()
            editor?.putInt("IS_RECOMMENDATION_COACH_MARK_SHOWN", 1)
            editor?.apply()
            editor?.commit()
            ivRecommendation.visibility = View.GONE
        }
        // Launched through the result launcher so a result code of 128 from the bookmark screen
        // reaches the FAQ refresh above.
        ivBookmark.setOnClickListener {
            val intent = Intent(requireContext(), BookMarkListQuestionActivity::class.java)
            activityResultLauncher.launch(intent)
        }
        // Sends the click to whichever child sits under the selected tab; the three child types
        // expose different method names, and nothing happens before the adapter exists.
        ivFilter.setOnClickListener { v: View? ->
            if (!::adapter.isInitialized) return@setOnClickListener
            val fragment = adapter.getItem(tabLayout.selectedTabPosition)
            if (fragment is FaqBlogFragment2) {
                fragment.onFilterClick()
            } else if (fragment is RecommendationsFragment) {
                fragment.onFilterClick()
            } else if (fragment is TreatmentRecyclerViewFragment) {
                fragment.openFilter()
            }
        }

        // Routes the view model's errors, failures and loading state to the handlers from
        // BaseObserverFragment, including the onError and onFailureResponse overrides below.
        homeViewModel.attachObservers(this.errorObserver,this.failureResponseObserver,this.loadingStateObserver)


        // Observed with the view lifecycle owner, so this stops firing when the view is
        // destroyed. Each notifications-read emission clears the stored list of viewed vlogs.
        homeViewModel.notificationsReadObserver?.observe(viewLifecycleOwner, Observer {
            val editor :Editor? = preferences?.edit()
            editor?.putString("LIST_OF_VIEW_VLOG","")
            editor?.apply()
            editor?.commit()
        })

        // Linked before setupTabs sets the pager adapter; the tabs this link builds from the
        // adapter are the ones addCustomTabs reaches through getTabAt.
        tabLayout.setupWithViewPager(viewPager)
        // A USER_ROLE of 8 hides the bookmark icon. The same check picks the *_mac coach-mark
        // images.
        if(Defaults.USER_ROLE == 8){
            ivBookmark.visibility = View.GONE
        }else{
            ivBookmark.visibility = View.VISIBLE
        }
        setupTabs()
        return view
    }

    /**
     * Adds a page listener whose callbacks are empty and registers a single receiver for the three
     * upload actions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.addOnPageChangeListener(HomeBlogPageChangeListener())
        // Each branch has the same shape: store the running flag, show the progress bar only if
        // the selected tab matches the upload kind, and on completion hide it and toast unless the
        // broadcast carried failed=true.
        val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "custom-event-name" -> {
                        // A missing extra counts as false, so it is treated as the upload having
                        // finished.
                        faqUploading = intent.getBooleanExtra("message",false)
                        uploading = faqUploading as Boolean
                        val editor :Editor? = preferences?.edit()
                        editor?.putBoolean("isAnyVideoUploading", uploading)
                        editor?.apply()
                        editor?.commit()
                        // For example, a running FAQ upload while the treatment tab is selected
                        // keeps the bar hidden; reselecting the FAQ tab does not bring it back,
                        // only setupTabs reads the stored flag.
                        when (faqUploading) {
                            true -> {
                                if (this@HomeBlogFragment::adapter.isInitialized && adapter.getItem(tabLayout.selectedTabPosition) is FaqBlogFragment2) {
                                    uploadProgress.visibility = View.VISIBLE
                                } else {
                                    uploadProgress.visibility = View.GONE
                                }
                            }
                            else -> {
                                uploadProgress.visibility = View.GONE
                                // requireActivity throws when detached, so the activity is
                                // checked for null first. A failed upload also ends with
                                // message=false, marked "failed".
                                if (!intent.getBooleanExtra("failed", false) && this@HomeBlogFragment.getActivity() !== null && !requireActivity().isFinishing){
                                    Toast.makeText(this@HomeBlogFragment.context?.applicationContext, "FAQ Uploaded Successfully", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    "treatment-video-upload" -> {
                        // Same handling as the FAQ branch, but the bar shows only while the
                        // treatment tab is selected.
                        treatmentUploading = intent.getBooleanExtra("message",false)
                        uploading = treatmentUploading as Boolean
                        val editor :Editor? = preferences?.edit()
                        editor?.putBoolean("isAnyVideoUploading", uploading)
                        editor?.apply()
                        editor?.commit()
                        when (treatmentUploading) {
                            true -> {
                                if (this@HomeBlogFragment::adapter.isInitialized && adapter.getItem(tabLayout.selectedTabPosition) is TreatmentRecyclerViewFragment) {
                                    uploadProgress.visibility = View.VISIBLE
                                } else {
                                    uploadProgress.visibility = View.GONE
                                }
                            }
                            else -> {
                                uploadProgress.visibility = View.GONE
                                // A failed upload also ends with message=false, marked "failed".
                                if (!intent.getBooleanExtra("failed", false) && this@HomeBlogFragment.activity != null && !requireActivity().isFinishing){
                                    Toast.makeText(this@HomeBlogFragment.context?.applicationContext, "Treatment Video Uploaded Successfully", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                    }
                    "answer-video-upload" -> {
                        // Same handling again for answer uploads, which are matched to the
                        // recommendations tab.
                        recommendationUploading = intent.getBooleanExtra("message",false)
                        uploading = recommendationUploading as Boolean
                        val editor :Editor? = preferences?.edit()
                        editor?.putBoolean("isAnyVideoUploading", uploading)
                        // Only the answer branch also records this separate answer-specific flag.
                        editor?.putBoolean("isAnswerUploading", uploading)
                        editor?.apply()
                        editor?.commit()
                        when (recommendationUploading) {
                            true -> {
                                if (this@HomeBlogFragment::adapter.isInitialized && adapter.getItem(tabLayout.selectedTabPosition) is RecommendationsFragment) {
                                    uploadProgress.visibility = View.VISIBLE
                                } else {
                                    uploadProgress.visibility = View.GONE
                                }
                            }
                            else -> {
                                uploadProgress.visibility = View.GONE
                                // A failed upload also ends with message=false, marked "failed".
                                if (!intent.getBooleanExtra("failed", false) && this@HomeBlogFragment.activity != null && !requireActivity().isFinishing){
                                    Toast.makeText(
                                        this@HomeBlogFragment.context?.applicationContext,
                                        "Answer Uploaded Successfully",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The same receiver instance goes into three filters, so the single unregisterReceiver
        // call in onDestroyView drops all three registrations.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .registerReceiver(mMessageReceiver, IntentFilter("custom-event-name"))

        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .registerReceiver(mMessageReceiver, IntentFilter("treatment-video-upload"))

        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .registerReceiver(mMessageReceiver, IntentFilter("answer-video-upload"))
        messageReceiver = mMessageReceiver
    }

    /**
     * Unregisters before super while the fragment is still attached, so requireActivity still has
     * an activity to return.
     */
    public override fun onDestroyView() {
        messageReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity().applicationContext).unregisterReceiver(it)
        }
        messageReceiver = null
        super.onDestroyView()
    }

    /**
     * Flushes the viewed-vlog list to the view model once more as the fragment goes away.
     */
    override fun onDestroy() {
        saveVlogList()
        super.onDestroy()
    }

    private class HomeBlogPageChangeListener() : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {

        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    /**
     * When the flag is still 0 it picks the image for the user's role; whichever branch runs, the
     * other two overlays are hidden.
     */
    private fun showRecommendationCoachMark() {
        val isFirstUse = preferences?.getInt("IS_RECOMMENDATION_COACH_MARK_SHOWN", 0)
        if (isFirstUse!! > 0) {
            ivRecommendation.visibility = View.GONE
        } else {
            if (Defaults.USER_ROLE == 8) {
                ivRecommendation.setImageResource(R.drawable.help4_mac)
            } else {
                ivRecommendation.setImageResource(R.drawable.help4)
            }
            ivRecommendation.visibility = View.GONE
        }
        ivVideo.visibility = View.GONE
        ivFaq.visibility = View.GONE
    }

    /**
     * With the default 0 the overlay gets the role-specific image and is shown; after its click
     * has stored 1, the check 1 > 0 hides it.
     */
    private fun showVideoCoachMark() {
        val isFirstUse = preferences?.getInt("IS_VIDEO_COACH_MARK_SHOWN", 0)
        if (isFirstUse!! > 0) {
            ivVideo.visibility = View.GONE
        } else {
            if (Defaults.USER_ROLE == 8) {
                ivVideo.setImageResource(R.drawable.help3_mac)
            } else {
                ivVideo.setImageResource(R.drawable.help3)
            }
            ivVideo.visibility = View.VISIBLE
        }
        ivFaq.visibility = View.GONE
        ivRecommendation.visibility = View.GONE
    }

    /**
     * Each tab view is inflated with no parent, since the TabLayout attaches it as a custom view,
     * which is why InflateParams is suppressed.
     */
    @SuppressLint("InflateParams")
    private fun addCustomTabs() {
        val tabOne = LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as LinearLayout
        val tabOneIcon = tabOne.findViewById<ImageView>(R.id.iv_image_tab)
        val tabOneText = tabOne.findViewById<TextView>(R.id.tv_tab_name)
        tabOneIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.tab_faq_selecter) })
        tabOneText.text = getString(R.string.faq_txt)
        // Tab 0 is styled as selected by hand, because the selection listener is added after the
        // tabs exist and gets no callback for the starting selection.
        tabOne.isSelected = true
        tabOneText.visibility = View.VISIBLE
        tabOneText.isSelected = true
        tabOneIcon.isSelected = true
        tabLayout.getTabAt(0)?.setCustomView(tabOne)

        // Tabs 1 and 2 only get their icon and label and keep their unselected look until
        // onTabSelected styles them.
        val tabTwo = LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as LinearLayout
        val tabTwoIcon = tabTwo.findViewById<ImageView>(R.id.iv_image_tab)
        val tabTwoText = tabTwo.findViewById<TextView>(R.id.tv_tab_name)
        tabTwoIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.treatment_selector) })
        tabTwoText.text = getString(R.string.treatment_txt)
        tabLayout.getTabAt(1)?.setCustomView(tabTwo)

        val tabThree = LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as LinearLayout
        val tabThreeIcon = tabThree.findViewById<ImageView>(R.id.iv_image_tab)
        val tabThreeText = tabThree.findViewById<TextView>(R.id.tv_tab_name)
        tabThreeIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.tab_recommended_selecter) })
        tabThreeText.text = getString(R.string.recommended_txt)
        tabLayout.getTabAt(2)?.setCustomView(tabThree)
    }

    /**
     * Toggles only the filter-applied indicator; applyFilter decides the value.
     */
    fun setFilterApplied(applied: Boolean) {
        if (applied)
            ivFilterApplied!!.visibility = View.VISIBLE
        else
            ivFilterApplied!!.visibility = View.GONE
    }

    @SuppressLint("ApplySharedPref")
    private fun setupTabs() {
        if (activity != null) {
            if ((activity as BaseActivity2).isNetworkAvailable()) {
                setupAdapter()
                // With three pages a limit of 3 keeps every other page alive from any position,
                // and the children that the casts below reach are the ones setupAdapter created.
                viewPager.offscreenPageLimit = 3
                addCustomTabs()
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    @SuppressLint("ApplySharedPref")
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Every tab's custom view was set in addCustomTabs, so this cast assumes
                        // addCustomTabs ran before any selection.
                        val tabOne = tab.customView as LinearLayout
                        val tabOneIcon = tabOne.findViewById<ImageView>(R.id.iv_image_tab)
                        val tabOneText = tabOne.findViewById<TextView>(R.id.tv_tab_name)
                        // Positions follow setupAdapter's order: 0 is FAQ, 1 is treatment,
                        // anything else is recommendations.
                        when (tab.position) {
                            0 -> {
                                showFaqCoachMark()
                                // The filter mark follows the child's own state, so switching tabs
                                // shows that tab's filter rather than the previous one.
                                this@HomeBlogFragment.applyFilter((adapter.getItem(0) as FaqBlogFragment2).filterState)
                                (adapter.getItem(0) as FaqBlogFragment2).reloadFaqs()
                                (adapter.getItem(1) as TreatmentRecyclerViewFragment).onFragmentHidden()
                                // The light status-bar flag exists from API 23; on a white bar it
                                // draws dark icons.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                                requireActivity().window?.statusBarColor = Color.WHITE
                                // Clears the no-limits layout flag so the content lays out below
                                // the white status bar instead of under it.
                                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                                tabOneText.text = getString(R.string.faq_txt)

                                ivBack.visibility = View.VISIBLE
                                tvTitle.visibility = View.VISIBLE
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).elevation = 16f
                                requireView().findViewById<Toolbar>(ViewIds.TOOLBAR).setBackgroundColor(ContextCompat.getColor(requireContext(),android.R.color.white))
                                
                                // Both role branches show the filter; they differ only in hiding
                                // the bookmark icon for role 8.
                                if(Defaults.USER_ROLE == 8){
                                    ivBookmark.visibility = View.GONE
                                    ivFilter.visibility = View.VISIBLE
                                    
                                }else{
                                    ivBookmark.visibility = View.VISIBLE
                                    ivFilter.visibility = View.VISIBLE
                                    
                                }
                                appBar.visibility = View.VISIBLE
                            }
                            1 -> {
                                this@HomeBlogFragment.applyFilter((adapter.getItem(1) as TreatmentRecyclerViewFragment).selectedFilter)
                                showVideoCoachMark()
                                // While the coach flag is 0 the video overlay is up, and
                                // onFragmentShown waits for the overlay click in onCreateView.
                                var isFirstUse = preferences?.getInt("IS_VIDEO_COACH_MARK_SHOWN", 0)
                                if (isFirstUse!! > 0) {
                                    (adapter.getItem(1) as TreatmentRecyclerViewFragment).onFragmentShown()
                                }
                                (adapter.getItem(1) as TreatmentRecyclerViewFragment).loadFirstPage()
                                // Replacing the visibility flags drops the light-status-bar flag,
                                // so the black bar gets light icons.
                                requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                requireActivity().window?.statusBarColor = Color.BLACK
                                tabOneText.text = getString(R.string.treatment_txt)

                                    ivFilter.visibility =  View.VISIBLE
                                appBar.visibility = View.VISIBLE
                                ivBack.visibility = View.INVISIBLE
                                tvTitle.visibility = View.INVISIBLE
                                // Hides the app bar found through ViewIds.APP_BAR and makes the
                                // toolbar and that app bar transparent, while the appBar field
                                // above stays visible.
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).visibility =
                                    View.GONE
                                requireView().findViewById<Toolbar>(ViewIds.TOOLBAR).
                                setBackgroundColor(ContextCompat.getColor(requireContext(),android.R.color.transparent))
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).
                                setBackgroundColor(ContextCompat.getColor(requireContext(),android.R.color.transparent))
                                ivBookmark.visibility = View.GONE
                            }
                            else -> {
                                // Reloads the recommendations and tells the treatment page it is
                                // hidden, the same way the FAQ branch does.
                                showRecommendationCoachMark()
                                this@HomeBlogFragment.applyFilter((adapter.getItem(2) as RecommendationsFragment).filterState)
                                (adapter.getItem(2) as RecommendationsFragment).reload()
                                (adapter.getItem(1) as TreatmentRecyclerViewFragment).onFragmentHidden()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                                requireActivity().window?.statusBarColor = Color.WHITE
                                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                                tabOneText.text = getString(R.string.recommended_txt)

                                ivBack.visibility = View.VISIBLE
                                tvTitle.visibility = View.VISIBLE
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).elevation = 16f
                                requireView().findViewById<AppBarLayout>(ViewIds.APP_BAR).visibility = View.VISIBLE
                                requireView().findViewById<Toolbar>(ViewIds.TOOLBAR).setBackgroundColor(ContextCompat.getColor(requireContext(),android.R.color.white))

                                if(Defaults.USER_ROLE == 8){
                                    ivFilter.visibility =  View.VISIBLE
                                }else{
                                    ivFilter.visibility =  View.VISIBLE
                                }
                                ivBookmark.visibility = View.GONE
                                appBar.visibility = View.VISIBLE
                            }
                        }
                        // Restyles whichever tab was selected so its label, icon and container all
                        // show the selected look.
                        tabOne.isSelected = true
                        tabOneText.visibility = View.VISIBLE
                        tabOneText.isSelected = true
                        tabOneIcon.isSelected = true
                    }

                    // Leaving the treatment tab hides it and flushes the viewed-vlog list; other
                    // tabs only lose their selected styling.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val tabOne = tab.customView as LinearLayout
                        val tabOneIcon = tabOne.findViewById<ImageView>(R.id.iv_image_tab)
                        when (tab.position) {
                            1 -> {
                                (adapter.getItem(1) as TreatmentRecyclerViewFragment).onFragmentHidden()
                                saveVlogList()

                            }
                        }
                        tabOne.isSelected = false
                        tabOneIcon.isSelected = false
                    }

                    @SuppressLint("ApplySharedPref")
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        val tabOne = tab.customView as LinearLayout
                        val tabOneIcon = tabOne.findViewById<ImageView>(R.id.iv_image_tab)
                        val tabOneText = tabOne.findViewById<TextView>(R.id.tv_tab_name)
                        when (tab.position) {
                            0 -> {
                                tabOneText.text = getString(R.string.faq_txt)
                            }
                            1 -> {
                                tabOneText.text = getString(R.string.treatment_txt)
                            }
                            else -> {
                                tabOneText.text = getString(R.string.recommended_txt)
                            }
                        }
                        tabOne.isSelected = true
                        tabOneText.visibility = View.VISIBLE
                        tabOneText.isSelected = true
                        tabOneIcon.isSelected = true
                    }
                })
            } else {
                (requireActivity() as BaseActivity2).showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener{
                    override fun onToggled(isOnline: Boolean) {
                        setupTabs()
                    }

                },false)
            }
            // Runs online or offline, as long as the fragment is attached.
            showFaqCoachMark()
        }

        // Brings back the progress bar for an upload whose broadcast came before this view
        // existed, for example after the view is recreated.
        if(preferences?.getBoolean("isAnyVideoUploading",false) == true){
            uploadProgress.visibility = View.VISIBLE
        }else{
            uploadProgress.visibility = View.GONE
        }
    }

    /**
     * Same flag logic as the other coach marks, using the FAQ key; whichever branch runs, the FAQ
     * overlay and the other two overlays all end hidden.
     */
    private fun showFaqCoachMark() {
        val isFirstUse = preferences?.getInt("IS_FAQ_COACH_MARK_SHOWN", 0)
        if (isFirstUse!! > 0) {
            ivFaq.visibility = View.GONE
        } else {
            if (Defaults.USER_ROLE == 8) {
                ivFaq.setImageResource(R.drawable.help2_mac)
            } else {
                ivFaq.setImageResource(R.drawable.help2)
            }
            ivFaq.visibility = View.GONE
        }
        ivVideo.visibility = View.GONE
        ivRecommendation.visibility = View.GONE
    }


    /**
     * Parses the stored list, sends it to the view model only when it is non-empty, and writes
     * back the cleaned string; the stored list is cleared only when notificationsReadObserver
     * emits.
     */
    private fun saveVlogList() {
        val editor :Editor? = preferences?.edit()
        val storedList = preferences?.getString("LIST_OF_VIEW_VLOG","")
        val arraySet = storedList?.let { stringToWords(it) }
        val array = ArrayList<String>()
        // For example, a stored "a,,b " trims and splits to a, empty, b, and after filtering gives
        // [a, b], which is sent and then written back as "a,b".
        if (arraySet!=null && !arraySet.isEmpty())
            array.addAll(arraySet)

        if (array.size >0) {
            homeViewModel.markNotificationsRead(array)
        }
        editor?.putString("LIST_OF_VIEW_VLOG",array.joinToString(separator = ","))
        editor?.apply()
        editor?.commit()
    }



    /**
     * Trims, splits on commas and drops empty pieces, so blank entries never reach the view model.
     */
    fun stringToWords(s: String): List<String> = s.trim().split(',').filter { it.isNotEmpty() }.toMutableList()

    /**
     * Lets the base class handle the error first, then shows the message through the host when it
     * is a BaseActivity2.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        if (requireActivity() is BaseActivity2){
            (requireActivity() as BaseActivity2).showError(e?.message)
        }
    }

    /**
     * Same pattern as onError, using the failure response's message.
     */
    override fun onFailureResponse(failureResponse: FailureResponse?) {
        super.onFailureResponse(failureResponse)
        if (requireActivity() is BaseActivity2){
            (requireActivity() as BaseActivity2).showError(failureResponse?.message)
        }
    }

    /**
     * The order of the addFragment calls fixes indexes 0, 1 and 2, which every getItem cast and
     * tab position check in this class assumes.
     */
    open fun setupAdapter() {
        adapter = TabPagerAdapter(childFragmentManager)
        val faqBlogFragment = FaqBlogFragment2()
        val b = Bundle()
        // FROM=1 is the only argument the FAQ page gets from this screen.
        b.putInt("FROM", 1)
        faqBlogFragment.arguments = b
        adapter.addFragment(faqBlogFragment, getString(R.string.faq_txt))
        adapter.addFragment(TreatmentRecyclerViewFragment(), getString(R.string.treatment_txt))
        adapter.addFragment(RecommendationsFragment(), getString(R.string.recommended_txt))
        viewPager.adapter = adapter
    }

    /**
     * Reduces a filter to a CSV string and turns the mark on exactly when that string is
     * non-empty.
     */
    fun applyFilter(mSelectedFilter: SelectedFilters) {
        var categoryCSV:String? = ""
        if(mSelectedFilter.myQuestion == true){
            // With myQuestion set, the user id string alone counts as an applied filter; if
            // getUser() returns null, the safe call produces the text "null", which is non-empty
            // and so still marks the filter as applied.
            categoryCSV = UserCityStorage.instance.getUser()?.id().toString()
        }else{
            // Expects categories to be non-null once this branch runs; its !! operators throw
            // otherwise.
            if (mSelectedFilter.categoriesSelected == true || mSelectedFilter.categories?.size!! > 0) {
                categoryCSV = ""
                for (category in (mSelectedFilter.categories)!!) {
                    // For example, category ids 4 and 9 build "4,9,", and the next line drops the
                    // trailing comma to give "4,9".
                    categoryCSV += category.categoryId.toString() + ","
                }
                if (categoryCSV.isNotEmpty()) categoryCSV = categoryCSV.subSequence(0, categoryCSV.length - 1).toString()
            }
        }

        // TextUtils.isEmpty is true for both null and "", so either clears the mark.
        if(TextUtils.isEmpty(categoryCSV)){
            this.setFilterApplied(false)
        }else{
            this.setFilterApplied(true)
        }
    }
    
}
