package app.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.widget.beans.AppWidgetTodoBean
import com.valmevik.todolist.databinding.ItemAppwidgetTodolistBinding
import widget.ext.setOnClickListenerDebounced

class TodoListAdapter(
    private val onItemClick: (AppWidgetTodoWrapper) -> Unit = ::noOpClick,
) : ListAdapter<TodoListAdapter.AppWidgetTodoWrapper, TodoListAdapter.TodoViewHolder>(DIFF_CALLBACK) {

    class TodoViewHolder(
        val binding: ItemAppwidgetTodolistBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class AppWidgetTodoWrapper(val date: Long, val appWidgetTodoBean: AppWidgetTodoBean)

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        val binding = holder.binding
        val data = getItem(position)
        val todo = data.appWidgetTodoBean

        binding.appwidgetListItemTitle.setTextColor(todo.colorValue)
        binding.appwidgetListItemTitle.text = todo.titleText
        binding.appwidgetListItemCheckbox.setImageResource(todo.iconValue)
        binding.appwidgetListItemCategory.visibility =
            if (todo.categoryImage != null) View.VISIBLE else View.GONE
        /**
         * Setting the bitmap even when it is null clears the previous row's category image from a
         * recycled holder.
         */
        binding.appwidgetListItemCategory.setImageBitmap(todo.categoryImage)
        /**
         * Status 1 dims the title to half opacity; any other status shows it fully.
         */
        binding.appwidgetListItemTitle.alpha = if (todo.statusValue == 1) 0.5F else 1.0F
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoViewHolder {
        val binding = ItemAppwidgetTodolistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TodoViewHolder(binding).also { holder ->
            holder.binding.appwidgetListItemCheckbox.setOnClickListenerDebounced {
                // The position is read at click time, not bind time, because rows can move after
                // binding. NO_POSITION means the holder is no longer in the list, so the tap is
                // ignored.
                val adapterPosition = holder.absoluteAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListenerDebounced

                onItemClick(getItem(adapterPosition))
            }
        }
    }

    companion object {
        private fun noOpClick(data: AppWidgetTodoWrapper) = Unit

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppWidgetTodoWrapper>() {
            override fun areItemsTheSame(
                oldItem: AppWidgetTodoWrapper, newItem: AppWidgetTodoWrapper,
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AppWidgetTodoWrapper, newItem: AppWidgetTodoWrapper,
            ) = oldItem == newItem
        }
    }
}
