package app.util.extensions

import android.os.Build
import V6.s_2
import V6.w_2

inline fun s_2.a_2.applyPolicy(policy: w_2): s_2.a_2 {
    // Below API 31 the policy is skipped and the builder is returned unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        p(policy)
    }
    return this
}
