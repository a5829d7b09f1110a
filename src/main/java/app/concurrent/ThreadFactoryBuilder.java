/*
 * Collects optional thread settings and turns them into a ThreadFactory that creates each thread
 * through a backing factory, then applies every setting that is non-null. Callers chain
 * withNameFormat and withPriority, then call build; any setting left null keeps whatever the
 * backing factory gave the thread.
 */
package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    public String nameFormat = null;
    public Boolean daemon = null;
    public Integer priority = null;
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    public ThreadFactory threadFactory = null;

    /**
     * Copies the settings into locals first, so changing the builder after build does not affect
     * factories already returned.
     */
    public static ThreadFactory buildThreadFactory(ThreadFactoryBuilder builder) {
        final String nameFormat = builder.nameFormat;
        final Boolean daemon = builder.daemon;
        final Integer priority = builder.priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        // With no threadFactory set, Executors.defaultThreadFactory creates the base thread.
        final ThreadFactory backingThreadFactory =
                (builder.threadFactory != null) ? builder.threadFactory : Executors.defaultThreadFactory();
        // The counter exists only when there is a name format and starts at 0, so "pool-%d" yields
        // pool-0, pool-1 and so on, and it stays correct across threads.
        final AtomicLong count = (nameFormat != null) ? new AtomicLong(0) : null;
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backingThreadFactory.newThread(runnable);
                if (nameFormat != null) {
                    thread.setName(String.format(nameFormat, count.getAndIncrement()));
                }
                if (daemon != null) {
                    thread.setDaemon(daemon);
                }
                if (priority != null) {
                    thread.setPriority(priority);
                }
                if (uncaughtExceptionHandler != null) {
                    thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                }
                return thread;
            }
        };
    }

    public ThreadFactoryBuilder withPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public ThreadFactoryBuilder withNameFormat(String format) {
        // Fails early if the format is invalid
        String.format(format, 0);
        this.nameFormat = format;
        return this;
    }

    public ThreadFactory build() {
        return buildThreadFactory(this);
    }
}
