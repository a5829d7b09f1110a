/*
 * Shared executor that runs tasks one at a time, in submission order, on one normal-priority
 * thread named single-pool-0; Holder creates the shared instance when it is first used.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadPool implements Executor {

    /**
     * With one core thread and an unbounded queue, waiting tasks pile up without limit rather than
     * being rejected.
     */
    public final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new ThreadFactoryBuilder().withNameFormat("single-pool-%d").build());

    public SingleThreadPool() {
    }

    public static SingleThreadPool get() {
        return SingleThreadPool.Holder.get();
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

    public static class Holder {
        public static SingleThreadPool instance = new SingleThreadPool();

        public static SingleThreadPool get() {
            return instance;
        }
    }
}
