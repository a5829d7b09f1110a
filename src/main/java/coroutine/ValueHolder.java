package coroutine;

import Zu.m_2;

public final class ValueHolder {
    @m_2
    @ks.g_2
    public final Object value;

    /**
     * Stores the argument as given, null included; the field never changes afterwards.
     */
    public ValueHolder(@m_2 Object value) {
        this.value = value;
    }
}
