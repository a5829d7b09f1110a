/*
 * Immutable envelope that Gson fills from the JSON body that AuthInterceptor rewrites. It holds a
 * status code, a typed data payload and a message, keyed by the constants below.
 */
package app.network2;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {

  public static final String KEY_CODE = "code";

  public static final String KEY_MESSAGE = "message";

  public static final String KEY_DATA = "data";

  @SerializedName(KEY_CODE) public final int code;

  @SerializedName(KEY_DATA) public final T data;

  @SerializedName(KEY_MESSAGE) public final String message;

  public ApiResponse(int code, T data, String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }
}
