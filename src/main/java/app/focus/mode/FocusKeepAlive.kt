/*
 * Extension that opens FocusesKeepAliveActivity and passes the given title as the "key_title"
 * extra.
 */
package app.focus.mode

import android.content.Context
import android.content.Intent
import com.valmevik.todolist.focus.settings.FocusesKeepAliveActivity

fun Context.startKeepAliveActivity(
    title: String
) {
    val intent = Intent(this, FocusesKeepAliveActivity::class.java)
    intent.putExtra("key_title", title)
    startActivity(intent)
}
