/*
 * Judges an event by its type, name, JSON and basic data, returning ACCEPT or DENY.
 */
package app.event;

import com.bytedance.applog.event.EventBasicData;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface EventFilter {

    int getPriority();

    FilterDecision filter(int type, @NonNull String event, @NonNull JSONObject json, @NonNull EventBasicData basicData);

}
