package coroutine;

import Lr.i0_2;

import Zu.l_2;
import Zu.m_2;

import java.util.List;

@i0_2
public final class CoroutineInfo {
    @l_2
    public final Wr.j_2 context;
    @m_2
    public final Zr.e_2 creationFrame;
    public final long sequenceNumber;
    @l_2
    public final List<StackTraceElement> creationStackTrace;
    @l_2
    public final String state;
    @m_2
    public final Thread lastObservedThread;
    @m_2
    public final Zr.e_2 lastObservedFrame;
    @l_2
    public final List<StackTraceElement> lastObservedStackTrace;

    /**
     * Each value is copied from the record once; later reassignment of the record's fields does
     * not reach this object.
     */
    public CoroutineInfo(@l_2 CoroutineRecord record, @l_2 Wr.j_2 context) {
        // The context comes from the caller, not from the record.
        this.context = context;
        this.creationFrame = record.getCreationFrame();
        this.sequenceNumber = record.sequenceNumber;
        this.creationStackTrace = record.getCreationStackTrace();
        this.state = record.getState();
        // The Thread is kept as a live reference, so its current state can still be read later.
        this.lastObservedThread = record.lastObservedThread;
        this.lastObservedFrame = record.getLastObservedFrame();
        this.lastObservedStackTrace = record.getLastObservedStackTrace();
    }

    @l_2
    public final Wr.j_2 getContext() {
        return this.context;
    }

    @m_2
    public final Zr.e_2 getCreationFrame() {
        return this.creationFrame;
    }

    @l_2
    public final List<StackTraceElement> getCreationStackTrace() {
        return this.creationStackTrace;
    }

    @m_2
    public final Zr.e_2 getLastObservedFrame() {
        return this.lastObservedFrame;
    }

    @m_2
    public final Thread getLastObservedThread() {
        return this.lastObservedThread;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @l_2
    public final String getState() {
        return this.state;
    }

    @l_2
    @ks.j_2(name = "lastObservedStackTrace")
    public final List<StackTraceElement> getLastObservedStackTrace() {
        return this.lastObservedStackTrace;
    }
}
