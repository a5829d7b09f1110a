package dialog3

import android.view.WindowManager
import androidx.compose.runtime.Immutable
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Collection of properties to configure the behavior of a dialog.
 *
 * @param flags layout params flags passed to the backing Dialog's window. This has the same
 * values as [WindowManager.LayoutParams.flags].
 * @param inheritSecurePolicy whether the secure policy is [SecureFlagPolicy.Inherit].
 * @param dismissOnBackPress whether the popup can be dismissed by pressing the back button.
 * @param dismissOnClickOutside whether the dialog can be dismissed by clicking outside the
 * popup's bounds.
 * @param usePlatformDefaultWidth whether the width of the dialog's content should be limited to the
 * platform default.
 * @param dismissOnSwipe whether the dialog can be dismissed by swiping.
 */
@Immutable
class DialogProperties(
    val flags: Int,
    val inheritSecurePolicy: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val dismissOnSwipe: Boolean = false,
) {
    /**
     * Secure policy is fixed to Inherit and usePlatformDefaultWidth to true, so these properties
     * compare equal to the 6-argument constructor called with those two values.
     */
    constructor(
        notFocusable: Boolean,
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        decorFitsSystemWindows: Boolean,
    ) : this(
        notFocusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        SecureFlagPolicy.Inherit,
        true,
        decorFitsSystemWindows
    )

    /**
     * dismissOnSwipe is always false on this path.
     */
    constructor(
        notFocusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth: Boolean = true,
        decorFitsSystemWindows: Boolean = true,
    ) : this(
        notFocusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        securePolicy,
        usePlatformDefaultWidth,
        decorFitsSystemWindows,
        false
    )

    /**
     * The three window options are packed into flags, and only Inherit is kept as a separate
     * field. SecureOn and SecureOff are recovered later from FLAG_SECURE in flags.
     */
    constructor(
        notFocusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth: Boolean = true,
        decorFitsSystemWindows: Boolean = true,
        dismissOnSwipe: Boolean = false,
    ) : this(
        createDialogFlags(notFocusable, securePolicy, decorFitsSystemWindows),
        securePolicy == SecureFlagPolicy.Inherit,
        dismissOnBackPress,
        dismissOnClickOutside,
        usePlatformDefaultWidth,
        dismissOnSwipe
    )

    /** True when [flags] doesn't contain FLAG_NOT_FOCUSABLE. */
    val isFocusable: Boolean
        get() = (flags.and(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0

    /** True when [flags] doesn't contain FLAG_LAYOUT_NO_LIMITS. */
    val decorFitsSystemWindows: Boolean
        get() = (flags.and(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)) == 0

    /** Derived from [inheritSecurePolicy] and FLAG_SECURE in [flags]. */
    val securePolicy: SecureFlagPolicy
        get() {
            // Inherit takes precedence, so a FLAG_SECURE bit present in flags is ignored here.
            if (inheritSecurePolicy) {
                return SecureFlagPolicy.Inherit
            }
            return if ((flags.and(WindowManager.LayoutParams.FLAG_SECURE)) == 0) {
                SecureFlagPolicy.SecureOff
            } else {
                SecureFlagPolicy.SecureOn
            }
        }

    /**
     * Only the six stored fields are compared. isFocusable, decorFitsSystemWindows and
     * securePolicy are all derived from them, so they need no separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        if (flags != other.flags) return false
        if (inheritSecurePolicy != other.inheritSecurePolicy) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        return dismissOnSwipe == other.dismissOnSwipe
    }

    /**
     * Must cover the same fields as equals so that equal instances hash alike. A field added to
     * one must be added to the other.
     */
    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + inheritSecurePolicy.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + dismissOnSwipe.hashCode()
        return result
    }
}

/**
 * Packs the window options into layout params flags, as the getters above read them back:
 * FLAG_NOT_FOCUSABLE, FLAG_SECURE (SecureOn only) and FLAG_LAYOUT_NO_LIMITS.
 */
private fun createDialogFlags(
    notFocusable: Boolean,
    securePolicy: SecureFlagPolicy,
    decorFitsSystemWindows: Boolean,
): Int {
    var flags = 0
    if (notFocusable) flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    if (securePolicy == SecureFlagPolicy.SecureOn) flags = flags or WindowManager.LayoutParams.FLAG_SECURE
    if (!decorFitsSystemWindows) flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    return flags
}
