/*
 * Shared executor that runs each task at once on an idle or new thread; Holder creates the shared
 * instance when it is first used.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IoThreadPool implements Executor {

    /**
     * SynchronousQueue stores nothing, so execute never queues a task; threads are named
     * io-pool-0, io-pool-1 and so on, and end after 60 idle seconds.
     */
    public final ThreadPoolExecutor pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            new ThreadFactoryBuilder().withNameFormat("io-pool-%d").build());

    public IoThreadPool() {
    }

    public static IoThreadPool get() {
        return Holder.get();
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

    public static class Holder {
        public static IoThreadPool instance = new IoThreadPool();

        public static IoThreadPool get() {
            return instance;
        }
    }
}
