package app.mood.grid

import com.valmevik.todolist.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 添加按钮ViewHolder
 */
class MoodAddViewHolder(view: View, val vip: ImageView = view.findViewById(R.id.mood_grid_vip),
                        val icon: ImageView = view.findViewById(R.id.mood_grid_icon),
                        val text: TextView = view.findViewById(R.id.mood_grid_text))
    : MoodViewHolder(view)
