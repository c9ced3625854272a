/*
 * Runs a search screen: typing in the search field asks SearchViewModel for suggestions and shows
 * them in a list, while the keyboard search key or a tapped suggestion runs a full search. The
 * view model is stored in SearchStateHolder and observed here; its item stream rebuilds a
 * three-tab pager of FAQ, video and recommendation results, and its entity stream refills the
 * suggestions. The suggestion adapter and the text callbacks share the list from
 * SearchStateHolder.getRecentQueries(), which is cleared and refilled before each
 * notifyDataSetChanged. Focus on the search field switches the screen between the suggestion list
 * and the results pager.
 */
package com.fenmetor.livia.view.activities

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.antalika.doctor.R
import com.google.android.material.tabs.TabLayout
import com.fenmetor.livia.adapter.SuggestionAdapter
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.KeyboardUtils
import com.fenmetor.livia.view.adapter.SearchPagerAdapter
import com.fenmetor.livia.view.fragments.SearchFaqFragment
import com.fenmetor.livia.view.fragments.SearchRecommendedFragment
import com.fenmetor.livia.view.fragments.SearchTreatmentFragment
import com.fenmetor.livia.view.models.search.FeedData
import com.fenmetor.livia.view.models.search.SearchResponseWithSuggestions
import com.fenmetor.livia.view.viewmodels.SearchViewModel
import unnamed.SearchResponse

/**
 * View fields are nullable and filled in onCreate, and every use goes through ?., so a view that
 * is not yet set is skipped instead of failing.
 */
class SearchActivity : BaseActivity2() {

    private var titleView: TextView? = null
    private var resultsView: TextView? = null
    private var hintView: TextView? = null
    private lateinit var mSuggestionAdapter: SuggestionAdapter
    private var suggestionsList: RecyclerView? = null
    private var pagerAdapter: SearchPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Last submitted query. It is set by the keyboard search or a suggestion tap, passed to each
     * new SearchPagerAdapter, and reset to empty in onDestroy.
     */
    private var query: String = ""

    /**
     * Returns false so the touch is not consumed: the suggestion list still scrolls and takes
     * clicks, and only the keyboard is dismissed.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        return false
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun clearSearchText(view: View) {
        findViewById<EditText>(R.id.activity_search_et).setText("")
    }

    /**
     * Returns true for every search action, even when the trimmed text is empty or the network
     * check fails, so the event is always consumed; other actions return false and get default
     * handling. For input "  knee  " the query becomes "knee".
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchText = findViewById<EditText>(R.id.activity_search_et).text
            if (!TextUtils.isEmpty(searchText.trim().toString())) {
                if (isNetworkAvailable()) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    query = findViewById<EditText>(R.id.activity_search_et).text
                            .trim().toString()
                    // Clearing focus fires onSearchFocusChanged(false), which hides the
                    // suggestions and shows the tabs and pager before the results arrive.
                    findViewById<EditText>(R.id.activity_search_et).clearFocus()
                    SearchStateHolder.getSearchViewModel().search(query)
                } else {
                    val checkInternet = getString(R.string.check_internet_blog)
                    // The listener does nothing, so the dialog only informs the user and no retry
                    // is made.
                    showMessageDialog(checkInternet, object : ToggleListener {
                        override fun onToggled(toggled: Boolean) {
                        }
                    }, true)
                }
            }
            return true
        }
        return false
    }

    /**
     * Gaining focus shows only the suggestion list. Losing focus shows the pager and tabs but
     * leaves the title, hint and results hidden; onResultsChanged makes the results and hint
     * visible.
     */
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            suggestionsList?.visibility = View.VISIBLE
            titleView?.visibility = View.GONE
            hintView?.visibility = View.GONE
            resultsView?.visibility = View.GONE
            viewPager?.visibility = View.GONE
            tabLayout?.visibility = View.GONE
        } else {
            suggestionsList?.visibility = View.GONE
            viewPager?.visibility = View.VISIBLE
            tabLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Must run before any search or suggestion request, since those go through
     * SearchStateHolder.getSearchViewModel(). onCreate calls it last, which works because the
     * listeners that reach the view model respond to user input, and that input cannot arrive
     * before onCreate returns.
     */
    private fun setupViewModel() {
        SearchStateHolder.setSearchViewModel(ViewModelProvider(this).get(SearchViewModel::class.java))
        SearchStateHolder.getSearchViewModel().setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // Because of ?., no observer is attached if the view model's stream is null.
        SearchStateHolder.getSearchViewModel().itemObserver?.observe(this@SearchActivity, Observer{ onResultsChanged(it) })
        SearchStateHolder.getSearchViewModel().entityObserver?.observe(this@SearchActivity, Observer{ onSuggestionsChanged(it) })
    }

    /**
     * Rebuilds the pager from scratch for each response. The old adapter is detached, a new one is
     * created with the current query, and the three tabs are added in order of their totals.
     */
    private fun onResultsChanged(response: SearchResponse) {
        KeyboardUtils.hideKeyboard(this@SearchActivity)
        titleView?.visibility = View.GONE
        resultsView?.visibility = View.VISIBLE
        hintView?.visibility = View.VISIBLE
        resultsView?.setText(getString(
                R.string.found_26_results_as_f_q_dofound_26_results_as_f_q_doctor_s_vlog_recommendedctor_s_vlog_recommended,
                response.data?.totalRecords))
        pagerAdapter = null
        viewPager?.adapter = null

        // The layout with id suggestion_list is a separate view from suggestionsList, which is
        // bound to result_list.
        findViewById<LinearLayout>(R.id.suggestion_list).visibility = View.GONE
        pagerAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, query)
        val questionSize = response.data?.question?.total
        val vlogSize = response.data?.vlog?.total
        val recommendationSize = response.data?.recommendation?.total

        // Tabs are ordered by result count, largest first
        when{
            // All three totals equal, including all three null, gives the default order FAQ,
            // Video, Recommendation.
            questionSize == vlogSize && questionSize == recommendationSize -> {
                pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
            }
            // Once the all-equal check fails, the !! casts require every total to be non-null.
            // Ties resolve as FAQ before Video before Recommendation: question 5, vlog 5 and
            // recommendation 2 give FAQ, Video, Recommendation.
            questionSize!! >= vlogSize!! && questionSize >= recommendationSize!!->{
                pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                if (vlogSize >= recommendationSize) {
                    pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                    pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
                    }
                else {
                    pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
                    pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                    }
            }
            // Reached only when video strictly outnumbers FAQ. Question 5, vlog 9 and
            // recommendation 2 give Video, FAQ, Recommendation; question 2, vlog 5 and
            // recommendation 5 give Video, Recommendation, FAQ.
            vlogSize > questionSize && vlogSize >= recommendationSize!! -> {
                pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                if (questionSize >= recommendationSize) {
                    pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                    pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
                }
                else{
                    pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
                    pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                }
            }
            else -> {
                // Reached only when recommendation is strictly larger than video, because equal or
                // smaller cases are caught above. The inner check therefore always passes and
                // three tabs are added: question 3, vlog 1 and recommendation 7 give
                // Recommendation, FAQ, Video.
                pagerAdapter?.addFragment(SearchRecommendedFragment(), "Recommendation ($recommendationSize)")
                if (recommendationSize!!>vlogSize) {
                    if (questionSize>=vlogSize){
                        pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                        pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                    }
                    else{
                        pagerAdapter?.addFragment(SearchTreatmentFragment(), "Video ($vlogSize)")
                        pagerAdapter?.addFragment(SearchFaqFragment(), "FAQ ($questionSize)")
                    }
                }
            }
        }

        tabLayout?.setupWithViewPager(viewPager)
        // A limit of 3 covers every page of this three-tab pager, so switching tabs keeps the
        // fragments alive instead of recreating them.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = pagerAdapter
    }

    /**
     * Suggestions are cleared first and refilled only while the search field still has text, so a
     * response that arrives after the field was emptied leaves the list empty. The list comes from
     * getRecentQueries, which onCreate also handed to mSuggestionAdapter.
     */
    private fun onSuggestionsChanged(searchResponse: SearchResponseWithSuggestions?) {
        SearchStateHolder.getRecentQueries().clear()
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.activity_search_et).text.toString())) {
            searchResponse?.data?.list?.let { SearchStateHolder.getRecentQueries().addAll(it) }
        }
        findViewById<LinearLayout>(R.id.suggestion_list).visibility = View.GONE
        // mSuggestionAdapter is lateinit, but onCreate assigns it before setupViewModel registers
        // this callback.
        mSuggestionAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        super.onBackPressed()
        finish()
    }

    /**
     * Every view field is looked up before the focus listener is attached and requestFocus is
     * called. That call fires onSearchFocusChanged(true) at once, and that method touches those
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.statusBarColor = Color.WHITE
        // The light status bar flag gives dark icons on the white bar and exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        viewPager = findViewById(R.id.search_view_pager)

        suggestionsList = findViewById(R.id.result_list)
        suggestionsList?.setOnTouchListener { v, event ->
            hideKeyboardOnTouch(v, event)
        }
        hintView = findViewById<TextView?>(R.id.hint)
        resultsView = findViewById<TextView?>(R.id.results)
        titleView = findViewById<TextView?>(R.id.title)
        findViewById<ImageView>(R.id.back).setOnClickListener { view: View ->
            onBackButtonClick(view)
        }
        findViewById<ImageView>(R.id.blog_search_clear).setOnClickListener { view: View ->
            clearSearchText(view)
        }
        suggestionsList?.layoutManager = LinearLayoutManager(this)
        // Tapping a suggestion runs the same search as the keyboard action. The value is cast to
        // String, so the adapter must pass String items.
        mSuggestionAdapter = SuggestionAdapter(this, SearchStateHolder.getRecentQueries(), object :
            ItemClickListener {
            override fun onItemClick(view: View, value: Any, position: Int) {
                if (isNetworkAvailable()) {
                    query = value as String
                    findViewById<EditText>(R.id.activity_search_et)?.setText(query)
                    // Puts the cursor at the start of the text that was just filled in.
                    findViewById<EditText>(R.id.activity_search_et).setSelection(0)
                    KeyboardUtils.hideKeyboard(this@SearchActivity)
                    findViewById<EditText>(R.id.activity_search_et).clearFocus()
                    SearchStateHolder.getSearchViewModel().search(value)
                } else {
                    val checkInternet = getString(R.string.check_internet_blog)
                    showMessageDialog(checkInternet, object : ToggleListener {
                        override fun onToggled(toggled: Boolean) {}
                    }, true)
                }
            }
        })
        findViewById<EditText>(R.id.activity_search_et).setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }
        suggestionsList?.adapter = mSuggestionAdapter
        tabLayout = findViewById(R.id.tabLayout)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findViewById<EditText>(R.id.activity_search_et).setOnFocusChangeListener { view: View, isFocused: Boolean ->
            onSearchFocusChanged(view, isFocused)
        }
        findViewById<EditText>(R.id.activity_search_et).requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        findViewById<EditText>(R.id.activity_search_et).requestFocus()
        findViewById<EditText>(R.id.activity_search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change that leaves text requests suggestions for the whole current text.
            // Emptying the field hides the clear button and empties the suggestion list locally,
            // without a request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.blog_search_clear).visibility = View.GONE
                    SearchStateHolder.getRecentQueries().clear()
                    mSuggestionAdapter.notifyDataSetChanged()
                } else {
                    findViewById<ImageView>(R.id.blog_search_clear).visibility = View.VISIBLE
                    SearchStateHolder.getSearchViewModel().loadSuggestions(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        setupViewModel()
    }

    /**
     * The recent-query list lives in SearchStateHolder, not in this activity, so it is emptied
     * here instead of being left for the next instance of this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this)
        SearchStateHolder.getRecentQueries().clear()
        query = ""
        pagerAdapter = null
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Relabels the tabs with new totals without reordering them. For each fragment type it checks
     * which of positions 0 to 2 holds it in pagerAdapter and sets that tab's text, so the adapter
     * order must match the tab order. If pagerAdapter is null, only the results line changes, and
     * a null total shows as "null" in a label.
     */
    fun updateTabTitles(feedData: FeedData?) {
        resultsView?.setText(getString(R.string.found_26_results_as_f_q_dofound_26_results_as_f_q_doctor_s_vlog_recommendedctor_s_vlog_recommended, feedData?.totalRecords))
        if (pagerAdapter?.getItem(0) is SearchFaqFragment) {
            tabLayout?.getTabAt(0)?.setText("FAQ (${feedData?.question?.total})")
        } else if (pagerAdapter?.getItem(1) is SearchFaqFragment) {
            tabLayout?.getTabAt(1)?.setText("FAQ (${feedData?.question?.total})")
        } else if (pagerAdapter?.getItem(2) is SearchFaqFragment) {
            tabLayout?.getTabAt(2)?.setText("FAQ (${feedData?.question?.total})")
        }
        if (pagerAdapter?.getItem(0) is SearchTreatmentFragment) {
            tabLayout?.getTabAt(0)?.setText("Video (${feedData?.vlog?.total})")
        } else if (pagerAdapter?.getItem(1) is SearchTreatmentFragment) {
            tabLayout?.getTabAt(1)?.setText("Video (${feedData?.vlog?.total})")
        } else if (pagerAdapter?.getItem(2) is SearchTreatmentFragment) {
            tabLayout?.getTabAt(2)?.setText("Video (${feedData?.vlog?.total})")
        }
        if (pagerAdapter?.getItem(0) is SearchRecommendedFragment) {
            tabLayout?.getTabAt(0)?.setText("Recommendation (${feedData?.recommendation?.total})")
        } else if (pagerAdapter?.getItem(1) is SearchRecommendedFragment) {
            tabLayout?.getTabAt(1)?.setText("Recommendation (${feedData?.recommendation?.total})")
        } else if (pagerAdapter?.getItem(2) is SearchRecommendedFragment) {
            tabLayout?.getTabAt(2)?.setText("Recommendation (${feedData?.recommendation?.total})")
        }
    }
}
