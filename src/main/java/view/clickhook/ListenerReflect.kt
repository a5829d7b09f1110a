/*
 * Reads the click listener currently set on a View by reflection. It calls View's private
 * getListenerInfo and then reads the mOnClickListener field of the ListenerInfo object it returns.
 */
package view.clickhook

import android.annotation.SuppressLint
import android.view.View

@SuppressLint("DiscouragedPrivateApi", "PrivateApi")
fun View.getClickListener(): View.OnClickListener? {
    try {
        val getListenerInfo = View::class.java.getDeclaredMethod("getListenerInfo")
        getListenerInfo.isAccessible = true
        val listenerInfo = getListenerInfo.invoke(this)
        val clz = Class.forName("android.view.View\$ListenerInfo")
        val receiverField = clz.getDeclaredField("mOnClickListener")
        receiverField.isAccessible = true
        val res = receiverField[listenerInfo]
        // A null field value, or one that is not an OnClickListener, gives null here.
        val result = res as? View.OnClickListener
        getListenerInfo.isAccessible = false
        receiverField.isAccessible = false
        return result
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Any reflection failure, such as a missing method or field, is printed and becomes a null
    // result.
    return null
}
