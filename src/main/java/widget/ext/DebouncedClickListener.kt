/*
 * Runs the click action at most once per interval on each view, storing the last accepted click
 * time in that view's own tag under a fixed key.
 */
package widget.ext

class DebouncedClickListener(
    @JvmField var intervalMillis: Int,
    @JvmField var action: (android.view.View) -> Unit
) : android.view.View.OnClickListener {
    // 作为 View tag 的 key，记录上次点击时间
    @JvmField
    var clickTimeTagKey = -11
    override fun onClick(v: android.view.View) {
        val now = System.currentTimeMillis()
        val lastTime = v.getTag(clickTimeTagKey) as Long?
        if (lastTime == null) {
            v.setTag(clickTimeTagKey, now)
            action(v)
            return
        }
        // The comparison is strict and ignored clicks leave the stored time alone. With 1000 ms,
        // clicks at 0 and 1001 run, and a click at 900 is dropped.
        if ((now - lastTime) > intervalMillis) {
            action.invoke(v)
            v.setTag(clickTimeTagKey, now)
        }
    }
}
