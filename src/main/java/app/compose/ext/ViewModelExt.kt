/*
 * Provides composable helpers that obtain an EmptyViewModel subtype scoped to the hosting activity
 * or to a fragment found by tag. When that scope can't be used, they log an error and fall back to
 * the composition's default ViewModel owner.
 */
package app.compose.ext

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import widget.ext.findActivity
import app.ui.footer.EmptyViewModel

@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified VM: EmptyViewModel> viewModel(): VM {
    // The raw context is not unwrapped, so a wrapper around an activity is not a FragmentActivity
    // and takes the fallback path.
    val mActivity = LocalContext.current

    return if (mActivity is FragmentActivity) {
        ViewModelProvider(mActivity).get(VM::class.java)
    } else {
        Log.e(
            "_APP_EXT_",
            "create viewmodel by activity err, now run viewModel<VM>(), javaName.simpleName = ${mActivity.javaClass.simpleName}"
        )

        // Scoped to the nearest ViewModelStoreOwner in the composition.
        androidx.lifecycle.viewmodel.compose.viewModel<VM>()
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified VM: EmptyViewModel> viewModelForClass(javaName: Class<*>): VM {
    // Unlike viewModel above, this unwraps the context to reach the activity.
    val mActivity = LocalContext.current.findActivity()

    val fragmentViewModel = if (mActivity == null || mActivity is FragmentActivity) {
        // The tag is the fully qualified class name, the same form findFragment uses.
        val frag = mActivity?.supportFragmentManager?.findFragmentByTag(javaName.name)
        frag?.let {
            ViewModelProvider(
                frag
            ).get(VM::class.java)
        }

    } else {
        // Non-fragment activities give null here, which leads to the fallback below.
        null
    }
    // A missing activity or fragment also reaches the logged fallback.
    return (fragmentViewModel ?: run {
        Log.e(
            "_APP_EXT_",
            "create viewmodel by activity err, now run viewModel<VM>(), javaName.simpleName = ${javaName.simpleName}"
        )
        androidx.lifecycle.viewmodel.compose.viewModel<VM>()
    } )as VM
}
