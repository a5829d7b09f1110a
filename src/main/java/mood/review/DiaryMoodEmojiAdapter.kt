/*
 * Shows a row of mood labels, each with its title and an icon. The icon is a cached Lottie file
 * when the label has an img, or otherwise a fixed unselected drawable. A tap reports only the
 * adapter position to the caller, who resolves the label itself.
 */
package mood.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mood.dialog.MoodsCache
import app.mood3.MoodLabel
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemDiaryMoodBinding
import app.ui.anim.setLottieFile
import java.io.File
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

class DiaryMoodEmojiAdapter(
    private val onItemClicked: (pos: Int) -> Unit
) : ListAdapter<MoodLabel, DiaryMoodEmojiAdapter.MoodViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoodLabel>() {
            // Checks full equality, while the other callback checks only id.
            override fun areContentsTheSame(oldItem: MoodLabel, newItem: MoodLabel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MoodLabel, newItem: MoodLabel): Boolean {
                // Matching on id lets DiffUtil animate an edited label in place instead of
                // removing it and inserting a new row.
                return oldItem.id == newItem.id
            }
        }
    }

    class MoodViewHolder(val binding: RvItemDiaryMoodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.text.text = item.title
        /**
         * Mood entries with a null or empty img get the unselected icon instead.
         */
        if (StringUtils.isNotEmpty(item.img)) {
            item.img?.let {
                // If no cached path is found, the icon is left as it was. A recycled holder can
                // then keep the previous label's icon.
                MoodsCache.getCachePath(binding.root.context, it)?.let {
                    binding.icon.setLottieFile(File(it))
                }
            }
        } else {
            binding.icon.setImageResource(R.drawable.ic_moods_unselected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val binding = RvItemDiaryMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MoodViewHolder(binding)
        // The listener is attached once per holder and reads the position at tap time, so
        // rebinding needs no new listener.
        binding.root.setOnClickListenerDebounced {
            onItemClicked(holder.absoluteAdapterPosition)
        }
        return holder
    }
}
