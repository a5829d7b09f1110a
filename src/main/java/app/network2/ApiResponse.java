package app.network2;

import Pe.c_2;

public final class ApiResponse<T> {

  public static final String KEY_CODE = "code";

  public static final String KEY_MESSAGE = "message";

  public static final String KEY_DATA = "data";

  @c_2(KEY_CODE) public final int code;

  @c_2(KEY_DATA) public final T data;

  @c_2(KEY_MESSAGE) public final String message;

  public ApiResponse(int code, T data, String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }
}
