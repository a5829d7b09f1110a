package app.errors.filter

import app.errors.ExceptionFilter

/**
 * ClipData NPE：NullPointerException: Attempt to invoke virtual method 'int android.content.ClipData.getItemCount()' on a null object reference
 */
class ClipDataNullPointerFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        // Only an NPE with exactly this message text reaches the default rule.
        if (throwable !is NullPointerException) return false
        // A null message cannot match, so it is not ignored.
        val msg = throwable.message ?: return false
        if (!msg.contains("Attempt to invoke virtual method 'int android.content.ClipData.getItemCount()' on a null object reference")) return false

        return super.shouldIgnore(throwable)
    }
}
