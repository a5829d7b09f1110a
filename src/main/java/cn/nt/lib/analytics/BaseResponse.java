package cn.nt.lib.analytics;

import java.io.Serializable;

/**
 * Common part of the analytics server's answers: code 1 means success (ResponseCallback), message
 * explains a failure, result is handed to ResponseCallBack.onSucess.
 */
public class BaseResponse implements Serializable {

    private int code;
    private String message;
    private Object result;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final Object getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "code=" + code + ", message=" + message + ", result=" + result;
    }
}
