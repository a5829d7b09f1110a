/*
 * Enum whose one constant carries its numeric status code, 200.
 */
package app.http;

public enum HttpStatus {

    HTTP_OK(200);

    public int code;

    HttpStatus(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
