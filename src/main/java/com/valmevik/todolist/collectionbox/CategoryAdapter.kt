/*
 * Shows a list of selectable categories and reports the id of a tapped row to the onSelected
 * callback given at construction. Rows are Category values submitted through ListAdapter, and
 * DIFF_CALLBACK compares them by full equality. onCreateViewHolder wires each row's click once,
 * and onBindViewHolder fills the row from its current item.
 */
package com.valmevik.todolist.collectionbox

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.RvItemCollectionBoxCategoryBinding
import viewext.loadImage
import widget.ext.isNotNullOrEmpty
import widget.ext.setOnClickListenerDebounced

class CategoryAdapter(private val onSelected: (String?) -> Unit) :
    ListAdapter<CategoryAdapter.Category, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            // Identity uses the whole value, so a row whose isCheck flips counts as a different
            // item, and DiffUtil treats it as a removal plus an insertion rather than an in-place
            // change.
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    data class Category(
        val id: String?,
        val url: String?,
        val text: String,
        val isCheck: Boolean,
    )

    class CategoryViewHolder(val binding: RvItemCollectionBoxCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.bg.visibility = if (item.isCheck) View.VISIBLE else View.GONE
        /**
         * A null id gets its own text color, distinct from every row that carries a real id.
         */
        binding.text.setTextColor(Color.parseColor(if (item.id == null) "#0256FF" else "#28292F"))
        binding.text.text = item.text
        binding.icon.visibility = if (item.url.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.icon.loadImage(item.url)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CategoryViewHolder {
        val holder = CategoryViewHolder(
            RvItemCollectionBoxCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.ctn.setOnClickListenerDebounced {
            // The position is looked up at click time rather than captured at creation, because a
            // recycled holder gets rebound to other items.
            onSelected(getItem(holder.absoluteAdapterPosition).id)
        }
        return holder
    }
}
