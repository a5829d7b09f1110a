/*
 * Window and DialogFragment helpers apply WindowBarsStyler at once. The delegate factories return
 * an ImmersiveHelperProperty that builds its Callback on first read, so no styling happens until
 * the caller runs onComplete.
 */
package app.insets

import android.app.Dialog
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.fragment.app.DialogFragment

fun Window.applyImmersive() = WindowBarsStyler(this).onComplete()

fun DialogFragment.applyImmersive() {
    requireDialog().window?.let { WindowBarsStyler(it).onComplete() }
}

/**
 * windowFinder runs only on the first property read, so the dialog's window must exist by then.
 */
fun Dialog.immersiveDialog(
    windowFinder: () -> Window = { window!! },
): ImmersiveHelperProperty<Dialog, Callback> = ImmersiveHelperProperty {
    WindowBarsStyler(windowFinder())
}

fun ComponentActivity.immersiveActivity(
    statusBarEffect: SystemBarStyle? = null,
    navBarEffect: SystemBarStyle? = null,
): ImmersiveHelperProperty<ComponentActivity, Callback> = ImmersiveHelperProperty {
    ActivityBarsTarget(statusBarEffect, navBarEffect, this)
}

fun DialogFragment.immersiveFragment(
    windowFinder: () -> Window = { requireDialog().window!! },
): ImmersiveHelperProperty<DialogFragment, Callback> = ImmersiveHelperProperty {
    WindowBarsStyler(windowFinder())
}
