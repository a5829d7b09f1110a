/*
 * Hands frames from producer threads to a consumer through two unbounded LinkedBlockingQueue
 * instances, one of byte arrays and one of arbitrary frame objects. Producers call putFrame or
 * putBufferFrame, which sleep in 10 ms steps while more than 30 items wait, giving soft
 * back-pressure. Consumers call pollFrame or takeBufferFrame, which never block and return null
 * when the queue is empty.
 */
package app.gl;

import android.util.Log;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class AbsVideoProvider extends AbsMediaProvider {

    public static final String TAG = "AbsVideoProvider";
    public Queue<Object> bufferFrameQueue = new LinkedBlockingQueue<>();
    public Queue<byte[]> byteFrameQueue = new LinkedBlockingQueue<>();


    public AbsVideoProvider(EncodeletListener listener) {
        super(listener);
    }


    @Override
    public byte[] pollFrame() {
        // The size check only short-cuts the empty case; if another consumer drains the queue
        // first, poll still returns null.
        if (byteFrameQueue.size() > 0) {
            synchronized (byteFrameQueue) {
                return byteFrameQueue.poll();
            }
        }
        return null;
    }


    public boolean isBufferFrameQueueEmpty() {
        return bufferFrameQueue.size() == 0;
    }


    public Object takeBufferFrame() {
        int size = bufferFrameQueue.size();
        Log.i(TAG, "getBufferFrame len = " + size);
        if (size > 0) {
            synchronized (bufferFrameQueue) {
                return bufferFrameQueue.poll();
            }
        }
        return null;
    }


    public void putBufferFrame(Object frame) {
        // Null frames are skipped because LinkedBlockingQueue rejects null elements with a
        // NullPointerException.
        if (frame != null) {
            // Wait while more than 30 frames are still queued.
            for (int size = bufferFrameQueue.size(); size > 30; size = bufferFrameQueue.size()) {
                try {
                    Thread.sleep(10L);
                    Log.i(TAG, "putBufferFrame len = " + size);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait; the flag is restored and the frame is dropped.
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            synchronized (bufferFrameQueue) {
                // The wait ends once size is 30 or less, so a single producer can fill the queue
                // to 31: with 30 queued this offer makes 31, and the next call sleeps until a
                // poll.
                bufferFrameQueue.offer(frame);
            }
        }
    }


    public final void putFrame(byte[] frame) {
        if (frame != null) {
            // Wait while more than 30 frames are still queued.
            for (int size = byteFrameQueue.size(); size > 30; size = byteFrameQueue.size()) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // As in putBufferFrame, the interrupt flag is restored and this frame is
                    // discarded.
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            synchronized (byteFrameQueue) {
                byteFrameQueue.offer(frame);
            }
        }
    }
}
