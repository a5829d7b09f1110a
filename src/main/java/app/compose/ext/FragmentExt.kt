/*
 * Looks up a fragment of type Frag in the activity behind the current composition, using the
 * fragment's fully qualified class name as its tag.
 */
package app.compose.ext

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import widget.ext.findActivity

@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified Frag: Fragment> findFragment(): Frag? {
    val mActivity = LocalContext.current.findActivity()

    // If no activity is found, the safe calls yield null rather than failing.
    val frag = if (mActivity == null || mActivity is FragmentActivity) {
        mActivity?.supportFragmentManager?.findFragmentByTag(Frag::class.java.name)
    } else {
        Log.e(
            "_APP_EXT_",
            "create viewmodel by activity err",
        )
        return null
    }
    // A fragment under that tag but of another type also gives null.
    return frag as? Frag?
}
