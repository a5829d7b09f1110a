/*
 * Maps lucky_num and server_time into final fields of a value object that does not extend
 * BaseResponse. luckyNum comes first throughout: in the constructor, in component1, in copy and in
 * the hash. Both fields must match for instances to be equal.
 */
package app.response;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SubmitContributionResponse {
  /**
   * Inferred stability flags.
   */
  public static final int STABILITY = 0;

  @SerializedName("lucky_num")
  public final int luckyNum;

  @SerializedName("server_time")
  public final long serverTime;

  public SubmitContributionResponse(int luckyNum, long serverTime) {
    this.luckyNum = luckyNum;
    this.serverTime = serverTime;
  }

  public final int getLuckyNum() {
    return this.luckyNum;
  }

  public final long getServerTime() {
    return this.serverTime;
  }

  public final int component1() {
    return this.luckyNum;
  }

  public final long component2() {
    return this.serverTime;
  }

  @NotNull
  public final SubmitContributionResponse copy(int luckyNum, long serverTime) {
    return new SubmitContributionResponse(luckyNum, serverTime);
  }

  /**
   * Bit 1 keeps the source's luckyNum and bit 2 keeps its serverTime. With mask 1 and luckyNum 8,
   * the copy takes the source's luckyNum and the passed serverTime.
   */
  public static SubmitContributionResponse copyDefault(SubmitContributionResponse response,
      int luckyNum, long serverTime, int mask, Object ignored$) {
    if ((mask & 1) != 0) {
      luckyNum = response.luckyNum;
    }
    if ((mask & 2) != 0) {
      serverTime = response.serverTime;
    }
    return response.copy(luckyNum, serverTime);
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitContributionResponse(luckyNum=" + luckyNum + ", serverTime=" + serverTime + ')';
  }

  @Override
  public int hashCode() {
    // With luckyNum 3 and serverTime 10 the hash is 3 * 31 + 10 = 103. Putting luckyNum first in
    // the formula means swapping the two values usually changes the hash.
    return Integer.hashCode(luckyNum) * 31 + Long.hashCode(serverTime);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SubmitContributionResponse)) {
      return false;
    }
    SubmitContributionResponse otherResponse = (SubmitContributionResponse) other;
    // Stops at the first differing field, checking luckyNum before serverTime.
    if (this.luckyNum != otherResponse.luckyNum) {
      return false;
    }
    return this.serverTime == otherResponse.serverTime;
  }
}
