package app.ui

import widget.ext.intDpToPx
import com.valmevik.todolist.database.TodolistDatabase
import dialog.RepeatPopupConfig
import dialog.RepeatPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

object RepeatPopupManager {
    /**
     * The window is held weakly, so this object does not keep it alive; a null or cleared
     * reference counts as no popup showing.
     */
    var popupRef: WeakReference<RepeatPopupWindow>? = null

    // ✅ suspend 函数：在协程内调用 DAO（在内部 withContext(IO) 执行所有数据库 I/O）
    private suspend fun build(
        config: RepeatPopupConfig,
        actionVip: () -> Unit,
        actionStandard: () -> Unit
    ) {
        // 1) 通过 id 补全 Todo
        if (!config.bean?.pid.isNullOrEmpty()) {
            val todo = withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoById(config.bean!!.pid!!)
            } ?: return
            config.bean = todo
        }

        // 2) 查询完成次数（同样线程化）
        val completions = withContext(Dispatchers.IO) {
            // config.bean must be non-null here, either set by the caller or filled in by the
            // lookup above.
            TodolistDatabase.getCompTimes(config.bean!!)
        }
        config.prevCompletions = completions

        // 3) 按完成次数决定使用哪种 UI 配置
        val whenCount = (completions == 1) || (completions == 3) || ((completions % 5) == 0)
        if (whenCount) {
            // These offsets are written before actionVip runs, so a VIP lambda can override them,
            // as the quadrant one does with yOffset.
            config.xOffset = intDpToPx(4)
            config.yOffset = intDpToPx(-100)
            actionVip()
        } else {
            actionStandard()
        }

        // 4) 限制弹窗数量：已有弹窗显示时不再弹出
        val existing = popupRef?.get()
        if (existing == null || !existing.isShowing()) {
            val w = RepeatPopupWindow(config)
            // A null anchor makes build return here, after the offsets are already set and without
            // updating popupRef.
            w.showAsDropDown(config.anchor ?: return, config.xOffset, config.yOffset, config.whichType)
            popupRef = WeakReference(w)
        }
    }

    fun showRepeatPopupWindowInTaskList(config: RepeatPopupConfig) {
        // 使用 config.scope 在外部触发协程，内部再处理 IO
        config.scope.launch {
            build(config,
                { },
                {
                    config.xOffset  = intDpToPx(4)
                    // A nonzero yOffset set by the caller is kept; only zero falls back to -70dp.
                    if (config.yOffset == 0) config.yOffset  = intDpToPx(-70)
                    config.popupWidth = 0
                }
            )
        }
    }

    fun showRepeatPopupWindowInTodoList(config: RepeatPopupConfig) {
        config.scope.launch {
            build(config,
                { },
                {
                    config.xOffset  = intDpToPx(4)
                    if (config.yOffset == 0) config.yOffset  = intDpToPx(-70)
                    config.popupWidth = 0
                }
            )
        }
    }

    fun showRepeatPopupWindowInTodoQuadrant(config: RepeatPopupConfig) {
        config.scope.launch {
            build(config,
                {
                    config.yOffset  = if (config.isVip) {
                        intDpToPx(-70)
                    } else {
                        intDpToPx(-100)
                    }
                },
                {
                    val hasRepeat = (config.bean?.type == 1) || (config.bean?.type == 3)
                    // Repeating types 1 and 3 get a 14dp popup width; every other type gets 0.
                    val popupWidth = if (hasRepeat) intDpToPx(14) else 0

                    config.xOffset = intDpToPx(4)
                    if (config.yOffset == 0) config.yOffset = intDpToPx(-70)
                    config.popupWidth = popupWidth
                }
            )
        }
    }
}
