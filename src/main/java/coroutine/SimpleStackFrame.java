/*
 * Immutable coroutine stack frame that ties one StackTraceElement to an optional caller frame.
 * Linking instances through callerFrame forms a chain that can be followed from this frame toward
 * its callers, ending at the first frame whose callerFrame is null.
 */
package coroutine;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PublishedApi
public final class SimpleStackFrame implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame callerFrame;
    @NotNull
    @kotlin.jvm.JvmField
    public final StackTraceElement stackTraceElement;

    public SimpleStackFrame(@Nullable kotlin.coroutines.jvm.internal.CoroutineStackFrame callerFrame, @NotNull StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    @NotNull
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
