package app.stats;

/**
 * Because K is bounded by Exception, onFailure receives a typed exception rather than any
 * Throwable.
 */
public interface ResultCallback<T, K extends Exception> {

    /**
     * Callback method called on success
     *
     * @param result Result of the operation
     */
    void onSuccess(T result);

    /**
     * Callback method called on failure
     *
     * @param exception Exception that occurred during the operation
     */
    void onFailure(K exception);

}
