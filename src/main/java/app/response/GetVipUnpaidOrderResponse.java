/*
 * Maps two JSON fields, server_time and unpaid_num, into final fields of a value object, which
 * unlike most sibling responses does not extend BaseResponse. Both fields take part in equals,
 * hashCode and toString, and component1 and component2 return them in constructor order.
 * copyDefault selects, field by field, between the passed values and the source's values.
 */
package app.response;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class GetVipUnpaidOrderResponse {
  /**
   * Inferred stability flags.
   */
  public static final int STABILITY = 0;

  @SerializedName("server_time")
  public final long serverTime;

  @SerializedName("unpaid_num")
  public final int unpaidNum;

  public GetVipUnpaidOrderResponse(long serverTime, int unpaidNum) {
    this.serverTime = serverTime;
    this.unpaidNum = unpaidNum;
  }

  public final long getServerTime() {
    return this.serverTime;
  }

  public final int getUnpaidNum() {
    return this.unpaidNum;
  }

  public final long component1() {
    return this.serverTime;
  }

  public final int component2() {
    return this.unpaidNum;
  }

  @NotNull
  public final GetVipUnpaidOrderResponse copy(long serverTime, int unpaidNum) {
    return new GetVipUnpaidOrderResponse(serverTime, unpaidNum);
  }

  /**
   * Bit 1 keeps the source's serverTime and bit 2 keeps its unpaidNum. For example, mask 2 with
   * unpaidNum 9 copies the source's unpaidNum but uses the passed serverTime, and mask 3
   * reproduces the source exactly.
   */
  public static GetVipUnpaidOrderResponse copyDefault(GetVipUnpaidOrderResponse response,
      long serverTime, int unpaidNum, int mask, Object ignored$) {
    if ((mask & 1) != 0) {
      serverTime = response.serverTime;
    }
    if ((mask & 2) != 0) {
      unpaidNum = response.unpaidNum;
    }
    return response.copy(serverTime, unpaidNum);
  }

  @Override
  @NotNull
  public String toString() {
    return "GetVipUnpaidOrderResponse(serverTime=" + serverTime + ", unpaidNum=" + unpaidNum + ')';
  }

  @Override
  public int hashCode() {
    // For serverTime 5 and unpaidNum 2 this gives 5 * 31 + 2 = 157. Larger values wrap around in
    // int arithmetic, which is harmless for a hash.
    return Long.hashCode(serverTime) * 31 + Integer.hashCode(unpaidNum);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetVipUnpaidOrderResponse)) {
      return false;
    }
    GetVipUnpaidOrderResponse otherResponse = (GetVipUnpaidOrderResponse) other;
    // Compares serverTime first and returns early on a mismatch, so unpaidNum is only checked when
    // the times agree.
    if (this.serverTime != otherResponse.serverTime) {
      return false;
    }
    return this.unpaidNum == otherResponse.unpaidNum;
  }
}
