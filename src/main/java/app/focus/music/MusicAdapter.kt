/*
 * Shows music entries in a RecyclerView through ListAdapter, which diffs each submitted list and
 * reports a tapped row's item to the constructor callback. Each row shows the title, an optional
 * VIP tag and a cover image. A selected row also shows the check mark and insets its cover.
 */
package app.focus.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extension.dpToPx
import app.extension.loadUrl
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemFocusCameraMusicBinding
import viewext.setStartDrawableRes
import widget.ext.setOnClickListenerDebounced

/**
 * 音乐列表。
 */

class MusicAdapter(
    private val onItemClicked: (MusicItem) -> Unit
) : ListAdapter<MusicAdapter.MusicItem, MusicAdapter.MusicViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by title alone, so two items with equal titles count as the same row. A
         * change in any other field fails the data-class equality check, so that row is rebound in
         * place rather than removed and re-added.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MusicItem>() {
            override fun areContentsTheSame(oldItem: MusicItem, newItem: MusicItem): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: MusicItem, newItem: MusicItem): Boolean = oldItem.title == newItem.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = ItemFocusCameraMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicViewHolder(binding).apply {
            // The listener is set once per holder and reads the position at tap time, so it stays
            // correct after the holder is rebound or the list shifts. NO_POSITION drops the tap.
            binding.root.setOnClickListenerDebounced {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked.invoke(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.imageCheck.isVisible = item.isSelected
        // Both branches set padding because holders are recycled. Without the reset, a recycled
        // row would keep the inset of an earlier selected item.
        if (item.isSelected) {
            val padding = 5.dpToPx()
            binding.image.setPadding(padding, padding, padding, padding)
        } else {
            binding.image.setPadding(0, 0, 0, 0)
        }

        binding.text.text = item.title
        // 0 is passed for rows without the VIP flag, so a recycled row is not left with a tag from
        // another item.
        binding.text.setStartDrawableRes(if (item.showVipFlag) R.drawable.icon_vip_tag else 0)


        // Same drawable as placeholder and error image.
        binding.image.loadUrl(item.img, R.drawable.focus_music_defu, cornerRadius = 8.dpToPx(), fallbackResId = R.drawable.focus_music_defu)


    }

    /**
     * isSelected is part of equality, so toggling it shows up as a content change.
     */
    data class MusicItem(val title: String, val img: String, val showVipFlag: Boolean, val isSelected: Boolean, val audio: String)

    class MusicViewHolder(val binding: ItemFocusCameraMusicBinding) : RecyclerView.ViewHolder(binding.root)

}
