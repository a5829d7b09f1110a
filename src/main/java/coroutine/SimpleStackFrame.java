package coroutine;

import Lr.i0_2;

import Zu.l_2;
import Zu.m_2;

@i0_2
public final class SimpleStackFrame implements Zr.e_2 {
    @m_2
    public final Zr.e_2 callerFrame;
    @l_2
    @ks.g_2
    public final StackTraceElement stackTraceElement;

    /**
     * A fixed frame: both values are set once here and returned unchanged by the two overrides.
     */
    public SimpleStackFrame(@m_2 Zr.e_2 callerFrame, @l_2 StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @m_2
    public Zr.e_2 getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    @l_2
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
