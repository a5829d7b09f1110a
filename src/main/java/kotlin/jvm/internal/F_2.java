/*
 * A Function that also reports its arity, that is, how many parameters it takes.
 */
package kotlin.jvm.internal;

import kotlin.Function;

public interface F_2<R> extends Function<R> {
    int getArity();
}
