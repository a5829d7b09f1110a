/*
 * A KType that may also supply a java.lang.reflect.Type through g, or null.
 */
package kotlin.jvm.internal;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KType;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.4"
)
public interface N_2 extends KType {
    @Nullable
    Type g();
}
