/*
 * Builds a ZaldeTorDetailsViewModel from eight providers: a saved-state handle, a coroutine
 * dispatcher, the challenge repository, the new-user expedition repository and four challenge use
 * cases. The constructor and create only store the providers and resolve nothing. The get method
 * pulls one value from each provider and passes them to newInstance, so each call yields a new
 * view model built from whatever the providers return at that moment. Because newInstance takes
 * plain values, the view model can also be built without any providers.
 */
package challenge.land;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import newuser.repository.NewUserExpeditionRepository;
import app.challenge4.ClockInChallengeUseCase;
import app.challenge4.ExitChallengeEventUseCase;
import app.challenge4.JoinZaldeTorEventUseCase;
import app.challenge4.WriteChallengeRecordUseCase;

/**
 * Records qualifier annotations that apply among this factory's constructor dependencies. The
 * other view-model factories in this package record none, so this factory's bindings cannot be
 * swapped for theirs without matching those qualifiers.
 */
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers", "com.valmevik.todolist.analysis.di.qualifier.Produce"})
@ScopeMetadata
@DaggerGenerated
public final class AnalysisViewModelFactory implements Factory<ZaldeTorDetailsViewModel> {
  // Providers are kept unresolved, so nothing is fetched or built until get is called.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<ChallengeRepository> repositoryProvider;

  public final Provider<NewUserExpeditionRepository> newUserRepoProvider;

  public final Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider;

  public final Provider<ExitChallengeEventUseCase> exitChallengeEventProvider;

  public final Provider<ClockInChallengeUseCase> clockInChallengeEventProvider;

  public final Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider;

  public AnalysisViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<NewUserExpeditionRepository> newUserRepoProvider,
      Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider,
      Provider<ExitChallengeEventUseCase> exitChallengeEventProvider,
      Provider<ClockInChallengeUseCase> clockInChallengeEventProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
    this.repositoryProvider = repositoryProvider;
    this.newUserRepoProvider = newUserRepoProvider;
    this.joinChallengeEventProvider = joinChallengeEventProvider;
    this.exitChallengeEventProvider = exitChallengeEventProvider;
    this.clockInChallengeEventProvider = clockInChallengeEventProvider;
    this.writeChallengeRecordProvider = writeChallengeRecordProvider;
  }

  @Override
  public ZaldeTorDetailsViewModel get() {
    // Providers are resolved left to right in constructor order, and if one throws, the rest are
    // not asked. All eight parameter types differ, so passing the values in the wrong order fails
    // to compile instead of silently mixing up dependencies.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get(), repositoryProvider.get(), newUserRepoProvider.get(), joinChallengeEventProvider.get(), exitChallengeEventProvider.get(), clockInChallengeEventProvider.get(), writeChallengeRecordProvider.get());
  }

  // Does the same as the constructor; it only wraps the eight providers and resolves none of them.
  public static AnalysisViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<NewUserExpeditionRepository> newUserRepoProvider,
      Provider<JoinZaldeTorEventUseCase> joinChallengeEventProvider,
      Provider<ExitChallengeEventUseCase> exitChallengeEventProvider,
      Provider<ClockInChallengeUseCase> clockInChallengeEventProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    return new AnalysisViewModelFactory(savedStateHandleProvider, ioProvider, repositoryProvider, newUserRepoProvider, joinChallengeEventProvider, exitChallengeEventProvider, clockInChallengeEventProvider, writeChallengeRecordProvider);
  }

  // Passes the resolved arguments to the view-model constructor in the same order. No checks or
  // defaults are applied here, so a null argument reaches the constructor as is.
  public static ZaldeTorDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher io, ChallengeRepository repository,
      NewUserExpeditionRepository newUserRepo, JoinZaldeTorEventUseCase joinChallengeEvent,
      ExitChallengeEventUseCase exitChallengeEvent,
      ClockInChallengeUseCase clockInChallengeEvent,
      WriteChallengeRecordUseCase writeChallengeRecordUseCase) {
    return new ZaldeTorDetailsViewModel(savedStateHandle, io, repository, newUserRepo, joinChallengeEvent, exitChallengeEvent, clockInChallengeEvent, writeChallengeRecordUseCase);
  }
}
