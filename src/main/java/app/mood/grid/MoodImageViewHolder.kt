package app.mood.grid

import com.valmevik.todolist.R
import android.view.View
import android.widget.ImageView

/**
 * 图片ViewHolder
 */
class MoodImageViewHolder(view: View, val image: ImageView = view.findViewById(R.id.mood_grid_image),
                          val close: ImageView = view.findViewById(R.id.mood_grid_close))
    : MoodViewHolder(view)
