/*
 * Sets up a two-page pager whose fragments a FragmentStateAdapter builds on demand, with tab
 * headers bound to it by TabLayoutMediator. Callers open the screen through start, which stores
 * the wanted tab in the intent. onCreate wires the back button, the adapter and the mediator, then
 * reads that tab back to choose the first page.
 */
package com.valmevik.todolist.jobs.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityNoticeMainBinding
import com.valmevik.todolist.databinding.TabItemNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import jobs.UnifiedJobsManager

/**
 * 消息中心: tab 0 the announcements, tab 1 the user's messages. A Hilt entry point: the router shows Hilt dialogs over it.
 */
@AndroidEntryPoint
class NoticeMainActivity : Hilt_NoticeMainActivity<ActivityNoticeMainBinding>(ActivityNoticeMainBinding::inflate) {

    companion object {
        private const val EXTRA_TAB = "tab"

        @JvmStatic
        fun start(context: Context, tab: Int) {
            // The tab goes in under EXTRA_TAB and is read back only in onCreate. Any Int is
            // accepted here because onCreate clamps it.
            context.startActivity(Intent(context, NoticeMainActivity::class.java).putExtra(EXTRA_TAB, tab))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AnnouncementFragment.newInstance() else MessageFragment.newInstance()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = TabItemNoticeBinding.inflate(layoutInflater)
            tabBinding.tv.setText(
                if (position == 0) R.string.message_center_tab_announcement else R.string.message_center_tab_message
            )
            // Only position 1 can show the dot. hasPendingMessage is read when the mediator builds
            // the header and is not observed afterwards, so later changes show only if the headers
            // are rebuilt.
            tabBinding.dot.visibility = if (position == 1 && UnifiedJobsManager.hasPendingMessage()) android.view.View.VISIBLE else android.view.View.GONE
            tab.customView = tabBinding.root
        }.attach()
        // Clamping keeps any extra within the two pages: 5 opens page 1, -2 opens page 0, and a
        // missing extra defaults to 0. The false argument jumps there without a scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, 1), false)
    }
}
