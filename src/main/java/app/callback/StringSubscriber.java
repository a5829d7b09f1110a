/*
 * Declares one method that hands an implementation a Kotlin listener taking a String; @Keep keeps
 * the type and method by name.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@androidx.annotation.Keep
public interface StringSubscriber {


    @androidx.annotation.Keep
    void subscribe(@NotNull Function1<? super String, Unit> listener);
}
