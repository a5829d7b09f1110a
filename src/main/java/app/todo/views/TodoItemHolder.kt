package app.todo.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.quadrant.ListItemViewHolder
import app.quadrant.QuadrantStyle
import com.valmevik.todolist.database.bean.TodoBean

abstract class TodoItemHolder(val context: Context) {

    var todoBean: TodoBean? = null
    var itemInfo : QuadrantStyle?=null
    var itemView: View? = null
        get() = requireNotNull(field) { "invoke init() first" }

    @get:LayoutRes
    abstract val layoutId: Int

    var viewHolder: ItemViewHolder? = null
        get() = requireNotNull(field) { "invoke init() first" }
    /**
     * Stays -1 until init supplies a position.
     */
    var position:Int =-1

    fun init(parent: ViewGroup, todoBean: TodoBean,position:Int, itemInfo :QuadrantStyle? = null) {
        this.todoBean = todoBean
        this.position =position
        this.itemInfo = itemInfo
        LayoutInflater.from(context)
            .inflate(layoutId, parent, false).also {
                viewHolder = ItemViewHolder(it)
                itemView = it
            }
        viewHolder?.title?.text = this.todoBean?.title
    }


    class ItemViewHolder(view: View) : ListItemViewHolder(view) {
    }
}
