/*
 * Builds a ZaldeTorARankHistoryViewModel from three stored providers: a saved-state handle, the
 * challenge repository and the use case for writing challenge records. Construction and create
 * only keep the providers. Resolution happens in get, which hands the three values to newInstance,
 * so each call returns a new view model. Compared with ChallengeViewModelFactory, this one takes
 * only the write-record use case and none of the join, exit or clock-in use cases.
 */
package challenge.land;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;
import app.challenge4.WriteChallengeRecordUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class WriteChallengeViewModelFactory implements Factory<ZaldeTorARankHistoryViewModel> {
  /**
   * This and the two fields below are read only by get. They stay unresolved until it is called.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeRepository> repositoryProvider;

  public final Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider;

  public WriteChallengeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.writeChallengeRecordProvider = writeChallengeRecordProvider;
  }

  @Override
  public ZaldeTorARankHistoryViewModel get() {
    // Providers are called left to right, handle, repository, then use case; an exception from one
    // stops the later ones and no ZaldeTorARankHistoryViewModel is built.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), writeChallengeRecordProvider.get());
  }

  /**
   * Does the same as the constructor. Parameter order matches the fields: handle, repository, use
   * case.
   */
  public static WriteChallengeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider,
      Provider<WriteChallengeRecordUseCase> writeChallengeRecordProvider) {
    return new WriteChallengeViewModelFactory(savedStateHandleProvider, repositoryProvider, writeChallengeRecordProvider);
  }

  /**
   * Static so a ZaldeTorARankHistoryViewModel can be built from plain values without providers.
   */
  public static ZaldeTorARankHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengeRepository repository, WriteChallengeRecordUseCase writeChallengeRecordUseCase) {
    return new ZaldeTorARankHistoryViewModel(savedStateHandle, repository, writeChallengeRecordUseCase);
  }
}
