/*
 * Carries the single server_time long that Gson maps from a response, as a final field. equals,
 * hashCode, toString and copy all read only that field.
 */
package app.response;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class CommonResponse extends BaseResponse {
  /**
   * Inferred stability flags.
   */
  public static final int STABILITY = 0;

  @SerializedName("server_time")
  public final long serverTime;

  public CommonResponse(long serverTime) {
    // Null goes up to BaseResponse, and this class fills in only serverTime.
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
  public final CommonResponse copy(long serverTime) {
    // Returns a fresh object, because serverTime is final and cannot be changed in place.
    return new CommonResponse(serverTime);
  }

  /**
   * Bit 1 of mask selects the source's serverTime over the argument. With mask 0 the argument is
   * used unchanged.
   */
  public static CommonResponse copyDefault(CommonResponse response, long serverTime, int mask,
      Object ignored$) {
    if ((mask & 1) != 0) {
      serverTime = response.serverTime;
    }
    return response.copy(serverTime);
  }

  @Override
  @NotNull
  public String toString() {
    return "CommonResponse(timestamp=" + serverTime + ')';
  }

  @Override
  public int hashCode() {
    // For a small non-negative value such as 7, the high 32 bits are zero, so the hash is 7.
    return Long.hashCode(serverTime);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CommonResponse)) {
      return false;
    }
    CommonResponse otherResponse = (CommonResponse) other;
    return this.serverTime == otherResponse.serverTime;
  }
}
