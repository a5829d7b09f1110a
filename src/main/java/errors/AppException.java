/*
 * Checked exception that carries optional error details: a source, a detail message, a numeric
 * status and an ErrorPayload. The fields are public and also reachable through setters; the
 * payload constructor sets no cause, and the Throwable constructor leaves payload null.
 */
package errors;

import model.ErrorPayload;

public class AppException extends Exception {

    public String source;
    public String detail;
    /**
     * Stays 0 unless setStatus is called.
     */
    public int status = 0;

    public ErrorPayload payload;

    public String getDetail() {
        return detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getStatus() {
        return status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ErrorPayload getPayload() {
        return payload;
    }

    public AppException() {
    }

    public AppException(Throwable e) {
        super(e);
    }

    public AppException(ErrorPayload payload) {
        this.payload = payload;
    }

}
