/*
 * Tab title view for a MagicIndicator pager navigator, showing a title and a numeric badge. The
 * data constructor inflates the layout, sets the title and fills the badge from the ids JobsPref
 * returns for the tab's dressRequestName. onSelected and onDeselected swap background and text
 * colour, and selecting also hides the badge.
 */
package app.theme3

import app.ui.ext.getString
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemeNavigatorBinding
import com.valmevik.todolist.theme.ThemeTabEntity
import jobs.JobsPref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.constraintlayout.widget.ConstraintLayout

class ThemeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IPagerTitleView {

    /**
     * Only the (Context, ThemeTabEntity) constructor assigns binding, so views built through the
     * other constructors must not call updateBadge, onSelected or onDeselected.
     */
    lateinit var binding: ItemThemeNavigatorBinding

    constructor(context: Context, data: ThemeTabEntity) : this(context) {
        // Inflating with this as the root attaches the layout's views directly to this
        // ConstraintLayout before bind wraps them.
        binding = ItemThemeNavigatorBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_theme_navigator, this)
        )
        binding.tabText.text = getString(data.title)
        val newDressIds = JobsPref.getNewDressIds(data.dressRequestName)
        // An empty id list gives show false and count 0, so the badge starts hidden.
        updateBadge(newDressIds.isNotEmpty(), newDressIds.size)
    }

    fun updateBadge(show: Boolean, count: Int) {
        // Both conditions must hold, so show true with count 0 still hides the badge; the text is
        // set either way, e.g. count 3 gives "3".
        binding.tabBadge.isVisible = show && count > 0
        binding.tabBadge.text = count.toString()
    }

    override fun onDeselected(position: Int, prevPosition: Int) {
        binding.tabText.apply {
            setBackgroundResource(R.drawable.shape_theme_navigator_item__bg)
            setTextColor(Color.parseColor("#84604B"))
        }
    }

    override fun onSelected(position: Int, prevPosition: Int) {
        binding.tabText.apply {
            setBackgroundResource(R.drawable.shape_theme_navigator_item_selected_bg)
            setTextColor(Color.parseColor("#28292F"))
        }
        // onDeselected does not show the badge again; only another updateBadge call can.
        binding.tabBadge.isVisible = false
    }

    override fun onLeave(position: Int, prevPosition: Int, positionOffset: Float, positionOffsetPixels: Boolean) {
    }

    override fun onEnter(position: Int, nextPosition: Int, positionOffset: Float, isLeftToRight: Boolean) {
    }
}
