package model;

/**
 * Progress of one transfer at the moment it was reported: bytes done, speeds in bytes per second
 * (-1 while unknown) and the share of the whole.
 */
public interface TransferStats {

    double getRecentSpeed();

    double getOverallSpeed();

    long getTotalBytes();

    int getPercentComplete();

    long getPendingBytes();

    long getThreshold();
}
