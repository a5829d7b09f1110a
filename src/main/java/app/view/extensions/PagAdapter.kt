/*
 * Feeds a RecyclerView an effectively endless row of identical items from one fixed item layout.
 * When that layout's root is a PAGView, each item loads the PAG file at the given asset path and
 * starts it looping as soon as the holder is created.
 */
package app.view.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.libpag.PAGFile
import org.libpag.PAGView
import com.valmevik.todolist.R

/**
 * RecyclerView的PAG动画适配器
 * 用于循环显示PAG动画
 */
class PagAdapter(
    private val path: String
) : RecyclerView.Adapter<PagAdapter.PagViewHolder>() {

    class PagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_item_focus_fun_mode_swim_foreground, parent, false)

        // If the layout root is not a PAGView, the cast yields null and the item is shown without
        // an animation.
        val pagView = view as? PAGView
        pagView?.apply {
            composition = PAGFile.Load(parent.context.assets, path)
            // In libpag a repeat count of 0 means the animation loops without end.
            setRepeatCount(0)
            play()
        }

        return PagViewHolder(view)
    }

    override fun onBindViewHolder(holder: PagViewHolder, position: Int) {
        // PAG动画不需要绑定数据
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
