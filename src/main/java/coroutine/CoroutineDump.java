package coroutine;

import Lr.i0_2;

import Os.N_2;
import Os.O_2;

import Zu.l_2;
import Zu.m_2;

import java.io.Serializable;
import java.util.List;

@i0_2
public final class CoroutineDump implements Serializable {
    @m_2
    public final String coroutineName;
    @m_2
    public final String dispatcher;
    @m_2
    public final Long jobId;
    @l_2
    public final List<StackTraceElement> stackTrace;
    public final long sequenceNumber;
    @l_2
    public final String state;
    @m_2
    public final String threadName;
    @m_2
    public final String threadState;

    public CoroutineDump(@l_2 CoroutineRecord record, @l_2 Wr.j_2 context) {
        // Each element missing from the context leaves its field null; here that covers jobId,
        // dispatcher and coroutineName.
        N_2 job = context.a(N_2.c);
        String str = null;
        this.jobId = job != null ? Long.valueOf(job.y0()) : null;
        Wr.g_2 interceptor = context.a(Wr.g_2.D0);
        this.dispatcher = interceptor != null ? interceptor.toString() : null;
        O_2 name = context.a(O_2.c);
        this.coroutineName = name != null ? name.y0() : null;
        this.state = record.getState();
        Thread lastObservedThread = record.lastObservedThread;
        Thread.State threadState;
        String threadStateName;
        // threadState holds the Thread.State name, e.g. "WAITING", and is null when no thread was
        // observed.
        if (lastObservedThread != null && (threadState = lastObservedThread.getState()) != null) {
            threadStateName = threadState.toString();
        } else {
            threadStateName = null;
        }
        this.threadState = threadStateName;
        Thread lastObservedThread1 = record.lastObservedThread;
        // Holds the name of the last observed thread, or null if there was none.
        this.threadName = lastObservedThread1 != null ? lastObservedThread1.getName() : str;
        // Uses the last observed trace, not the creation trace that CoroutineInfo also keeps.
        this.stackTrace = record.getLastObservedStackTrace();
        this.sequenceNumber = record.sequenceNumber;
    }

    @m_2
    public final Long getJobId() {
        return this.jobId;
    }

    @m_2
    public final String getDispatcher() {
        return this.dispatcher;
    }

    @l_2
    public final List<StackTraceElement> getStackTrace() {
        return this.stackTrace;
    }

    @m_2
    public final String getThreadName() {
        return this.threadName;
    }

    @m_2
    public final String getThreadState() {
        return this.threadState;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @l_2
    public final String getState() {
        return this.state;
    }

    @m_2
    public final String getName() {
        return this.coroutineName;
    }
}
