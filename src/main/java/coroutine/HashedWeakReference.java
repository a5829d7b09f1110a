package coroutine;

import Zu.m_2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference<T> extends WeakReference<T> {
    @ks.g_2
    public final int hash;

    public HashedWeakReference(T t, @m_2 ReferenceQueue<T> referenceQueue) {
        super(t, referenceQueue);
        // Stored so the hash outlives the cleared referent; a null referent gives 0.
        this.hash = t == null ? 0 : t.hashCode();
    }
}
