/*
 * Shows a row of three treasure boxes and binds each TreasureBox to the first, middle and last
 * item views of the inflated layout. Setting signDays or treasureBoxes triggers refreshViews.
 * refreshViews marks the first box with STATUS_MISSING as the reserved one and rebinds every item
 * with the current signDays. Clicks report the item's position through onItemClicked.
 */
package app.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.ViewTreasureLineBinding
import com.valmevik.todolist.jobs.ui.signin.treasureline.TreasureLineItemView

class TreasureLineView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ViewTreasureLineBinding.inflate(LayoutInflater.from(context), this, true)
    private val itemViews: List<TreasureLineItemView> = listOf(
        binding.first,
        binding.middle,
        binding.last
    )

    /**
     * 已连续签到的天数
     * @see TreasureBox.signDays
     */
    var signDays: Int = 0
        set(value) {
            field = value
            refreshViews()
        }

    /**
     * 当前领取状态
     * @see TreasureBox.status
     */
    var treasureBoxes: List<TreasureBox> = emptyList()
        set(value) {
            // A list whose size differs from the three item views is ignored, and the previous
            // boxes stay bound.
            if (value.size == itemViews.size) {
                field = value
                refreshViews()
            }
        }

    fun refreshViews() {
        if (treasureBoxes.size != itemViews.size) return
        //获取要预留的位置
        val missingIndex = treasureBoxes.indexOfFirst {
            it.status == TreasureBox.STATUS_MISSING
        }
        //绑定数据
        itemViews.zip(treasureBoxes).forEachIndexed { index, (view, item) ->
            view.bindTreasureBox(item, signDays, index == missingIndex)
            // Listeners are registered again on each refresh with a 1000 ms window. onItemClicked
            // is read at click time, so a callback replaced later still takes effect.
            view.singleClick(1000L) {
                onItemClicked.invoke(index)
            }
        }
    }

    var onItemClicked: (position: Int) -> Unit = {}
}
