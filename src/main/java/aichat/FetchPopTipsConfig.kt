package aichat

import api.NetworkClient
import app.log.LogUtils
import app.response.PopTips
import com.valmevik.todolist.Preference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FetchPopTipsConfig {

    /**获取气泡数据，切换到改集合展示*/
    private val tips = ArrayList<PopTips>()

    /**
     * Rebuilds the cache from Preference and leaves it empty when nothing is stored.
     */
    @Synchronized
    fun loadTips() {
        tips.clear()
        Preference.getFetchPopTips()?.list?.run {
            tips.addAll(this)
        }
    }

    fun initFetchPopTips() {
        GlobalScope.launch(
            Dispatchers.IO + object :
                AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                // Failures from the fetch are only logged, and the cached tips stay as they were.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    LogUtils.logDebug("获取气泡数据异常 ${exception.message}")
                }
            }
        ) {
            val list = NetworkClient.instance.fetchPopTips()
            if (list != null) {
                val response = list.data
                if (response?.list?.isNotEmpty() == true) {
                    Preference.setFetchPopTips(list.data)
                    loadTips()
                }
            }
        }
    }

    var clickCount = 0
    var lastType = -1

    fun resetState() {
        clickCount = 0
        lastType = -1
    }

    private fun randomTipText(): String {
        // Gives the string "null" when no random tip exists, which pickTipText() replaces with its
        // fallback message.
        return tips.filter { it.code == "random" }
            .randomOrNull()?.content.toString()
    }

    /** Returns the tip for the given level; after the first four clicks or when none is left, a random tip. */
    @Synchronized
    fun pickTipText(type: Int): String {
        // Switching level restarts the count, so the count only grows while the same type repeats.
        if (lastType != type) {
            clickCount = 0
        }
        lastType = type
        val tips = when (type) {
            0 -> {
                tips.filter { it.code == "todos_level_1" }
            }
            1 -> {
                tips.filter { it.code == "todos_level_2" }
            }
            2 -> {
                tips.filter { it.code == "todos_level_3" }
            }
            3 -> {
                tips.filter { it.code == "todos_level_4" }
            }
            else -> {
                tips
            }
        }
        // With three level-2 tips, type 1 returns tips 0, 1 and 2 and then random ones; with six,
        // only tips 0 to 3 are shown before random ones.
        val text = if (tips.isNotEmpty() && tips.size > clickCount) {
            if (clickCount > 3) randomTipText() else tips[clickCount].content.toString()
        } else {
            randomTipText()
        }
        LogUtils.logVerbose("气泡  click:$clickCount type:$type  lastType:$lastType   $text")
        clickCount++
        return if (text.isEmpty() || text == "null") {
            "在'我的'-'功能呢个设置'里可以关闭这个气泡提醒"
        } else text
    }


}
