package app.ui.anim

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 展示一个Toast消息
 *
 * @param messageResId 消息的资源ID
 * @param gravity 消息的显示位置，默认为Gravity.CENTER
 * @param duration 消息的显示时长，默认为Toast.LENGTH_SHORT
 */
fun Context.showToast(@StringRes messageResId: Int, gravity: Int = Gravity.CENTER, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast.makeText(this, messageResId, duration)
    // Offsets of 0 place the toast exactly at the given gravity. On recent Android versions, text
    // toasts may ignore setGravity.
    toast.setGravity(gravity, 0, 0)
    toast.show()
}

/**
 * displays a toast with a message
 *
 * @param message the message to be displayed
 * @param gravity the gravity of the toast, default is [Gravity.CENTER]
 * @param duration the duration of the toast, default is [Toast.LENGTH_SHORT]
 */
fun Context.showToast(message: String, gravity: Int = Gravity.CENTER, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast.makeText(this, message, duration)
    toast.setGravity(gravity, 0, 0)
    toast.show()
}
