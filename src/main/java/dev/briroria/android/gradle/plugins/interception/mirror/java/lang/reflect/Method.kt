/*
 * Routes reflective Method.invoke calls: the called method is compared with each registered hook's
 * target, and a match takes over the call. Without a match, or when a hook's class or method
 * cannot be looked up, the method is invoked as usual.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect

import android.util.Log
import dev.briroria.android.gradle.plugins.interception.HookRegistry
import dev.briroria.android.gradle.plugins.interception.Interceptor
import java.lang.reflect.InvocationTargetException

object Method {
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun invoke(method: java.lang.reflect.Method, obj: Any?, vararg args: Any?): Any? {
        try {
            // The first registered hook whose target method equals the called one handles the call
            HookRegistry.allHooks.forEach { hook ->
                if (hook.handler.loadClass().getMethod(hook.methodName, *hook.parameterTypes) == method) {
                    return hook.interceptReflect(method, obj, *args)
                }
            }
            // No hook matched, so the real method runs with the original receiver and arguments.
            return method.invoke(obj, *args)
        } catch (e: ClassNotFoundException) {
            // One failing lookup ends the search, so later hooks are not checked for this call.
            if (Interceptor.debuggable) {
                Log.e("_NEEDLE_", "Intercept the method $method failed!!", e)
            }
            return method.invoke(obj, *args)
        } catch (e: NoSuchMethodException) {
            if (Interceptor.debuggable) {
                Log.e("_NEEDLE_", "Intercept the method $method failed!!", e)
            }
            return method.invoke(obj, *args)
        }
    }
}
