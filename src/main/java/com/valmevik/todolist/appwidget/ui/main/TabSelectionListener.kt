/*
 * Restyles custom tab views as selection changes: the selected tab's label is marked selected and
 * its icon shown, the unselected tab's icon made invisible so it keeps its space, and selecting
 * position 1 clears the stored red-dot flag.
 */
package com.valmevik.todolist.appwidget.ui.main

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.TabItemWidgetBinding

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Null tabs and tabs without a custom view are ignored.
        tab?.customView?.run {
            val vb = TabItemWidgetBinding.bind(this)
            vb.tv.isSelected = true
            vb.iv.visibility = View.VISIBLE

            when (tab.position) {
                1 -> Preference.setFunWidgetRedDot(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.run {
            val vb = TabItemWidgetBinding.bind(this)
            vb.tv.isSelected = false
            vb.iv.visibility = View.INVISIBLE
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
