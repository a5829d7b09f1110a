/*
 * Shows three swipeable tab pages, one AimStateListFragment per target status, in a ViewPager2
 * linked to a TabLayout with custom tab views. setupViewPager configures the pager, adds a tab
 * styling listener and attaches a TabLayoutMediator. It then gives the pages to the adapter in
 * tabs order, so titles and pages match by index.
 */
package aim.ui.list

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentAimListBinding
import com.valmevik.todolist.databinding.TabItemClassAndAimBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.adapter2.PagerFragmentAdapter
import com.valmevik.todolist.aim.ui.list.AimStateListViewModel

@AndroidEntryPoint
class AimListFragment : AnalysisBindingHiltFragment<FragmentAimListBinding>(FragmentAimListBinding::inflate) {
    private var pagerAdapter: PagerFragmentAdapter? = null
    /**
     * The owner is this fragment, and the instance is created on first access. A page whose parent
     * is this fragment gets the same instance and reads its list state from it.
     */
    val viewModel: AimStateListViewModel by lazy {
        ViewModelProvider(this).get(AimStateListViewModel::class.java)
    }
    /**
     * Index i pairs a title with the page for status i (0, 1, 2). The list is built once, on first
     * access, and reused after that.
     */
    val tabs by lazy {
        listOf(
            R.string.aim_state_tab_ing to AimStateListFragment.newInstance(0),
            R.string.aim_state_tab_finish to AimStateListFragment.newInstance(1),
            R.string.aim_state_tab_abandoned to AimStateListFragment.newInstance(2),
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }
    private fun setupViewPager() {
        pagerAdapter = PagerFragmentAdapter(this)
        binding.viewpager.apply {
            isUserInputEnabled = true
            // The limit equals the page count (3), so from any page the other two stay within the
            // limit and remain created.
            offscreenPageLimit = tabs.size
            adapter = pagerAdapter
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selected and unselected styling differ only in tv.isSelected, which drives the
            // text's selected-state look. The size and the hidden icon are reapplied each time,
            // and a tab without a custom view is skipped.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { TabItemClassAndAimBinding.bind(it) }?.run {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    tv.isSelected = true
                    iv.isVisible = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { TabItemClassAndAimBinding.bind(it) }?.run {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    tv.isSelected = false
                    iv.isVisible = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager, true
        ) { tab, position ->
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item_class_and_aim, null)
            tab.customView = view
            TabItemClassAndAimBinding.bind(view).run {
                iv.isVisible = false
                tv.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    text = context.getString(tabs[position].first)
                }
            }
        }.attach()

        pagerAdapter?.setFragments(tabs.map { it.second })
    }
}
