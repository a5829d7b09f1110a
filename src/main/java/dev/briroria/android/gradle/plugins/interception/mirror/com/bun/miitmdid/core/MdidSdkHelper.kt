/*
 * Routes MdidSdkHelper.InitSdk through OaidSdkInitHook, passing context, debug flag and listener
 * on unchanged; the Int result is asserted non-null, so a null throws.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.interfaces.IIdentifierListener
import dev.briroria.android.gradle.plugins.interception.OaidSdkInitHook

object MdidSdkHelper {
    @JvmStatic
    fun InitSdk(context: Context?, isDebug: Boolean, onSupport: IIdentifierListener?): Int {
        return OaidSdkInitHook().invoke(context,isDebug,onSupport)!!
    }
}
