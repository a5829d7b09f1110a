package app.quadrant

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 象限列表ViewHolder基类
 */
sealed class BaseViewHolder2(view: View) :
    RecyclerView.ViewHolder(view) {

}
