/*
 * Builds a one-time popup for a given planCount. load returns a NormalPopupResult only while the
 * stored value under that plan's key is zero, and then writes 1 so later calls return null.
 */
package app.drawables

import app.addtodo.popup.PopupCountStore

class FirstPopupTrigger(private val datastore: PopupCountStore, private val planCount: Int) : ResourceLoader {
    override suspend fun load(): LoadedIcon? {
        if (datastore.getInt(getCacheKey()) != 0) {
            // 只显示一次
            return null
        }
        val result = createPopupResult()
        // The flag is written only after the result is built, so a second load for the same
        // planCount returns null.
        datastore.putInt(getCacheKey(), 1)
        return result
    }

    fun createPopupResult(): LoadedIcon {
        // planCount values 0 to 3 each select a fixed text and a matching asset path, and any
        // other value gives empty strings for both.
        val text = when(planCount) {
            0 -> "对自己无益且急的事利他不利己，拒绝或是少量用时快速完成"
            1 -> "该象限为危机象限，不做将出大问题，写下需立即做哦！"
            2 -> "琐事及娱乐活动都在这里，少做才能更高效呢"
            3 -> "目标象限需周期性投入时间，合理规划将减少危机事宜且终生受益噢"
            else -> ""
        }
        val img = when(planCount) {
            0 -> "pag/editor/editor_uni.pag"
            1 -> "pag/editor/editor_ui.pag"
            2 -> "pag/editor/editor_nuni.pag"
            3 -> "pag/editor/editor_nui.pag"
            else -> ""
        }
        return NormalPopupResult(text, img)
    }

    fun getCacheKey(): String {
        // Example: planCount 2 gives the key plan_count:2, so each count keeps its own shown flag.
        return "plan_count:" + planCount
    }
}
