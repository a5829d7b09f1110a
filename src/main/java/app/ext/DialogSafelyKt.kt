/*
 * Wrappers that send a DialogFragment's show and dismiss through its showSafely and dismissSafely
 * extensions, with the tag defaulting to the dialog's class name.
 */
package app.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager, tag: String? = this.javaClass.name) {
    showSafely(fragmentManager, tag)
}

/**
 * Both functions compile to the same static signature (DialogFragment, FragmentManager, String),
 * so this one needs its own JVM name.
 */
@JvmName("showDialogSafelyOf")
fun showDialogSafely(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String? = dialog.javaClass.name) {
    dialog.showSafely(fragmentManager, tag)
}

fun dismissSafely(dialog: DialogFragment?) {
    dialog?.dismissSafely()
}
