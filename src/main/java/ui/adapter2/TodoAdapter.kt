package ui.adapter2

import com.valmevik.todolist.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.database.bean.TodoBean

class TodoAdapter(
    private val context: Context,
    private val inflater: LayoutInflater = LayoutInflater.from(context)
) :
    RecyclerView.Adapter<TodoAdapter.TodoHolder>() {
    /**
     * Assigning a new list does not notify the adapter; getItemCount reads the current list's size
     * on each call.
     */
    var todos : List<TodoBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoHolder {
        val view: View = inflater.inflate(R.layout.item_todo, parent, false)
        return TodoHolder(view)
    }

    override fun onBindViewHolder(holder: TodoHolder, position: Int) {
        // Position 0 shows as 1、, position 1 as 2、, and so on.
        holder.num.text = "${position+1}、"
        holder.textView.text = todos[position].title
    }

    override fun getItemCount(): Int {
        return todos.size
    }

    class TodoHolder(
        view: View,
        val textView : TextView = view.findViewById(R.id.item_todo_title),
        val num : TextView = view.findViewById(R.id.item_todo_index)
    ) : RecyclerView.ViewHolder(view)

}
