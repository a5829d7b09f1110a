/*
 * Lists mood diary templates by title and reports the tapped row's adapter position through the
 * callback. The click listener is attached once when a holder is created, and the position is read
 * when the tap happens, so each later bind only sets the text.
 */
package mood.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.RvItemMoodDiaryTemplateBinding
import com.valmevik.todolist.mood.review.MoodTemplate
import widget.ext.setOnClickListenerDebounced

class MoodTemplateAdapter(private val onItemClicked: (position: Int) -> Unit) :
    ListAdapter<MoodTemplate, MoodTemplateAdapter.TemplateViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoodTemplate>() {
            override fun areContentsTheSame(oldItem: MoodTemplate, newItem: MoodTemplate): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MoodTemplate, newItem: MoodTemplate): Boolean {
                // Both callbacks use full equality. Any edit to a template makes DiffUtil treat it
                // as a removal plus an insertion rather than a change in place.
                return oldItem == newItem
            }
        }
    }

    class TemplateViewHolder(val binding: RvItemMoodDiaryTemplateBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.textview.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = RvItemMoodDiaryTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TemplateViewHolder(binding)
        binding.root.setOnClickListenerDebounced {
            onItemClicked(holder.absoluteAdapterPosition)
        }
        return holder
    }
}
