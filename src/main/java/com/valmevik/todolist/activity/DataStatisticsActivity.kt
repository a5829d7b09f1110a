/*
 * Shows three report fragments in a ViewPager above a RecyclerView of tab labels, keeping the two
 * in step in both directions. Tapping a tab goes through shouldSelect, which moves the pager. A
 * page change comes back through onPageSelected, which plays a click and updates the tab adapter's
 * selected index. start() reports an event and launches the screen with optional extras. onDestroy
 * detaches the pager adapter and both listeners.
 */
package com.valmevik.todolist.activity

import app.widget8.SelectableStringAdapter
import adapters.TitledPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.share.BaseBindingFragment
import com.valmevik.todolist.databinding.ActivityDataStatisticsBinding
import app.statistics.DayReportFragment
import app.statistics.MonthReportFragment
import app.statistics.WeekReportFragment
import app.ui.SoundEffectManager
import app.ui.UserEventReporter

@Deprecated("")
class DataStatisticsActivity :
    BaseActivity<ActivityDataStatisticsBinding>(ActivityDataStatisticsBinding::inflate),
    ViewPager.OnPageChangeListener, SelectableStringAdapter.SelectionInterceptor {

    /**
     * Fragments are added here in the same order as the tab labels, so index i means the same
     * report in both the pager and the tabs.
     */
    private var pagerAdapter: TitledPagerAdapter<BaseBindingFragment<*>>? = null

    val tabAdapter by lazy { SelectableStringAdapter(this@DataStatisticsActivity) }

    override fun shouldSelect(
        parent: RecyclerView?,
        position: Int
    ): Boolean {
        // The pager binding is nullable. When the pager is absent, the tap is still accepted
        // because the method returns true.
        binding.vpPager?.setCurrentItem(position)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.extras
        pagerAdapter = TitledPagerAdapter<BaseBindingFragment<*>>(this).apply {
            addFragment(DayReportFragment(), "日报")
            addFragment(WeekReportFragment(), "周报")
            addFragment(MonthReportFragment(), "月报")
        }

        binding.vpPager?.adapter = pagerAdapter
        binding.vpPager?.addOnPageChangeListener(this)

        binding.rvDataTab?.apply {
            tabAdapter.apply {
                addItem("日报")
                addItem("周报")
                addItem("月报")
            }
            adapter = tabAdapter
        }
        // The listener is registered after the labels are added, so filling the tabs does not pass
        // through shouldSelect.
        tabAdapter.setSelectListener(this)

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the adapter and the listeners drops the pager's and tab adapter's references
        // back to this activity.
        binding.vpPager?.adapter = null
        binding.vpPager?.removeOnPageChangeListener(this)
        tabAdapter?.setSelectListener(null)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        SoundEffectManager.playClick()
        // This is the return path of the sync: a swipe moves the tab highlight to match the page.
        tabAdapter.setSelectedIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    companion object {
        /**
         * Nothing happens when fromActivity is null. With finishCurrent set, the caller is
         * finished right after the new activity starts.
         */
        fun start(fromActivity: Activity?, args: Bundle?, finishCurrent: Boolean = false) {
            if (fromActivity != null) {
                UserEventReporter.reportEvent("my_census_touch")
                val intent = Intent(fromActivity, DataStatisticsActivity::class.java)
                if (args != null) {
                    intent.putExtras(args)
                }
                fromActivity.startActivity(intent)
                if (finishCurrent) {
                    fromActivity.finish()
                }
            }
        }
    }

}
