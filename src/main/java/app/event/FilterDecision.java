/*
 * The two outcomes a filter can return for an event.
 */
package app.event;

public enum FilterDecision {

    ACCEPT,
    DENY

}
