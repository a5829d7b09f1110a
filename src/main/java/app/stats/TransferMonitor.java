package app.stats;

import model.TransferListener;

/**
 * Counts the bytes of one transfer and reports its progress to a listener. threshold is the
 * size of the whole transfer (-1 when unknown); a report is due once minPending bytes have
 * gathered since the last one.
 */
public abstract class TransferMonitor {

    public final long threshold;
    public final TransferListener listener;
    public final long minPending;
    public final long startMillis;
    public volatile long lastFlushMillis;

    public TransferMonitor(long total, TransferListener listener, long minPending) {
        this.threshold = total;
        this.listener = listener;
        this.minPending = minPending;
        this.startMillis = System.currentTimeMillis();
        this.lastFlushMillis = startMillis;
    }

    /** Counts bytes just transferred. */
    public abstract void addBytes(int bytes);

    /** Reports the progress so far to the listener. */
    public abstract void flush();

    /** Ends the transfer: the listener gets the final report. */
    public void stop() {
        flush();
    }

    /** Bytes transferred in one time window. */
    public static final class Sample {
        public final long bytes;
        public final long millis;

        public Sample(long bytes, long millis) {
            this.bytes = bytes;
            this.millis = millis;
        }
    }
}
