/*
 * Hosts a two-page pager with a ClassSetFragment and an AimListFragment, each under a custom tab
 * view that shows its title. start passes the page to open under the extra firstPageIndex, and
 * setupViewPager applies it after the adapter has its fragments. Phone layouts are locked to
 * portrait, and TabSelectionListener marks the selected tab's text.
 */
package com.valmevik.todolist.activity

import ui.adapter2.PagerFragmentAdapter
import aim.ui.list.AimListFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.share.BaseBindingFragment
import app.injection.ClassSetFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityClassSetBinding
import com.valmevik.todolist.databinding.TabItemClassAndAimBinding
import app.common.nonNullArgument
import dagger.hilt.android.AndroidEntryPoint
import app.ext.isPhoneLayout
import app.insets.setOrientation
import android.content.pm.ActivityInfo
import app.ui.SoundEffectManager

@AndroidEntryPoint
class ClassSetActivity: Hilt_ClassSetActivity<ActivityClassSetBinding>(
    ActivityClassSetBinding::inflate) {

    companion object {
        /**
         * These match the order in createTabs: 0 is the class page and 1 is the aim page, as the
         * index passed to start.
         */
        const val TAB_CLASS = 0x0
        const val TAB_AIM = 0x1

        fun start(context: Context, index: Int) {
            val starter = Intent(context, ClassSetActivity::class.java)
                .putExtra("firstPageIndex", index)
            context.startActivity(starter)
        }
    }

    /**
     * Variables *-*.
     */
    private val firstPageIndex by nonNullArgument(0)

    private var pagerAdapter: PagerFragmentAdapter? = null

    /**
     * Tabs (title, fragment), created lazily.
     */
    private val tabsLazy = lazy { createTabs() }
    /**
     * The first read builds both fragments, and later reads return the same list, so the adapter
     * and the tab titles share one set of instances. Deferring the build also avoids reading
     * resources before the activity exists.
     */
    private val tabs: List<Pair<String, BaseBindingFragment<out ViewBinding>>>
        get() = tabsLazy.value
    private fun createTabs() = listOf(
        resources.getString(R.string.class_cla) to ClassSetFragment(),
        resources.getString(R.string.class_aim) to AimListFragment()
    )

    /**
     * Activity override methods *-*.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPhoneLayout) setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            // Close this activity
            this@ClassSetActivity.finish()
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        pagerAdapter = PagerFragmentAdapter(this)
        binding.viewpager.run {
            // Swiping is off, so pages change only through the tabs or by setting currentItem.
            isUserInputEnabled = false
            // With two tabs the limit is 2, so the page not shown is always kept.
            offscreenPageLimit = tabs.size
            adapter = pagerAdapter
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // For each position, the mediator inflates a fresh tab view, hides its icon and sets the
        // title from tabs at that index, so tab order follows list order.
        TabLayoutMediator(binding.tabLayout, binding.viewpager, true) { tab, position ->
            val tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_class_and_aim, null)
            tab.setCustomView(tabView)
            val tabItem = TabItemClassAndAimBinding.bind(tabView)
            tabItem.iv.visibility = View.GONE
            tabItem.tv.text = tabs[position].first
        }.attach()
        pagerAdapter?.setFragments(tabs.map { it.second })
        // Set only after setFragments, so both pages exist when the start page is chosen.
        binding.viewpager.currentItem = firstPageIndex
    }

    /**
     * Tab selection listener(nested class).
     */
    private class TabSelectionListener: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tabs without a custom view are skipped; selection only changes the text's selected
            // state, and the icon stays hidden.
            val view = tab?.customView ?: return
            val tabba = TabItemClassAndAimBinding.bind(view)
            tabba.tv.isSelected = true
            tabba.iv.visibility = View.GONE
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val view = tab?.customView ?: return
            val tabba = TabItemClassAndAimBinding.bind(view)
            tabba.tv.isSelected = false
            tabba.iv.visibility = View.GONE
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Nothing to do
        }
    }
}
