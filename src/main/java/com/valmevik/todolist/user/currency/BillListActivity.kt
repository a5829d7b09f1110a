/*
 * Hosts a two-tab pager of bill lists, one BillListFragment per type, and opens on the tab named
 * by the launching intent. onCreate wires the back button, then setupViewPager attaches the pager
 * adapter and links tabs to pages through TabLayoutMediator, using custom tab views built by
 * bindTab. It then selects the starting page. TabSelectionListener restyles those custom views as
 * the selection moves, and start builds the launching intent.
 */
package com.valmevik.todolist.user.currency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityBillListBinding
import com.valmevik.todolist.databinding.TabItemClassAndAimBinding
import ui.adapter2.PagerFragmentAdapter
import widget.ext.setOnClickListenerDebounced

class BillListActivity : BaseActivity<ActivityBillListBinding>(ActivityBillListBinding::inflate) {

    /**
     * The fragments get BillListViewModel through ViewModelProvider(requireActivity()), so they
     * resolve to the same activity-scoped instance this property would.
     */
    private val viewModel by lazy { createViewModel() }
    private val pagerAdapter by lazy { createPagerAdapter() }

    /**
     * Order matters: pager position n shows tabs[n].second and bindTab titles it with
     * tabs[n].first, so index 1 must stay the diamond tab to match the selection logic.
     */
    private val tabs =
        arrayListOf(
            Pair(R.string.tab_shrimp, BillListFragment.newInstance(SHRIMP_TYPE)),
            Pair(R.string.tab_diamond, BillListFragment.newInstance(DIAMOND_TYPE)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListenerDebounced { onBackClicked(it) }
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())

        binding.viewpager.apply {
            isUserInputEnabled = true
            // The adapter has to be set before TabLayoutMediator.attach, which throws if the pager
            // has no adapter.
            adapter = pagerAdapter
        }
        // The diamond tab opens at position 1, anything else starts on the shrimp tab
        val parameterKey = intent.getStringExtra(INDEX_KEY)
        val selected = if (parameterKey == DIAMOND_TYPE) 1 else 0
        TabLayoutMediator(binding.tabLayout, binding.viewpager, true) { tab, position ->
                bindTab(this@BillListActivity, selected, tab, position)
            }
            .attach()

        // Fragments are handed over after attach; the pager then moves to the start page and the
        // tab is selected explicitly so the tab row matches it.
        pagerAdapter.setFragments(tabs.map { it.second })
        binding.viewpager.setCurrentItem(selected, true)
        binding.tabLayout.apply { selectTab(getTabAt(selected)) }
    }

    /**
     * Inflates a fresh custom view for each tab; i is the starting index, so only the tab at that
     * position gets its icon shown and its text marked selected, and later changes are left to
     * TabSelectionListener.
     */
    private fun bindTab(
        activity: BillListActivity,
        i: Int,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        val customView: View =
            LayoutInflater.from(activity).inflate(R.layout.tab_item_class_and_aim, null)
        tab.customView = customView
        val customViewBinding = TabItemClassAndAimBinding.bind(customView)
        customViewBinding.iv.visibility =
            if (i == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        customViewBinding.tv.text = customViewBinding.tv.context.getString(tabs[position].first)
        customViewBinding.tv.isSelected = i == position
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object {
        const val SHRIMP_TYPE = "shrimp"
        const val DIAMOND_TYPE = "diamond"
        const val INDEX_KEY = "index"

        /**
         * An index that is null or empty adds no extra, so setupViewPager falls back to the shrimp
         * tab; passing DIAMOND_TYPE opens on the diamond tab.
         */
        fun start(context: Context, index: String? = null) {
            Intent(context, BillListActivity::class.java)
                .apply {
                    if (!index.isNullOrEmpty()) {
                        putExtra(INDEX_KEY, index)
                    }
                }
                .let { context.startActivity(it) }
        }
    }

    /**
     * Works on the custom views set by bindTab and does nothing for a tab without one; both
     * callbacks set the text size to 20dp, so only the selected flag and icon visibility differ
     * between them.
     */
    internal class TabSelectionListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.apply {
                TabItemClassAndAimBinding.bind(this).apply {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                    tv.isSelected = true
                    iv.visibility = View.VISIBLE
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.apply {
                TabItemClassAndAimBinding.bind(this).apply {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                    tv.isSelected = false
                    iv.visibility = View.GONE
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun createPagerAdapter(): PagerFragmentAdapter {
        return PagerFragmentAdapter(this)
    }

    private fun createViewModel(): BillListViewModel {
        return ViewModelProvider(this)[BillListViewModel::class.java]
    }
}
