package cn.nt.lib.analytics;

/**
 * Receives the parsed response only when its code is 1, otherwise a failure message. T does not
 * appear in either signature.
 */
public interface ResultCallback<T> {
    void onSuccess(BaseResponse response);
    void onFailure(String message);
}
