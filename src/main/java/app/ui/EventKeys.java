/*
 * Collects the event keys as string constants so that callers share one spelling. Each value
 * equals the constant's name without the EVENT_ prefix, so EVENT_SAVE_KEY holds SAVE_KEY, and new
 * keys can keep that pattern.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

public final class EventKeys {
    @NotNull
    public static final String EVENT_CLICK = "CLICK";
    @NotNull
    public static final String EVENT_GOOD50 = "GOOD50";
    @NotNull
    public static final String EVENT_GREAT100 = "GREAT100";
    @NotNull
    public static final String EVENT_FINISH = "FINISH";
    @NotNull
    public static final String EVENT_PAGE = "PAGE";
    @NotNull
    public static final String EVENT_SAVE_KEY = "SAVE_KEY";
    @NotNull
    public static final String EVENT_CANCEL_KEY = "CANCEL_KEY";
    @NotNull
    public static final String EVENT_DRAG = "DRAG";
    @NotNull
    public static final String EVENT_TRASH = "TRASH";
    @NotNull
    public static final String EVENT_GET_COIN = "GET_COIN";
    @NotNull
    public static final String EVENT_GET_DRESS_UP = "GET_DRESS_UP";
    @NotNull
    public static final String EVENT_ADD = "ADD";

    /**
     * Like all static final strings, these are inlined into Java callers at compile time, so
     * changing a value means those callers must be rebuilt.
     */
    @NotNull
    public static final String EVENT_FOCUS_FINISHED = "FOCUS_FINISHED";
    @NotNull
    public static final String EVENT_FOCUS_CHANGED = "FOCUS_CHANGED";

    /**
     * Widget and challenge keys form the last group and follow the same rule that the value equals
     * the name.
     */
    @NotNull
    public static final String EVENT_APPWIDGET_NOCK = "APPWIDGET_NOCK";
    @NotNull
    public static final String EVENT_APPWIDGET_PINCHING = "APPWIDGET_PINCHING";
    @NotNull
    public static final String EVENT_CHALLENGE_CLOCK = "CHALLENGE_CLOCK";
    @NotNull
    public static final String EVENT_CHALLENGE_COMPLETE = "CHALLENGE_COMPLETE";
    @NotNull
    public static final String EVENT_CHALLENGE_LEVELUP = "CHALLENGE_LEVELUP";
}
