package app.focus.mode

import com.valmevik.todolist.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface FocusModeProvider {

    fun observeClockModes(): Flow<List<ClockMode>>

    fun observeFunModes(): Flow<List<FunMode>>

    /**
     * The companion implements the interface itself, so FocusModeProvider can be passed wherever a
     * provider is expected without creating an instance.
     */
    companion object : FocusModeProvider {
        // Only id 0 is unlocked and sorts first with sortIndex 0. The other clock entries all
        // share sortIndex 1.
        private val clock = listOf(
            ClockMode(
                id = 0,
                nameRes = R.string.focus_mode_no_display,
                imgRes = R.drawable.select_mode_icon_close,
                sortIndex = 0,
                isLock = false
            ),
            ClockMode(
                id = 1,
                nameRes = R.string.f_c_ns,
                imgRes = R.drawable.select_mode_icon_animation,
                sortIndex = 1,
                isLock = true
            ),
            ClockMode(
                id = 2,
                nameRes = R.string.f_c_aq,
                imgRes = R.drawable.select_mode_icon_product,
                sortIndex = 1,
                isLock = true
            ),
            ClockMode(
                id = 3,
                nameRes = R.string.f_c_dz,
                imgRes = R.drawable.select_mode_icon_school,
                sortIndex = 1,
                isLock = true
            ),
            ClockMode(
                id = 4,
                nameRes = R.string.f_c_hb,
                imgRes = R.drawable.select_mode_icon_magic,
                sortIndex = 1,
                isLock = true
            ),
        )

        // Ids 5 and 6 continue after the clock ids 0 to 4, so no id appears in both lists.
        private val `fun` = listOf(
            FunMode(
                id = 5,
                nameRes = R.string.focus_work,
                imgRes = R.drawable.select_v2_mode_icon_2,
                pagPath = "pag/focus/选择登山_bmp.pag",
                isLock = true
            ),
            FunMode(
                id = 6,
                nameRes = R.string.work_study,
                imgRes = R.drawable.select_v2_mode_icon_3,
                pagPath = "pag/focus/选择潜水_bmp.pag",
                isLock = true
            ),
        )

        override fun observeClockModes(): Flow<List<ClockMode>> {
            // Each collection emits one new list of copies, so collectors never receive the shared
            // template objects. The copies are shallow.
            return flow {
                emit(clock.map {
                    it.copy()
                })
            }
        }

        override fun observeFunModes(): Flow<List<FunMode>> {
            return flow {
                emit(`fun`.map {
                    it.copy()
                })
            }
        }
    }
}
