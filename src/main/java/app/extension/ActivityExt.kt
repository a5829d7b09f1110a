/*
 * Extension functions that find the Activity behind a Context, start activities by reified class,
 * and run fragment transactions and lifecycle-bound coroutines. The Context lookup unwraps
 * ContextWrapper layers until it reaches an Activity. The start helpers build an explicit Intent
 * and can let callers add extras. Fragment helpers pass work to FragmentManager extensions, but
 * only when the Activity is a FragmentActivity. Coroutine helpers run in lifecycleScope and send
 * any thrown error to an optional callback.
 */
package app.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fallback walk runs only when the plain unwrap returns null; the result is null when neither
 * reaches an Activity.
 */
val Context.activity: Activity?
    get() = findActivity() ?: findActivityFallback()

/**
 * Recurses through baseContext; the first context that is neither an Activity nor a wrapper ends
 * the walk with null.
 */
private fun Context.findActivity(): Activity? =
    if (this is Activity) this else (if (this is ContextWrapper) baseContext.findActivity() else null)

// Walks the wrapper chain but never resolves an Application context to an activity.
private fun Context.findActivityFallback(): Activity? {
    if (this is Application) return null
    if (this is FragmentActivity) return this
    if (this is Activity) return this
    // Recursion continues only while the wrapped context reports a non-null application context.
    if (this is ContextWrapper && baseContext.applicationContext != null) return baseContext.findActivityFallback()
    return null
}

inline fun <reified AC : Activity> Activity.startActivity() {
    this.startActivity(Intent(this, AC::class.java))
}

inline fun <reified AC : Activity> Activity.startActivityWithExtras(putData: Intent.() -> Unit) {
    // putData runs on the Intent before launch, so extras or flags it sets travel with the start
    // request.
    val intent = Intent(this, AC::class.java).apply(putData)
    this.startActivity(intent)
}

inline fun <reified AC : Activity> Context.startActivityFromContext() {
    this.startActivity(Intent(this, AC::class.java))
}

inline fun <reified AC : Activity> Context.startActivityFromContextWithExtras(putData: Intent.() -> Unit) {
    val intent = Intent(this, AC::class.java).apply(putData)
    this.startActivity(intent)
}

@JvmOverloads
fun Activity.removeFragment(
    fragment: Fragment, filterDialogFragment: ((FragmentTransaction) -> Boolean)? = null
) {
    // A plain Activity has no support FragmentManager, so the call silently does nothing.
    if (this !is FragmentActivity) return
    return this.supportFragmentManager.removeFragmentWithConfig(fragment, filterDialogFragment)
}

// Repeats the block each time the lifecycle reaches the given state (CREATED by default).
fun FragmentActivity.flowLaunch(
    lifecycleState: Lifecycle.State? = null,
    collectError: ((error: Throwable) -> Unit)? = null,
    block: suspend () -> Unit
): Job = launch(collectError) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts block each time the
    // state is reached and cancels it when the lifecycle falls below that state.
    lifecycle.repeatOnLifecycle(lifecycleState ?: Lifecycle.State.CREATED) {
        block()
    }
}

fun FragmentActivity.launch(
    collectError: ((error: Throwable) -> Unit)? = null,
    block: suspend () -> Unit
): Job = lifecycleScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        // Every Throwable is caught here, cancellation included. With collectError null, the error
        // is dropped and the job ends normally.
        collectError?.invoke(e)
    }
}

@JvmOverloads
fun Activity.detachFragment(
    fragment: Fragment, filterDialogFragment: ((FragmentTransaction) -> Boolean)? = null
) {
    if (this !is FragmentActivity) return
    return this.supportFragmentManager.hideFragmentWithConfig(fragment, filterDialogFragment)
}

@JvmOverloads
fun Activity.attachFragment(
    fragment: Fragment, filterDialogFragment: ((FragmentTransaction) -> Boolean)? = null
) {
    if (this !is FragmentActivity) return
    return this.supportFragmentManager.showFragmentWithConfig(fragment, filterDialogFragment)
}

/**
 * Overload chain: tag defaults to the fragment's class name, then addToBackStack to false, then no
 * back stack name and no filter.
 */
@JvmOverloads
fun Activity.addFragment(fragment: Fragment, @IdRes viewID: Int) =
    addFragment(fragment, viewID, fragment.javaClass.name)

@JvmOverloads
fun Activity.addFragment(fragment: Fragment, @IdRes viewID: Int, tag: String?) =
    addFragment(fragment, viewID, tag, false)

@JvmOverloads
fun Activity.addFragment(
    fragment: Fragment, @IdRes viewID: Int, tag: String?, addToBackStack: Boolean
) = addFragment(fragment, viewID, tag, addToBackStack, null)

@JvmOverloads
fun Activity.addFragment(
    fragment: Fragment,
    @IdRes viewID: Int,
    tag: String?,
    addToBackStack: Boolean,
    backStackName: String?,
    filterDialogFragment: ((FragmentTransaction) -> Boolean)? = null
) {
    if (this !is FragmentActivity) return
    // All addFragment overloads end here. The back stack flag and name are passed through
    // unchanged.
    return this.supportFragmentManager.addFragmentWithBackStackAndConfig(
        fragment, viewID, tag, addToBackStack, backStackName, filterDialogFragment
    )
}
