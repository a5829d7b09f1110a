/*
 * Looks up an AppLogApi by id, returning null for an empty id without consulting AppLogRegistry.
 */
package applog.api;

import androidx.annotation.Nullable;

import core.AppLogRegistry;
import core.Checks;

public final class AppLogFactory {

    @Nullable
    public static AppLogApi getInstance(String id) {
        if (Checks.isEmpty(id)) {
            return null;
        }
        return AppLogRegistry.get(id);
    }
}
