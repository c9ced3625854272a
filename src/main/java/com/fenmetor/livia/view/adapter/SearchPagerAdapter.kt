/*
 * Keeps an ordered set of search result fragments with their tab titles and hands them to a pager
 * by position. Pages are registered through addFragment, which gives every fragment the same
 * search text as its argument.
 */
package com.fenmetor.livia.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

/**
 * Show the fragment pages when searching
 */
class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val searchString: String,
) : FragmentStatePagerAdapter(fragmentManager, 1) { // behavior 1: only the current fragment is resumed

    private var fragments = ArrayList<Fragment>()
    /**
     * Grows in step with fragments, so index i of both lists describes the same page.
     */
    private val titles = ArrayList<String>()
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        val bundle = Bundle()
        bundle.putString("searchString", searchString)
        fragment.arguments = bundle
        fragments.add(fragment)
        titles.add(title)
    }
}
