/*
 * Builds a click handler: in focus-aware mode it runs only onFocusAction; otherwise it calls
 * onFinish just for a non-clear "finish_focus" tag.
 */
package challenge.land.ui

fun FocusAwareClick(
    isFocusAware: Boolean,
    onFocusAction: () -> Unit,
    isFocusClear: Boolean,
    focusTag: String,
    onFinish: () -> Unit,
): () -> Unit {
    return fun() {
        if (isFocusAware) {
            onFocusAction()
            return
        }

        if (!isFocusClear && focusTag == "finish_focus") {
            // 如果不是清除模式，并且是“结束专注”操作
            onFinish()
        }
    }
}
