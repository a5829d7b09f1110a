/*
 * Lists installed widgets, each with a preview bitmap and a title, and switches every row between
 * an install control and an uninstall control. Click listeners are attached once per view holder
 * and read adapterPosition at tap time, so callbacks get the row's current position. convert only
 * sets visibility, text and the image. setEditMode flips the shared flag and rebinds all rows.
 */
package appwidget.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.ext.gone
import app.ui.ext.visible
import app.widget.config3.FocusViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import kotlinx.coroutines.CoroutineScope
import widget.ext.setOnClickListenerDebounced

class InstalledWidgetAdapter(
    private val scope: CoroutineScope,
    private val sizeType: String,
    private val viewModel: FocusViewModel,
    private val onInstall: (position: Int) -> Unit,
    private val unInstall: (position: Int) -> Unit,
    private val onItemClick: (View, position: Int) -> Unit
) : BaseQuickAdapter<InstalledWidgetAdapter.InstalledWidgetData, BaseViewHolder>(R.layout.rv_item_installed_widget) {
    /**
     * convert reads this for every row, and only setEditMode changes it.
     */
    private var editMode = false

    override fun convert(holder: BaseViewHolder, item: InstalledWidgetData) {
        if (editMode) {
            holder.getView<View>(R.id.install_container).visibility = View.GONE
            holder.getView<View>(R.id.uninstall_container).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.install_container).visibility = View.VISIBLE
            holder.getView<View>(R.id.uninstall_container).visibility = View.GONE
        }

        // Hides the divider under the last item in data. For example, with three items only
        // position 2 loses it. INVISIBLE keeps the view's space, so the row height does not
        // change.
        holder.getView<View>(R.id.divider).visibility =
            if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.title).text = item.title

        val small = holder.getView<ImageView>(R.id.app_widget_small)
        val middle = holder.getView<ImageView>(R.id.app_widget_middle)
        val large = holder.getView<ImageView>(R.id.app_widget_large)

        // Exactly one of the three previews ends up visible. Any sizeType other than the three
        // known strings falls back to the small view.
        small.gone()
        middle.gone()
        large.gone()
        // 根据尺寸显示
        val widgetView = when (sizeType) {
            "small" -> small
            "middle" -> middle
            "large" -> large
            else -> small
        }
        widgetView.visible()
        // 加载图片
        widgetView.setImageBitmap(item.bitmap)
    }

    data class InstalledWidgetData(
        val bitmap: Bitmap,
        val installedInfo: AppWidgetInstalledInfo,
        val title: String
    )

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        /**
         * Rebinds everything, since every row's install and uninstall containers depend on
         * editMode.
         */
        notifyDataSetChanged()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        // The whole row and the two containers each get a debounced listener. The row callback
        // receives the clickable_area view, not the tapped row itself, together with the position.
        viewHolder.itemView.setOnClickListenerDebounced {
            onItemClick.invoke(
                viewHolder.getView(R.id.clickable_area),
                viewHolder.adapterPosition
            )
        }

        viewHolder.getView<View>(R.id.install_container).setOnClickListenerDebounced {
            onInstall.invoke(viewHolder.adapterPosition)
        }

        viewHolder.getView<View>(R.id.uninstall_container).setOnClickListenerDebounced {
            unInstall.invoke(viewHolder.adapterPosition)
        }
    }
}
