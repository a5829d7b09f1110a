/*
 * Wraps the single server_time long that Gson reads from a response. Equality, hashing and copying
 * all depend on that one final field.
 */
package app.response;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LogoffResponse extends BaseResponse {
  /**
   * Inferred stability flags.
   */
  public static final int STABILITY = 0;

  @SerializedName("server_time")
  public final long serverTime;

  public LogoffResponse(long serverTime) {
    // Null is forwarded to BaseResponse, and serverTime is this class's only state.
    super(null);
    this.serverTime = serverTime;
  }

  public final long getServerTime() {
    return this.serverTime;
  }

  public final long component1() {
    return this.serverTime;
  }

  @NotNull
  public final LogoffResponse copy(long serverTime) {
    return new LogoffResponse(serverTime);
  }

  /**
   * When bit 1 of mask is set, the source's serverTime replaces the argument. With mask 0,
   * copyDefault(r, 12, 0, null) yields serverTime 12.
   */
  public static LogoffResponse copyDefault(LogoffResponse response, long serverTime, int mask,
      Object ignored$) {
    if ((mask & 1) != 0) {
      serverTime = response.serverTime;
    }
    return response.copy(serverTime);
  }

  @Override
  @NotNull
  public String toString() {
    return "LogoffResponse(timestamp=" + serverTime + ')';
  }

  @Override
  public int hashCode() {
    return Long.hashCode(serverTime);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LogoffResponse)) {
      return false;
    }
    // The cast is safe only after the instanceof check, which rejects null and other types.
    LogoffResponse otherResponse = (LogoffResponse) other;
    return this.serverTime == otherResponse.serverTime;
  }
}
