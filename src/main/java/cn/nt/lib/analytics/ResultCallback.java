package cn.nt.lib.analytics;

/**
 * Receives the parsed response (of type T) only when its code is 1, otherwise a failure message.
 */
public interface ResultCallback<T> {
    void onSuccess(T response);
    void onFailure(String message);
}
