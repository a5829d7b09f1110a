/*
 * Function object that passes nullable Editable text to FocusViewModel.onHeaderInputTextChanged.
 */
package app.focus

import android.text.Editable

// 方法桥接
class HeaderInputAdapter(private val viewModel: FocusViewModel) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) { viewModel.onHeaderInputTextChanged(p1) }
}
