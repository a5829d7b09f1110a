/*
 * Maps server_time and an optional list array of LoginMethod objects from a response. Equality and
 * hashing compare the array element by element rather than by reference. copy and copyDefault
 * build new instances that reuse the array they are given.
 */
package app.response;

import java.util.Arrays;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LoginMethodsResponse extends BaseResponse {
  /**
   * Inferred stability flags.
   */
  public static final int STABILITY = 8;

  @SerializedName("server_time")
  public final long serverTime;

  /**
   * The array may be null when the field is absent, and each use below handles that case.
   */
  @SerializedName("list")
  @Nullable
  public final LoginMethod[] list;

  public LoginMethodsResponse(long serverTime, @Nullable LoginMethod[] list) {
    super(null);
    this.serverTime = serverTime;
    // Stores the array reference as given, so a copy made with the same list shares its elements,
    // and changing one array changes both instances.
    this.list = list;
  }

  @Nullable
  public final LoginMethod[] getList() {
    return this.list;
  }

  public final long getServerTime() {
    return this.serverTime;
  }

  public final long component1() {
    return this.serverTime;
  }

  @Nullable
  public final LoginMethod[] component2() {
    return this.list;
  }

  @NotNull
  public final LoginMethodsResponse copy(long serverTime, @Nullable LoginMethod[] list) {
    return new LoginMethodsResponse(serverTime, list);
  }

  /**
   * Bit 1 keeps the source's serverTime and bit 2 keeps its list reference. Mask 2 with a new
   * array therefore still reuses response.list.
   */
  public static LoginMethodsResponse copyDefault(LoginMethodsResponse response, long serverTime,
      LoginMethod[] list, int mask, Object ignored$) {
    if ((mask & 1) != 0) {
      serverTime = response.serverTime;
    }
    if ((mask & 2) != 0) {
      list = response.list;
    }
    return response.copy(serverTime, list);
  }

  @Override
  @NotNull
  public String toString() {
    // Arrays.toString prints the text null for a null list, so this method does not throw.
    return "LoginMethodsResponse(timestamp=" + serverTime + ", methods=" + Arrays.toString(list) + ')';
  }

  @Override
  public int hashCode() {
    // A null list adds 0, so an instance with time 4 and no list hashes to 4 * 31 = 124.
    return Long.hashCode(serverTime) * 31 + (list != null ? Arrays.hashCode(list) : 0);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoginMethodsResponse)) {
      return false;
    }
    LoginMethodsResponse otherResponse = (LoginMethodsResponse) other;
    if (this.serverTime != otherResponse.serverTime) {
      return false;
    }
    // A non-null list must match element by element. Otherwise equality holds only if the other
    // list is null too, so null and an empty array are unequal.
    if (this.list != null) {
      return Arrays.equals(this.list, otherResponse.list);
    }

    return otherResponse.list == null;
  }
}
