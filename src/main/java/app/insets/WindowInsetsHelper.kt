/*
 * Pads views by the system insets of a chosen type. Each helper picks an InsetsType with a lambda
 * run against the shared windowInsetsTypes instance and unwraps it to an Int type mask. It then
 * installs an insets listener that sets the view's padding to those insets. windowInsetsPadding
 * passes the insets on unchanged, but setInsetsListener's default consumer returns CONSUMED, so
 * descendants receive none.
 */
package app.insets

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

val windowInsetsTypes: InsetsTypes = InsetsTypes();
/**
 * Returns null when the dialog has no window.
 */
fun DialogFragment.applyInsetsToFragment(windowInsetsType: InsetsTypes.() -> InsetsType): Unit? =
    requireDialog().window?.decorView?.windowInsetsPadding(windowInsetsType)

fun ComponentActivity.applyInsetsToActivity(windowInsetsType: InsetsTypes.() -> InsetsType) {
    window.decorView.windowInsetsPadding(windowInsetsType)
}

fun View.applySystemBarsPadding() = windowInsetsPadding({ InsetsType.of(systemBars) })

fun View.applyStatusBarsPadding() = windowInsetsPadding({ InsetsType.of(statusBars) })

fun View.applyImePadding() = windowInsetsPadding({ InsetsType.of(ime) })

fun View.applyNavigationBarsPadding() = windowInsetsPadding({ InsetsType.of(navigationBars) })

fun View.applyCaptionBarPadding() = windowInsetsPadding({ InsetsType.of(toInsetsType(WindowInsetsCompat.Type.captionBar())) })

/**
 * Replaces all four paddings, so padding set in the layout is lost once insets arrive.
 */
private fun View.setPaddingFrom(insets: Insets) = setPadding(insets.left, insets.top, insets.right, insets.bottom)

// ====== PUBLIC API ======
fun View.windowInsetsPadding(
        windowInsetsType: InsetsTypes.() -> InsetsType,
        handleWindowInset: (View, WindowInsetsCompat) -> Unit =
                createInsetsPaddingHandler(windowInsetsType(windowInsetsTypes).unwrap())
) {
    // A consume lambda is given, so setInsetsListener does not build its default consumer.
    // Returning the original insets lets child views still see them.
    setInsetsListener(windowInsetsType) { view: View, windowInsetsCompat: WindowInsetsCompat ->
        handleWindowInset(view, windowInsetsCompat)
        windowInsetsCompat
    }
}

fun View.setInsetsListener(
        windowInsetsType: InsetsTypes.() -> InsetsType,
        consume: (View, WindowInsetsCompat) -> WindowInsetsCompat =
                createInsetsConsumer(windowInsetsType(windowInsetsTypes).unwrap())
) {
    // ViewCompat keeps one listener per view, so this replaces any listener set earlier.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, windowInsets: WindowInsetsCompat ->
        consume(v, windowInsets)
    }
}

// ====== FACTORY FUNCTIONS ======
private fun createInsetsConsumer(insetsType: Int): (View, WindowInsetsCompat) -> WindowInsetsCompat =
        { v, windowInsetsCompat ->
            val inset = windowInsetsCompat.getInsets(insetsType)
            v.setPaddingFrom(inset)
            WindowInsetsCompat.CONSUMED
        }

/**
 * Same as createInsetsConsumer except that it returns nothing, so the caller decides which insets
 * are dispatched.
 */
private fun createInsetsPaddingHandler(insetsType: Int): (View, WindowInsetsCompat) -> Unit =
        { v, windowInsetsCompat ->
            val inset = windowInsetsCompat.getInsets(insetsType)
            v.setPaddingFrom(inset)
        }
