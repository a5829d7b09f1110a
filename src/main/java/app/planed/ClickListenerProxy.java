/*
 * Forwards each proxied call to the stored click listener through a reflective invoke helper. A
 * null method returns null without calling anything. The listener is used as the target as is,
 * even when null.
 */
package app.planed;

import org.jetbrains.annotations.Nullable;

import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

// Forwards every proxied call to the wrapped click listener.
public final class ClickListenerProxy implements InvocationHandler {
    @Nullable
    public final View.OnClickListener listener;
    public ClickListenerProxy(@Nullable View.OnClickListener listener) {
        this.listener = listener;
    }
    @Nullable
    @Override
    public Object invoke(@Nullable Object proxy, @Nullable Method method, @Nullable Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Reflection passes null for methods without parameters, so an empty array stands in and
        // the copy below has a length.
        if (args == null)
            args = new Object[0];
        // The arguments are copied before the call, so the target receives a separate array from
        // the one the proxy was given.
        return method != null ? dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method.invoke(method, listener, Arrays.copyOf(args, args.length)) : null;
    }
}
