/*
 * Lazily created singleton that reads and writes the access token in the SharedPreferences set by
 * NetworkConfig.init. A missing token reads as an empty string, and setToken saves asynchronously
 * through apply.
 */
package app.network2;

import android.content.SharedPreferences;

public final class TokenStore {

  public static volatile TokenStore instance;
  public SharedPreferences prefs;

  public static TokenStore getInstance() {
    if (instance == null) {
      synchronized (TokenStore.class) {
        if (instance == null) {
          instance = new TokenStore();
        }
      }
    }
    return instance;
  }

  public String getToken() {
    return prefs.getString("TOKEN", "");
  }

  public void setToken(String accessToken) {
    prefs.edit()
         .putString("TOKEN", accessToken)
         .apply();
  }
}
