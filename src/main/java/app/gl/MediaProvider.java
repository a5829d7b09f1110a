package app.gl;

/**
 * A source of media frames (H264Provider): started and stopped by its owner, and polled for raw
 * frames.
 */
public interface MediaProvider {

    boolean isPrepared();

    boolean start();

    void stop();

    /** The next raw frame, or null when none is queued. */
    byte[] pollFrame();
}
