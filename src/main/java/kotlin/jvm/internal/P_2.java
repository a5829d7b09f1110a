/*
 * A zero-argument property reference whose get and getOwner never return normally. Each calls
 * Q_2.a() and, should that return, throws KotlinNothingValueException.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KDeclarationContainer;

import kotlin.KotlinNothingValueException;
import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.1"
)
public class P_2 extends PropertyReference0 {
    @Override
    @Nullable
    public Object get() {
        Q_2.a();
        throw new KotlinNothingValueException();
    }

    @Override
    @NotNull
    public KDeclarationContainer getOwner() {
        Q_2.a();
        throw new KotlinNothingValueException();
    }
}
