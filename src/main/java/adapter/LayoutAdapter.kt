/*
 * Lets a subclass show its items with one layout, whatever the view type.
 */
package adapter

import android.view.ViewGroup
import app.view.inflate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutAdapter<T> : BaseItemAdapter<T, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(layoutResId))
    }
    /**
     * Read each time onCreateViewHolder runs, so subclasses must supply it.
     */
    abstract val layoutResId: Int
}
