/*
 * Immutable box holding one value, which may be null.
 */
package coroutine;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
    @Nullable
    @kotlin.jvm.JvmField
    public final Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }
}
