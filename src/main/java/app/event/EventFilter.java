package app.event;

import com.bytedance.applog.event.EventBasicData;

import annotation.ExperimentalAnnotation;

import org.json.JSONObject;

/**
 * Each implementation returns a FilterDecision for every event and reports its own priority.
 */
public interface EventFilter {

    int getPriority();

    FilterDecision filter(int type, @ExperimentalAnnotation String event, @ExperimentalAnnotation JSONObject json, @ExperimentalAnnotation EventBasicData basicData);

}
