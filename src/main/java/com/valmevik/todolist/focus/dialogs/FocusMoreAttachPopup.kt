/*
 * Shows an attached popup with edit and delete entries. The choice is reported to operation as
 * true for edit and false for delete, and afterDismiss runs when the popup closes.
 */
package com.valmevik.todolist.focus.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.AttachPopupView
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.setOnClickListenerDebounced

class FocusMoreAttachPopup(
    context: Context,
    private val operation: (Boolean) -> Unit,
    private val afterDismiss: () -> Unit
) :
    AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The crown icon is hidden for VIP users and shown otherwise; this is checked once, when
        // the popup is created.
        findViewById<ImageView>(R.id.iv_vip_crown).let {
            it.visibility = if (LoginManager.isVip()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        findViewById<View>(R.id.edit).setOnClickListenerDebounced {
            // The popup is dismissed before the choice is reported, and the debounced listener
            // ignores rapid repeated taps.
            dismiss()
            operation(true)
        }

        findViewById<View>(R.id.delete).setOnClickListenerDebounced {
            dismiss()
            operation(false)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_focus_more_attach
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs after the base dismiss handling, also when the popup closes without a choice.
        afterDismiss()
    }
}
