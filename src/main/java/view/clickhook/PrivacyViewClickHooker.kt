/*
 * Replaces the click listener already set on the given views with a PrivacyClickWrapper, so their
 * clicks go through the privacy dialog first. The two public entry points differ only in where the
 * Context and FragmentManager come from. Each view is sent, by SDK level, to one of two reflection
 * paths; both read ListenerInfo.mOnClickListener and write the wrapper back. A view with no
 * listener yet is left unchanged, so listeners must be set before hooking. Hooking the same view
 * twice wraps the wrapper again.
 */
package view.clickhook

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field
import org.lsposed.hiddenapibypass.HiddenApiBypass

object PrivacyViewClickHooker {
    /**
     * requireContext runs inside the loop, outside any try block. If the fragment is not attached,
     * the IllegalStateException reaches the caller; views already processed stay hooked.
     */
    fun hookFragmentViews(fragmentActivity: Fragment, vararg views: View) {
        for (viewItem in views) {
            // From API 28 (Android P), non-SDK members such as getListenerInfo are restricted, so
            // that path goes through HiddenApiBypass.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fragmentActivity.requireContext().hookViaHiddenApi(fragmentActivity.parentFragmentManager, viewItem)
            } else {
                fragmentActivity.requireContext().hookViaListenerField(fragmentActivity.parentFragmentManager, viewItem)
            }
        }
    }

    /**
     * Here the activity itself is the Context, and its supportFragmentManager is passed on to each
     * wrapper.
     */
    fun hookActivityViews(fragmentActivity: FragmentActivity, vararg views: View) {
        for (viewItem in views) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fragmentActivity.hookViaHiddenApi(fragmentActivity.supportFragmentManager, viewItem)
            } else {
                fragmentActivity.hookViaListenerField(fragmentActivity.supportFragmentManager, viewItem)
            }
        }
    }

    @RequiresApi(28)
    private fun Context.hookViaHiddenApi(fragmentManager: FragmentManager, targetView: View) {
        try {
            val getListenerInfo = HiddenApiBypass.getDeclaredMethod(View::class.java, "getListenerInfo")
            getListenerInfo.isAccessible = true
            val listenerInfo = getListenerInfo.invoke(targetView)
            getListenerInfo.isAccessible = false
            // The fields are listed from the runtime class of the returned object, not found
            // through Class.forName as on the older path.
            val listenerInfoClass: Class<Any> = listenerInfo.javaClass

            // getInstanceFields also returns hidden fields. The list is searched by name, and the
            // first match is used.
            val fields: List<Field> = HiddenApiBypass.getInstanceFields(listenerInfoClass)
                .filterIsInstance<Field>()
            var target: Field? = null
            for (field in fields) {
                if (TextUtils.equals(field.name, "mOnClickListener")) {
                    target = field
                    break
                }
            }
            var res: View.OnClickListener? = null
            if (target != null) {
                target.isAccessible = true
                res = target[listenerInfo] as? View.OnClickListener
            }
            // res can only be non-null when target was found, so the non-null assertion holds. The
            // wrapper is written only over an existing listener.
            if (res != null) target!!.set(
                listenerInfo,
                PrivacyClickWrapper(this, fragmentManager, res)
            )
            target?.isAccessible = false
        } catch (e: Exception) {
            // Failures are printed and swallowed, and the caller's loop goes on with the next
            // view.
            e.printStackTrace()
        }
    }

    /**
     * Below API 28, the private method and ListenerInfo are reached by plain reflection, using the
     * same lookup as getClickListener. The wrapper is then written into the field.
     */
    private fun Context.hookViaListenerField(fragmentManager: FragmentManager, targetView: View) {
        try {
            val getListenerInfo = View::class.java.getDeclaredMethod("getListenerInfo")
            getListenerInfo.isAccessible = true
            val listenerInfo = getListenerInfo.invoke(targetView)
            val clz = Class.forName("android.view.View\$ListenerInfo")
            val receiverField = clz.getDeclaredField("mOnClickListener")
            receiverField.isAccessible = true
            val res = receiverField[listenerInfo] as? View.OnClickListener
            if (res != null) receiverField.set(
                listenerInfo,
                PrivacyClickWrapper(this, fragmentManager, res)
            )
            getListenerInfo.isAccessible = false
            receiverField.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
