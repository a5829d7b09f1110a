/*
 * Displays widget style choices, each made of a drawable and a string resource, and highlights the
 * selected one. Every row holds both a selected and an unselected layout. Binding shows one of
 * them and sets the label's weight and colour depending on whether the position equals
 * selectedPosition. Taps go through a debounced listener to onStyleClick, which reports the
 * position and rebinds the previous and new rows.
 */
package appwidget.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemViewAppwidgetStyleBinding
import widget.ext.setOnClickListenerDebounced

class WidgetStyleAdapter(
    val context: Context,
    val data: List<Item>,
    val initialPosition: Int,

    val funItem: (position: Int) -> Unit
) : RecyclerView.Adapter<WidgetStyleAdapter.StyleViewHolder>() {

    data class Item(
        @DrawableRes val img: Int,
        @StringRes val text: Int
    )

    class StyleViewHolder(val binding: ItemViewAppwidgetStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    /**
     * Starts at initialPosition and changes only in onStyleClick.
     */
    var selectedPosition: Int = initialPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val binding = ItemViewAppwidgetStyleBinding.inflate(inflater, parent, false)
        val viewHolder = StyleViewHolder(binding)
        binding.root.setOnClickListenerDebounced { onStyleClick(viewHolder) }
        return viewHolder
    }

    private fun onStyleClick(viewHolder: StyleViewHolder) {
        SoundEffectManager.playClick()
        // funItem runs before selectedPosition changes, so during the callback selectedPosition
        // still holds the previous choice.
        funItem.invoke(viewHolder.absoluteAdapterPosition)
        notifyItemChanged(selectedPosition)
        // absoluteAdapterPosition is read at tap time, so a holder reused for another row reports
        // that row's position.
        selectedPosition = viewHolder.absoluteAdapterPosition
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val binding = holder.binding
        val styleItem = data[position]
        val selected = selectedPosition == position

        val imgRes = styleItem.img
        val textRes = styleItem.text

        // 设置图片和文字
        binding.img.setImageResource(imgRes)
        // The same image goes into both layouts, so switching visibility needs no reload.
        binding.unselectedImg.setImageResource(imgRes)
        binding.text.setText(textRes)

        // 切换组件可见性
        binding.selected.visibility = if (selected) View.VISIBLE else View.GONE
        binding.unselected.visibility = if (selected) View.GONE else View.VISIBLE

        // 设置字体样式
        binding.text.paint.isFakeBoldText = selected

        // 颜色切换
        binding.text.setTextColor(Color.parseColor(if (selected) "#28292f" else "#6D6E72"))

    }

    override fun getItemCount(): Int = data.size
}
