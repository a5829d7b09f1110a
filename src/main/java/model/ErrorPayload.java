package model;

/**
 * Error body that AppException carries: the error code and message the failing side reported.
 */
public class ErrorPayload {

    public int code;
    public String message;

    public ErrorPayload() {
    }

    public ErrorPayload(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorPayload{code=" + code + ", message='" + message + "'}";
    }
}
