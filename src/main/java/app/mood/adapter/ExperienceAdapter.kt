/*
 * Shows a list of Experience items, each with optional text and a nested three-column image grid,
 * and passes share and edit taps to the caller's lambdas by adapter position. onCreateViewHolder
 * sets the click handlers once per holder. onBindViewHolder rebuilds the nested grid's decoration
 * and adapter on every bind and pads its images with blank entries. The nested adapter's
 * image-click callback goes through openPhoto, which either opens the photo viewer or falls back
 * to the edit callback.
 */
package app.mood.adapter

import widget.ext.intDpToPx
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analysis.ui.adapter.GridSpacingItemDecoration
import app.mood.grid.ImageSource
import app.mood.grid.MoodAdapter
import app.mood.grid.MoodImageBean
import app.ui.anim.toVisibleOrGone
import app.ui.ext2.clearItemDecorations
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.RvItemExperienceLayoutBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.network.entities.responses.mood.Experience
import widget.ext.StringUtils

class ExperienceAdapter(
    private val context: Context,
    private val onShare: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
) : ListAdapter<Experience, ExperienceAdapter.ExperienceViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
        val binding =
            RvItemExperienceLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExperienceViewHolder(binding).apply {
            // The position is read when the click happens, not when the holder is created, so it
            // stays correct after the holder is rebound or items move.
            binding.tvShare.singleClick(1000L) {
                onShare(absoluteAdapterPosition)
            }

            binding.tvEdit.singleClick(1000L) {
                onEdit(absoluteAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.tvContent.visibility = StringUtils.isNotEmpty(item.content).toVisibleOrGone()
        binding.tvContent.text = item.content

        binding.recyclerview.visibility = item.images.isNotEmpty().toVisibleOrGone()
        // Holders are recycled, so without this clear each bind would add another spacing
        // decoration on top of the old ones.
        binding.recyclerview.clearItemDecorations()
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                intDpToPx(7),
                intDpToPx(7),
            )
        )
        // A fresh child adapter is made on each bind, so no image state from the item this holder
        // showed before carries over.
        val childAdapter = MoodAdapter(context).apply {
            onImageClick = { index: Int, images: List<MoodImageBean> ->
                openPhoto(holder.absoluteAdapterPosition, index, images)
            }
        }
        binding.recyclerview.adapter = childAdapter
        val data = item.images.map { path ->
            MoodImageBean(path, source = ImageSource.NETWORK, false)
        }.toMutableList()
        // Pad with empty cells so the last row of three is full
        if (data.size % 3 != 0) {
            // For example, 4 images give 4 % 3 = 1, so 3 - 1 = 2 blank entries are added, making 6
            // cells; 3 or 6 images add none.
            val value = 3 - (data.size % 3)
            for (i in 0..<value) {
                data.add(MoodImageBean("", source = ImageSource.NETWORK, false))
            }
        }
        childAdapter.submitList(data.toList())
    }


    fun openPhoto(
        position: Int,
        index: Int,
        images: List<MoodImageBean>,
    ) {
        val experience = getItem(position)
        // An index at or past the real image count is a padding cell, which goes to onEdit. Empty
        // paths are filtered out for the viewer, and the real images come first, so the index
        // still points at the right photo.
        if (index < experience.images.size) {
            MoodPhotoActivity.start(context,
                ArrayList(images.map { it.image }.filter { it.isNotEmpty() }), index)
        } else {
            onEdit(position)
        }
    }

    class ExperienceViewHolder(val binding: RvItemExperienceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        val itemCallback get() = ITEM_CALLBACK

        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Experience>() {
            override fun areItemsTheSame(
                oldItem: Experience,
                newItem: Experience,
            ): Boolean {
                // DiffUtil calls areContentsTheSame only for pairs where this returns true.
                return oldItem.isSameContent(newItem)
            }

            override fun areContentsTheSame(
                oldItem: Experience,
                newItem: Experience,
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
