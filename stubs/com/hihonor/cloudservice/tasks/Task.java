// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): a finished task, with its result or its error.
// Listeners run on the main thread.
package com.hihonor.cloudservice.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<T> listener) {
        if (listener != null && isSuccessful()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        if (listener != null && !isSuccessful()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
