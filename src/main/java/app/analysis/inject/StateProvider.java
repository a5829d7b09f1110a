package app.analysis.inject;

import context.CoroutineContext;

import nullness.NonNull;

/**
 * Exposes analysis state as a CoroutineContext of AnalysisState. The result is never null.
 */
public interface StateProvider {
   @NonNull
   CoroutineContext<AnalysisState> states();
}
