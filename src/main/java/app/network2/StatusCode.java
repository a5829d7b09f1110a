/*
 * Two code families share one int space. 0 and 1 are business flags read from reply bodies; 200
 * and above are HTTP statuses or local failure codes that AuthInterceptor places in error
 * envelopes.
 */
package app.network2;

public final class StatusCode {

  public static final int CODE_NONE = 0;
  public static final int CODE_FLAG = 1;

  // 标准 HTTP 错误状态码
  public static final int CODE_OK = 200;
  public static final int CODE_UNAUTHORIZED = 401;
  public static final int CODE_FORBIDDEN = 403;
  public static final int CODE_SERVER_ERROR = 500;

  // 其他业务自定义错误状态码
  public static final int CODE_JSON_PARSE_FAILED = 600;
  public static final int CODE_MISSING_CODE = 601;
  public static final int CODE_JSON_DATA_ERROR = 602;
  public static final int CODE_EMPTY_BODY = 603;
  public static final int CODE_DECRYPT_FAILED = 604;
  public static final int CODE_JSON_BUILD_FAILED = 605;
  public static final int CODE_UNKNOWN = 666;
}
