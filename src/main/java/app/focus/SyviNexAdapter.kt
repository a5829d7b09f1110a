/*
 * Zero-argument function object that calls onSyviNexChanged on the held FocusViewHolder.
 */
package app.focus

import app.focus.view.FocusViewHolder

// 方法桥接
class SyviNexAdapter(private val holder: FocusViewHolder) : () -> Unit {
    override fun invoke() { holder.onSyviNexChanged() }
}
