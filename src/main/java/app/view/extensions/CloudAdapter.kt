/*
 * Feeds a RecyclerView an effectively endless row of identical items, each inflated from the
 * layout resource passed in. No data is bound, so every position looks the same.
 */
package app.view.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的云朵动画适配器
 * 用于循环显示云朵布局
 */
class CloudAdapter(
    @LayoutRes
    private val layoutRes: Int
) : RecyclerView.Adapter<CloudAdapter.CloudViewHolder>() {

    class CloudViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return CloudViewHolder(view)
    }

    override fun onBindViewHolder(holder: CloudViewHolder, position: Int) {
        // 云朵动画不需要绑定数据
    }

    /**
     * Reporting Int.MAX_VALUE items lets scrolling go on without reaching an end in practice.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
