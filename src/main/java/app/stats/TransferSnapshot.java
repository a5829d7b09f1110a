/*
 * Holds one report of a transfer: the total and pending byte counts, the threshold, the length of
 * the report window and the time elapsed since the start. It turns these into speeds and a
 * completion percentage. The counts are final, while bytesPerSecond and the deprecated samples
 * list are set after construction. Any speed whose time base is zero or negative comes back as -1.
 */
package app.stats;

import model.TransferStats;

import java.util.List;

public class TransferSnapshot implements TransferStats {

    public final long totalBytes;
    public final long pendingBytes;
    public final long threshold;

    /**
     * Milliseconds since the previous report.
     */
    public final long windowMillis;
    public final long elapsedMillis;

    public List<TransferMonitor.Sample> samples;
    public long bytesPerSecond;

    public TransferSnapshot(long pendingBytes, long totalBytes, long threshold, long windowMillis, long elapsedMillis) {
        this.pendingBytes = pendingBytes;
        this.totalBytes = totalBytes;
        this.threshold = threshold;
        this.windowMillis = windowMillis;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public double getRecentSpeed() {
        // Returns the rate stored through setBytesPerSecond rather than computing one from the
        // window.
        if(windowMillis <= 0) return -1d;
        return bytesPerSecond;
    }

    @Override
    public double getOverallSpeed() {
        if(elapsedMillis <= 0) return -1d;
        // For example, 5000 bytes over 2000 ms give 5000 * 1000.0 / 2000 = 2500 bytes per second.
        return totalBytes * 1000.0/ elapsedMillis;
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public int getPercentComplete() {
        // A negative threshold means no known target, so -1 is returned, and a zero threshold
        // counts as already done.
        if(threshold < 0) return -1;
        if(threshold == 0) return 100;
        // Multiplies before dividing, in long arithmetic, so 250 of 1000 bytes gives 25000 / 1000
        // = 25.
        return (int)(totalBytes * 100 / threshold);
    }

    @Override
    public long getPendingBytes() {
        return pendingBytes;
    }

    @Override
    public long getThreshold() {
        return threshold;
    }

    @Deprecated
    public double getAverageSpeed() {
        // With samples set, their bytes are summed over the window. Without them, pendingBytes is
        // used instead.
        if(samples != null) {
            long bytes = 0;
            for(TransferMonitor.Sample sample : samples) {
                bytes += sample.bytes;
            }
            if(windowMillis <= 0) return -1d;
            return bytes * 1000.0/ windowMillis;
        }

        if(windowMillis <= 0) return -1d;
        return pendingBytes * 1000.0/ windowMillis;
    }

    @Deprecated
    public void setSamples(List<TransferMonitor.Sample> samples) {
        this.samples = samples;
    }

    public void setBytesPerSecond(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

}
