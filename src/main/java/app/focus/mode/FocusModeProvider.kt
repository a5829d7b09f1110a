/*
 * Holds two fixed catalogs, clock modes and fun modes, and hands them out as flows. The companion
 * object implements the interface itself, so FocusModeProvider can be used directly as the default
 * instance. Each collect of either flow emits exactly one list of copies and then completes, so
 * callers never receive the template objects held here.
 */
package app.focus.mode

import com.valmevik.todolist.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface FocusModeProvider {

    fun observeClockModes(): Flow<List<ClockMode>>

    fun observeFunModes(): Flow<List<FunMode>>

    companion object : FocusModeProvider {
        // Types 0 to 4 are clock modes and types 5 to 6 are fun modes, so the two catalogs never
        // share a type. Only type 0 is free and uses orientation 0.
        private val clock = listOf(
            ClockMode(
                type = 0,
                name = R.string.focus_mode_no_display,
                img = R.drawable.select_mode_icon_close,
                orientation = 0,
                vipItem = false
            ),
            ClockMode(
                type = 1,
                name = R.string.f_c_ns,
                img = R.drawable.select_mode_icon_animation,
                orientation = 1,
                vipItem = true
            ),
            ClockMode(
                type = 2,
                name = R.string.f_c_aq,
                img = R.drawable.select_mode_icon_product,
                orientation = 1,
                vipItem = true
            ),
            ClockMode(
                type = 3,
                name = R.string.f_c_dz,
                img = R.drawable.select_mode_icon_school,
                orientation = 1,
                vipItem = true
            ),
            ClockMode(
                type = 4,
                name = R.string.f_c_hb,
                img = R.drawable.select_mode_icon_magic,
                orientation = 1,
                vipItem = true
            ),
        )

        // The backticks are needed because fun is a Kotlin keyword. Each entry pairs an icon with
        // the path of an animation asset.
        private val `fun` = listOf(
            FunMode(
                type = 5,
                name = R.string.focus_work,
                img = R.drawable.select_v2_mode_icon_2,
                animation = "pag/focus/选择登山_bmp.pag",
                vipItem = true
            ),
            FunMode(
                type = 6,
                name = R.string.work_study,
                img = R.drawable.select_v2_mode_icon_3,
                animation = "pag/focus/选择潜水_bmp.pag",
                vipItem = true
            ),
        )

        override fun observeClockModes(): Flow<List<ClockMode>> {
            return flow {
                // copy() gives each collector new instances that are distinct from the private
                // template objects.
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
