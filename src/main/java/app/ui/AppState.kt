/*
 * Keeps app-wide UI flags, texts and the selected main tab in one singleton, mirrors the tab index
 * into a StateFlow, and debounces rapid taps.
 */
package app.ui

import android.graphics.Rect

/**
 * 应用全局状态容器，集中存放全局标志与状态。
 */
object AppState {

    const val TAB_NONE = -1
    const val TAB_FIRST = 0
    const val TAB_SECOND = 1
    const val TAB_THIRD = 2

    var isEnabled: Boolean = true
    var isInitialized: Boolean = false
    var isDebugMode: Boolean = false
    var isVipUser: Boolean = false
    /**
     * Each assignment also pushes a Tab into currentTabState. StateFlow skips values equal to the
     * current one, so setting the same index twice notifies collectors only once.
     */
    var currentTabIndex: Int = TAB_NONE
        set(value) {
            field = value
            currentTabState.value = Tab(value)
        }

    /** A main-screen tab, by its index (TAB_NONE before one is chosen). */
    data class Tab(val index: Int)

    private val currentTabState = kotlinx.coroutines.flow.MutableStateFlow(Tab(TAB_NONE))

    /** [currentTabIndex] as a flow, for screens that follow the selected main tab. */
    val currentTab: kotlinx.coroutines.flow.StateFlow<Tab> get() = currentTabState
    var isCalendarExpanded: Boolean = true
    var isNightMode: Boolean = false
    var isSyncing: Boolean = false
    var isRefreshing: Boolean = false

    var imagePath: String? = null
    var visibleRect: Rect = Rect()
    private var lastClickTime: Long = 0L

    var titleText: String = ""
    var subtitleText: String = ""
    var statusText: String = ""

    /**
     * Returns true when less than 500 ms have passed since the last accepted tap. A rejected tap
     * doesn't move the mark, so taps at 0, 400 and 800 ms give false, true, false.
     */
    fun isFastDoubleClick(): Boolean {
        val current = System.currentTimeMillis()
        val duration = current - lastClickTime
        val result = duration < 500
        if (!result) lastClickTime = current
        return result
    }
}
