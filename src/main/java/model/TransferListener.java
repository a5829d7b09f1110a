package model;

/**
 * Receives the progress reports of a transfer.
 */
public interface TransferListener {

    void onSnapshot(TransferStats stats);
}
