/*
 * Binds a Focus row. The video group is shown only when the item has a focusVideo, and only then
 * is the cover URL loaded into videoCoverIv with the arguments 1 and 12dp converted to pixels.
 */
package com.valmevik.todolist.focus.settings

import app.ui.footer.BaseQuickAdapter
import android.view.View
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.ItemFocusEndVideoBinding
import app.ext.dpToPx
import app.extension.loadUrl

object VideoItemBinder : (BaseQuickAdapter.BaseViewHolder2<Focus>, Focus) -> Unit {
    override fun invoke(holder: BaseQuickAdapter.BaseViewHolder2<Focus>, item: Focus) {
        val binding = holder.getBinding<ItemFocusEndVideoBinding>()
        binding.hasVideoGroup.visibility = if (item.focusVideo != null) View.VISIBLE else View.GONE
        // This reads back the visibility just set, so the cover load runs exactly for items whose
        // focusVideo is non-null.
        if (binding.hasVideoGroup.visibility == View.VISIBLE) {
            binding.videoCoverIv.loadUrl(item.focusVideo?.coverUrl, 1, 12.dpToPx())
        }
    }
}
