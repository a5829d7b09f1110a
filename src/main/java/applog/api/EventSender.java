/*
 * Three notifications, each keyed by a long log id and a path; AppLog registers them through
 * addSender or addEventSender.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventSender {
    void onEventLogged(long logId, @NonNull String path);

    /**
     * The JSON argument may be null here and in onEventStored.
     */
    void onEventSent(long logId, @NonNull String path, @Nullable JSONObject jsonObject);

    void onEventStored(long logId, @NonNull String path, @Nullable JSONObject jsonObject);
}
