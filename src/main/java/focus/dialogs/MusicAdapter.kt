/*
 * Lists music choices in a RecyclerView through ListAdapter, which diffs each submitted list with
 * ITEM_CALLBACK. Each holder gets one click listener when it is created, and binding fills in the
 * selection check, the title, a VIP start drawable and a cover image loaded by Glide.
 */
package focus.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemMusicImageBinding
import viewext.setStartDrawableRes
import widget.ext.setOnClickListenerView

internal class MusicAdapter(private val onItemClicked: (MusicItem) -> Unit) : ListAdapter<MusicAdapter.MusicItem, MusicAdapter.MusicViewHolder>(ITEM_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = ItemMusicImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener reads the holder's position when the click happens rather than capturing it
        // here, so it stays correct after items move. Clicks while the holder has no position
        // (NO_POSITION) are ignored.
        return MusicViewHolder(binding).also { holder ->
            binding.root.setOnClickListenerView { holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClicked(getItem(it)) } }
        }
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        holder.binding.run {
            val data = getItem(position)
            imageCheck.isVisible = data.isSelectedItem
            text.setText(data.titleText)
            // When the VIP flag is off, 0 is passed instead of a drawable resource.
            text.setStartDrawableRes(if (data.isShowVipFlag) R.drawable.vip_flag else 0)
            // The same default drawable is shown while the image loads and when loading fails.
            Glide.with(image.context).load(data.image)
                .placeholder(R.drawable.ic_end_music_default)
                .error(R.drawable.ic_end_music_default)
                .into(image)
        }
    }

    /**
     * Equality, used by the diff callback, covers all five constructor values, including the audio
     * source.
     */
    data class MusicItem(
        private val title: String,
        private val img: String,
        private val showVipFlag: Boolean,
        private val isSelected: Boolean,
        private val audio: String,
    ) {
        val audioSource = audio

        val image = img

        val isShowVipFlag = showVipFlag

        val titleText = title

        val isSelectedItem = isSelected
    }

    class MusicViewHolder(val binding: ItemMusicImageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<MusicItem>() {
            override fun areContentsTheSame(oldItem: MusicItem, newItem: MusicItem) = oldItem == newItem

            // Rows are matched by title alone. If two items share a title but any other field
            // differs, for example isSelected, areContentsTheSame is false and that row is rebound
            // in place.
            override fun areItemsTheSame(oldItem: MusicItem, newItem: MusicItem) = oldItem.titleText == newItem.titleText
        }
    }
}
