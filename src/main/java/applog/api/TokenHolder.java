/*
 * Stores one token, where the setter requires non-null but the getter may return null.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenHolder {
    void setToken(@NonNull String token);

    @Nullable
    String getToken();
}
