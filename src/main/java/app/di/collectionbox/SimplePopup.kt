/*
 * Defines an attached popup that uses the popup_task_edit layout, with a fixed size of 258 by 75
 * dp converted to pixels.
 */
package app.di.collectionbox

import widget.ext.intDpToPx
import android.content.Context
import com.valmevik.todolist.R
import com.lxj.xpopup.core.AttachPopupView

class SimplePopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_edit
    }

    override fun getPopupWidth(): Int = intDpToPx(258)
    override fun getPopupHeight(): Int = intDpToPx(75)
}
