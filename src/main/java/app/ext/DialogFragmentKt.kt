/*
 * Dismisses or shows a DialogFragment while keeping most errors from escaping. showSafely first
 * sets two internal DialogFragment fields by reflection, then adds the fragment under its tag in
 * its own transaction, removing itself first if needed. Security, argument or access errors fall
 * back to the standard show(), and any other throwable is rethrown.
 */
package app.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.log.LogUtils

fun DialogFragment.dismissSafely() {
    try {
        dismiss()
    } catch (ignore: Throwable) {
    }
}

fun DialogFragment.showSafely(fm: FragmentManager, tag: String? = this.javaClass.name) {
    try {
        try {
            // 通过反射修改 DialogFragment 的内部状态字段 O2、P2
            var field = DialogFragment::class.java.getDeclaredField("O2")
            field.isAccessible = true
            field.set(this, false)

            field = DialogFragment::class.java.getDeclaredField("P2")
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            LogUtils.logError(e, "Show dialog fragment before modify field failed")
        }

        val ft = fm.beginTransaction()
        // If this fragment is already added, or any fragment holds the tag, this instance is
        // removed before being added again; a different fragment under that tag is not removed.
        if (this.isAdded || (fm.findFragmentByTag(tag) != null)) {
            ft.remove(this)
        }
        ft.add(this, tag)
        ft.commit()
    } catch (e: Throwable) {
        when (e) {
            is SecurityException, is IllegalArgumentException, is IllegalAccessException -> {
                try {
                    LogUtils.logError(e, "Show dialog fragment fallback")
                    show(fm, tag)
                } catch (ex: Throwable) {
                    LogUtils.logError(ex, "Show dialog fragment failed")
                }
            }

            else -> {
                throw e
            }
        }
    }
}
