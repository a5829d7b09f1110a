package app.di.collectionbox

import android.content.Context
import com.valmevik.todolist.R
import popup.BasePopup
import widget.ext.DensityUtils

class SimplePopup(context: Context) : BasePopup(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_edit
    }

    /**
     * Fixed 258 × 75 dp box, converted to pixels for the current screen density.
     */
    override fun getPopupWidth(): Int = DensityUtils.dpToPx(258)
    override fun getPopupHeight(): Int = DensityUtils.dpToPx(75)
}
