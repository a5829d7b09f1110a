package app.analysis.inject;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

/**
 * Exposes analysis state as a Flow of AnalysisState. The result is never null.
 */
public interface StateProvider {
   @NonNull
   Flow<AppEvent> stateFlow();
}
