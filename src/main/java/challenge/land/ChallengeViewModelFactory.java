/*
 * Builds a ZaldeTorARankDetailsViewModel from six providers: a saved-state handle, the challenge
 * repository, and use cases for joining, exiting, clocking in and writing challenge records. It
 * has the same shape as AnalysisViewModelFactory but takes no dispatcher or new-user repository
 * and records no qualifiers. Providers are stored at construction. Each get call resolves all six
 * and hands them to newInstance, so every call produces a new view model.
 */
package challenge.land;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;
import app.challenge4.ClockInChallengeUseCase;
import app.challenge4.ExitChallengeEventUseCase;
import app.challenge4.JoinZaldeTorEventUseCase;
import app.challenge4.WriteChallengeRecordUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChallengeViewModelFactory implements Factory<ZaldeTorARankDetailsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeRepository> repositoryProvider;

  public final Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider;

  public final Provider<ExitChallengeEventUseCase> exitChallengeEventProvider;

  public final Provider<ClockInChallengeUseCase> clockInChallengeProvider;

  public final Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider;

  public ChallengeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider,
      Provider<ExitChallengeEventUseCase> exitChallengeEventProvider,
      Provider<ClockInChallengeUseCase> clockInChallengeProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.joinChallengeEventProvider = joinChallengeEventProvider;
    this.exitChallengeEventProvider = exitChallengeEventProvider;
    this.clockInChallengeProvider = clockInChallengeProvider;
    this.writeChallengeRecordProvider = writeChallengeRecordProvider;
  }

  @Override
  public ZaldeTorARankDetailsViewModel get() {
    // Every call asks each provider again. Whether two view models share a repository or use case
    // therefore depends on how those providers are scoped, not on this factory. Parameter order
    // matches newInstance exactly.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), joinChallengeEventProvider.get(), exitChallengeEventProvider.get(), clockInChallengeProvider.get(), writeChallengeRecordProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory from providers without
   * using new.
   */
  public static ChallengeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider,
      Provider<ExitChallengeEventUseCase> exitChallengeEventProvider,
      Provider<ClockInChallengeUseCase> clockInChallengeProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    return new ChallengeViewModelFactory(savedStateHandleProvider, repositoryProvider, joinChallengeEventProvider, exitChallengeEventProvider, clockInChallengeProvider, writeChallengeRecordProvider);
  }

  /**
   * Takes already-resolved values, so the view model can be built directly without providers.
   * Arguments go to the constructor in this same order, unchecked.
   */
  public static ZaldeTorARankDetailsViewModel newInstance(SavedStateHandle savedStateHandle, ChallengeRepository repository,
      JoinZaldeTorEventUseCase joinChallengeEvent,
      ExitChallengeEventUseCase exitChallengeEvent,
      ClockInChallengeUseCase clockInChallengeEventUseCase,
      WriteChallengeRecordUseCase writeChallengeRecordUseCase) {
    return new ZaldeTorARankDetailsViewModel(savedStateHandle, repository, joinChallengeEvent, exitChallengeEvent, clockInChallengeEventUseCase, writeChallengeRecordUseCase);
  }
}
