/*
 * An interface exposing the Function object that an implementor delegates to.
 */
package kotlin.jvm.internal;

import kotlin.Function;
import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.4"
)
public interface E_2 {
    Function<?> getFunctionDelegate();
}
