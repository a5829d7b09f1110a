package com.valmevik.todolist.appwidget.ui

import android.content.Intent
import android.os.Bundle
import app.helpers.AddTodoDialogHelper
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.time.TimeUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.ActivityAddPlanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 桌面小组件添加任务窗口
 */
@AndroidEntryPoint
class AddPlanActivity : Hilt_AddPlanActivity<ActivityAddPlanBinding>(ActivityAddPlanBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化view
        intent?.let { handleIntent(it) }
    }

    /**
     * 初始化
     */
    private fun handleIntent(intent: Intent) {

        // Default preset is today's start in seconds, scaled to milliseconds when passed to the
        // dialog.
        var date = TimeUtils.todayStartSeconds()
        intent.getStringExtra("extras_widget_tag")?.let { tag ->
            val configuration = WidgetConfigurationPref.loadConfiguration(tag)
            LogUtils.logVerboseWithTag("OldWidget", "AddPlanActivity.handleIntent()->tag=$tag")
            // 无日期小组件不预设日期
            if (configuration.showDateless) {
                // Zero means no preset date, and it stays zero after scaling.
                date = 0
            }
        }
        AddTodoDialogHelper.show(this@AddPlanActivity, binding.root, tab = 4, dateMillis = date * 1000,
            priority = Preference.todoPriority, dismissListener = {
                finish()
            })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance gets its new intent here, so the dialog is shown again for it.
        intent?.let { handleIntent(it) }
    }
}
