// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog:RangersAppLog-Lite-cn, not served): the identity-binding callback.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onSuccess(Object result);

    void onFail(int code, String message);
}
