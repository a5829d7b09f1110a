/*
 * Defines a fixed set of icon entries for a selection list. Each entry pairs a title string
 * resource with three drawable resources: one for the choice itself, one for the selected look and
 * one for the unselected look. Each entry also carries a view type number and a VIP flag. The
 * companion object builds every entry once, and ALL_ICONS puts six of them in order so that
 * getByIndex can return one by its position.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valmevik.todolist.R

/**
 * As a data class, two entries are equal only when all six fields match, so entries with the same
 * view type but different drawables are not equal.
 */
data class DatelessViewIcon(
    @StringRes val textRes: Int,          // 文本标题
    @DrawableRes val selection: Int,      // 选择项图标
    @DrawableRes val selected: Int,       // 选中状态图标
    @DrawableRes val unselected: Int,     // 未选中状态图标
    val viewType: Int,                    // 对应的ViewType
    val isVipItem: Boolean                // 是否为VIP项目
) {
    /**
     * The entries are created once when the companion is first used and are then shared by every
     * caller.
     */
    companion object {
        // 预定义图标配置
        val ICON_TYPE5_PRIMARY = DatelessViewIcon(
            textRes = R.string.repeat,
            selection = R.drawable.ic_repeat,
            selected = R.drawable.repeat_type6,
            unselected = R.drawable.repeat_type7,
            viewType = 5,
            isVipItem = false
        )

        /**
         * This is the view type 5 entry that ALL_ICONS uses.
         */
        val ICON_TYPE5_ALT = DatelessViewIcon(
            textRes = R.string.repeat,
            selection = R.drawable.ic_type11,
            selected = R.drawable.ic_type10,
            unselected = R.drawable.ic_type12,
            viewType = 5,
            isVipItem = false
        )

        val ICON_TYPE0 = DatelessViewIcon(
            textRes = R.string.dateless,
            selection = R.drawable.never,
            selected = R.drawable.never_,
            unselected = R.drawable.never__,
            viewType = 0,
            isVipItem = false
        )

        /**
         * The entries with view types 1 to 4 are the ones flagged as VIP; the entries with types 0
         * and 5 are not.
         */
        val ICON_TYPE1_VIP = DatelessViewIcon(
            textRes = R.string.holiday,
            selection = R.drawable.ic_type14,
            selected = R.drawable.ic_type13,
            unselected = R.drawable.ic_type15,
            viewType = 1,
            isVipItem = true
        )

        val ICON_TYPE4_VIP = DatelessViewIcon(
            textRes = R.string.countdown,
            selection = R.drawable.ic_type17,
            selected = R.drawable.ic_type16,
            unselected = R.drawable.ic_type18,
            viewType = 4,
            isVipItem = true
        )

        val ICON_TYPE3_VIP = DatelessViewIcon(
            textRes = R.string.reminder,
            selection = R.drawable.ic_type20,
            selected = R.drawable.ic_type19,
            unselected = R.drawable.ic_type21,
            viewType = 3,
            isVipItem = true
        )

        val ICON_TYPE2_VIP = DatelessViewIcon(
            textRes = R.string.pomodoro,
            selection = R.drawable.ic_type23,
            selected = R.drawable.ic_type22,
            unselected = R.drawable.ic_type24,
            viewType = 2,
            isVipItem = true
        )

        // 图标列表
        val ALL_ICONS = listOf(
            ICON_TYPE0,
            ICON_TYPE1_VIP,
            ICON_TYPE2_VIP,
            ICON_TYPE3_VIP,
            ICON_TYPE4_VIP,
            ICON_TYPE5_ALT
        )

        // 获取指定索引的图标
        fun getByIndex(index: Int): DatelessViewIcon {
            // Because of the order of ALL_ICONS, each position equals its entry's viewType, so
            // getByIndex(3) returns the reminder entry with viewType 3. Indexes outside 0 to 5
            // throw IndexOutOfBoundsException.
            return ALL_ICONS[index]
        }
    }
}
