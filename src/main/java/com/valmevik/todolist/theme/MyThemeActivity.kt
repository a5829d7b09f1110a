/*
 * Shows the user's dresses in a ViewPager2 with one ThemeListFragment page for each entry of tabs.
 * Above the pager sits a MagicIndicator row of ThemeTabView titles. Both adapters read the same
 * list, so a page index and a tab index always name the same entry. Tapping a tab moves the pager,
 * and MagicIndicatorBinder ties the indicator to the pager's scrolling. The page to open comes
 * from the launch intent, clamped to the list.
 */
package com.valmevik.todolist.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme3.MagicIndicatorBinder
import app.theme3.ThemeTabView
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityMyThemeBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 我的装扮: one ThemeListFragment page per dress category, picked through the ThemeTabView row.
 */
class MyThemeActivity : BaseActivity<ActivityMyThemeBinding>(ActivityMyThemeBinding::inflate) {

    companion object {
        /**
         * Intent key for the page index that start() passes in.
         */
        private const val EXTRA_TAB = "tab"

        /**
         * tab is the page index in [tabs]; an index out of range opens the nearest page.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, tab: Int = 0) {
            context.startActivity(Intent(context, MyThemeActivity::class.java).putExtra(EXTRA_TAB, tab))
        }
    }

    /**
     * List order is page order and the index that start() and EXTRA_TAB refer to; each entry is
     * handed both to its page fragment and to its tab title.
     */
    private val tabs = listOf(
        ThemeTabEntity(R.string.theme_tab_theme, "theme"),
        ThemeTabEntity(R.string.theme_tab_category_icon, "cateicon"),
        ThemeTabEntity(R.string.theme_tab_bottom_icons, "tabbar"),
        ThemeTabEntity(R.string.theme_tab_head, "headimg"),
        ThemeTabEntity(R.string.theme_tab_single_lists, "singlelist"),
        ThemeTabEntity(R.string.theme_tab_quadrants, "quadrant"),
        ThemeTabEntity(R.string.theme_tab_wallpaper, "wallpaper")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // FragmentStateAdapter may destroy pages that are off screen and rebuild them later,
            // so each page is created fresh from its tab entry.
            override fun createFragment(position: Int): Fragment = ThemeListFragment.newInstance(tabs[position])
        }
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabs.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val tabView = ThemeTabView(context, tabs[index])
                    // Tab index equals page index because both adapters count the same list.
                    tabView.setOnClickListener { binding.viewPager.currentItem = index }
                    return tabView
                }

                // Returning null draws no indicator bar under the titles.
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager) {}
        // Clamps a bad index, so 9 opens page 6 and -1 opens page 0; false jumps straight to the
        // page without the scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, tabs.lastIndex), false)
    }
}
