/*
 * Supplies two ids, and either getter may return null.
 */
package applog.api;

import androidx.annotation.Nullable;

public interface IdProvider {
    @Nullable
    String getFirstId();

    @Nullable
    String getSecondId();
}
