/*
 * Guards a call made through reflection. When isInterceptDisabled allows it, the Method is invoked
 * on the receiver.
 */
package dev.briroria.android.gradle.plugins.interception

import android.util.Log

import java.lang.reflect.Method

abstract class ReflectMethodHook(
    val handler: HookTarget,
    val methodName: String,
    vararg val parameterTypes: Class<*>
) {
    abstract fun getFallbackValue(): Any?

    fun interceptReflect(method: Method, receiver: Any?, vararg args: Any?): Any? {
        if (Interceptor.debuggable) Log.d("_NEEDLE_", "Intercept the reflect method $method.")
        // Otherwise, the caller's stack is logged and the subclass's getFallbackValue is returned
        // without invoking the method. Subclasses can widen the check through the arguments, or
        // change the call by overriding invokeReflect.
        return if (isInterceptDisabled(*args)) {
            if (Interceptor.debuggable) Log.w("_NEEDLE_", "Calling the reflect method $method with $receiver and ${args.joinToString()}.")
            invokeReflect(method, receiver, *args)
        } else {
            StackTraceLogger.logCallerStack()
            getFallbackValue()
        }
    }

    open fun isInterceptDisabled(vararg args: Any?): Boolean {
        return Interceptor.disable
    }

    open fun invokeReflect(method: Method, receiver: Any?, vararg args: Any?): Any? {
        return method.invoke(receiver, *args)
    }
}
