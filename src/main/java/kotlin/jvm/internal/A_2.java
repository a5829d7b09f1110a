/*
 * A final class whose only member is its shared singleton instance a.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class A_2 {

    @NotNull
    public static final A_2 a = new A_2();

}
