package app.focus

import android.text.Editable

// 方法桥接
class HeaderInputAdapter(private val r: FocusViewModel) : (Editable?) -> Unit {
    /**
     * Forwards the editable to the view model, including a null one.
     */
    override fun invoke(p1: Editable?) { r.onHeaderInputTextChanged(p1) }
}
