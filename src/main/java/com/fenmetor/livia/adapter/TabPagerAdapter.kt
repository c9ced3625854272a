/*
 * Feeds a view pager with fragments and tab titles registered in order through addFragment. Only
 * the page on screen is resumed.
 */
package com.fenmetor.livia.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter for the viewpager using FragmentPagerAdapter
 */
class TabPagerAdapter(manager: FragmentManager)  : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * fragments and titles are parallel lists. addFragment appends to both, so index i gives a
     * page and its title.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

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
        fragments.add(fragment)
        titles.add(title)
    }
}
