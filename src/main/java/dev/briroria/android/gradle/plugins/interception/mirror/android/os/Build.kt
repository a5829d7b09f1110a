/*
 * SerialNumberHook is built with no target object; a null result throws NullPointerException at
 * the !!.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.os

import dev.briroria.android.gradle.plugins.interception.SerialNumberHook

object Build {
    /**
     * 获取系统序列号
     *
     * @return 序列号
     */
    @JvmStatic
    fun getSerial(): String = SerialNumberHook().invoke()!!

}
