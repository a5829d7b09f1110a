/*
 * Shared executor that runs tasks one at a time, in submission order, on one maximum-priority
 * thread; Holder creates the shared instance when it is first used.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageThreadPool implements Executor {

    /**
     * Core and maximum size of 1 with an unbounded LinkedBlockingQueue, so extra tasks wait
     * instead of being rejected, and the single thread never times out.
     */
    public final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new ThreadFactoryBuilder().withPriority(Thread.MAX_PRIORITY).withNameFormat("message-pool-%d").build());

    public MessageThreadPool() {
    }

    public static MessageThreadPool get() {
        return Holder.get();
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

    public static class Holder {
        public static MessageThreadPool instance = new MessageThreadPool();

        public static MessageThreadPool get() {
            return instance;
        }
    }
}
