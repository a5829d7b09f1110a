/*
 * Marker interface with no members, implemented in the shown code by the ExpiredTrial and
 * UnlockedTrial singletons.
 */
package theme.trial;

public interface TrialState {
}
