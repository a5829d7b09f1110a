/*
 * Weak reference that stores its referent's hash code when created, so the hash stays readable
 * after the referent is collected.
 */
package coroutine;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference<T> extends WeakReference<T> {
    @kotlin.jvm.JvmField
    public final int hash;

    public HashedWeakReference(T t, @Nullable ReferenceQueue<T> referenceQueue) {
        super(t, referenceQueue);
        // A null referent gives hash 0.
        this.hash = t == null ? 0 : t.hashCode();
    }
}
