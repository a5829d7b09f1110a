/*
 * Counts transferred bytes, measures a bytes-per-second rate over windows of about one second, and
 * pushes TransferSnapshot reports to the inherited listener. Reports go out once enough bytes have
 * built up, and only while the total is below the threshold. Every counter is atomic, and
 * compare-and-set steps make sure only one thread closes a window or claims a report. flush sends
 * the current counts on demand, and stop forwards to the superclass at most once.
 */
package app.stats;

import model.TransferListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class ThroughputMonitor extends TransferMonitor {

    /**
     * Running byte count since the constructor, seeded from its pending argument.
     */
    public AtomicLong totalBytes;
    /**
     * Bytes added since the last report that addBytes sent; it is reset to 0 when a report is
     * claimed.
     */
    public AtomicLong pendingBytes;
    public AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Stays at -1 until the first window closes, so listeners can tell that no rate has been
     * measured yet.
     */
    public AtomicLong bytesPerSecond;
    public AtomicLong bytesInWindow;
    public AtomicLong windowStartMillis;

    /**
     * total goes to the superclass, while pending seeds totalBytes, with negative values clamped
     * to 0. For example, pending -5 starts the count at 0.
     */
    public ThroughputMonitor(long total, long pending, TransferListener listener, long triggerThreshold) {
        super(total, listener, triggerThreshold);
        if(pending < 0){
            this.totalBytes = new AtomicLong(0);
        } else {
            this.totalBytes = new AtomicLong(pending);
        }
        this.pendingBytes = new AtomicLong(0);
        this.bytesPerSecond = new AtomicLong(-1);
        this.bytesInWindow = new AtomicLong(0);
        this.windowStartMillis = new AtomicLong(System.currentTimeMillis());
    }

    @Override
    public void addBytes(int bytes){
        long newTotalBytes = totalBytes.addAndGet(bytes);
        long newPendingBytes = pendingBytes.addAndGet(bytes);
        long nowMills = System.currentTimeMillis();
        long windowStart = windowStartMillis.get();
        long windowElapsedMills = nowMills - windowStart;
        // The bytes are added to the window before the elapsed check, so they count toward the
        // window that closes on this call.
        bytesInWindow.addAndGet(bytes);
        // Only the thread whose compare-and-set wins closes the window. For example, 3000 bytes
        // over 1500 ms give 3000 / 1.5 = 2000 bytes per second.
        if(windowElapsedMills > 1 * 1000 && windowStartMillis.compareAndSet(windowStart, nowMills)) {
            // 1 second window, set speed and clear window
            bytesPerSecond.set((long) (bytesInWindow.getAndSet(0L) / (windowElapsedMills / 1000.0)));
        }
        // A threshold of -1 means no upper limit, so reports continue for any total.
        if(newPendingBytes >= minPending && (newTotalBytes < threshold || threshold == -1)) {
            // Resetting the pending count lets only one thread report this batch. For example, with
            // minPending 100, a count of 150 becomes 0, so 100 more bytes are needed before the
            // next report.
            if(pendingBytes.compareAndSet(newPendingBytes, 0)) {
                // The window length is the time since the last report, and the elapsed time runs
                // from the inherited startMillis.
                TransferSnapshot snapshot = new TransferSnapshot(
                        newPendingBytes,
                        newTotalBytes,
                        threshold,
                        nowMills - lastFlushMillis,
                        nowMills - startMillis
                );
                snapshot.setBytesPerSecond(bytesPerSecond.get());
                listener.onSnapshot(snapshot);
                // Updated only after the listener returns, which starts the next report's window
                // here.
                lastFlushMillis = nowMills;
            }
        }
    }

    @Override
    public void flush(){
        // Returns without reporting when no listener is set.
        if(listener == null) return;
        // pendingBytes holds the bytes added since addBytes last reported.
        synchronized (this) {
            // The snapshot reads the counters without resetting pendingBytes or lastFlushMillis,
            // so the next report from addBytes still covers these bytes.
            long nowMills = System.currentTimeMillis();
            TransferSnapshot snapshot = new TransferSnapshot(
                    pendingBytes.get(),
                    totalBytes.get(),
                    threshold,
                    nowMills - lastFlushMillis,
                    nowMills - startMillis
            );
            listener.onSnapshot(snapshot);
        }
    }

    @Override
    public void stop(){
        // The compare-and-set lets super.stop() run only once, even if several threads call stop
        // together.
        if(stopped.compareAndSet(false, true)) {
            super.stop();
        }
    }

}
