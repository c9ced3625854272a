/*
 * Shows a screen of tabs over a pager that holds an FAQ blog fragment, and changes the status bar
 * and app bar as the user switches tabs. onCreate styles the window, binds the views and links the
 * tab layout to the pager. It then fills the pager's adapter and puts custom views on the tabs.
 * TabChangeListener, an inner listener, reads the activity's appBar and the window that onCreate
 * passes to it. It restyles both for each selected tab position.
 */
package com.fenmetor.livia.view.activities

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.antalika.doctor.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenmetor.livia.adapter.TabPagerAdapter
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.fragments.FaqBlogFragment
import com.fenmetor.livia.view.models.FailureResponse

class BookMarkListQuestionActivity : BaseActivity2() {

    /**
     * Shown or hidden by TabChangeListener, which reads it through its activity reference.
     */
    private lateinit var appBar: AppBarLayout
    private lateinit var adapter: TabPagerAdapter
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_book_mark)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        tabLayout = findViewById(R.id.tab_layout)
        appBar = findViewById(R.id.app_bar)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClicked(it) }

        viewPager = findViewById(R.id.view_pager)
        // Linked before the adapter is set, so the tabs are rebuilt from the adapter's pages when
        // setupViewPager assigns it.
        tabLayout.setupWithViewPager(viewPager)

        setupViewPager()
        // Keeps up to two pages on either side of the current one alive instead of recreating
        // them.
        viewPager.offscreenPageLimit = 2
        // Must run after setupViewPager, because getTabAt finds tabs only once the adapter has
        // created them.
        setupTabs()

        tabLayout.addOnTabSelectedListener(TabChangeListener(window, this))
    }

    private fun setupViewPager() {
        adapter = TabPagerAdapter(supportFragmentManager)

        val blogFragment = FaqBlogFragment()

        val bundle = Bundle()
        // The integer 2 under "FROM" must be in the arguments before the fragment is attached, so
        // the fragment can read it when created.
        bundle.putInt("FROM", 2)
        blogFragment.arguments = bundle
        adapter.addFragment(blogFragment, getString(R.string.faq_txt))
        viewPager.adapter = adapter
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun setupTabs() {
        run {
            // Inflated with no parent; TabLayout supplies the layout params when the view becomes
            // a tab's custom view.
            val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_book_mark, null)
            val layout = view as LinearLayout
            val tv = layout.findViewById<TextView>(R.id.tv_tab_name)
            tv.text = getString(R.string.faq_txt)
            // Marks the first tab's view as selected up front, because onTabSelected is not called
            // for the tab that is already selected when the listener is added.
            layout.isSelected = true
            tv.visibility = View.VISIBLE
            tv.isSelected = true
            // The safe call leaves things unchanged if no tab exists at that index.
            tabLayout.getTabAt(0)?.customView = layout
        }
        run {
            val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_book_mark, null)
            val layout = view as LinearLayout
            val tv = layout.findViewById<TextView>(R.id.tv_tab_name)
            tv.text = getString(R.string.treatment_txt)
            tabLayout.getTabAt(1)?.customView = layout
        }
    }

    private class TabChangeListener constructor(private val window: Window, private val activity: BookMarkListQuestionActivity) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Assumes every tab's custom view is the LinearLayout set in setupTabs; a missing or
            // different view makes this cast throw.
            val layout = tab.customView as LinearLayout
            val tv = layout.findViewById<TextView>(R.id.tv_tab_name)
            when (tab.position) {
                0 -> {
                    // Position 0 restores the light status bar and visible app bar that onCreate
                    // first applied.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.statusBarColor = Color.WHITE
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    tv.text = activity.getString(R.string.faq_txt)
                    val appBar = activity.appBar
                    appBar.visibility = View.VISIBLE
                }
                1 -> {
                    // Lay the content out behind a transparent status bar and hide the app bar
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = Color.TRANSPARENT
                    tv.text = activity.getString(R.string.treatment_txt)
                    val appBar = activity.appBar
                    appBar.visibility = View.GONE
                }
            }
            // Both positions end with the tab's view and label shown as selected.
            layout.isSelected = true
            tv.visibility = View.VISIBLE
            tv.isSelected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val layout = tab.customView as LinearLayout
            // Clears only the container's selection; the label text and its own selected flag are
            // left as they are.
            layout.isSelected = false
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            val layout = tab.customView as LinearLayout
            val tv = layout.findViewById<TextView>(R.id.tv_tab_name)
            // Re-tapping a tab sets the same label and selection again without restyling the
            // window.
            when (tab.position) {
                0 -> {
                    tv.text = activity.getString(R.string.faq_txt)
                }
                1 -> {
                    tv.text = activity.getString(R.string.treatment_txt)
                }
            }
            layout.isSelected = true
            tv.visibility = View.VISIBLE
            tv.isSelected = true
        }
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
        // The message may be null when the error is null or has no localized message.
        showError(error?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onBackPressed() {
        // Returns result code 128 to the caller and finishes directly, without calling the
        // superclass back handling.
        setResult(128)
        this.finish()
    }

}
