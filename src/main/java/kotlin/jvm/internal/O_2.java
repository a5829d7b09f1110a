/*
 * Abstract base for function objects that fixes the arity at construction. Its text form comes
 * from the first generic interface the class itself declares.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class O_2<R> implements F_2<R>, Serializable {
    private final int arity;

    public O_2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // The generic interface a lambda class implements, e.g. "kotlin.jvm.functions.Function1<...>",
        // without the package prefix.
        String rendered = getClass().getGenericInterfaces()[0].toString();
        // getGenericInterfaces lists only the interfaces the concrete class itself declares, so a
        // subclass that declares none makes the [0] index throw. As an example,
        // Function1<java.lang.String, kotlin.Unit> prints with its package prefix removed.
        return rendered.startsWith("kotlin.jvm.functions.") ? rendered.substring("kotlin.jvm.functions.".length()) : rendered;
    }
}
